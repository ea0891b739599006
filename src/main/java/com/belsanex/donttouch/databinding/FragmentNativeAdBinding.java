/*
 * View binding for the full-screen native ad layout. inflate builds the view tree, and bind looks
 * up the native ad view and its close button by id and keeps them with the root FrameLayout. If
 * either view is missing, bind throws instead of returning a partial binding.
 */
package com.belsanex.donttouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsanex.donttouch.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for R.layout.fragment_native_ad, the full-screen native ad that screens include as
 * includeLayout0.
 */
public final class FragmentNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdView ntfNativeAdView;

  @NonNull
  public final ImageView ntfBtnClose;

  private FragmentNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull NativeAdView ntfNativeAdView, @NonNull ImageView ntfBtnClose) {
    this.rootView = rootView;
    this.ntfNativeAdView = ntfNativeAdView;
    this.ntfBtnClose = ntfBtnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added to the parent only when asked. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break, id holds the first missing view, and the
    // message below names it.
    missingId: {
      id = R.id.ntf_native_ad_view;
      NativeAdView ntfNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (ntfNativeAdView == null) {
        break missingId;
      }

      id = R.id.ntf_btnClose;
      ImageView ntfBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ntfBtnClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentNativeAdBinding((FrameLayout) rootView, ntfNativeAdView, ntfBtnClose);
    }
    // The message uses the resource name, not the raw id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
