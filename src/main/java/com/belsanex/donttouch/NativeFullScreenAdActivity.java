/*
 * Base activity that drives a full-screen native ad overlay through the shared AdsManager
 * singleton. findNativeFullView collects the overlay's views into an MNativeUI, hides the overlay
 * and wires its close button. showNativeFullScreenAd passes that bundle to AdsManager. Closing,
 * whether from the button or from onResume, hides the overlay and then runs the caller's callback.
 */
package com.belsanex.donttouch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.belsanex.donttouch.ads.AdsManager;
import com.belsanex.donttouch.ads.IAction;

public class NativeFullScreenAdActivity extends AppCompatActivity {


    ImageView ntfBtnClose;
    NativeAdView ntf_native_ad_view;
    TextView ntf_ad_headline;
    MediaView ntf_ad_media;
    TextView ntf_ad_body;
    TextView ntf_ad_call_to_action;
    ConstraintLayout ntf_black_layout, ads_view_bottom;
    View layoutNativeFullscreen;
    /**
     * Set by showNativeFullScreenAd and run after the overlay is hidden; while it is null, closing
     * only hides the overlay.
     */
    IAction callbackClose;
    MNativeUI mNativeUI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When AdsManager reports that the ad was clicked and is still marked as showing,
        // returning to the activity dismisses the overlay instead of leaving it open.
        if (AdsManager.getInstance().clickNativeFull
                && AdsManager.getInstance().nativeFullScreenShowing
        )
            CloseFullScreenNativeAd();
    }

    /**
     * Call this after setContentView, because lookups made before the layout is set return null.
     */
    protected void findNativeFullView() {
        layoutNativeFullscreen = findViewById(R.id.includeLayout0);
        ntfBtnClose = findViewById(R.id.ntf_btnClose);
        ntf_native_ad_view = findViewById(R.id.ntf_native_ad_view);
        ntf_ad_headline = findViewById(R.id.ntf_ad_headline);
        ntf_ad_media = findViewById(R.id.ntf_ad_media);
        ntf_ad_body = findViewById(R.id.ntf_ad_body);
        ntf_ad_call_to_action = findViewById(R.id.ntf_ad_call_to_action);
        ntf_black_layout = findViewById(R.id.ntf_black_layout);
        ads_view_bottom = findViewById(R.id.ads_view_bottom);
        // A layout without the overlay container skips this block; when the container is present,
        // the close button is assumed to be present too.
        if (layoutNativeFullscreen != null) {
            layoutNativeFullscreen.setVisibility(View.GONE);
            ntfBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloseFullScreenNativeAd();
                }
            });
        }
        // The bundle is built even when some lookups failed, so its fields may be null.
        mNativeUI = new MNativeUI();
        mNativeUI.layoutNativeFullscreen = layoutNativeFullscreen;
        mNativeUI.adView = ntf_native_ad_view;
        mNativeUI.ntf_ad_headline = ntf_ad_headline;
        mNativeUI.ntf_ad_body = ntf_ad_body;
        mNativeUI.ntf_ad_call_to_action = ntf_ad_call_to_action;
        mNativeUI.ntf_ad_media = ntf_ad_media;
        mNativeUI.ntf_black_layout = ntf_black_layout;
        mNativeUI.ads_view_bottom = ads_view_bottom;
    }

    void CloseFullScreenNativeAd() {
        hideNativeFullScreenAd();
        if (callbackClose != null)
            callbackClose.Invoke();
    }

    /**
     * Requires findNativeFullView to have found the container; the view is hidden before
     * AdsManager updates its own state.
     */
    public void hideNativeFullScreenAd() {
        layoutNativeFullscreen.setVisibility(View.GONE);
        AdsManager.getInstance().hideNativeFullScreen();
    }

    public void showNativeFullScreenAd(boolean isHideNav, IAction callback) {
        // Kept so that the close button and onResume run the same callback that AdsManager
        // receives.
        this.callbackClose = callback;
        AdsManager.getInstance().showNativeAdFullscreen(mNativeUI, isHideNav, callback);
    }


}
