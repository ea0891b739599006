/*
 * Binds the activity_tutorial layout, rooted at a ConstraintLayout, to eight required views: ad
 * containers and a Lottie loading view, a skip button, a page image, a TabLayout, a ViewPager2,
 * and the included native-ad layout wrapped in FragmentNativeAdBinding. inflate builds the tree
 * and passes its root to bind. bind checks each id in turn and either returns a binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.belsanex.donttouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.belsanex.donttouch.R;

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView adLoadingView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnSkip;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imgPage;

  /**
   * A nested binding, not a view; the included layout's children are reached through it.
   */
  @NonNull
  public final FragmentNativeAdBinding includeLayout0;

  /**
   * tabLayout and viewPager are only stored; no link between them is made here.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView adLoadingView, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout btnSkip, @NonNull FrameLayout flAdplaceholder,
      @NonNull ImageView imgPage, @NonNull FragmentNativeAdBinding includeLayout0,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adLoadingView = adLoadingView;
    this.adViewContainer = adViewContainer;
    this.btnSkip = btnSkip;
    this.flAdplaceholder = flAdplaceholder;
    this.imgPage = imgPage;
    this.includeLayout0 = includeLayout0;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root tag's layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView, so bind always receives this root. A true
    // flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null result from any lookup breaks out of this labelled block to the throw, with id
    // holding the failed id. Example: if imgPage and viewPager were both absent, the break happens
    // at imgPage, so only imgPage is named.
    missingId: {
      id = R.id.ad_loading_view;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment.
      LottieAnimationView adLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      LinearLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.imgPage;
      ImageView imgPage = ViewBindings.findChildViewById(rootView, id);
      if (imgPage == null) {
        break missingId;
      }

      id = R.id.includeLayout0;
      // Kept as a plain View only long enough to bind the included layout on the next step.
      View includeLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout0 == null) {
        break missingId;
      }
      // Runs before tabLayout and viewPager are checked, so any exception from this call comes
      // first.
      FragmentNativeAdBinding binding_includeLayout0 = FragmentNativeAdBinding.bind(includeLayout0);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, adLoadingView, adViewContainer,
          btnSkip, flAdplaceholder, imgPage, binding_includeLayout0, tabLayout, viewPager);
    }
    // getResourceName gives the package:type/entry form of the failed id, for example one ending
    // in id/imgPage, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
