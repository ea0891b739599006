/*
 * Holds public references to the views of a native ad layout: the NativeAdView, its media,
 * headline, body and call-to-action views, and the surrounding containers, so they can be passed
 * around and filled as one object.
 */
package com.belsanex.donttouch;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class MNativeUI {
    public NativeAdView adView;
    public MediaView ntf_ad_media;
    public TextView ntf_ad_headline;
    public TextView ntf_ad_body;
    public TextView ntf_ad_call_to_action;
    public ConstraintLayout ads_view_bottom;
    public ConstraintLayout ntf_black_layout;
    public View layoutNativeFullscreen;

}
