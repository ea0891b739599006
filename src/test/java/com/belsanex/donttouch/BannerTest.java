/*
 * Checks how the main screen handles ad loading. The tests cover repeated banner failures that end
 * in a native-ad fallback, native ads switched off by remote config, and a banner that is replaced
 * after the refresh interval. In the fake host no ad request succeeds, so the tests run the
 * failure paths.
 */
package com.belsanex.donttouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.belsanex.donttouch.ads.FirebaseRemoteData;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class BannerTest extends AppTestBase {

    @Test
    public void bannerRetriesThreeTimesThenFallsBackToANativeAd() {
        // The fallback native ad is only tried when remote config allows native ads.
        FirebaseRemoteData.NATIVE_AD_ON_OFF = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View fallbackLoading = main.findViewById(R.id.native_ad_loading_failback);
        main.loadBanner(false);
        List<Integer> failures = new ArrayList<>();
        // Runs one main-looper task at a time, for at most 100 tasks, and stops once the
        // fallback's loading view appears. Each new value of `bannerLoadFailCount` is recorded, so
        // the list traces the retry sequence.
        for (int i = 0; i < 100 && fallbackLoading.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            // Compares against the last value recorded, or 0 before any, so a value is added only
            // when it changes.
            if (main.bannerLoadFailCount != (failures.isEmpty() ? 0 : failures.get(failures.size() - 1))) {
                failures.add(main.bannerLoadFailCount);
            }
        }
        // Failures 1, 2 and 3 each trigger a retry; on the fourth failure the counter goes back to
        // 0 and the fallback takes over.
        assertEquals("three retries, then the fourth failure starts over", List.of(1, 2, 3, 0), failures);
        assertEquals("and loads the fallback", View.VISIBLE, fallbackLoading.getVisibility());
        idle();
        assertEquals("the fallback fails too: hidden", View.GONE, fallbackLoading.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.native_ad_layout_failback).getVisibility());
    }

    @Test
    public void switchedOffNativeAdsAreNotRequested() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.loadNativeAD(R.layout.custom_native_admob_medium);
        // Nothing is queued on the main looper, so no ad request was started.
        assertTrue("nothing requested", shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(View.GONE, main.findViewById(R.id.fl_adplaceholder).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ad_loading_view).getVisibility());
    }

    @Test
    public void aCollapsibleBannerReloadsAfterTheRefreshTime() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FrameLayout container = main.findViewById(R.id.ad_view_container);
        View banner = container.getChildAt(0);
        // `TIME_REFRESH_BANNER` is in seconds. For example, 60 gives 59 900 ms here, so the banner
        // must still be the same view.
        idleFor(FirebaseRemoteData.TIME_REFRESH_BANNER * 1000L - 100);
        assertEquals(banner, container.getChildAt(0));
        idleFor(100);
        assertNotSame(banner, container.getChildAt(0));
    }
}
