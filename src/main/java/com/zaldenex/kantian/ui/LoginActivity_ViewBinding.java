/*
 * Assigns LoginActivity's thirteen view fields from a root view and attaches debouncing listeners
 * to eleven ids, all forwarding the tapped view to onClick. checked_key is a click target without
 * a field, and the two edit texts are fields without listeners. The clicks array keeps the eleven
 * click views so unbind can detach them after nulling the fields. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

/**
 * Binds LoginActivity's views and click handlers with ButterKnife. unbind may run only once per
 * instance.
 */
public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind; the check there treats null as already unbound.
     */
    private LoginActivity target;

    /**
     * Holds each view that has a listener, in the order of ids, for unbind to clear.
     */
    private final View[] clicks;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        // A missing id or a view of another class throws, naming the field through the message
        // string.
        target.back_image_no = Utils.findRequiredViewAsType(source, R.id.back_image_no, "field 'back_image_no'", ImageView.class);
        target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", ImageView.class);
        target.checked_image = Utils.findRequiredViewAsType(source, R.id.checked_image, "field 'checked_image'", ImageView.class);
        target.wx_image = Utils.findRequiredViewAsType(source, R.id.wx_image, "field 'wx_image'", ImageView.class);
        target.pass_world_editText = Utils.findRequiredViewAsType(source, R.id.pass_world_editText, "field 'pass_world_editText'", EditText.class);
        target.get_verification_code = Utils.findRequiredViewAsType(source, R.id.get_verification_code, "field 'get_verification_code'", TextView.class);
        target.abnormal_network_connection = Utils.findRequiredViewAsType(source, R.id.abnormal_network_connection, "field 'abnormal_network_connection'", LinearLayout.class);
        target.click_retry = Utils.findRequiredViewAsType(source, R.id.click_retry, "field 'click_retry'", Button.class);
        target.phone_number_editText = Utils.findRequiredViewAsType(source, R.id.phone_number_editText, "field 'phone_number_editText'", EditText.class);
        target.delete_telephone = Utils.findRequiredViewAsType(source, R.id.delete_telephone, "field 'delete_telephone'", ImageView.class);
        target.login_butten_code = Utils.findRequiredViewAsType(source, R.id.login_butten_code, "field 'login_butten_code'", TextView.class);
        target.agreement_yhxy = Utils.findRequiredViewAsType(source, R.id.agreement_yhxy, "field 'agreement_yhxy'", TextView.class);
        target.agreement_yszc = Utils.findRequiredViewAsType(source, R.id.agreement_yszc, "field 'agreement_yszc'", TextView.class);

        // Every listed id routes to the one onClick; the debouncing listener drops a repeat tap.
        int[] ids = {R.id.agreement_yszc, R.id.agreement_yhxy, R.id.checked_image, R.id.checked_key, R.id.delete_telephone,
                R.id.get_verification_code, R.id.login_butten_code, R.id.wx_image, R.id.back_image, R.id.back_image_no, R.id.click_retry};
        // Ten of these ids are also fields and return the same view objects; checked_key is kept
        // only here.
        clicks = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clicks[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            clicks[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // p0 is the tapped view, so onClick can branch on its id.
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated call stop at the check above.
        this.target = null;
        target.back_image_no = null;
        target.back_image = null;
        target.checked_image = null;
        target.wx_image = null;
        target.pass_world_editText = null;
        target.get_verification_code = null;
        target.abnormal_network_connection = null;
        target.click_retry = null;
        target.phone_number_editText = null;
        target.delete_telephone = null;
        target.login_butten_code = null;
        target.agreement_yhxy = null;
        target.agreement_yszc = null;
        // Each listener captures target, so detaching them releases those references to the
        // activity.
        for (View v : clicks) v.setOnClickListener(null);
    }
}
