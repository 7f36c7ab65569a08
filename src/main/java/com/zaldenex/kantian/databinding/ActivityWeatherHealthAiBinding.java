/*
 * Declares the data-binding holder for activity_weather_health_ai. Its public final fields expose
 * the layout's drawers, lists, input field, images, text views and three nested bindings, all
 * filled once through the protected constructor. The inflate overloads without a component fetch
 * DataBindingUtil's default component and hand off to deprecated overloads that take one, which
 * call ViewDataBinding.inflateInternal with this layout id. The bind pair works the same way on a
 * tree that already exists. Because the class is abstract, callers never construct it directly,
 * and any object returned is a concrete subclass instance.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.AutoDimensionImageView;
import com.zaldenex.kantian.view.StatusErrorView;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which obtain them
 * through ViewDataBinding.
 */
public abstract class ActivityWeatherHealthAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ConstraintLayout constraintLayoutMove;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editAi;

  @NonNull
  public final StatusErrorView errorLayout;

  @NonNull
  public final ImageView imageUploadAdd;

  @NonNull
  public final ImageView imgAiJia;

  @NonNull
  public final ImageView imgAiJp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEditExpand;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final AutoDimensionImageView imgYyBg;

  @NonNull
  public final ImageView imgYySendT;

  /**
   * This field and the next two are typed as the binding classes LayoutAiDrawerBinding,
   * LayoutAiFileAddBinding and LayoutAiLeftDrawerBinding rather than as views, so anything inside
   * them is reached through those objects.
   */
  @NonNull
  public final LayoutAiDrawerBinding layoutDrawer;

  @NonNull
  public final LayoutAiFileAddBinding layoutFile;

  @NonNull
  public final LayoutAiLeftDrawerBinding layoutLeftDrawer;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final LinearLayout linHistoryLoadMore;

  @NonNull
  public final LinearLayout linImgUpload;

  @NonNull
  public final LinearLayout linImgeLayout;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout linSelectUser;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RelativeLayout realtChangePeople;

  @NonNull
  public final RecyclerView recycleChat;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final RelativeLayout relatBottom;

  @NonNull
  public final RelativeLayout relatBottomInput;

  @NonNull
  public final RelativeLayout relatBottomYy;

  @NonNull
  public final RelativeLayout relatEdit;

  @NonNull
  public final LinearLayout rightDrawer;

  @NonNull
  public final TextView tvAiYy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNameEnd;

  @NonNull
  public final TextView tvNameStart;

  @NonNull
  public final TextView tvNetOfflineTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvYyStatus;

  /**
   * Arguments are positional and many share a type, so passing imgLeft and imgRight, or tvName and
   * tvName1, in swapped order would still compile and would misassign them silently.
   */
  protected ActivityWeatherHealthAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutAll, ConstraintLayout constraintLayoutMove,
      DrawerLayout drawerLayout, EditText editAi, StatusErrorView errorLayout,
      ImageView imageUploadAdd, ImageView imgAiJia, ImageView imgAiJp, ImageView imgBack,
      ImageView imgEditExpand, ImageView imgLeft, ImageView imgRight, ImageView imgSend,
      AutoDimensionImageView imgYyBg, ImageView imgYySendT, LayoutAiDrawerBinding layoutDrawer,
      LayoutAiFileAddBinding layoutFile, LayoutAiLeftDrawerBinding layoutLeftDrawer,
      LinearLayout leftDrawer, LinearLayout linHistoryLoadMore, LinearLayout linImgUpload,
      LinearLayout linImgeLayout, LinearLayout linRight, LinearLayout linSelectUser,
      LinearLayout linTitle, RelativeLayout realtChangePeople, RecyclerView recycleChat,
      RecyclerView recyclerGallery, RelativeLayout relatBottom, RelativeLayout relatBottomInput,
      RelativeLayout relatBottomYy, RelativeLayout relatEdit, LinearLayout rightDrawer,
      TextView tvAiYy, TextView tvName, TextView tvName1, TextView tvNameEnd, TextView tvNameStart,
      TextView tvNetOfflineTip, TextView tvTitle, TextView tvTitleDesc, TextView tvYyStatus) {
    // The component, root and local field count go to ViewDataBinding first, as Java requires;
    // each final view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutMove = constraintLayoutMove;
    this.drawerLayout = drawerLayout;
    this.editAi = editAi;
    this.errorLayout = errorLayout;
    this.imageUploadAdd = imageUploadAdd;
    this.imgAiJia = imgAiJia;
    this.imgAiJp = imgAiJp;
    this.imgBack = imgBack;
    this.imgEditExpand = imgEditExpand;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgSend = imgSend;
    this.imgYyBg = imgYyBg;
    this.imgYySendT = imgYySendT;
    this.layoutDrawer = layoutDrawer;
    this.layoutFile = layoutFile;
    this.layoutLeftDrawer = layoutLeftDrawer;
    this.leftDrawer = leftDrawer;
    this.linHistoryLoadMore = linHistoryLoadMore;
    this.linImgUpload = linImgUpload;
    this.linImgeLayout = linImgeLayout;
    this.linRight = linRight;
    this.linSelectUser = linSelectUser;
    this.linTitle = linTitle;
    this.realtChangePeople = realtChangePeople;
    this.recycleChat = recycleChat;
    this.recyclerGallery = recyclerGallery;
    this.relatBottom = relatBottom;
    this.relatBottomInput = relatBottomInput;
    this.relatBottomYy = relatBottomYy;
    this.relatEdit = relatEdit;
    this.rightDrawer = rightDrawer;
    this.tvAiYy = tvAiYy;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNameEnd = tvNameEnd;
    this.tvNameStart = tvNameStart;
    this.tvNetOfflineTip = tvNetOfflineTip;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.tvYyStatus = tvYyStatus;
  }

  @NonNull
  public static ActivityWeatherHealthAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this is the same as calling the deprecated
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherHealthAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_weather_health_ai under root, attaching it when
    // attachToRoot is true, and the explicit type argument types the result as this class.
    return ViewDataBinding.<ActivityWeatherHealthAiBinding>inflateInternal(inflater, R.layout.activity_weather_health_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherHealthAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherHealthAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag yield a detached tree, so the caller must add
    // binding.getRoot() somewhere, for example with setContentView.
    return ViewDataBinding.<ActivityWeatherHealthAiBinding>inflateInternal(inflater, R.layout.activity_weather_health_ai, null, false, component);
  }

  public static ActivityWeatherHealthAiBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherHealthAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component, the view and this layout id; the cast
    // narrows its ViewDataBinding result to this class.
    return (ActivityWeatherHealthAiBinding)bind(component, view, R.layout.activity_weather_health_ai);
  }
}
