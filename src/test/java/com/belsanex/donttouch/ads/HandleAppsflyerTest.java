/*
 * Checks HandleAppsflyer. Once LoadingActivity has started up, events it logs reach the AppsFlyer
 * SDK, as seen in the SDK's own debug log lines. Ad revenue calls are checked for the mediation
 * network they name, read back from the AppsFlyerAdRevenue log line and from the map that
 * LogAdRevenueCustom fills in.
 */
package com.belsanex.donttouch.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerLib;
import com.belsanex.donttouch.AppTestBase;
import com.belsanex.donttouch.LoadingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

public class HandleAppsflyerTest extends AppTestBase {
    HandleAppsflyer appsflyer = HandleAppsflyer.getInstance();

    /**
     * True if any log line whose tag starts with AppsFlyer_ contains the text.
     */
    boolean sdkLogged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.tag.startsWith("AppsFlyer_") && log.msg.contains(text));
    }

    @Test
    public void afterStartUpEventsReachTheAttributionSdk() throws Exception {
        // Debug logging makes the SDK write the sendTrackingWithEvent lines that the asserts
        // search for.
        AppsFlyerLib.getInstance().setDebugLog(true);
        Robolectric.buildActivity(LoadingActivity.class, launcherIntent()).setup();
        // Gives startup 1500 ms before events are logged. The last assert checks that the SDK was
        // not left without a dev key.
        idleFor(1500);
        appsflyer.LogEventWithParam(HandleAppsflyer.AF_INTERS_CALL_SHOW, new AppsflyerParams("placement", "apply"));
        appsflyer.LogEventWithName(HandleAppsflyer.AF_INTERS_DISPLAYED);
        // Polls up to 100 times at 20 ms, about 2 s, until the later event shows in the log.
        for (int i = 0; i < 100 && !sdkLogged("sendTrackingWithEvent: " + HandleAppsflyer.AF_INTERS_DISPLAYED); i++) {
            Thread.sleep(20);
        }
        assertTrue(sdkLogged("sendTrackingWithEvent: " + HandleAppsflyer.AF_INTERS_CALL_SHOW));
        assertTrue(sdkLogged("sendTrackingWithEvent: " + HandleAppsflyer.AF_INTERS_DISPLAYED));
        assertFalse(sdkLogged("without providing DevKey"));
    }

    @Test
    public void revenueNamesItsMediationNetwork() {
        // ApplovinMax is written as applovinmax in the logged line.
        appsflyer.LogAdRevenue("Interstitial", EMediationNetworkType.ApplovinMax, 0.5, "EUR", new HashMap<>());
        String logged = ShadowLog.getLogsForTag("AppsFlyerAdRevenue").get(0).msg;
        assertTrue(logged, logged.contains("mediation_network=applovinmax, revenue=0.5 EUR"));

        Map<String, Object> custom = new HashMap<>();
        // The caller's map is filled in place. For IronSource, the test expects googleadmob and
        // Google AdMob, with the currency and revenue copied as given.
        appsflyer.LogAdRevenueCustom("Banner", EMediationNetworkType.IronSource, 0.25, "USD", custom);
        assertEquals("googleadmob", custom.get("mediation_network"));
        assertEquals("Google AdMob", custom.get("monetization_network"));
        assertEquals("USD", custom.get("event_revenue_currency"));
        assertEquals(0.25, custom.get("event_revenue"));
    }
}
