/*
 * Connects BindingMobilePhoneActivity's six fields to views found under a root view and sends taps
 * on four of those views to its onClick. The one-argument constructor searches the window's decor
 * view, so it has to run after the content view is set; findRequiredView throws for any id that is
 * not found. The clicks array keeps the four click views so unbind can detach their listeners
 * after clearing the fields.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

/**
 * Binds BindingMobilePhoneActivity's views and click handlers with ButterKnife. unbind may run only
 * once per instance.
 */
public class BindingMobilePhoneActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; the null check there treats it as the bound flag.
     */
    private BindingMobilePhoneActivity target;

    private final View[] clicks;

    public BindingMobilePhoneActivity_ViewBinding(BindingMobilePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindingMobilePhoneActivity_ViewBinding(BindingMobilePhoneActivity target, View source) {
        this.target = target;
        // The view must exist under source and be of the named class, or an exception is thrown
        // that names the field through the message string.
        target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", ImageView.class);
        target.phone_number_editText = Utils.findRequiredViewAsType(source, R.id.phone_number_editText, "field 'phone_number_editText'", EditText.class);
        target.pass_world_editText = Utils.findRequiredViewAsType(source, R.id.pass_world_editText, "field 'pass_world_editText'", EditText.class);
        target.get_verification_code = Utils.findRequiredViewAsType(source, R.id.get_verification_code, "field 'get_verification_code'", TextView.class);
        target.login_butten_code = Utils.findRequiredViewAsType(source, R.id.login_butten_code, "field 'login_butten_code'", TextView.class);
        target.delete_telephone = Utils.findRequiredViewAsType(source, R.id.delete_telephone, "field 'delete_telephone'", ImageView.class);

        // Every listed id routes to the one onClick; the debouncing listener drops a repeat tap.
        int[] ids = {R.id.back_image, R.id.get_verification_code, R.id.login_butten_code, R.id.delete_telephone};
        // The same ids are looked up again here, so these are the very view objects already stored
        // in the fields.
        clicks = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clicks[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            clicks[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // p0 is the tapped view, so onClick can tell the four apart by their ids.
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        BindingMobilePhoneActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;
        target.back_image = null;
        target.phone_number_editText = null;
        target.pass_world_editText = null;
        target.get_verification_code = null;
        target.login_butten_code = null;
        target.delete_telephone = null;
        // Each listener holds target, so removing them drops those references to the activity.
        for (View v : clicks) v.setOnClickListener(null);
    }
}
