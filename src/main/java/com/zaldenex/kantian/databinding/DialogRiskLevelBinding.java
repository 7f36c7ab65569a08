/*
 * Binds the dialog_risk_level layout: a title, tv_i_know, five circle views and five level texts,
 * all under a LinearLayout root. The circles are held as plain View, so the layout may use any
 * view type for them, while the title, tv_i_know and level entries must be TextView or a subclass.
 * inflate hands the new root to bind. bind resolves all twelve ids in a fixed order: circles 1 to
 * 5, then the title and tv_i_know, then levels 1 to 5. It throws an exception naming the first id
 * that is absent.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class DialogRiskLevelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvCircle1 to tvCircle5 are typed View, so code that needs TextView methods on them must cast
   * them itself.
   */
  @NonNull
  public final View tvCircle1;

  @NonNull
  public final View tvCircle2;

  @NonNull
  public final View tvCircle3;

  @NonNull
  public final View tvCircle4;

  @NonNull
  public final View tvCircle5;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvIKnow;

  /**
   * tvLevel1 to tvLevel5 share their numbers with tvCircle1 to tvCircle5 in name only; nothing in
   * this binding links a circle to a level.
   */
  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  private DialogRiskLevelBinding(@NonNull LinearLayout rootView, @NonNull View tvCircle1,
      @NonNull View tvCircle2, @NonNull View tvCircle3, @NonNull View tvCircle4,
      @NonNull View tvCircle5, @NonNull TextView tvDialogTitle, @NonNull TextView tvIKnow,
      @NonNull TextView tvLevel1, @NonNull TextView tvLevel2, @NonNull TextView tvLevel3,
      @NonNull TextView tvLevel4, @NonNull TextView tvLevel5) {
    this.rootView = rootView;
    this.tvCircle1 = tvCircle1;
    this.tvCircle2 = tvCircle2;
    this.tvCircle3 = tvCircle3;
    this.tvCircle4 = tvCircle4;
    this.tvCircle5 = tvCircle5;
    this.tvDialogTitle = tvDialogTitle;
    this.tvIKnow = tvIKnow;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView attaches it only when asked, and it needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.dialog_risk_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If tv_circle_3 is missing, circles 1 and 2 are found, the break leaves id at tv_circle_3,
    // and none of the text views are looked up. A view found under a TextView id that is not a
    // TextView fails with ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.tv_circle_1;
      View tvCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle1 == null) {
        break missingId;
      }

      id = R.id.tv_circle_2;
      View tvCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle2 == null) {
        break missingId;
      }

      id = R.id.tv_circle_3;
      View tvCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle3 == null) {
        break missingId;
      }

      id = R.id.tv_circle_4;
      View tvCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle4 == null) {
        break missingId;
      }

      id = R.id.tv_circle_5;
      View tvCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle5 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_level_1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level_2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level_3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level_4;
      TextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_level_5;
      TextView tvLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel5 == null) {
        break missingId;
      }

      // The arguments are positional, and five share the type View while seven share TextView, so
      // swapping two of the same type would still compile but bind the wrong views to the fields.
      return new DialogRiskLevelBinding((LinearLayout) rootView, tvCircle1, tvCircle2, tvCircle3,
          tvCircle4, tvCircle5, tvDialogTitle, tvIKnow, tvLevel1, tvLevel2, tvLevel3, tvLevel4,
          tvLevel5);
    }
    // Converts the id left by the failing lookup into its resource name; for a missing tv_level_5,
    // all eleven earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
