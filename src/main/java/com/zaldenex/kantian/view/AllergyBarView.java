/*
 * Shows one day of an allergy forecast as a bar whose height and gradient follow a level from 1 to
 * 5, together with a level label and a date label. Every constructor inflates the same item layout
 * into this view and keeps the three child views that setDateAndLevel updates.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DateUtils;
import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.LogUtil;

public class AllergyBarView extends LinearLayout {


    View  viewLevel = null;
    TextView tvDate = null;
    TextView tvLevel = null;

    public AllergyBarView(Context context) {
        super(context);
        init();
    }

    public AllergyBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AllergyBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AllergyBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        // attachToRoot is true, so rootView is this view and the children are found inside it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_allergy_day_item,this,true);
        viewLevel = rootView.findViewById(R.id.view_level);
        tvDate = rootView.findViewById(R.id.tv_date);
        tvLevel = rootView.findViewById(R.id.tv_level);

    }

    public void setDateAndLevel(String date,int level){

        // Height is level out of 5 of a 100dp bar, e.g. level 3 gives 60dp; the multiplication
        // happens before the integer division, so the pixel value is not rounded down to zero
        // first.
        viewLevel.getLayoutParams().height = DensityUtil.INSTANCE.dpToPx(getContext(), 100) * level / 5;



        // Levels outside 1 to 5 keep whatever background and label the view already had, while the
        // height still scales, so level 0 gives a zero-height bar.
        if (level == 1){
            viewLevel.setBackgroundResource(R.drawable.bg_allergy_gradident_1);
            tvLevel.setText("1级");
        }else if (level == 2){
            viewLevel.setBackgroundResource(R.drawable.bg_allergy_gradident_2);
            tvLevel.setText("2级");
        }else if (level == 3){
            viewLevel.setBackgroundResource(R.drawable.bg_allergy_gradident_3);
            tvLevel.setText("3级");
        }else if (level == 4){
            viewLevel.setBackgroundResource(R.drawable.bg_allergy_gradident_4);
            tvLevel.setText("4级");
        }else if (level == 5){
            viewLevel.setBackgroundResource(R.drawable.bg_allergy_gradident_5);
            tvLevel.setText("5级");
        }
        // Expects at least eight characters in yyyyMMdd form; characters 4 to 5 and 6 to 7 form an
        // "MM.dd" label.
        String day  = date.substring(4,6) + "." + date.substring(6,8);
        LogUtil.INSTANCE.d("-------------------->date="+date);
        // The current day shows "今天" instead of the month and day.
        if (DateUtils.isTodayV2(date,"yyyyMMdd")){
            tvDate.setText("今天");
        }else {
            tvDate.setText(day);
        }
    }
}
