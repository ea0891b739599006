/*
 * Holds the app-wide ad state: the resumed activity, one preloaded ad of each full-screen kind,
 * and the times of the last shown interstitial and app open ad. init starts the SDKs and preloads
 * all three kinds. Each show call takes the stored ad out of its slot, shows it over the resumed
 * activity and loads a replacement. Paid events from every loaded ad go through paidListener to
 * AppsFlyer ad revenue. Activities report onResume and onPause, so ads show over the screen in
 * front.
 */
package com.belsanex.donttouch.ads;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.belsanex.donttouch.Consts;
import com.belsanex.donttouch.GlobalVariables;
import com.belsanex.donttouch.MNativeUI;
import com.belsanex.donttouch.XOnActivityLogic;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that starts the ad SDK and shows the full-screen ads: interstitial, app open and the
 * full-screen native ad. Every show call ends in its callback, at once when no ad is shown and
 * after the ad closes otherwise, so a screen always goes on.
 */
public class AdsManager {
    private static AdsManager INSTANCE = null;

    /**
     * When true, every show call goes straight to its callback and loadNativeFullScreen requests
     * nothing. The inline ads in NativeAdActivity check it too.
     */
    public boolean isRemoveAds = false;
    public String aoaID = Consts.google_aoa_id;
    public String nativeID = Consts.google_native_id;
    public String mrecID = Consts.google_mrec_id;
    /**
     * Set when the full-screen native layout is made visible, and cleared only by
     * hideNativeFullScreen.
     */
    public boolean nativeFullScreenShowing = false;
    /**
     * Set by the click listener of the loaded full-screen native ad. It is reset on each show and
     * on each hide.
     */
    public boolean clickNativeFull = false;

    /**
     * The resumed activity, over which full-screen ads show; null while none is resumed.
     */
    Activity activity = null;
    InterstitialAd interstitialAd;
    AppOpenAd appOpenAd;
    NativeAd nativeFullScreenAd;
    /**
     * Time in milliseconds when the last interstitial was dismissed. Starting at 0 lets the first
     * call pass the capping check.
     */
    long lastInterTime = 0;
    /**
     * Same as lastInterTime, for the app open ad.
     */
    long lastAOATime = 0;

    private AdsManager() {
    }

    public static synchronized AdsManager getInstance()
    {
        if (INSTANCE == null)
            INSTANCE = new AdsManager();
        return INSTANCE;
    }

    public void init(Activity activity)
    {
        // onResume runs first so that activity is set before the loads below use it as their
        // context.
        onResume(activity);
        HandleFireBase.getInstance().init(activity);
        XOnActivityLogic.getInstance().init();
        MobileAds.initialize(activity);
        AppsFlyerLib.getInstance().init(Consts.AF_APP_ID, null, activity);
        AppsFlyerLib.getInstance().start(activity);
        // All three kinds are preloaded here so the first show calls can find an ad ready.
        loadInter();
        loadAOA();
        loadNativeFullScreen();
    }

    public void onResume(Activity activity)
    {
        // Each resume overwrites the field, so the latest resumed activity wins.
        this.activity = activity;
        HandleFireBase.getInstance().onActivityStarted(activity);
        HandleAppsflyer.getInstance().onActivityStarted(activity);
    }

    public void onPause(Activity activity)
    {
        // The field is cleared only if the pausing activity is the stored one. If screen B resumed
        // before screen A paused, A's pause leaves B in place.
        if (this.activity == activity)
            this.activity = null;
    }

    public String getBannerID()
    {
        return Consts.google_banner_id;
    }

    //region -------------------------------------------------------------Interstitial----------------------------------------------------------------------------------------------------------

