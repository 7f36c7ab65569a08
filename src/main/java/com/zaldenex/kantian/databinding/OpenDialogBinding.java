/*
 * Binds a dialog layout whose LinearLayout root holds three TextViews: cancel, determine and name.
 * Inflate builds the tree and calls bind. Bind checks the three views in that order and throws a
 * NullPointerException naming the first one that is missing.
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

public final class OpenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView determine;

  @NonNull
  public final TextView name;

  private OpenDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView determine, @NonNull TextView name) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.determine = determine;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout root handed to bind; passing true for
    // attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if cancel is found but determine is not, id stays R.id.determine, name is never
    // looked up, and the message names determine.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = ViewBindings.findChildViewById(rootView, id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new OpenDialogBinding((LinearLayout) rootView, cancel, determine, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
