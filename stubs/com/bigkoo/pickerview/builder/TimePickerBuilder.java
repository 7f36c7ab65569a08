// Stand-in for Android-PickerView's date picker builder: keeps the options the picker uses.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public int layoutRes;
    public CustomListener customListener;
    public String title = "", cancelText = "取消", submitText = "确定";
    public boolean cancelable = true, cyclic, isDialog;
    public int gravity = android.view.Gravity.BOTTOM, bgColor = 0xFFFFFFFF, textColorCenter = 0xFF2A2A2A, contentTextSize = 18;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { startDate = start; endDate = end; return this; }
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) { layoutRes = res; customListener = listener; return this; }
    public TimePickerBuilder setTitleText(String text) { title = text; return this; }
    public TimePickerBuilder setCancelText(String text) { cancelText = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { submitText = text; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean b) { cancelable = b; return this; }
    public TimePickerBuilder isCyclic(boolean b) { cyclic = b; return this; }
    public TimePickerBuilder isDialog(boolean b) { isDialog = b; return this; }
    /**
     * This and the five setters below ignore their arguments, so labels, text offsets, divider and
     * outside colours and line spacing have no effect, unlike the library, where they change the
     * picker.
     */
    public TimePickerBuilder isCenterLabel(boolean b) { return this; }
    public TimePickerBuilder setLabel(String y, String m, String d, String h, String min, String s) { return this; }
    public TimePickerBuilder setTextXOffset(int y, int m, int d, int h, int min, int s) { return this; }
    public TimePickerBuilder setDividerColor(int color) { return this; }
    public TimePickerBuilder setOutSideColor(int color) { return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float f) { return this; }
    public TimePickerBuilder setGravity(int g) { gravity = g; return this; }
    public TimePickerBuilder setBgColor(int color) { bgColor = color; return this; }
    public TimePickerBuilder setTextColorCenter(int color) { textColorCenter = color; return this; }
    public TimePickerBuilder setContentTextSize(int size) { contentTextSize = size; return this; }

    public TimePickerView build() { return new TimePickerView(this); }
}
