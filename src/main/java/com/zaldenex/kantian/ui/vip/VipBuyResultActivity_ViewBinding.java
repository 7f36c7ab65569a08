/*
 * Assigns the nine @BindView fields of VipBuyResultActivity from a view tree and clears them
 * again. The one-argument constructor searches the activity's window decor view. The two-argument
 * form looks up each id inside source, and Butter Knife's findRequired helpers throw when a view
 * is missing or has the wrong type, so a layout change that drops an id fails at bind time.
 */
package com.zaldenex.kantian.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class VipBuyResultActivity_ViewBinding implements Unbinder {
  private VipBuyResultActivity target;

  @UiThread
  public VipBuyResultActivity_ViewBinding(VipBuyResultActivity target) {
    // Delegates with the decor view so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipBuyResultActivity_ViewBinding(VipBuyResultActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.nextPayTimeLl = Utils.findRequiredViewAsType(source, R.id.next_pay_time_parent_ll, "field 'nextPayTimeLl'", LinearLayout.class);
    // Looked up without a type cast because the field is a plain View.
    target.nextPayTimeLineView = Utils.findRequiredView(source, R.id.next_pay_time_line_view, "field 'nextPayTimeLineView'");
    target.productTypeTv = Utils.findRequiredViewAsType(source, R.id.product_type_tv, "field 'productTypeTv'", TextView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.nextPayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_next_pay_time, "field 'nextPayTimeTv'", TextView.class);
    target.ordinaryProductLl = Utils.findRequiredViewAsType(source, R.id.ordinary_product_ll, "field 'ordinaryProductLl'", LinearLayout.class);
    target.autoPayProductLl = Utils.findRequiredViewAsType(source, R.id.auto_pay_product_ll, "field 'autoPayProductLl'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBuyResultActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.nextPayTimeLl = null;
    target.nextPayTimeLineView = null;
    target.productTypeTv = null;
    target.productNameTv = null;
    target.nextPayTimeTv = null;
    target.ordinaryProductLl = null;
    target.autoPayProductLl = null;
    target.tvDesc = null;
  }
}
