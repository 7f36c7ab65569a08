/*
 * Holds typed references to a reward-video screen: its root LinearLayout and four buttons for
 * going back, loading, loading in vertical form and showing. Callers either inflate the layout,
 * optionally adding it to a parent, or hand an existing view to bind. bind resolves the four
 * buttons by ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnArvBack;

  @NonNull
  public final Button btnRewardLoad;

  @NonNull
  public final Button btnRewardLoadVertical;

  @NonNull
  public final Button btnRewardShow;

  private ActivityRewardVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnArvBack,
      @NonNull Button btnRewardLoad, @NonNull Button btnRewardLoadVertical,
      @NonNull Button btnRewardShow) {
    this.rootView = rootView;
    this.btnArvBack = btnArvBack;
    this.btnRewardLoad = btnRewardLoad;
    this.btnRewardLoadVertical = btnRewardLoadVertical;
    this.btnRewardShow = btnRewardShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and must be added or set as content
   * by the caller.
   */
  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the view is added afterwards only when attachToParent is
   * true, and parent must then be non-null or addView throws.
   */
  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_arv_back, btn_reward_load, btn_reward_load_vertical and btn_reward_show in that
   * order. A failed lookup breaks out of the labelled block with id still set to that view's ID.
   * The root must be a LinearLayout, or the cast throws a ClassCastException.
   */
  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_arv_back;
      Button btnArvBack = ViewBindings.findChildViewById(rootView, id);
      if (btnArvBack == null) {
        break missingId;
      }

      id = R.id.btn_reward_load;
      Button btnRewardLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardLoad == null) {
        break missingId;
      }

      id = R.id.btn_reward_load_vertical;
      Button btnRewardLoadVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardLoadVertical == null) {
        break missingId;
      }

      id = R.id.btn_reward_show;
      Button btnRewardShow = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardShow == null) {
        break missingId;
      }

      return new ActivityRewardVideoBinding((LinearLayout) rootView, btnArvBack, btnRewardLoad,
          btnRewardLoadVertical, btnRewardShow);
    }
    // Turns the numeric ID into its resource name so the error message identifies which required
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
