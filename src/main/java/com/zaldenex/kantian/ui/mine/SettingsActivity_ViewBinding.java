/*
 * Connects the view fields of SettingsActivity to views in its layout and later releases them.
 * Each of the sixteen fields is found by resource id with Utils.findRequiredViewAsType, which
 * throws when the id is missing or the view has a different type. unbind clears the target and
 * then nulls every field it set, and allows only one call.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the binding was already cleared.
   */
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted field name passed with each lookup appears in the exception when a required view is
   * not found.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackIV'", ImageView.class);
    target.mAccountAndSecurityLL = Utils.findRequiredViewAsType(source, R.id.account_and_security, "field 'mAccountAndSecurityLL'", LinearLayout.class);
    target.llPush = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'llPush'", LinearLayout.class);
    target.llIndividuation = Utils.findRequiredViewAsType(source, R.id.ll_individuation, "field 'llIndividuation'", LinearLayout.class);
    target.llWidget = Utils.findRequiredViewAsType(source, R.id.ll_widget, "field 'llWidget'", LinearLayout.class);
    target.mAuthManagementLL = Utils.findRequiredViewAsType(source, R.id.auth_management, "field 'mAuthManagementLL'", LinearLayout.class);
    target.mFootPrintCityLL = Utils.findRequiredViewAsType(source, R.id.foot_print_city, "field 'mFootPrintCityLL'", LinearLayout.class);
    target.tvFootStatus = Utils.findRequiredViewAsType(source, R.id.tv_foot_status, "field 'tvFootStatus'", TextView.class);
    target.mClearCacheLL = Utils.findRequiredViewAsType(source, R.id.clear_cache, "field 'mClearCacheLL'", LinearLayout.class);
    target.llThirdData = Utils.findRequiredViewAsType(source, R.id.ll_third_data, "field 'llThirdData'", LinearLayout.class);
    target.llYoungProtectionProtocol = Utils.findRequiredViewAsType(source, R.id.ll_young_protection_protocol, "field 'llYoungProtectionProtocol'", LinearLayout.class);
    target.llPrivateBrief = Utils.findRequiredViewAsType(source, R.id.ll_private_brief, "field 'llPrivateBrief'", LinearLayout.class);
    // The version row is bound here but no listener is attached to it.
    target.mVersionNumberLL = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'mVersionNumberLL'", LinearLayout.class);
    target.mCacheDesc = Utils.findRequiredViewAsType(source, R.id.tv_cache_desc, "field 'mCacheDesc'", TextView.class);
    target.mVersionTV = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersionTV'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its views, so its listeners and
    // handlers must not use them.
    target.mBackIV = null;
    target.mAccountAndSecurityLL = null;
    target.llPush = null;
    target.llIndividuation = null;
    target.llWidget = null;
    target.mAuthManagementLL = null;
    target.mFootPrintCityLL = null;
    target.tvFootStatus = null;
    target.mClearCacheLL = null;
    target.llThirdData = null;
    target.llYoungProtectionProtocol = null;
    target.llPrivateBrief = null;
    target.mVersionNumberLL = null;
    target.mCacheDesc = null;
    target.mVersionTV = null;
    target.tvUpdate = null;
  }
}
