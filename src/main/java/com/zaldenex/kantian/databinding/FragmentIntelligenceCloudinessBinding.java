/*
 * Binds the cloudiness fragment's layout to typed fields. Either inflate builds the view tree from
 * R.layout.fragment_intelligence_cloudiness, or the caller already has a tree and calls bind
 * directly. Both paths end in bind, which looks up six child views by id and passes them, with the
 * FrameLayout root, to the private constructor. Only bind calls that constructor, and only after
 * every lookup succeeds, so each instance holds six non-null references and does no later lookups.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.MapContainer;

public final class FragmentIntelligenceCloudinessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView goAll;

  @NonNull
  public final RelativeLayout locationButtenRelativeLayout;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final TextView mapText;

  @NonNull
  public final Button nationwideCloudMapBtn;

  @NonNull
  public final WebView webView;

  private FragmentIntelligenceCloudinessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView goAll, @NonNull RelativeLayout locationButtenRelativeLayout,
      @NonNull MapContainer mapContainer, @NonNull TextView mapText,
      @NonNull Button nationwideCloudMapBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.goAll = goAll;
    this.locationButtenRelativeLayout = locationButtenRelativeLayout;
    this.mapContainer = mapContainer;
    this.mapText = mapText;
    this.nationwideCloudMapBtn = nationwideCloudMapBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntelligenceCloudinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied to the root and it stays detached
    // until getRoot() is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelligenceCloudinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because LayoutInflater would otherwise return the parent instead of the new
    // root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_intelligence_cloudiness, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelligenceCloudinessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.go_all;
      TextView goAll = ViewBindings.findChildViewById(rootView, id);
      if (goAll == null) {
        break missingId;
      }

      id = R.id.location_butten_relativeLayout;
      RelativeLayout locationButtenRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationButtenRelativeLayout == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_text;
      TextView mapText = ViewBindings.findChildViewById(rootView, id);
      if (mapText == null) {
        break missingId;
      }

      id = R.id.nationwide_cloud_map_btn;
      Button nationwideCloudMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (nationwideCloudMapBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if bind is
      // handed a root view that is not a FrameLayout.
      return new FragmentIntelligenceCloudinessBinding((FrameLayout) rootView, goAll,
          locationButtenRelativeLayout, mapContainer, mapText, nationwideCloudMapBtn, webView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if go_all, location_butten_relativeLayout and map_container are found but map_text
    // is not, the message names map_text and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
