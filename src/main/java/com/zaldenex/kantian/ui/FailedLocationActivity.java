/*
 * Shows the activity_failed_location layout full screen with a transparent status bar, and closes
 * when the back image is tapped.
 */
package com.zaldenex.kantian.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

public class FailedLocationActivity extends AppCompatActivity {

    @BindView(R.id.back_image)
    ImageView mBackIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failed_location);
        // Must run after setContentView so that back_image exists; mBackIV is null until this
        // call.
        ButterKnife.bind(this);
        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        // Tapping the back image simply finishes the activity, with no result set.
        mBackIV.setOnClickListener(v -> {
            finish();
        });
    }

}
