/*
 * Builds a legend dialog entirely in code. A white vertical LinearLayout with 16dp padding holds
 * one row per typhoon level code, and each row has a 10dp coloured dot followed by the level's
 * display name. TaifengUtil supplies both the drawable and the text, looked up by the same code,
 * so adding a code to LEVELS adds a row. Tapping the root closes the dialog.
 */
package com.zaldenex.kantian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldenex.kantian.util.DensityUtil;
import com.zaldenex.kantian.util.TaifengUtil;

/**
 * 台风等级颜色图例：每个等级一个色点和名称，点击任意处关闭。
 */
public class TfColorSampleDialog extends Dialog {
    /**
     * Array order is the on-screen row order, from top to bottom.
     */
    private static final String[] LEVELS = {"TD", "TS", "STS", "TY", "STY", "SuperTY"};

    public TfColorSampleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = getContext();
        int pad = DensityUtil.INSTANCE.dpToPx(ctx, 16);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        for (String level : LEVELS) {
            LinearLayout row = new LinearLayout(ctx);
            row.setGravity(Gravity.CENTER_VERTICAL);
            View dot = new View(ctx);
            dot.setBackgroundResource(TaifengUtil.getTfStrongerDrawableV2(level));
            int size = DensityUtil.INSTANCE.dpToPx(ctx, 10);
            row.addView(dot, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(ctx);
            name.setText(TaifengUtil.getTfStrongerType(level));
            // With 16dp padding, the name sits 8dp to the right of the dot and has 4dp above and
            // below it.
            name.setPadding(pad / 2, pad / 4, 0, pad / 4);
            row.addView(name);
            root.addView(row);
        }
        // Only the root has a listener. Rows and labels are not clickable, so taps on them pass up
        // to the root and dismiss the dialog.
        root.setOnClickListener(v -> dismiss());
        setContentView(root);
    }
}
