// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): plain views that lay
// out and loads that fail with "no fill", so the app runs on without ads.
package com.google.android.gms.ads;

public class AdError {
}
