/*
 * Holds typed references to the views of activity_about: a body container, a TitleLayout and
 * twenty text views. Static factories build the binding by inflating the layout or binding an
 * existing view. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads that reach ViewDataBinding with this layout's id. A concrete
 * subclass maps the inflated views and passes all of them to the protected constructor, which only
 * stores them.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBody;

  /**
   * Typed as the custom TitleLayout, so callers get that class's members without a cast.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCopyDouYin;

  @NonNull
  public final TextView tvCopyKuaiShou;

  @NonNull
  public final TextView tvCopyRedBook;

  @NonNull
  public final TextView tvCopyWeChatVideo;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDouYin;

  @NonNull
  public final TextView tvDouYinNumber;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvKuaiShou;

  @NonNull
  public final TextView tvKuaiShouNumber;

  @NonNull
  public final TextView tvPrivace;

  @NonNull
  public final TextView tvRedBook;

  @NonNull
  public final TextView tvRedBookNumber;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvVadio;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvWeChatVideoNumber;

  /**
   * Argument order must match the order the subclass passes its slots in; because twenty of the
   * arguments are TextView, a swap compiles but wires the wrong field to a view.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBody, TitleLayout titleLayout, TextView tvAbout, TextView tvAgreement,
      TextView tvCopyDouYin, TextView tvCopyKuaiShou, TextView tvCopyRedBook,
      TextView tvCopyWeChatVideo, TextView tvData, TextView tvDouYin, TextView tvDouYinNumber,
      TextView tvInvite, TextView tvKuaiShou, TextView tvKuaiShouNumber, TextView tvPrivace,
      TextView tvRedBook, TextView tvRedBookNumber, TextView tvTeam, TextView tvVadio,
      TextView tvVersion, TextView tvWeChat, TextView tvWeChatVideoNumber) {
    // The component, root and local field count are passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBody = llBody;
    this.titleLayout = titleLayout;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvCopyDouYin = tvCopyDouYin;
    this.tvCopyKuaiShou = tvCopyKuaiShou;
    this.tvCopyRedBook = tvCopyRedBook;
    this.tvCopyWeChatVideo = tvCopyWeChatVideo;
    this.tvData = tvData;
    this.tvDouYin = tvDouYin;
    this.tvDouYinNumber = tvDouYinNumber;
    this.tvInvite = tvInvite;
    this.tvKuaiShou = tvKuaiShou;
    this.tvKuaiShouNumber = tvKuaiShouNumber;
    this.tvPrivace = tvPrivace;
    this.tvRedBook = tvRedBook;
    this.tvRedBookNumber = tvRedBookNumber;
    this.tvTeam = tvTeam;
    this.tvVadio = tvVadio;
    this.tvVersion = tvVersion;
    this.tvWeChat = tvWeChat;
    this.tvWeChatVideoNumber = tvWeChatVideoNumber;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_about and adds it to root when attachToRoot is true; otherwise root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, delegating through the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_about; the result of ViewDataBinding.bind is
    // cast to this type, so the view must come from that layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