    void loadInter()
    {
        HandleFireBase.getInstance().LogEventWithParameter(HandleFireBase.AD_INTER_LOAD);
        // A loaded ad fills the slot and a failure empties it. No retry happens here; the next
        // showInter finds the slot empty and loads again.
        InterstitialAd.load(activity, Consts.google_inter_id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                ad.setOnPaidEventListener(paidListener(Consts.google_inter_id, "Interstitial"));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
                HandleFireBase.getInstance().LogEventWithParameter(HandleFireBase.AD_INTER_LOAD_FAIL);
                HandleAppsflyer.getInstance().LogEventWithName(HandleAppsflyer.AF_INTER_LOAD_FAIL);
            }
        });
    }

    /**
     * Shows a loaded interstitial when ads are on and INTER_AD_CAPPING_TIME seconds have passed
     * since the last one; the callback gets whether it was shown.
     */
    public void showInter(IActionBool callback, String placement)
    {
        HandleAppsflyer.getInstance().LogEventWithParam(HandleAppsflyer.AF_INTERS_CALL_SHOW, new AppsflyerParams("placement", placement));
        if (isRemoveAds || !FirebaseRemoteData.INTER_AD_ON_OFF)
        {
            callback.Invoke(false);
            return;
        }
        // With INTER_AD_CAPPING_TIME 30, a call 20,000 ms after the last dismissal fails this
        // check and the stored ad stays for later. The clock only moves when an ad is actually
        // dismissed.
        if (System.currentTimeMillis() - lastInterTime < FirebaseRemoteData.INTER_AD_CAPPING_TIME * 1000L)
        {
            HandleFireBase.getInstance().LogEventWithParameter(HandleFireBase.AD_INTER_TIME_LIMIT);
            callback.Invoke(false);
            return;
        }
        HandleAppsflyer.getInstance().LogEventWithName(HandleAppsflyer.AF_INTERS_PASSED_CAPPING_TIME);
        if (interstitialAd == null || activity == null)
        {
            // With no ad ready or no resumed activity, a new load starts and the caller goes on
            // without an ad.
            loadInter();
            callback.Invoke(false);
            return;
        }
        HandleAppsflyer.getInstance().LogEventWithName(HandleAppsflyer.AF_INTERS_AVAILABLE);
        // The slot is emptied before showing, so the same ad cannot be shown twice.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        // A dismissal counts as shown and restarts the capping clock; a failed show only logs.
        // Both paths reload and then pass the result to the caller.
        ad.setFullScreenContentCallback(closeCallback(shown -> {
            if (shown)
            {
                lastInterTime = System.currentTimeMillis();
                HandleFireBase.getInstance().LogEventWithParameter(HandleFireBase.AD_INTER_SHOW);
                HandleAppsflyer.getInstance().LogEventWithName(HandleAppsflyer.AF_INTERS_DISPLAYED);
            }
            else
            {
                HandleFireBase.getInstance().LogEventWithParameter(HandleFireBase.AD_INTER_SHOW_FAIL);
            }
            loadInter();
            callback.Invoke(shown);
        }));
        ad.show(activity);
    }

    /**
     * The callback runs whether or not an ad was shown; the result is dropped.
     */
    public void showImageInter(IAction callback)
    {
        showInter(shown -> callback.Invoke(), "image_inter");
    }

    //endregion

    //region -------------------------------------------------------------App open----------------------------------------------------------------------------------------------------------

    void loadAOA()
    {
        // This ad unit comes from FirebaseRemoteData, while the interstitial uses the id in
        // Consts.
        AppOpenAd.load(activity, FirebaseRemoteData.OPEN_AD_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                ad.setOnPaidEventListener(paidListener(FirebaseRemoteData.OPEN_AD_ID, "AppOpen"));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                appOpenAd = null;
            }
        });
    }

    /**
     * Shows a loaded app open ad when OPEN_AD_ON_OFF is on and, unless ignoreCapping,
     * OPEN_AD_CAPPING_TIME seconds have passed since the last one.
     */
    public void showAOA(IAction callback, boolean ignoreCapping)
    {
        // ignoreCapping skips only the time check; all other conditions still apply. With
        // OPEN_AD_CAPPING_TIME 60, a call 30 s after the last shown ad goes straight to the
        // callback unless ignoreCapping is true.
        if (isRemoveAds || !FirebaseRemoteData.OPEN_AD_ON_OFF || appOpenAd == null || activity == null
                || (!ignoreCapping && System.currentTimeMillis() - lastAOATime < FirebaseRemoteData.OPEN_AD_CAPPING_TIME * 1000L))
        {
            callback.Invoke();
            return;
        }
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        // Unlike showInter, the callback gets no result. The capping time moves only on dismissal.
        ad.setFullScreenContentCallback(closeCallback(shown -> {
            if (shown)
                lastAOATime = System.currentTimeMillis();
            loadAOA();
            callback.Invoke();
        }));
        ad.show(activity);
    }

    //endregion

    //region -------------------------------------------------------------Native full screen----------------------------------------------------------------------------------------------------------

    void loadNativeFullScreen()
    {
        // No failure listener is set, so a failed load leaves nativeFullScreenAd as it was.
        if (isRemoveAds || !FirebaseRemoteData.NATIVE_AD_ON_OFF)
            return;
        new AdLoader.Builder(activity, FirebaseRemoteData.NATIVE_AD_ID)
                .forNativeAd(ad -> {
                    nativeFullScreenAd = ad;
                    ad.setOnPaidEventListener(paidListener(FirebaseRemoteData.NATIVE_AD_ID, "Native"));
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        clickNativeFull = true;
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * While NATIVE_AD_ON_OFF is on, every NATIVE_FULL_SCREEN_COUNTER-th call shows the loaded
     * native ad over the screen; the screen's close button then calls back. Otherwise the callback
     * runs at once.
     */
    public void showNativeAdFullscreen(MNativeUI ui, boolean isHideNav, IAction callback)
    {
        // The count rises before any check, including on calls that show nothing. With
        // NATIVE_FULL_SCREEN_COUNTER 3, only calls 3, 6, 9 and so on can show the ad.
        GlobalVariables.AddFullScreenCounter();
        if (isRemoveAds || !FirebaseRemoteData.NATIVE_AD_ON_OFF || nativeFullScreenAd == null
                || ui.layoutNativeFullscreen == null
                || GlobalVariables.FullScreenCounter % FirebaseRemoteData.NATIVE_FULL_SCREEN_COUNTER != 0)
        {
            callback.Invoke();
            return;
        }
        // The slot is emptied so the ad is bound only once; a replacement is requested at the end
        // of this method.
        NativeAd ad = nativeFullScreenAd;
        nativeFullScreenAd = null;
        ui.ntf_ad_headline.setText(ad.getHeadline());
        ui.ntf_ad_body.setText(ad.getBody());
        ui.ntf_ad_call_to_action.setText(ad.getCallToAction());
        // The media and call-to-action views are registered on the NativeAdView before setNativeAd
        // binds the ad to it.
        ui.adView.setMediaView(ui.ntf_ad_media);
        ui.adView.setCallToActionView(ui.ntf_ad_call_to_action);
        ui.adView.setNativeAd(ad);
        if (isHideNav)
            ui.layoutNativeFullscreen.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The callback is not run here. The flags are reset for this show so that a click can be
        // told apart from earlier ones.
        ui.layoutNativeFullscreen.setVisibility(View.VISIBLE);
        nativeFullScreenShowing = true;
        clickNativeFull = false;
        loadNativeFullScreen();
    }

    public void hideNativeFullScreen()
    {
        // Only the two flags are reset; no view is changed here.
        nativeFullScreenShowing = false;
        clickNativeFull = false;
    }

    //endregion

    FullScreenContentCallback closeCallback(IActionBool onClose)
    {
        // A dismissal maps to true and a failed show to false; other content events are ignored.
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onClose.Invoke(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                onClose.Invoke(false);
            }
        };
    }

    OnPaidEventListener paidListener(String adUnitId, String adFormat)
    {
        return adValue -> OnAdRevenuePaidEvent(new RevalueInfor(EMediationNetworkType.GoogleAdMob, "Google Admob",
                adUnitId, adFormat, adValue.getValueMicros(), adValue.getCurrencyCode()));
    }

    public void OnAdRevenuePaidEvent(RevalueInfor infor)
    {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("ad_unit_id", infor.adUnitId);
        customParams.put("network_name", infor.networkName);
        // The value is converted from micros to whole currency units: 1,500,000 micros becomes
        // 1.5.
        HandleAppsflyer.getInstance().LogAdRevenue(infor.adFormat, infor.mediationType,
                infor.valueMicros / 1000000.0, infor.currencyCode, customParams);
    }
}
