/*
 * Binds the views of a PushWarningDetailsActivity layout into that activity's fields and routes
 * clicks on three of them (the warning image, the button text and the retry button) to the
 * activity's single onClick method. The constructor looks up each view by id in a root view. Any
 * id that is missing, or a view of the wrong type, fails at once with an exception whose message
 * names the field. unbind undoes the work exactly once. It nulls every field it set and detaches
 * the three click listeners, and it throws if it is called again.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.AutofitViewPager;
import com.zaldenex.kantian.view.IndicatorView;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

public class PushWarningDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; unbind checks it for null to detect a second call.
     */
    private PushWarningDetailsActivity target;
    /**
     * The warning image, button text and retry views are kept here only so that unbind can remove
     * their click listeners after the activity's fields are cleared.
     */
    private View ivWarningImgView;
    private View buttonTextView;
    private View clickRetryView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public PushWarningDetailsActivity_ViewBinding(PushWarningDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the target's fields in the order below; the first view that cannot be found or cast
     * throws, and the fields after it stay unset.
     */
    public PushWarningDetailsActivity_ViewBinding(final PushWarningDetailsActivity target, View source) {
        this.target = target;
        target.titleLayout = (TitleLayout) Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
        target.titleLayoutErr = (TitleLayout) Utils.findRequiredViewAsType(source, R.id.title_layout_err, "field 'titleLayoutErr'", TitleLayout.class);
        target.titleLayoutNet = (TitleLayout) Utils.findRequiredViewAsType(source, R.id.title_layout_net, "field 'titleLayoutNet'", TitleLayout.class);
        target.viewPager = (AutofitViewPager) Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutofitViewPager.class);
        target.indicatorView = (IndicatorView) Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", IndicatorView.class);
        View view;
        // One lookup serves both the field and the click handler; the description string names
        // both so a failure message points at each use.
        view = Utils.findRequiredView(source, R.id.iv_warning_img, "field 'ivWarningImg' and method 'onClick'");
        target.ivWarningImg = (ImageView) Utils.castView(view, R.id.iv_warning_img, "field 'ivWarningImg'", ImageView.class);
        ivWarningImgView = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No cast here: the result type follows from the class argument, unlike the casting lines
        // around it.
        target.explainationText = Utils.findRequiredViewAsType(source, R.id.explainationText, "field 'explainationText'", TextView.class);
        target.alert_has_expired = (TextView) Utils.findRequiredViewAsType(source, R.id.alert_has_expired, "field 'alert_has_expired'", TextView.class);
        target.alert_has_expired1 = (TextView) Utils.findRequiredViewAsType(source, R.id.alert_has_expired1, "field 'alert_has_expired1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_text, "field 'button_text' and method 'onClick'");
        target.button_text = (TextView) Utils.castView(view, R.id.button_text, "field 'button_text'", TextView.class);
        buttonTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listViewGuide = (ListView) Utils.findRequiredViewAsType(source, R.id.listViewGuide, "field 'listViewGuide'", ListView.class);
        // Bound as a plain View, so only View methods such as visibility changes are available on
        // this field.
        target.llDefenseGuide = Utils.findRequiredView(source, R.id.ll_defense_guide, "field 'llDefenseGuide'");
        target.normalLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.normalLayout, "field 'normalLayout'", LinearLayout.class);
        target.errorLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
        target.abnormal_network_connection = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.abnormal_network_connection, "field 'abnormal_network_connection'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.click_retry, "field 'click_retry' and method 'onClick'");
        target.click_retry = (Button) Utils.castView(view, R.id.click_retry, "field 'click_retry'", Button.class);
        clickRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Also bound without a cast; the view type comes from the ScrollView class argument.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local, then nulls the field before clearing, so any later unbind
        // call fails with "Bindings already cleared.".
        PushWarningDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls every field the constructor set, so the activity keeps no view references after
        // unbinding.
        target.titleLayout = null;
        target.titleLayoutErr = null;
        target.titleLayoutNet = null;
        target.viewPager = null;
        target.indicatorView = null;
        target.ivWarningImg = null;
        target.explainationText = null;
        target.alert_has_expired = null;
        target.alert_has_expired1 = null;
        target.button_text = null;
        target.listViewGuide = null;
        target.llDefenseGuide = null;
        target.normalLayout = null;
        target.errorLayout = null;
        target.abnormal_network_connection = null;
        target.click_retry = null;
        target.scrollView = null;
        // Detaching the listeners stops these views from calling back into the activity once the
        // bindings are gone.
        ivWarningImgView.setOnClickListener(null);
        ivWarningImgView = null;
        buttonTextView.setOnClickListener(null);
        buttonTextView = null;
        clickRetryView.setOnClickListener(null);
        clickRetryView = null;
    }
}
