/*
 * Shows the screen for a missing network and lets the user retry. Each press of the button checks
 * connectivity again; if connected it opens AddCityActivity through enter(this, true), otherwise
 * it shows a toast asking the user to check network settings.
 */
package com.zaldenex.kantian.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;
import com.zaldenex.kantian.view.ToastUtil;

public class NoForstNetworkActivity extends AppCompatActivity {

    @BindView(R.id.no_first_network)
    LinearLayout no_first_network;
    @BindView(R.id.no_first_network_btn)
    Button no_first_network_btn;
    /**
     * Starts true and is overwritten by each button press, so it only holds the result of the
     * latest check.
     */
    private boolean network=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_forst_network);
        // Must come after setContentView, because binding looks up views in the layout that was
        // just set.
        ButterKnife.bind(this);
        Constants.fullScreen(this);
        StatusBarUtil.setStatusBarMode(this,true,R.color.blue_back_title_first);
    }

    @OnClick(R.id.no_first_network_btn)
    public  void onClick(View view) {

            // onClick is shared by id, so this check limits the network test to the retry button.
            if (view.getId() == R.id.no_first_network_btn) {
                network = NetWorkUtils.isNetworkConnected(this);
                if (network) {
                    AddCityActivity.enter(this,true);
                } else {
                    ToastUtil.showCus(this, "网络连接异常，请检查网络设置");
                }

        }
    }
}
