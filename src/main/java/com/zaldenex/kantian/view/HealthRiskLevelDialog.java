/*
 * Shows the dialog_risk_level layout as a dialog with a transparent window background, sized to
 * 90% of the screen width, which closes when its tv_i_know view is clicked.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaldenex.kantian.R;

/**
 * 风险等级说明弹窗
 */
public class HealthRiskLevelDialog extends Dialog {

    public HealthRiskLevelDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_risk_level);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // On a 1080 px wide screen the dialog window is 972 px wide.
        params.width = (int) (getScreenWidth() * 0.9);
        getWindow().setAttributes(params);

        TextView tvKnow = findViewById(R.id.tv_i_know);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth(){
        // Width in pixels from the default display's metrics.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
