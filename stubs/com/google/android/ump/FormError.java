// Stand-in for the User Messaging Platform consent SDK (not served on Maven Central): consent is
// not required here, so every request succeeds and no form is shown.
package com.google.android.ump;

public class FormError {
}
