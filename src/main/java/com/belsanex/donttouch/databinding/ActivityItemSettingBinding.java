/*
 * Gives typed access to the twenty required views of the activity_item_setting layout: ad
 * containers and loading animations, buttons, play and pause images, a list, a scroll view, a
 * radio group, a volume slider and three switches. inflate builds the tree and passes its root to
 * bind, and bind can also be called directly on an existing tree. bind looks up each view by id in
 * the same order as the constructor parameters. It either returns a binding with every field
 * filled or throws at the first id it cannot resolve. The included native-ad layout gets its own
 * nested binding instead of a raw View.
 */
package com.belsanex.donttouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.belsanex.donttouch.R;

public final class ActivityItemSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView adLoadingView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout btnApply;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final LinearLayout btnPermission;

    @NonNull
    public final LinearLayout btnQuest;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView imgPause;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final FragmentNativeAdBinding includeLayout0;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final NestedScrollView mainScroll;

    @NonNull
    public final FrameLayout nativeAdLayoutFailback;

    @NonNull
    public final LottieAnimationView nativeAdLoadingFailback;

    @NonNull
    public final RadioGroup rgFlash;

    @NonNull
    public final Slider sliderVolume;

    @NonNull
    public final Switch switchFlash;

    @NonNull
    public final Switch switchSound;

    @NonNull
    public final Switch switchVibration;

    /**
     * Private, so bind is the only caller, and it calls this only after all twenty lookups have
     * succeeded; no field can be null after construction. The parameter order must match the
     * argument order used in bind, because several parameters share a type, so swapped arguments
     * would still compile.
     */
    private ActivityItemSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView adLoadingView, @NonNull FrameLayout adViewContainer,
            @NonNull LottieAnimationView animationView, @NonNull LinearLayout btnApply,
            @NonNull LinearLayout btnBack, @NonNull LinearLayout btnPermission,
            @NonNull LinearLayout btnQuest, @NonNull FrameLayout flAdplaceholder, @NonNull ImageView imgPause,
            @NonNull ImageView imgPlay, @NonNull FragmentNativeAdBinding includeLayout0,
            @NonNull RecyclerView listView, @NonNull NestedScrollView mainScroll,
            @NonNull FrameLayout nativeAdLayoutFailback,
            @NonNull LottieAnimationView nativeAdLoadingFailback, @NonNull RadioGroup rgFlash,
            @NonNull Slider sliderVolume, @NonNull Switch switchFlash, @NonNull Switch switchSound,
            @NonNull Switch switchVibration) {
        this.rootView = rootView;
        this.adLoadingView = adLoadingView;
        this.adViewContainer = adViewContainer;
        this.animationView = animationView;
        this.btnApply = btnApply;
        this.btnBack = btnBack;
        this.btnPermission = btnPermission;
        this.btnQuest = btnQuest;
        this.flAdplaceholder = flAdplaceholder;
        this.imgPause = imgPause;
        this.imgPlay = imgPlay;
        this.includeLayout0 = includeLayout0;
        this.listView = listView;
        this.mainScroll = mainScroll;
        this.nativeAdLayoutFailback = nativeAdLayoutFailback;
        this.nativeAdLoadingFailback = nativeAdLoadingFailback;
        this.rgFlash = rgFlash;
        this.sliderVolume = sliderVolume;
        this.switchFlash = switchFlash;
        this.switchSound = switchSound;
        this.switchVibration = switchVibration;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent's layout parameters apply
        // to the root; attaching happens only through the addView call below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItemSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read the id of
        // the lookup that failed.
        int id;
        // Every failed lookup breaks out of this block to the shared error path below, so there is
        // one throw site instead of twenty.
        missingId: {
            id = R.id.ad_loading_view;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null if nothing matches.
            LottieAnimationView adLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (adLoadingView == null) {
                break missingId;
            }

            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnApply;
            LinearLayout btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnPermission;
            LinearLayout btnPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnPermission == null) {
                break missingId;
            }

            id = R.id.btnQuest;
            LinearLayout btnQuest = ViewBindings.findChildViewById(rootView, id);
            if (btnQuest == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.imgPause;
            ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
            if (imgPause == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.includeLayout0;
            // The include's root is fetched as a View because FragmentNativeAdBinding.bind, not
            // this class, resolves the views inside it.
            View includeLayout0 = ViewBindings.findChildViewById(rootView, id);
            if (includeLayout0 == null) {
                break missingId;
            }
            FragmentNativeAdBinding binding_includeLayout0 = FragmentNativeAdBinding.bind(includeLayout0);

            // The lookups run in a fixed order, and only the earliest missing id in that order is
            // reported; for example, if both imgPlay and switchSound are absent, the message names
            // imgPlay.
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.mainScroll;
            NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.native_ad_layout_failback;
            FrameLayout nativeAdLayoutFailback = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayoutFailback == null) {
                break missingId;
            }

            id = R.id.native_ad_loading_failback;
            LottieAnimationView nativeAdLoadingFailback = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLoadingFailback == null) {
                break missingId;
            }

            id = R.id.rgFlash;
            RadioGroup rgFlash = ViewBindings.findChildViewById(rootView, id);
            if (rgFlash == null) {
                break missingId;
            }

            id = R.id.sliderVolume;
            Slider sliderVolume = ViewBindings.findChildViewById(rootView, id);
            if (sliderVolume == null) {
                break missingId;
            }

            id = R.id.switchFlash;
            // The switch, slider and radio-group fields are widened only through the generic
            // return of findChildViewById; if a view with this id is a different widget type, the
            // assignment fails with ClassCastException rather than returning null.
            Switch switchFlash = ViewBindings.findChildViewById(rootView, id);
            if (switchFlash == null) {
                break missingId;
            }

            id = R.id.switchSound;
            Switch switchSound = ViewBindings.findChildViewById(rootView, id);
            if (switchSound == null) {
                break missingId;
            }

            id = R.id.switchVibration;
            Switch switchVibration = ViewBindings.findChildViewById(rootView, id);
            if (switchVibration == null) {
                break missingId;
            }

            // The cast requires the root of the tree to be a RelativeLayout; any other root type
            // fails here with ClassCastException before construction.
            return new ActivityItemSettingBinding((RelativeLayout) rootView, adLoadingView, adViewContainer,
                    animationView, btnApply, btnBack, btnPermission, btnQuest, flAdplaceholder, imgPause,
                    imgPlay, binding_includeLayout0, listView, mainScroll, nativeAdLayoutFailback,
                    nativeAdLoadingFailback, rgFlash, sliderVolume, switchFlash, switchSound, switchVibration);
        }
        // Reached only through a break, so id is always a real id from one of the lookups above,
        // and getResourceName can resolve it to a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is thrown as NullPointerException instead of being returned as null, so
        // callers never have to null-check the binding or its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
