/*
 * Binds the activity_settings layout to typed fields: buttons, two radio groups and their buttons,
 * two Material sliders, four switches, a language label, and the included native-ad layout wrapped
 * in FragmentNativeAdBinding. inflate creates the view tree and passes its root to bind. bind
 * resolves twenty-five required views one at a time and hands them to the private constructor,
 * with the root cast to RelativeLayout. The first view not found stops the search and raises a
 * NullPointerException carrying that view's resource name, so a partly filled binding is never
 * returned.
 */
package com.belsanex.donttouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.belsanex.donttouch.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnConsent;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnPermission;

  @NonNull
  public final LinearLayout btnQuest;

  /**
   * A nested binding rather than a view; the included layout's children are reached through its
   * fields.
   */
  @NonNull
  public final FragmentNativeAdBinding includeLayout0;

  @NonNull
  public final FrameLayout nativeAdLayoutFailback;

  @NonNull
  public final LottieAnimationView nativeAdLoadingFailback;

  /**
   * The group and each of its buttons are separate fields, each found from rootView by id. Nothing
   * here ties a button to its group.
   */
  @NonNull
  public final RadioGroup rgFlash;

  @NonNull
  public final RadioButton rgFlash0;

  @NonNull
  public final RadioButton rgFlash1;

  @NonNull
  public final RadioButton rgFlash2;

  /**
   * This group has four button fields, against three for rgFlash.
   */
  @NonNull
  public final RadioGroup rgVibration;

  @NonNull
  public final RadioButton rgVibration0;

  @NonNull
  public final RadioButton rgVibration1;

  @NonNull
  public final RadioButton rgVibration2;

  @NonNull
  public final RadioButton rgVibration3;

  /**
   * Both sliders are only stored here; no value, range or listener is set by the binding.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final Slider sliderVolume;

  @NonNull
  public final Switch swichFlash;

  @NonNull
  public final Switch swichVibration;

  @NonNull
  public final Switch swichVolume;

  @NonNull
  public final Switch switchA;

  @NonNull
  public final TextView txtLanguage;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout btnBack,
      @NonNull LinearLayout btnConsent, @NonNull LinearLayout btnLanguage,
      @NonNull LinearLayout btnPermission, @NonNull LinearLayout btnQuest,
      @NonNull FragmentNativeAdBinding includeLayout0, @NonNull FrameLayout nativeAdLayoutFailback,
      @NonNull LottieAnimationView nativeAdLoadingFailback, @NonNull RadioGroup rgFlash,
      @NonNull RadioButton rgFlash0, @NonNull RadioButton rgFlash1, @NonNull RadioButton rgFlash2,
      @NonNull RadioGroup rgVibration, @NonNull RadioButton rgVibration0,
      @NonNull RadioButton rgVibration1, @NonNull RadioButton rgVibration2,
      @NonNull RadioButton rgVibration3, @NonNull Slider slider, @NonNull Slider sliderVolume,
      @NonNull Switch swichFlash, @NonNull Switch swichVibration, @NonNull Switch swichVolume,
      @NonNull Switch switchA, @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.btnConsent = btnConsent;
    this.btnLanguage = btnLanguage;
    this.btnPermission = btnPermission;
    this.btnQuest = btnQuest;
    this.includeLayout0 = includeLayout0;
    this.nativeAdLayoutFailback = nativeAdLayoutFailback;
    this.nativeAdLoadingFailback = nativeAdLoadingFailback;
    this.rgFlash = rgFlash;
    this.rgFlash0 = rgFlash0;
    this.rgFlash1 = rgFlash1;
    this.rgFlash2 = rgFlash2;
    this.rgVibration = rgVibration;
    this.rgVibration0 = rgVibration0;
    this.rgVibration1 = rgVibration1;
    this.rgVibration2 = rgVibration2;
    this.rgVibration3 = rgVibration3;
    this.slider = slider;
    this.sliderVolume = sliderVolume;
    this.swichFlash = swichFlash;
    this.swichVibration = swichVibration;
    this.swichVolume = swichVolume;
    this.switchA = switchA;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root tag's layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent only supplies LayoutParams, and attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view fails only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree. The root must be a RelativeLayout, or the cast at the return throws
   * a ClassCastException.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each null lookup breaks out of this labelled block, skips the return and reaches the throw,
    // with id holding the failed id. Example: if btnBack and switchA were both missing, the break
    // happens at btnBack, so the message names btnBack and switchA is never checked.
    missingId: {
      id = R.id.ad_view_container;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, because the generic result is cast to the declared type.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConsent;
      LinearLayout btnConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnConsent == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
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

      id = R.id.includeLayout0;
      // Taken as a plain View because only the included root is needed; its typed children come
      // from the nested binding created next.
      View includeLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout0 == null) {
        break missingId;
      }
      // Runs before the flash, vibration, slider and switch lookups, so any exception from this
      // call comes before those are checked.
      FragmentNativeAdBinding binding_includeLayout0 = FragmentNativeAdBinding.bind(includeLayout0);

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

      // Looked up before its buttons, so if the group and one of its buttons are both missing, the
      // group's id is the one reported.
      id = R.id.rgFlash;
      RadioGroup rgFlash = ViewBindings.findChildViewById(rootView, id);
      if (rgFlash == null) {
        break missingId;
      }

      // Searched from rootView, not from rgFlash, so the lookup succeeds wherever this button sits
      // in the tree.
      id = R.id.rgFlash0;
      RadioButton rgFlash0 = ViewBindings.findChildViewById(rootView, id);
      if (rgFlash0 == null) {
        break missingId;
      }

      id = R.id.rgFlash1;
      RadioButton rgFlash1 = ViewBindings.findChildViewById(rootView, id);
      if (rgFlash1 == null) {
        break missingId;
      }

      id = R.id.rgFlash2;
      RadioButton rgFlash2 = ViewBindings.findChildViewById(rootView, id);
      if (rgFlash2 == null) {
        break missingId;
      }

      id = R.id.rgVibration;
      RadioGroup rgVibration = ViewBindings.findChildViewById(rootView, id);
      if (rgVibration == null) {
        break missingId;
      }

      // Like the flash buttons, each vibration button is found independently and checked in
      // numeric order.
      id = R.id.rgVibration0;
      RadioButton rgVibration0 = ViewBindings.findChildViewById(rootView, id);
      if (rgVibration0 == null) {
        break missingId;
      }

      id = R.id.rgVibration1;
      RadioButton rgVibration1 = ViewBindings.findChildViewById(rootView, id);
      if (rgVibration1 == null) {
        break missingId;
      }

      id = R.id.rgVibration2;
      RadioButton rgVibration2 = ViewBindings.findChildViewById(rootView, id);
      if (rgVibration2 == null) {
        break missingId;
      }

      id = R.id.rgVibration3;
      RadioButton rgVibration3 = ViewBindings.findChildViewById(rootView, id);
      if (rgVibration3 == null) {
        break missingId;
      }

      // The two sliders are told apart only by id.
      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderVolume;
      Slider sliderVolume = ViewBindings.findChildViewById(rootView, id);
      if (sliderVolume == null) {
        break missingId;
      }

      // The switches are looked up in the order swichFlash, swichVibration, swichVolume, switchA;
      // that order decides which one is reported when several are missing.
      id = R.id.swichFlash;
      Switch swichFlash = ViewBindings.findChildViewById(rootView, id);
      if (swichFlash == null) {
        break missingId;
      }

      id = R.id.swichVibration;
      Switch swichVibration = ViewBindings.findChildViewById(rootView, id);
      if (swichVibration == null) {
        break missingId;
      }

      id = R.id.swichVolume;
      Switch swichVolume = ViewBindings.findChildViewById(rootView, id);
      if (swichVolume == null) {
        break missingId;
      }

      id = R.id.switchA;
      Switch switchA = ViewBindings.findChildViewById(rootView, id);
      if (switchA == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-five required views were found.
      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The root cast is the last point of failure, throwing ClassCastException rather than the
      // missing-view error.
      return new ActivitySettingsBinding((RelativeLayout) rootView, adViewContainer, btnBack,
          btnConsent, btnLanguage, btnPermission, btnQuest, binding_includeLayout0,
          nativeAdLayoutFailback, nativeAdLoadingFailback, rgFlash, rgFlash0, rgFlash1, rgFlash2,
          rgVibration, rgVibration0, rgVibration1, rgVibration2, rgVibration3, slider, sliderVolume,
          swichFlash, swichVibration, swichVolume, switchA, txtLanguage);
    }
    // getResourceName gives the package:type/entry form of the failed id, for example one ending
    // in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a return, so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
