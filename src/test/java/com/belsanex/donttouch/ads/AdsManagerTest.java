/*
 * Checks AdsManager and MainActivity's native full-screen ad using ad objects written for the
 * test. It covers the interstitial gate made of the remote switch and the capping time, the
 * callback each show makes when nothing is loaded, and the every-third-call rule of the native
 * full-screen ad. It also checks how a paid event reaches the ad revenue log. Each load method of
 * the ad SDK classes here ends in a posted no-fill error, so tests put their own ads into the
 * AdsManager singleton. The before and after methods reset that singleton and the remote switches
 * it reads.
 */
package com.belsanex.donttouch.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belsanex.donttouch.AppTestBase;
import com.belsanex.donttouch.MainActivity;
import com.belsanex.donttouch.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class AdsManagerTest extends AppTestBase {
    /**
     * This is a singleton shared by all tests, so freshAds clears its last show time and both ads
     * before each one.
     */
    AdsManager ads = AdsManager.getInstance();
    MainActivity main;
    List<Boolean> results = new ArrayList<>();

    /** An interstitial that the user closes as soon as it shows. */
    static class ClosedInterstitial extends InterstitialAd {
        FullScreenContentCallback callback;
        boolean shown;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        public void setOnPaidEventListener(OnPaidEventListener listener) {
        }

        /**
         * Calling the dismiss callback inside show lets showInter run its whole path, including
         * the result callback, within a single call.
         */
        public void show(Activity activity) {
            shown = true;
            callback.onAdDismissedFullScreenContent();
        }
    }

    /**
     * A native ad with fixed text, so the test can check the headline that MainActivity binds.
     */
    static class LoadedNativeAd extends NativeAd {
        public String getHeadline() {
            return "Headline";
        }

        public String getBody() {
            return "Body";
        }

        public String getCallToAction() {
            return "Install";
        }

        public void setOnPaidEventListener(OnPaidEventListener listener) {
        }
    }

    @Before
    public void freshAds() {
        // Zero puts the last show far in the past, so the first interstitial shown is outside the
        // capping time.
        ads.lastInterTime = 0;
        ads.interstitialAd = null;
        ads.nativeFullScreenAd = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void defaultRemoteValues() {
        FirebaseRemoteData.INTER_AD_ON_OFF = true;
        FirebaseRemoteData.OPEN_AD_ON_OFF = false;
    }

    @Test
    public void interstitialShowsOnlyWhenOnAndOutsideTheCappingTime() {
        ClosedInterstitial ad = new ClosedInterstitial();
        ads.interstitialAd = ad;
        FirebaseRemoteData.INTER_AD_ON_OFF = false;
        // With the switch off, the ad is not shown and the callback gets false.
        ads.showInter(results::add, "test");
        assertFalse(ad.shown);

        FirebaseRemoteData.INTER_AD_ON_OFF = true;
        ads.showInter(results::add, "test");
        assertTrue(ad.shown);

        ClosedInterstitial next = new ClosedInterstitial();
        ads.interstitialAd = next;
        // Right after a show, the capping time blocks the next one. Moving lastInterTime back by
        // the whole capping time, in milliseconds, lets it through.
        ads.showInter(results::add, "test");
        assertFalse("within the capping time", next.shown);
        ads.lastInterTime -= FirebaseRemoteData.INTER_AD_CAPPING_TIME * 1000L;
        ads.showInter(results::add, "test");
        assertTrue(next.shown);
        // The callback gets false for each blocked call and true for each shown ad, in call order.
        assertEquals(List.of(false, true, false, true), results);
    }

    @Test
    public void everyShowCallsBackWhenNothingFills() {
        // Idles first so that anything posted during activity setup has run before these calls.
        idle();
        FirebaseRemoteData.OPEN_AD_ON_OFF = true;
        ads.showInter(results::add, "test");
        ads.showImageInter(() -> results.add(true));
        ads.showAOA(() -> results.add(true), false);
        main.showNativeFullScreenAd(false, () -> results.add(true));
        // With nothing loaded, showInter reports false, while the other three run their callbacks
        // right away, once each.
        assertEquals(List.of(false, true, true, true), results);
    }

    @Test
    public void nativeFullScreenFollowsItsSwitchAndShowsOnEveryThirdCallUntilClosed() {
        View layout = main.findViewById(R.id.includeLayout0);
        ads.nativeFullScreenAd = new LoadedNativeAd();
        for (int i = 0; i < 3; i++) {
            main.showNativeFullScreenAd(false, () -> results.add(true));
        }
        assertEquals("switched off: each call goes on at once", 3, results.size());
        assertEquals(View.GONE, layout.getVisibility());

        // Switched on, the fourth and fifth calls still go on at once, and the sixth call shows
        // the ad instead.
        FirebaseRemoteData.NATIVE_AD_ON_OFF = true;
        main.showNativeFullScreenAd(false, () -> results.add(true));
        main.showNativeFullScreenAd(false, () -> results.add(true));
        assertEquals(5, results.size());
        main.showNativeFullScreenAd(false, () -> results.add(true));
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals("Headline", ((TextView) main.findViewById(R.id.ntf_ad_headline)).getText().toString());
        assertTrue(ads.nativeFullScreenShowing);
        // While the ad shows, the sixth call's callback is held back. Pressing close runs it,
        // which brings the count to 6.
        assertEquals(5, results.size());

        main.findViewById(R.id.ntf_btnClose).performClick();
        assertEquals(View.GONE, layout.getVisibility());
        assertFalse(ads.nativeFullScreenShowing);
        assertEquals(6, results.size());
    }

    @Test
    public void paidEventsAreLoggedAsAdRevenue() {
        // 12500 micros is 0.0125 USD. The log names the ad type Banner as the monetization
        // network, and GoogleAdMob appears as googleadmob.
        ads.OnAdRevenuePaidEvent(new RevalueInfor(EMediationNetworkType.GoogleAdMob, "Google Admob",
                "unit", "Banner", 12500, "USD"));
        String logged = ShadowLog.getLogsForTag("AppsFlyerAdRevenue").get(0).msg;
        assertTrue(logged, logged.contains("monetization_network=Banner, mediation_network=googleadmob, revenue=0.0125 USD"));
    }
}
