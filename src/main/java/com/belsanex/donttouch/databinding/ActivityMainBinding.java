/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up fifteen required views by id and hands them,
 * with the root cast to RelativeLayout, to the private constructor. Each field is final and set
 * once, so a binding holds exactly the views found at bind time. The included native-ad layout is
 * wrapped in its own FragmentNativeAdBinding rather than kept as a plain View. The first view that
 * cannot be found ends bind with a NullPointerException naming its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belsanex.donttouch.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView adLoadingView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout btnQuest;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnStartService;

  @NonNull
  public final LinearLayout btnStopService;

  @NonNull
  public final LinearLayout btnTutorialNext;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Holds a nested binding rather than a view, so callers reach the included native-ad layout's
   * children through its fields.
   */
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
  public final RelativeLayout tutorialView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView adLoadingView, @NonNull FrameLayout adViewContainer,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout btnQuest,
      @NonNull LinearLayout btnSetting, @NonNull LinearLayout btnStartService,
      @NonNull LinearLayout btnStopService, @NonNull LinearLayout btnTutorialNext,
      @NonNull FrameLayout flAdplaceholder, @NonNull FragmentNativeAdBinding includeLayout0,
      @NonNull RecyclerView listView, @NonNull NestedScrollView mainScroll,
      @NonNull FrameLayout nativeAdLayoutFailback,
      @NonNull LottieAnimationView nativeAdLoadingFailback, @NonNull RelativeLayout tutorialView) {
    this.rootView = rootView;
    this.adLoadingView = adLoadingView;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.btnQuest = btnQuest;
    this.btnSetting = btnSetting;
    this.btnStartService = btnStartService;
    this.btnStopService = btnStopService;
    this.btnTutorialNext = btnTutorialNext;
    this.flAdplaceholder = flAdplaceholder;
    this.includeLayout0 = includeLayout0;
    this.listView = listView;
    this.mainScroll = mainScroll;
    this.nativeAdLayoutFailback = nativeAdLayoutFailback;
    this.nativeAdLoadingFailback = nativeAdLoadingFailback;
    this.tutorialView = tutorialView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent the inflater drops the root tag's
   * layout attributes instead of turning them into LayoutParams.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent is only used to build matching LayoutParams.
    // Attaching is done by addView below, which lets bind run on the same root either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. If rootView is not a RelativeLayout, the cast at the
   * return throws a ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null result from any lookup breaks out of this labelled block, skips the return and lands
    // on the throw, with id still holding the failed id. Example: if btnQuest and listView were
    // both absent, the break happens at btnQuest, so only btnQuest is reported.
    missingId: {
      id = R.id.ad_loading_view;
      // The generic return type means a view with this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view error.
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

      id = R.id.btnQuest;
      LinearLayout btnQuest = ViewBindings.findChildViewById(rootView, id);
      if (btnQuest == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnStartService;
      LinearLayout btnStartService = ViewBindings.findChildViewById(rootView, id);
      if (btnStartService == null) {
        break missingId;
      }

      id = R.id.btnStopService;
      LinearLayout btnStopService = ViewBindings.findChildViewById(rootView, id);
      if (btnStopService == null) {
        break missingId;
      }

      id = R.id.btnTutorialNext;
      LinearLayout btnTutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialNext == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.includeLayout0;
      // Fetched as a plain View because only the included layout's root is needed; the typed
      // children come from the nested binding created next.
      View includeLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout0 == null) {
        break missingId;
      }
      // Runs before list_view and the later ids are checked, so any exception raised inside this
      // call comes before those lookups.
      FragmentNativeAdBinding binding_includeLayout0 = FragmentNativeAdBinding.bind(includeLayout0);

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

      id = R.id.tutorialView;
      RelativeLayout tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityMainBinding((RelativeLayout) rootView, adLoadingView, adViewContainer,
          animationView, btnQuest, btnSetting, btnStartService, btnStopService, btnTutorialNext,
          flAdplaceholder, binding_includeLayout0, listView, mainScroll, nativeAdLayoutFailback,
          nativeAdLoadingFailback, tutorialView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/btnQuest, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
