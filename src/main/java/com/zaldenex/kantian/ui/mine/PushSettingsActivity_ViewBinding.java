/*
 * Fills the view fields of PushSettingsActivity from its layout and clears them again. Each field
 * is looked up by resource id under one root view with Utils.findRequiredViewAsType, which fails
 * at bind time if the id is absent or the view has another type. A layout edit that drops or
 * retypes a view therefore breaks here, before any listener code runs. unbind resets the same
 * twenty fields to null and can succeed only once per binding object.
 */
package com.zaldenex.kantian.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;

public class PushSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks this binding as spent.
     */
    private PushSettingsActivity target;

    /**
     * Searches the whole window through its decor view, so the activity must already have called
     * setContentView; otherwise every required lookup fails.
     */
    public PushSettingsActivity_ViewBinding(PushSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view that contains the layout can serve as source. The quoted string names the field in
     * the error raised when a lookup fails, so it must match the field it fills.
     */
    public PushSettingsActivity_ViewBinding(PushSettingsActivity target, View source) {
        this.target = target;

        target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackIV'", ImageView.class);
        target.mPushSettingsLL = Utils.findRequiredViewAsType(source, R.id.ll_push_settings, "field 'mPushSettingsLL'", LinearLayout.class);
        target.mPushSettingsItemLL = Utils.findRequiredViewAsType(source, R.id.ll_push_settings_items, "field 'mPushSettingsItemLL'", LinearLayout.class);
        target.mPushSettingsTV = Utils.findRequiredViewAsType(source, R.id.tv_push_settings, "field 'mPushSettingsTV'", TextView.class);
        target.mMorningLL = Utils.findRequiredViewAsType(source, R.id.ll_morning, "field 'mMorningLL'", LinearLayout.class);
        target.mEveningLL = Utils.findRequiredViewAsType(source, R.id.ll_evening, "field 'mEveningLL'", LinearLayout.class);
        target.mMorningEveningSwitch = Utils.findRequiredViewAsType(source, R.id.switch_morning_evening, "field 'mMorningEveningSwitch'", SwitchCompat.class);
        target.switchAllergy = Utils.findRequiredViewAsType(source, R.id.switch_allergy, "field 'switchAllergy'", SwitchCompat.class);
        target.switchSunglow = Utils.findRequiredViewAsType(source, R.id.switch_sunglow, "field 'switchSunglow'", SwitchCompat.class);
        target.switchTaifeng = Utils.findRequiredViewAsType(source, R.id.switch_taifeng, "field 'switchTaifeng'", SwitchCompat.class);
        target.switchBluesky = Utils.findRequiredViewAsType(source, R.id.switch_bluesky, "field 'switchBluesky'", SwitchCompat.class);
        target.mMorningEveningLL = Utils.findRequiredViewAsType(source, R.id.ll_morning_evening, "field 'mMorningEveningLL'", LinearLayout.class);
        target.mMorningTV = Utils.findRequiredViewAsType(source, R.id.tv_morning, "field 'mMorningTV'", TextView.class);
        target.mEveningTV = Utils.findRequiredViewAsType(source, R.id.tv_evening, "field 'mEveningTV'", TextView.class);
        target.switchShaobing = Utils.findRequiredViewAsType(source, R.id.switch_shaobing, "field 'switchShaobing'", SwitchCompat.class);
        target.mAlertSwitch = Utils.findRequiredViewAsType(source, R.id.switch_alert, "field 'mAlertSwitch'", SwitchCompat.class);
        target.mAQISwitch = Utils.findRequiredViewAsType(source, R.id.switch_aqi, "field 'mAQISwitch'", SwitchCompat.class);
        target.mDisturbSwitch = Utils.findRequiredViewAsType(source, R.id.switch_disturb, "field 'mDisturbSwitch'", SwitchCompat.class);
        // The field name here is the id name as it stands, unlike the m-prefixed fields around it.
        target.switch_rtMsg = Utils.findRequiredViewAsType(source, R.id.switch_rtMsg, "field 'switch_rtMsg'", SwitchCompat.class);
        target.mMoreSettings = Utils.findRequiredViewAsType(source, R.id.ll_more_settings, "field 'mMoreSettings'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read and cleared first, so a second call finds null and throws
        // IllegalStateException instead of touching the fields again.
        PushSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the view tree be released apart from the activity; the
        // activity must not use these fields after this point.
        target.mBackIV = null;
        target.mPushSettingsLL = null;
        target.mPushSettingsItemLL = null;
        target.mPushSettingsTV = null;
        target.mMorningLL = null;
        target.mEveningLL = null;
        target.mMorningEveningSwitch = null;
        target.switchAllergy = null;
        target.switchSunglow = null;
        target.switchTaifeng = null;
        target.switchBluesky = null;
        target.mMorningEveningLL = null;
        target.mMorningTV = null;
        target.mEveningTV = null;
        target.switchShaobing = null;
        target.mAlertSwitch = null;
        target.mAQISwitch = null;
        target.mDisturbSwitch = null;
        target.switch_rtMsg = null;
        target.mMoreSettings = null;
    }
}
