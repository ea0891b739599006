/*
 * Adds an adaptive banner ad to activities built on it, and switches to the native fallback layout
 * it inherits when the banner fails or times out. initBanner must run first: until it sets
 * bannerInit, loadBanner and makeBannerReload return at once. loadBanner replaces any existing
 * AdView and retries after failures. Collapsible banners reschedule themselves through Invoke,
 * which returns InvokeInfor handles that onPause and onDestroy cancel.
 */
package com.belsanex.donttouch;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.belsanex.donttouch.ads.AdsManager;
import com.belsanex.donttouch.ads.EMediationNetworkType;
import com.belsanex.donttouch.ads.FirebaseRemoteData;
import com.belsanex.donttouch.ads.IAction;
import com.belsanex.donttouch.ads.RevalueInfor;

public abstract class BaseAdActivity extends NativeAdActivity {
    private FrameLayout adContainerView;
    private AdView adView;
    protected int failbackLayoutID = 0;
    protected  boolean bannerInit = false;

    /**
     * Returns early and leaves bannerInit false if the layout has no ad_view_container, if ads
     * were removed, or if the remote banner switch is off.
     */
    protected void initBanner() {
        adContainerView = findViewById(R.id.ad_view_container);
        if (adContainerView == null) {
            return;
        }
        if (AdsManager.getInstance().isRemoveAds) {
            return;
        }
        if(!FirebaseRemoteData.BANNER_AD_ON_OFF)
        {
            return;
        }
        bannerInit = true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        AdsManager.getInstance().onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        AdsManager.getInstance().onPause(this);
        // Stops a scheduled collapsible reload so it does not fire while the activity is paused.
        killReloadBanner();
    }
    @Override
    protected void onDestroy() {
        // Cancels a pending auto-close and destroys the banner with the screen.
        killAutoCloseBanner();
        hideBanner();
        super.onDestroy();
    }

    InvokeInfor invokeInforReloadBanner;
    /**
     * Can be called repeatedly, because KillInvoke clears its handler and runnable, so a second
     * call on the same handle returns early.
     */
    void killReloadBanner()
    {
        if(invokeInforReloadBanner != null)
        {
            invokeInforReloadBanner.KillInvoke();
        }
    }

    InvokeInfor invokeInforCloseBanner;
    void killAutoCloseBanner()
    {
        if(invokeInforCloseBanner != null)
        {
            invokeInforCloseBanner.KillInvoke();
        }
    }

    /**
     * Cancels any earlier timer first, so only one auto-close is pending. The delay is in seconds
     * converted to milliseconds, for example 10 becomes 10000, after which the banner is destroyed
     * and the native fallback is loaded.
     */
    void autoClose()
    {
        this.killAutoCloseBanner();
        invokeInforCloseBanner = Invoke(() -> {
         hideBanner();
         loadNativeADBannerFailback(failbackLayoutID);
        }, FirebaseRemoteData.TIME_AUTO_CLOSE_COLLAP_BANNER * 1000 );
    }


    /**
     * Converts the container width from pixels to density-independent units because the adaptive
     * size call takes dp. For example, 1080 px at density 2.75 gives 392 dp after the cast. A
     * container that is not yet laid out reports width 0, so the full screen width is used
     * instead.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Counts consecutive failed loads and is reset to 0 on success or after the fourth failure.
     */
    int bannerLoadFailCount = 0;

    /**
     * Rechecks the removal flag and the remote switch on each call, not only in initBanner.
     */
    protected void loadBanner(boolean collapsiable) {
        if(!bannerInit)
        {
            return;
        }
        if(!FirebaseRemoteData.BANNER_AD_ON_OFF)
        {
            return;
        }

        if (AdsManager.getInstance().isRemoveAds) {
            return;
        }

        Bundle extras = new Bundle();
        // Requests the collapsible format only when both the caller and the remote switch ask for
        // it; otherwise the extras bundle stays empty.
        if(collapsiable && FirebaseRemoteData.ON_OFF_COLLAP) {
            extras.putString("collapsible", "bottom");
        }

        // Destroys the previous AdView before building a new one, so repeated reloads keep a
        // single banner in the container.
        if(adView != null)
        {
            adView.destroy();
        }

        adView = new AdView(this);
        final String currentBannerID = AdsManager.getInstance().getBannerID();
        adView.setAdUnitId(currentBannerID);
        adView.setAdSize(getAdSize());
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        hideNativeFaillback();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                super.onAdFailedToLoad(loadAdError);

                // The first three failures each call loadBanner again at once with a fresh AdView.
                // On the fourth the count resets, a collapsible banner schedules a later reload,
                // and the native fallback is shown instead.
                bannerLoadFailCount++;
                killReloadBanner();
                if(bannerLoadFailCount >= 4)
                {
                    bannerLoadFailCount = 0;
                    if(collapsiable)
                    {
                        makeBannerReload();
                    }
                    hideBanner();
                    loadNativeADBannerFailback(failbackLayoutID);
                }
                else {

                    //reload
                    loadBanner(collapsiable);
                }

            }

            @Override
            public void 	onAdLoaded()
            {
                super.onAdLoaded();
                bannerLoadFailCount = 0;
                // Only a paid user with a fallback available starts the auto-close timer here.
                if(haveFailback() && DataManager.IsPaidUser)
                {
                    autoClose();
                    hideNativeFaillback();
                }
            }
        });

        // Schedules the refresh right after the load starts, whether or not this load succeeds.
        if(collapsiable) {
            makeBannerReload();
        }

        // Reports each paid event's micros value and currency, tagged with the unit ID captured
        // when this banner was built.
        adView.setOnPaidEventListener(adValue -> {
            AdsManager.getInstance().OnAdRevenuePaidEvent(new RevalueInfor(
                    EMediationNetworkType.GoogleAdMob,
                    "Google Admob",
                    currentBannerID,
                    "Banner",
                    adValue.getValueMicros(),
                    adValue.getCurrencyCode()));
        });
    }



    /**
     * Replaces any pending reload with one that calls loadBanner(true) after TIME_REFRESH_BANNER
     * seconds.
     */
    protected void makeBannerReload()
    {
        if(!bannerInit)
        {
            return;
        }
        if (AdsManager.getInstance().isRemoveAds) {
            return;
        }
        this.killReloadBanner();
        this.invokeInforReloadBanner = this.Invoke(() -> {
           loadBanner(true);
        }, FirebaseRemoteData.TIME_REFRESH_BANNER * 1000);
    }

    /**
     * Destroys the AdView and drops the reference but leaves the container's children in place.
     */
    protected void hideBanner()
    {
        if(adView != null)
        {
            adView.destroy();
        }
        adView = null;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one, such as the main thread. The returned handle removes this exact Runnable.
     */
    protected InvokeInfor Invoke(IAction invoke, long timeDelay)
    {


        Handler handler = new Handler();
        Runnable rn = () -> {
            invoke.Invoke();
        };

        handler.postDelayed(rn, timeDelay);

        return new InvokeInfor(rn, handler);
    }

    /**
     * The empty body with no super call makes the back button do nothing on these screens.
     */
    @Override
    public void onBackPressed(){

    }
}
