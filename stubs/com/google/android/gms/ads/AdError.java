// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): plain views that lay
// out and loads that fail with "no fill", so the app runs on without ads.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
