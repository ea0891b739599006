/*
 * Binds the x_overlay_layout layout, whose root LinearLayout is the only bound view, so lnRoot and
 * the root are the same object. The inflate overloads create the view and pass it to bind, which
 * does no child lookup.
 */
package com.belsanex.donttouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsanex.donttouch.R;

public final class XOverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnRoot;

  private XOverlayLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnRoot) {
    this.rootView = rootView;
    this.lnRoot = lnRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent true therefore needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.x_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XOverlayLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as lnRoot, so a root that is not a LinearLayout fails here with a
    // ClassCastException.
    LinearLayout lnRoot = (LinearLayout) rootView;

    return new XOverlayLayoutBinding((LinearLayout) rootView, lnRoot);
  }
}
