// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): plain views that lay
// out and loads that fail with "no fill", so the app runs on without ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    /** Every load of this stand-in ends here: "no fill", reported on the main thread. */
    public static void postNoFill(Consumer<LoadAdError> listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.accept(new LoadAdError()));
    }
}
