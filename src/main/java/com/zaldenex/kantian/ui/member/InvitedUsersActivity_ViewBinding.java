/*
 * ButterKnife binding for InvitedUsersActivity: finds its back button and list by id under the
 * decor view or a given root, and nulls both on unbind.
 */
package com.zaldenex.kantian.ui.member;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class InvitedUsersActivity_ViewBinding implements Unbinder {
  private InvitedUsersActivity target;

  public InvitedUsersActivity_ViewBinding(InvitedUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitedUsersActivity_ViewBinding(InvitedUsersActivity target, View source) {
    this.target = target;

    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    target.mInvitedUsersRV = Utils.findRequiredViewAsType(source, R.id.rv_invited_users, "field 'mInvitedUsersRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvitedUsersActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImage = null;
    target.mInvitedUsersRV = null;
  }
}
