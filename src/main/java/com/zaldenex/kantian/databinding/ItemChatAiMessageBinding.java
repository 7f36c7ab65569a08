/*
 * Holds typed references to the eighteen required child views of a chat message row with a
 * LinearLayout root. These include a markdown text view, a Lottie animation view and several
 * CardViews. inflate creates the tree from R.layout.item_chat_ai_message and passes it to bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated instance or
 * throws. Callers then read the public fields and getRoot; the instance keeps no other state and
 * changes nothing by itself.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.zaldenex.kantian.R;

public final class ItemChatAiMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not looked up like the other fields but is the view passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardviewAgain;

  @NonNull
  public final CardView cardviewCopy;

  @NonNull
  public final CardView cardviewLoading;

  @NonNull
  public final CardView cardviewMore;

  @NonNull
  public final CardView cardviewSpeek;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ImageView imgSpeak;

  @NonNull
  public final LinearLayout linCardShap;

  @NonNull
  public final LinearLayout linChangeMember;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linJh;

  @NonNull
  public final LinearLayout linNoJh;

  /**
   * Declared as plain View, so any view class that carries R.id.line passes the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Typed as the markdown widget class, so callers can use its own methods without a cast; a plain
   * TextView with this id fails bind with ClassCastException.
   */
  @NonNull
  public final PrinterMarkDownTextView messageText;

  /**
   * Typed as LottieAnimationView, so a view with this id of any other class fails bind with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView tvLoading;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNoJiehe;

  /**
   * Private: bind is the only way to build an instance, and it calls this only after all eighteen
   * lookups have returned non-null.
   */
  private ItemChatAiMessageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull CardView cardviewAgain, @NonNull CardView cardviewCopy,
      @NonNull CardView cardviewLoading, @NonNull CardView cardviewMore,
      @NonNull CardView cardviewSpeek, @NonNull ConstraintLayout constraintLayoutBottom,
      @NonNull ImageView imgSpeak, @NonNull LinearLayout linCardShap,
      @NonNull LinearLayout linChangeMember, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linJh, @NonNull LinearLayout linNoJh, @NonNull View line,
      @NonNull PrinterMarkDownTextView messageText, @NonNull LottieAnimationView tvLoading,
      @NonNull TextView tvMember, @NonNull TextView tvNoJiehe) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardviewAgain = cardviewAgain;
    this.cardviewCopy = cardviewCopy;
    this.cardviewLoading = cardviewLoading;
    this.cardviewMore = cardviewMore;
    this.cardviewSpeek = cardviewSpeek;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.imgSpeak = imgSpeak;
    this.linCardShap = linCardShap;
    this.linChangeMember = linChangeMember;
    this.linContent = linContent;
    this.linJh = linJh;
    this.linNoJh = linNoJh;
    this.line = line;
    this.messageText = messageText;
    this.tvLoading = tvLoading;
    this.tvMember = tvMember;
    this.tvNoJiehe = tvNoJiehe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root is created without parent-based
    // LayoutParams and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false instead of attachToParent. With true the inflater would return parent rather
    // than the layout's root, and bind would then look up views under the wrong view.
    View root = inflater.inflate(R.layout.item_chat_ai_message, parent, false);
    // Needs a non-null parent when true; a null parent raises NullPointerException here, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAiMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // The root is cast to LinearLayout only at construction, after all lookups succeed. A root of
    // another class that has every child therefore throws ClassCastException at the return, not
    // the missing-view error.
    missingId: {
      // Lookups follow the constructor's parameter order, and only the first absent id is
      // reported. If both cardview_copy and tv_member are missing, the exception names
      // cardview_copy and tv_member is never checked.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview_again;
      CardView cardviewAgain = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAgain == null) {
        break missingId;
      }

      id = R.id.cardview_copy;
      CardView cardviewCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCopy == null) {
        break missingId;
      }

      id = R.id.cardview_loading;
      CardView cardviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLoading == null) {
        break missingId;
      }

      id = R.id.cardview_more;
      CardView cardviewMore = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMore == null) {
        break missingId;
      }

      id = R.id.cardview_speek;
      CardView cardviewSpeek = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSpeek == null) {
        break missingId;
      }

      id = R.id.constraintLayout_bottom;
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.img_speak;
      ImageView imgSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.lin_card_shap;
      LinearLayout linCardShap = ViewBindings.findChildViewById(rootView, id);
      if (linCardShap == null) {
        break missingId;
      }

      id = R.id.lin_change_member;
      LinearLayout linChangeMember = ViewBindings.findChildViewById(rootView, id);
      if (linChangeMember == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_jh;
      LinearLayout linJh = ViewBindings.findChildViewById(rootView, id);
      if (linJh == null) {
        break missingId;
      }

      id = R.id.lin_no_jh;
      LinearLayout linNoJh = ViewBindings.findChildViewById(rootView, id);
      if (linNoJh == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // R.id.messageText is one id across the app's layouts; here the view with it must be a
      // PrinterMarkDownTextView, while the user-message binding reads it as a TextView.
      id = R.id.messageText;
      PrinterMarkDownTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      LottieAnimationView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_no_jiehe;
      TextView tvNoJiehe = ViewBindings.findChildViewById(rootView, id);
      if (tvNoJiehe == null) {
        break missingId;
      }

      return new ItemChatAiMessageBinding((LinearLayout) rootView, cardview, cardviewAgain,
          cardviewCopy, cardviewLoading, cardviewMore, cardviewSpeek, constraintLayoutBottom,
          imgSpeak, linCardShap, linChangeMember, linContent, linJh, linNoJh, line, messageText,
          tvLoading, tvMember, tvNoJiehe);
    }
    // Reached only through a break, with id holding the last id tried; a missing lin_jh, for
    // example, ends with a message naming id/lin_jh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
