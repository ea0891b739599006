/*
 * Sends in-app and ad-revenue events to AppsFlyer through one lazily created shared instance.
 * onActivityStarted stores the current activity, and every logEvent call here passes that stored
 * activity as its context, so it should run before any logging. The string constants are event
 * names for callers to pass in. Ad revenue goes through AppsFlyer's ad-revenue API in one method,
 * or as an ordinary event carrying revenue fields in the custom one.
 */
package com.belsanex.donttouch.ads;

import android.app.Activity;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

public class HandleAppsflyer {
    public static final String  AF_COMPLETE_REGISTRATION =  "af_complete_registration";
    public static final String  AF_TUTORIAL_COMPLETION =  "af_tutorial_completion";
    public static final String  AF_ACHIEVEMENT_UNLOCKED =  "af_achievement_unlocked";
    public static final String  AF_LEVEL_ACHIEVED =  "af_level_achieved";
    public static final String  AF_LEVEL_ACHIEVED_MINI =  "af_level_achieved_mini";

    public static final String  AF_INTER_LOAD_FAIL =  "af_inter_load_fail";
    public static final String  AF_INTERS_DISPLAYED =  "af_inters_displayed";
    public static final String  AF_INTERS_AVAILABLE =  "af_inters_available";
    public static final String  AF_INTERS_CALL_SHOW =  "af_inters_call_show";
    public static final String  AF_INTERS_PASSED_CAPPING_TIME =  "af_inters_passed_capping_time";

    public static final String  AF_REWARDED_DISPLAYED =  "af_rewarded_ad_displayed";
    public static final String  AF_REWARDED_CALL_SHOW =  "af_rewarded_call_show";
    public static final String  AF_REWARDED_AVAILABLE =  "af_rewarded_available";
    public static final String  AF_REWARDED_AD_COMPLETED =  "af_rewarded_ad_completed";

    public static final String  AF_PURCHASE = "af_purchase";

    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from each
     * creating an instance.
     */
    private static HandleAppsflyer INSTANCE = null;
    Activity activity = null;

    private HandleAppsflyer() {
    }
    public static synchronized HandleAppsflyer getInstance( )
    {
        if (INSTANCE == null)
            INSTANCE = new HandleAppsflyer();
        return INSTANCE;
    }

    /**
     * The event carries exactly one value, built from param's key and value, and param must not be
     * null since both getters are called on it.
     */
    public void LogEventWithParam(String eventName, AppsflyerParams param){
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put(param.getKey(),param.getValue());
        AppsFlyerLib.getInstance().logEvent(activity, eventName, eventValues);
    }

    /**
     * Sends the event with an empty value map.
     */
    public void LogEventWithName(String eventName){
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        AppsFlyerLib.getInstance().logEvent(activity, eventName, eventValue);
    }

    public void LogAdRevenue(String adFormat, EMediationNetworkType mediationType, double revenue,
                             String currencyCode, Map<String, String> customParams) {
        // Only AppLovin MAX is reported as its own network; everything else counts as AdMob
        MediationNetwork mediationNetwork = MediationNetwork.googleadmob;
        if (mediationType == EMediationNetworkType.ApplovinMax) {
            mediationNetwork = MediationNetwork.applovinmax;
        }

        // Currency.getInstance throws IllegalArgumentException when currencyCode is not an ISO
        // 4217 code such as "USD", so nothing is logged in that case.
        AppsFlyerAdRevenue.logAdRevenue(
                adFormat,
                mediationNetwork,
                Currency.getInstance(currencyCode),
                revenue,
                customParams);
    }

    /**
     * Logs revenue as an ordinary event named af_ad_revenue_clone instead of through the
     * ad-revenue API; customParams is changed in place, so it must be a map that accepts put.
     */
    public void LogAdRevenueCustom(String adFormat, EMediationNetworkType mediationType, double revenue, String currencyCode, Map<String, Object> customParams) {
        MediationNetwork mediationNetwork = MediationNetwork.googleadmob;
        if (mediationType == EMediationNetworkType.ApplovinMax) {
            mediationNetwork = MediationNetwork.applovinmax;
        }

        // These four puts overwrite caller entries of the same names; for ApplovinMax, 0.02 and
        // "USD" they add applovinmax's toString text, USD and 0.02, while monetization_network is
        // fixed text.
        customParams.put("monetization_network", "Google AdMob");
        customParams.put("mediation_network", mediationNetwork.toString());
        customParams.put("event_revenue_currency", currencyCode);
        customParams.put("event_revenue", revenue);

        AppsFlyerLib.getInstance().logEvent(activity, "af_ad_revenue_clone", customParams);
    }
    /**
     * The stored reference is kept until the next call replaces it, and every later event uses it.
     */
    public void onActivityStarted( Activity activity) {
        this.activity =  activity;
    }

}
