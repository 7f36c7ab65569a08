// Stand-in for AndroidPicker's birthday picker: year, month and day wheels (the last 100 years); ok reports the date.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

import java.util.Calendar;

public class BirthdayPicker extends ModalDialog {
    private final DatePicker datePicker;
    private OnDatePickedListener onDatePickedListener;

    public BirthdayPicker(Activity activity) {
        super(activity);
        // A platform DatePicker stands in for AndroidPicker's wheels, so its look follows the
        // theme's date picker mode, which is a calendar on Material themes.
        datePicker = new DatePicker(activity);
        Calendar now = Calendar.getInstance();
        datePicker.setMaxDate(now.getTimeInMillis());
        now.add(Calendar.YEAR, -100);
        datePicker.setMinDate(now.getTimeInMillis());
    }

    @Override
    protected View createBodyView() {
        return datePicker;
    }

    /** Month is 1 to 12. */
    public void setDefaultValue(int year, int month, int day) {
        datePicker.updateDate(year, month - 1, day);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) { onDatePickedListener = listener; }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        }
    }
}
