/*
 * Binds the activity_profile layout, a LinearLayout root, to sixteen typed children: two
 * ImageViews, seven LinearLayouts and seven TextViews. inflate creates the tree detached and
 * passes its root to bind. bind resolves all sixteen ids in a fixed order. It either builds the
 * binding with every field non-null or throws, naming the first id it could not find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llConstellation;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView mineTvAvatar;

  @NonNull
  public final LinearLayout topTitleCity;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. Argument order must match bind's final call exactly: several parameters share a type
   * (six LinearLayout rows plus topTitleCity, two ImageViews, seven TextViews), so a swap would
   * still compile but bind the wrong views.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llConstellation,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llNickname,
      @NonNull TextView mineTvAvatar, @NonNull LinearLayout topTitleCity,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthday, @NonNull TextView tvConstellation,
      @NonNull TextView tvGender, @NonNull TextView tvNickname, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.ivAvatar = ivAvatar;
    this.llAddress = llAddress;
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llConstellation = llConstellation;
    this.llGender = llGender;
    this.llNickname = llNickname;
    this.mineTvAvatar = mineTvAvatar;
    this.topTitleCity = topTitleCity;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvGender = tvGender;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the profile layout's root. When
    // attachToParent is true, the root is added to parent afterward, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id first, then looks the view up, and a break carries that id out. If
    // ll_gender and tv_save are both absent, the message names ll_gender, the earlier of the two.
    missingId: {
      // Lookups search only under rootView, so the same id used in another layout does not
      // interfere here.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_constellation;
      LinearLayout llConstellation = ViewBindings.findChildViewById(rootView, id);
      if (llConstellation == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.mine_tv_avatar;
      TextView mineTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineTvAvatar == null) {
        break missingId;
      }

      // top_title_city is bound as a LinearLayout like the ll_ rows. Its type is enforced by this
      // assignment, not by its name.
      id = R.id.top_title_city;
      LinearLayout topTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (topTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, backImage, ivAvatar, llAddress,
          llAvatar, llBirthday, llConstellation, llGender, llNickname, mineTvAvatar, topTitleCity,
          tvAddress, tvBirthday, tvConstellation, tvGender, tvNickname, tvSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
