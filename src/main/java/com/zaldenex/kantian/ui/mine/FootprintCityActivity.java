/*
 * Shows one switch that reads and writes the footprint-city flag in AppCache, plus a back button
 * that closes the page.
 */
package com.zaldenex.kantian.ui.mine;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

public class FootprintCityActivity extends AppCompatActivity {

    @BindView(R.id.back_image)
    ImageView mBackIV;

    @BindView(R.id.switch_footprint)
    SwitchCompat mSwitchCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint_city);
        ButterKnife.bind(this);

        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        mBackIV.setOnClickListener((view) -> {
            finish();
        });

        // Set before the listener is attached, so loading the stored value does not trigger a
        // write back.
        mSwitchCompat.setChecked(AppCache.INSTANCE.getFootprintCityEnable());

        mSwitchCompat.setOnCheckedChangeListener((view, isChecked) -> {
            // Each toggle is saved at once, with no confirm step.
            AppCache.INSTANCE.setFootprintCityEnable(isChecked);
        });

    }
}
