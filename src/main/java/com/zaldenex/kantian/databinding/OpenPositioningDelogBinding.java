/*
 * Wraps the open_positioning_delog layout, a LinearLayout root with four TextViews, in a
 * ViewBinding. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to parent, and then pass it to bind. bind looks up each child by id and either builds the
 * binding or throws. Callers use the public final fields instead of repeated findViewById calls.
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

public final class OpenPositioningDelogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView dingweiText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView textStr;

  private OpenPositioningDelogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consentText, @NonNull TextView dingweiText, @NonNull TextView disagreeText,
      @NonNull TextView textStr) {
    this.rootView = rootView;
    this.consentText = consentText;
    this.dingweiText = dingweiText;
    this.disagreeText = disagreeText;
    this.textStr = textStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenPositioningDelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenPositioningDelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take parent's layout params
    // without adding the view. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.open_positioning_delog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenPositioningDelogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    // Lookups run in field order, and the first absent id breaks out of the block. If dingwei_text
    // and text_str are both missing, only dingwei_text is named in the exception.
    missingId: {
      id = R.id.consent_text;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.dingwei_text;
      TextView dingweiText = ViewBindings.findChildViewById(rootView, id);
      if (dingweiText == null) {
        break missingId;
      }

      id = R.id.disagree_text;
      TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
      if (disagreeText == null) {
        break missingId;
      }

      id = R.id.text_str;
      TextView textStr = ViewBindings.findChildViewById(rootView, id);
      if (textStr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-id error.
      return new OpenPositioningDelogBinding((LinearLayout) rootView, consentText, dingweiText,
          disagreeText, textStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
