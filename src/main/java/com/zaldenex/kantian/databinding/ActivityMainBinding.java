/*
 * Binds the views of the activity_main layout so callers reach each one through a typed final
 * field instead of repeated lookups. Callers get an instance from an inflate overload, which
 * inflates the layout and hands the new root to bind, or by calling bind directly on an already
 * inflated tree. bind resolves every child id under the root and passes the results to the private
 * constructor, so a constructed binding holds a non-null reference for each field. If any required
 * child is absent, no binding is built and bind throws instead.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.AutofitViewPager;
import com.zaldenex.kantian.view.StatusNestedScrollView;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, and only bind
 * calls that constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top of the bound tree, handed out by getRoot; bind casts it to RelativeLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout;

  @NonNull
  public final ImageView addCityImagePaper;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child with this id.
   */
  @NonNull
  public final RelativeLayout allRelativeLayout;

  @NonNull
  public final TextView cityAddsName;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout favoriteAddressRotation;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final LinearLayout homeCloudLinearLayout;

  @NonNull
  public final ImageView homeCloudPicture;

  @NonNull
  public final TextView homeCloudText;

  @NonNull
  public final LinearLayout homeLinearLayout;

  @NonNull
  public final ImageView homePageLegendImage;

  @NonNull
  public final RelativeLayout homePageLegendRelativeLayout;

  @NonNull
  public final RelativeLayout homePicture;

  @NonNull
  public final LinearLayout homeRadarLinearLayout;

  @NonNull
  public final ImageView homeRadarPicture;

  @NonNull
  public final TextView homeRadarText;

  @NonNull
  public final RelativeLayout locationButtenRelativeLayout;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final LinearLayout noNetwork;

  @NonNull
  public final LinearLayout noPositioning;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final StatusNestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchLon;

  @NonNull
  public final ImageView setLocation;

  @NonNull
  public final ImageView sharePictures;

  @NonNull
  public final RelativeLayout topTitleCity;

  @NonNull
  public final View topView;

  @NonNull
  public final View topViewWatht;

  @NonNull
  public final ImageView tostImage;

  @NonNull
  public final TextView tostText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userImage1;

  @NonNull
  public final AutofitViewPager vp;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView worldImage;

  @NonNull
  public final RelativeLayout worldRelativeLayout;

  @NonNull
  public final ImageView worldView;

  /**
   * Private, so bind is the only way to create a binding; it stores the views as given and checks
   * nothing itself, relying on bind to have rejected every missing view first.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout, @NonNull ImageView addCityImagePaper,
      @NonNull RelativeLayout allRelativeLayout, @NonNull TextView cityAddsName,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout favoriteAddressRotation,
      @NonNull ImageView fullScreen, @NonNull LinearLayout homeCloudLinearLayout,
      @NonNull ImageView homeCloudPicture, @NonNull TextView homeCloudText,
      @NonNull LinearLayout homeLinearLayout, @NonNull ImageView homePageLegendImage,
      @NonNull RelativeLayout homePageLegendRelativeLayout, @NonNull RelativeLayout homePicture,
      @NonNull LinearLayout homeRadarLinearLayout, @NonNull ImageView homeRadarPicture,
      @NonNull TextView homeRadarText, @NonNull RelativeLayout locationButtenRelativeLayout,
      @NonNull LinearLayout mainLinear, @NonNull LinearLayout noNetwork,
      @NonNull LinearLayout noPositioning, @NonNull ViewPager pager,
      @NonNull StatusNestedScrollView scrollView, @NonNull LinearLayout searchLon,
      @NonNull ImageView setLocation, @NonNull ImageView sharePictures,
      @NonNull RelativeLayout topTitleCity, @NonNull View topView, @NonNull View topViewWatht,
      @NonNull ImageView tostImage, @NonNull TextView tostText, @NonNull ImageView userImage,
      @NonNull ImageView userImage1, @NonNull AutofitViewPager vp, @NonNull WebView webView,
      @NonNull ImageView worldImage, @NonNull RelativeLayout worldRelativeLayout,
      @NonNull ImageView worldView) {
    this.rootView = rootView;
    this.RelativeLayout = RelativeLayout;
    this.addCityImagePaper = addCityImagePaper;
    this.allRelativeLayout = allRelativeLayout;
    this.cityAddsName = cityAddsName;
    this.coordinatorLayout = coordinatorLayout;
    this.favoriteAddressRotation = favoriteAddressRotation;
    this.fullScreen = fullScreen;
    this.homeCloudLinearLayout = homeCloudLinearLayout;
    this.homeCloudPicture = homeCloudPicture;
    this.homeCloudText = homeCloudText;
    this.homeLinearLayout = homeLinearLayout;
    this.homePageLegendImage = homePageLegendImage;
    this.homePageLegendRelativeLayout = homePageLegendRelativeLayout;
    this.homePicture = homePicture;
    this.homeRadarLinearLayout = homeRadarLinearLayout;
    this.homeRadarPicture = homeRadarPicture;
    this.homeRadarText = homeRadarText;
    this.locationButtenRelativeLayout = locationButtenRelativeLayout;
    this.mainLinear = mainLinear;
    this.noNetwork = noNetwork;
    this.noPositioning = noPositioning;
    this.pager = pager;
    this.scrollView = scrollView;
    this.searchLon = searchLon;
    this.setLocation = setLocation;
    this.sharePictures = sharePictures;
    this.topTitleCity = topTitleCity;
    this.topView = topView;
    this.topViewWatht = topViewWatht;
    this.tostImage = tostImage;
    this.tostText = tostText;
    this.userImage = userImage;
    this.userImage1 = userImage1;
    this.vp = vp;
    this.webView = webView;
    this.worldImage = worldImage;
    this.worldRelativeLayout = worldRelativeLayout;
    this.worldView = worldView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast to use the root
   * as that layout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater ignores the
   * layout attributes on the XML root element.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted, so LayoutInflater returns
    // the inflated root rather than the parent; the parent, when given, is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated view; with attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other tree, so a layout
    // missing an id fails here too.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and that contains each id below, whether
   * or not it came from inflate.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single failure exit: each lookup first stores its id, so a break
    // leaves id holding exactly the id that failed. For example, if R.id.full_screen resolves but
    // R.id.home_cloud_linearLayout does not, the block is left with id set to
    // R.id.home_cloud_linearLayout and nothing after it is looked up.
    missingId: {
      id = R.id.RelativeLayout;
      // findChildViewById searches the descendants of rootView for the id, and its generic result
      // takes the local variable's type, so a view of another class under this id fails with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout RelativeLayout = ViewBindings.findChildViewById(rootView, R.id.RelativeLayout);
      if (RelativeLayout == null) {
        break missingId;
      }

      id = R.id.add_city_image_paper;
      ImageView addCityImagePaper = ViewBindings.findChildViewById(rootView, R.id.add_city_image_paper);
      if (addCityImagePaper == null) {
        break missingId;
      }

      // No lookup is made here; this cast runs after the first two lookups, so a root that is not
      // a RelativeLayout throws a ClassCastException at this point instead of the missing-view
      // exception.
      RelativeLayout allRelativeLayout = (RelativeLayout) rootView;

      id = R.id.city_adds_name;
      TextView cityAddsName = ViewBindings.findChildViewById(rootView, R.id.city_adds_name);
      if (cityAddsName == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.favorite_address_rotation;
      RelativeLayout favoriteAddressRotation = ViewBindings.findChildViewById(rootView, R.id.favorite_address_rotation);
      if (favoriteAddressRotation == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, R.id.full_screen);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.home_cloud_linearLayout;
      LinearLayout homeCloudLinearLayout = ViewBindings.findChildViewById(rootView, R.id.home_cloud_linearLayout);
      if (homeCloudLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_cloud_picture;
      ImageView homeCloudPicture = ViewBindings.findChildViewById(rootView, R.id.home_cloud_picture);
      if (homeCloudPicture == null) {
        break missingId;
      }

      id = R.id.home_cloud_text;
      TextView homeCloudText = ViewBindings.findChildViewById(rootView, R.id.home_cloud_text);
      if (homeCloudText == null) {
        break missingId;
      }

      id = R.id.home_linearLayout;
      LinearLayout homeLinearLayout = ViewBindings.findChildViewById(rootView, R.id.home_linearLayout);
      if (homeLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_page_legend_image;
      ImageView homePageLegendImage = ViewBindings.findChildViewById(rootView, R.id.home_page_legend_image);
      if (homePageLegendImage == null) {
        break missingId;
      }

      id = R.id.home_page_legend_relativeLayout;
      RelativeLayout homePageLegendRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.home_page_legend_relativeLayout);
      if (homePageLegendRelativeLayout == null) {
        break missingId;
      }

      id = R.id.home_picture;
      RelativeLayout homePicture = ViewBindings.findChildViewById(rootView, R.id.home_picture);
      if (homePicture == null) {
        break missingId;
      }

      id = R.id.home_radar_linearLayout;
      LinearLayout homeRadarLinearLayout = ViewBindings.findChildViewById(rootView, R.id.home_radar_linearLayout);
      if (homeRadarLinearLayout == null) {
        break missingId;
      }

      id = R.id.home_radar_picture;
      ImageView homeRadarPicture = ViewBindings.findChildViewById(rootView, R.id.home_radar_picture);
      if (homeRadarPicture == null) {
        break missingId;
      }

      id = R.id.home_radar_text;
      TextView homeRadarText = ViewBindings.findChildViewById(rootView, R.id.home_radar_text);
      if (homeRadarText == null) {
        break missingId;
      }

      id = R.id.location_butten_relativeLayout;
      RelativeLayout locationButtenRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.location_butten_relativeLayout);
      if (locationButtenRelativeLayout == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, R.id.main_linear);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.no_network;
      LinearLayout noNetwork = ViewBindings.findChildViewById(rootView, R.id.no_network);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.no_positioning;
      LinearLayout noPositioning = ViewBindings.findChildViewById(rootView, R.id.no_positioning);
      if (noPositioning == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scrollView;
      StatusNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_lon;
      LinearLayout searchLon = ViewBindings.findChildViewById(rootView, R.id.search_lon);
      if (searchLon == null) {
        break missingId;
      }

      id = R.id.set_location;
      ImageView setLocation = ViewBindings.findChildViewById(rootView, R.id.set_location);
      if (setLocation == null) {
        break missingId;
      }

      id = R.id.share_pictures;
      ImageView sharePictures = ViewBindings.findChildViewById(rootView, R.id.share_pictures);
      if (sharePictures == null) {
        break missingId;
      }

      id = R.id.top_title_city;
      RelativeLayout topTitleCity = ViewBindings.findChildViewById(rootView, R.id.top_title_city);
      if (topTitleCity == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class under this id is accepted.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      // Like topView, typed as plain View, so only presence is checked, not class.
      id = R.id.top_view_watht;
      View topViewWatht = ViewBindings.findChildViewById(rootView, R.id.top_view_watht);
      if (topViewWatht == null) {
        break missingId;
      }

      id = R.id.tost_image;
      ImageView tostImage = ViewBindings.findChildViewById(rootView, R.id.tost_image);
      if (tostImage == null) {
        break missingId;
      }

      id = R.id.tost_text;
      TextView tostText = ViewBindings.findChildViewById(rootView, R.id.tost_text);
      if (tostText == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, R.id.user_image);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image1;
      ImageView userImage1 = ViewBindings.findChildViewById(rootView, R.id.user_image1);
      if (userImage1 == null) {
        break missingId;
      }

      id = R.id.vp;
      AutofitViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      id = R.id.world_image;
      ImageView worldImage = ViewBindings.findChildViewById(rootView, R.id.world_image);
      if (worldImage == null) {
        break missingId;
      }

      id = R.id.world_relativeLayout;
      RelativeLayout worldRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.world_relativeLayout);
      if (worldRelativeLayout == null) {
        break missingId;
      }

      id = R.id.world_view;
      ImageView worldView = ViewBindings.findChildViewById(rootView, R.id.world_view);
      if (worldView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order, since many neighbours share a type and a swap would still compile while
      // binding the wrong views.
      return new ActivityMainBinding((RelativeLayout) rootView, RelativeLayout, addCityImagePaper,
          allRelativeLayout, cityAddsName, coordinatorLayout, favoriteAddressRotation, fullScreen,
          homeCloudLinearLayout, homeCloudPicture, homeCloudText, homeLinearLayout,
          homePageLegendImage, homePageLegendRelativeLayout, homePicture, homeRadarLinearLayout,
          homeRadarPicture, homeRadarText, locationButtenRelativeLayout, mainLinear, noNetwork,
          noPositioning, pager, scrollView, searchLon, setLocation, sharePictures, topTitleCity,
          topView, topViewWatht, tostImage, tostText, userImage, userImage1, vp, webView,
          worldImage, worldRelativeLayout, worldView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the message carries the failing id; the exception type is the ordinary
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
