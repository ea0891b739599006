/*
 * Wraps the activity_infor layout in an object whose final fields give typed access to its ad
 * views, back button and included native-ad layout. Callers either go through inflate, which
 * builds the tree and passes its root to bind, or call bind on a tree they already hold. bind
 * resolves each required child by id in a fixed order and stops at the first one it cannot find,
 * reporting that id's resource name in an exception. As a result, a returned binding always has
 * every field set.
 */
package com.belsanex.donttouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belsanex.donttouch.R;

public final class ActivityInforBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView adLoadingView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final FrameLayout flAdplaceholder;

    /**
     * Holds a binding of the included layout rather than a bare View, so its inner views are
     * reached through this object without a second lookup.
     */
    @NonNull
    public final FragmentNativeAdBinding includeLayout0;

    private ActivityInforBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView adLoadingView,
            @NonNull FrameLayout adViewContainer, @NonNull LinearLayout btnBack,
            @NonNull FrameLayout flAdplaceholder, @NonNull FragmentNativeAdBinding includeLayout0) {
        this.rootView = rootView;
        this.adLoadingView = adLoadingView;
        this.adViewContainer = adViewContainer;
        this.btnBack = btnBack;
        this.flAdplaceholder = flAdplaceholder;
        this.includeLayout0 = includeLayout0;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can use the parent's
        // layout parameters without adding the view; the addView below does the attaching, so a
        // caller passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_infor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInforBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the first id that was
        // not found; for example, if only btnBack is absent, the message names btnBack and the
        // later lookups never run.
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

            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.includeLayout0;
            // Looked up as a plain View and then handed to the nested binding, which resolves the
            // included layout's own children.
            View includeLayout0 = ViewBindings.findChildViewById(rootView, id);
            if (includeLayout0 == null) {
                break missingId;
            }
            FragmentNativeAdBinding binding_includeLayout0 = FragmentNativeAdBinding.bind(includeLayout0);

            // The cast requires the root of the tree to be a RelativeLayout; any other root type
            // fails here with ClassCastException.
            return new ActivityInforBinding((RelativeLayout) rootView, adLoadingView, adViewContainer, btnBack,
                    flAdplaceholder, binding_includeLayout0);
        }
        // getResourceName gives a readable name of the form package:id/entry; a String can reuse
        // the label's name because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
