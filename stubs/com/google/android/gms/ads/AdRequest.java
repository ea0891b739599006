// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): plain views that lay
// out and loads that fail with "no fill", so the app runs on without ads.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
