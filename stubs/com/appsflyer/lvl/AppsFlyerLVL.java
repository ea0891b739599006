// Stand-in for AppsFlyer's licence verification module (not served on Maven Central), which the
// AppsFlyer SDK calls when present. As a stand-in for a licence server, it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licence server here: the check is refused."));
    }
}
