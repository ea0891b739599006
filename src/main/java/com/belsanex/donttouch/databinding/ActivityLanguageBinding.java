/*
 * Binds the activity_language layout, exposing its five radio buttons, next button and ad
 * containers as typed final fields. inflate creates the view tree and passes its root to bind,
 * while bind alone attaches to a tree built elsewhere. bind resolves each id in a fixed order and
 * fails fast on the first missing view, naming it in an exception. It never returns a partial
 * binding.
 */
package com.belsanex.donttouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belsanex.donttouch.R;

/**
 * Instances are created only by bind, so every public field refers to a view inside the tree
 * returned by getRoot.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView adLoadingView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RadioButton btnBR;

    @NonNull
    public final RadioButton btnEN;

    @NonNull
    public final RadioButton btnID;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final RadioButton btnPH;

    @NonNull
    public final RadioButton btnTH;

    @NonNull
    public final FrameLayout flAdplaceholder;

    /**
     * Five of the parameters are RadioButton, so their order must match the argument order in bind
     * exactly; a swap would still compile but wire the wrong button to a field.
     */
    private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView adLoadingView, @NonNull FrameLayout adViewContainer,
            @NonNull RadioButton btnBR, @NonNull RadioButton btnEN, @NonNull RadioButton btnID,
            @NonNull LinearLayout btnNext, @NonNull RadioButton btnPH, @NonNull RadioButton btnTH,
            @NonNull FrameLayout flAdplaceholder) {
        this.rootView = rootView;
        this.adLoadingView = adLoadingView;
        this.adViewContainer = adViewContainer;
        this.btnBR = btnBR;
        this.btnEN = btnEN;
        this.btnID = btnID;
        this.btnNext = btnNext;
        this.btnPH = btnPH;
        this.btnTH = btnTH;
        this.flAdplaceholder = flAdplaceholder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; addView below attaches the view only
        // when attachToParent is true, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just searched,
        // which is what the error path reports.
        missingId: {
            id = R.id.ad_loading_view;
            LottieAnimationView adLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (adLoadingView == null) {
                break missingId;
            }

            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has this id.
            id = R.id.btnBR;
            RadioButton btnBR = ViewBindings.findChildViewById(rootView, id);
            if (btnBR == null) {
                break missingId;
            }

            id = R.id.btnEN;
            RadioButton btnEN = ViewBindings.findChildViewById(rootView, id);
            if (btnEN == null) {
                break missingId;
            }

            id = R.id.btnID;
            RadioButton btnID = ViewBindings.findChildViewById(rootView, id);
            if (btnID == null) {
                break missingId;
            }

            id = R.id.btnNext;
            LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPH;
            RadioButton btnPH = ViewBindings.findChildViewById(rootView, id);
            if (btnPH == null) {
                break missingId;
            }

            id = R.id.btnTH;
            RadioButton btnTH = ViewBindings.findChildViewById(rootView, id);
            if (btnTH == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, even if
            // every child lookup succeeded.
            return new ActivityLanguageBinding((RelativeLayout) rootView, adLoadingView, adViewContainer,
                    btnBR, btnEN, btnID, btnNext, btnPH, btnTH, flAdplaceholder);
        }
        // If btnNext were the first id not found, this would yield a name like package:id/btnNext,
        // and the exception message would end with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
