/*
 * Binds the push-settings layout to typed view references: inflate builds
 * R.layout.activity_settings_push and hands the tree to bind, which looks up each of the
 * twenty-four required child views by id and passes them, with the root, to the private
 * constructor. If an id cannot be found, bind stops at the first missing one and throws a
 * NullPointerException naming that resource, so a returned binding always has every field set. All
 * fields are final and are written only in the constructor, so a binding never changes which views
 * it points at.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivitySettingsPushBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind gets it by casting the view
   * it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout llEvening;

  @NonNull
  public final LinearLayout llMoreSettings;

  @NonNull
  public final LinearLayout llMorning;

  @NonNull
  public final LinearLayout llMorningEvening;

  @NonNull
  public final LinearLayout llPushSettings;

  @NonNull
  public final LinearLayout llPushSettingsItems;

  @NonNull
  public final TextView mineTvAvatar;

  /**
   * The ten SwitchCompat fields from here through switchTaifeng are looked up in bind in this same
   * order, so if several are missing the exception names the earliest in this sequence.
   */
  @NonNull
  public final SwitchCompat switchAlert;

  @NonNull
  public final SwitchCompat switchAllergy;

  @NonNull
  public final SwitchCompat switchAqi;

  @NonNull
  public final SwitchCompat switchBluesky;

  @NonNull
  public final SwitchCompat switchDisturb;

  @NonNull
  public final SwitchCompat switchMorningEvening;

  @NonNull
  public final SwitchCompat switchRtMsg;

  @NonNull
  public final SwitchCompat switchShaobing;

  @NonNull
  public final SwitchCompat switchSunglow;

  @NonNull
  public final SwitchCompat switchTaifeng;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final TextView tvEvening;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvPushSettings;

  @NonNull
  public final TextView tvTestPush;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null; it only
   * stores them.
   */
  private ActivitySettingsPushBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout llEvening, @NonNull LinearLayout llMoreSettings,
      @NonNull LinearLayout llMorning, @NonNull LinearLayout llMorningEvening,
      @NonNull LinearLayout llPushSettings, @NonNull LinearLayout llPushSettingsItems,
      @NonNull TextView mineTvAvatar, @NonNull SwitchCompat switchAlert,
      @NonNull SwitchCompat switchAllergy, @NonNull SwitchCompat switchAqi,
      @NonNull SwitchCompat switchBluesky, @NonNull SwitchCompat switchDisturb,
      @NonNull SwitchCompat switchMorningEvening, @NonNull SwitchCompat switchRtMsg,
      @NonNull SwitchCompat switchShaobing, @NonNull SwitchCompat switchSunglow,
      @NonNull SwitchCompat switchTaifeng, @NonNull RelativeLayout topTitleCity,
      @NonNull TextView tvEvening, @NonNull TextView tvMorning, @NonNull TextView tvPushSettings,
      @NonNull TextView tvTestPush, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.llEvening = llEvening;
    this.llMoreSettings = llMoreSettings;
    this.llMorning = llMorning;
    this.llMorningEvening = llMorningEvening;
    this.llPushSettings = llPushSettings;
    this.llPushSettingsItems = llPushSettingsItems;
    this.mineTvAvatar = mineTvAvatar;
    this.switchAlert = switchAlert;
    this.switchAllergy = switchAllergy;
    this.switchAqi = switchAqi;
    this.switchBluesky = switchBluesky;
    this.switchDisturb = switchDisturb;
    this.switchMorningEvening = switchMorningEvening;
    this.switchRtMsg = switchRtMsg;
    this.switchShaobing = switchShaobing;
    this.switchSunglow = switchSunglow;
    this.switchTaifeng = switchTaifeng;
    this.topTitleCity = topTitleCity;
    this.tvEvening = tvEvening;
    this.tvMorning = tvMorning;
    this.tvPushSettings = tvPushSettings;
    this.tvTestPush = tvTestPush;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, which the caller must place or attach itself
   * when inflate was used without a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached and its root layout attributes get no
   * LayoutParams from a container.
   */
  @NonNull
  public static ActivitySettingsPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; with false it may be null.
   */
  @NonNull
  public static ActivitySettingsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_settings_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere from this layout; rootView must be a
   * LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingsPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the failing resource; the
      // generic lookup result is cast to the local's type, so a view of another class under this
      // id throws ClassCastException here instead of taking the missing-id path.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_evening;
      LinearLayout llEvening = ViewBindings.findChildViewById(rootView, id);
      if (llEvening == null) {
        break missingId;
      }

      id = R.id.ll_more_settings;
      LinearLayout llMoreSettings = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSettings == null) {
        break missingId;
      }

      id = R.id.ll_morning;
      LinearLayout llMorning = ViewBindings.findChildViewById(rootView, id);
      if (llMorning == null) {
        break missingId;
      }

      id = R.id.ll_morning_evening;
      LinearLayout llMorningEvening = ViewBindings.findChildViewById(rootView, id);
      if (llMorningEvening == null) {
        break missingId;
      }

      id = R.id.ll_push_settings;
      LinearLayout llPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (llPushSettings == null) {
        break missingId;
      }

      id = R.id.ll_push_settings_items;
      LinearLayout llPushSettingsItems = ViewBindings.findChildViewById(rootView, id);
      if (llPushSettingsItems == null) {
        break missingId;
      }

      id = R.id.mine_tv_avatar;
      TextView mineTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineTvAvatar == null) {
        break missingId;
      }

      id = R.id.switch_alert;
      SwitchCompat switchAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchAlert == null) {
        break missingId;
      }

      id = R.id.switch_allergy;
      SwitchCompat switchAllergy = ViewBindings.findChildViewById(rootView, id);
      if (switchAllergy == null) {
        break missingId;
      }

      id = R.id.switch_aqi;
      SwitchCompat switchAqi = ViewBindings.findChildViewById(rootView, id);
      if (switchAqi == null) {
        break missingId;
      }

      id = R.id.switch_bluesky;
      SwitchCompat switchBluesky = ViewBindings.findChildViewById(rootView, id);
      if (switchBluesky == null) {
        break missingId;
      }

      id = R.id.switch_disturb;
      SwitchCompat switchDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.switch_morning_evening;
      SwitchCompat switchMorningEvening = ViewBindings.findChildViewById(rootView, id);
      if (switchMorningEvening == null) {
        break missingId;
      }

      id = R.id.switch_rtMsg;
      SwitchCompat switchRtMsg = ViewBindings.findChildViewById(rootView, id);
      if (switchRtMsg == null) {
        break missingId;
      }

      id = R.id.switch_shaobing;
      SwitchCompat switchShaobing = ViewBindings.findChildViewById(rootView, id);
      if (switchShaobing == null) {
        break missingId;
      }

      id = R.id.switch_sunglow;
      SwitchCompat switchSunglow = ViewBindings.findChildViewById(rootView, id);
      if (switchSunglow == null) {
        break missingId;
      }

      id = R.id.switch_taifeng;
      SwitchCompat switchTaifeng = ViewBindings.findChildViewById(rootView, id);
      if (switchTaifeng == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_evening;
      TextView tvEvening = ViewBindings.findChildViewById(rootView, id);
      if (tvEvening == null) {
        break missingId;
      }

      id = R.id.tv_morning;
      TextView tvMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvMorning == null) {
        break missingId;
      }

      id = R.id.tv_push_settings;
      TextView tvPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSettings == null) {
        break missingId;
      }

      id = R.id.tv_test_push;
      TextView tvTestPush = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPush == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null, which is what makes the
      // @NonNull fields hold.
      return new ActivitySettingsPushBinding((LinearLayout) rootView, backImage, llEvening,
          llMoreSettings, llMorning, llMorningEvening, llPushSettings, llPushSettingsItems,
          mineTvAvatar, switchAlert, switchAllergy, switchAqi, switchBluesky, switchDisturb,
          switchMorningEvening, switchRtMsg, switchShaobing, switchSunglow, switchTaifeng,
          topTitleCity, tvEvening, tvMorning, tvPushSettings, tvTestPush, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/name form, e.g. a missing tv_title gives a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
