package com.belsanex.donttouch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.belsanex.donttouch.ads.AdsManager;
import com.belsanex.donttouch.ads.FirebaseRemoteData;

/**
 * Inline native ads for screens: one in fl_adplaceholder, and one in native_ad_layout_failback
 * that stands in for a banner that keeps failing. A screen without those views shows none.
 */
public class NativeAdActivity extends NativeFullScreenAdActivity {

    protected void loadNativeAD(int layout) {
        loadNative(layout, findViewById(R.id.fl_adplaceholder), findViewById(R.id.ad_loading_view));
    }

    protected void loadNativeADBannerFailback(int layout) {
        loadNative(layout, findViewById(R.id.native_ad_layout_failback), findViewById(R.id.native_ad_loading_failback));
    }

    /**
     * Either view may be absent from the layout; hide skips nulls.
     */
    protected void hideNativeFaillback() {
        hide(findViewById(R.id.native_ad_layout_failback));
        hide(findViewById(R.id.native_ad_loading_failback));
    }

    /**
     * True only when the current layout contains native_ad_layout_failback.
     */
    protected boolean haveFailback() {
        return findViewById(R.id.native_ad_layout_failback) != null;
    }

    /**
     * The loading view shows until the ad arrives; a failed load hides it and the placeholder, and
     * so do removed ads or the remote switch being off, with nothing requested.
     */
    void loadNative(int layout, FrameLayout placeholder, View loadingView) {
        // With no slot, this screen shows no inline ad and no request goes out.
        if (placeholder == null) {
            return;
        }
        if (AdsManager.getInstance().isRemoveAds || !FirebaseRemoteData.NATIVE_AD_ON_OFF) {
            hide(placeholder);
            hide(loadingView);
            return;
        }
        // The slot is made visible again because an earlier failed load may have hidden it.
        placeholder.setVisibility(View.VISIBLE);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        new AdLoader.Builder(this, FirebaseRemoteData.NATIVE_AD_ID)
                .forNativeAd(nativeAd -> {
                    // The layout must be a NativeAdView with a TextView ad_headline, or the casts
                    // fail. The view is inflated unattached and only added after removeAllViews,
                    // so a reload replaces the old ad instead of stacking it.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(layout, placeholder, false);
                    ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
                    adView.setNativeAd(nativeAd);
                    placeholder.removeAllViews();
                    placeholder.addView(adView);
                    hide(loadingView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load collapses the whole slot rather than leaving an empty
                        // frame.
                        hide(placeholder);
                        hide(loadingView);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when there is an active network that reports itself connected; no active
     * network gives false.
     */
    public boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
