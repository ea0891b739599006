// Stand-in for the AppsFlyer ad revenue module (not served on Maven Central): with no server
// here, each revenue event is written to the log.
package com.appsflyer.adrevenue;

import android.util.Log;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Map;

public final class AppsFlyerAdRevenue {
    private static final String TAG = "AppsFlyerAdRevenue";

    private AppsFlyerAdRevenue() {
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork,
                                    Currency eventRevenueCurrency, double eventRevenue,
                                    Map<String, String> nonMandatory) {
        Log.i(TAG, "af_ad_revenue: monetization_network=" + monetizationNetwork
                + ", mediation_network=" + mediationNetwork
                + ", revenue=" + eventRevenue + " " + eventRevenueCurrency.getCurrencyCode()
                + ", params=" + nonMandatory);
    }
}
