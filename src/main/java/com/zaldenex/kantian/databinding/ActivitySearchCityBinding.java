/*
 * Holds typed references to a city-search screen: its root LinearLayout, a cancel text view, a
 * RecyclerView for the input-tip list, a framework SearchView and the RelativeLayout around the
 * search bar. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * existing view to bind. bind resolves the four children by ID in a fixed order and throws a
 * NullPointerException that names the first ID it cannot find.
 */
package com.zaldenex.kantian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenex.kantian.R;

public final class ActivitySearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView inputtipList;

  @NonNull
  public final SearchView keyWord;

  @NonNull
  public final RelativeLayout searchLinearLayout;

  private ActivitySearchCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView inputtipList, @NonNull SearchView keyWord,
      @NonNull RelativeLayout searchLinearLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputtipList = inputtipList;
    this.keyWord = keyWord;
    this.searchLinearLayout = searchLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, then adds the root itself only when attachToParent
   * is true. In that case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cancel, inputtip_list, keyWord and search_linearLayout in that order. id always holds
   * the ID last tried, so the thrown message names the first missing view. Each found view must
   * match its declared type, and the root must be a LinearLayout, or a ClassCastException is
   * thrown.
   */
  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inputtip_list;
      RecyclerView inputtipList = ViewBindings.findChildViewById(rootView, id);
      if (inputtipList == null) {
        break missingId;
      }

      id = R.id.keyWord;
      SearchView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.search_linearLayout;
      RelativeLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      return new ActivitySearchCityBinding((LinearLayout) rootView, cancel, inputtipList, keyWord,
          searchLinearLayout);
    }
    // Reached only when one lookup returned null; the resource name makes the failing ID readable
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
