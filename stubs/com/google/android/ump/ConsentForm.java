// Stand-in for the User Messaging Platform consent SDK (not served on Maven Central): consent is
// not required here, so every request succeeds and no form is shown.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
