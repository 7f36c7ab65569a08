/*
 * Shows the tide page for the current location: on view creation it requests the port tide data
 * for today's date as yyyyMMdd and the location from MyApplication, and when the reply arrives it
 * feeds the same data to two hourly chart views and their horizontal scroll rulers. Tapping the
 * map image toggles the map container between a 400dp and a 220dp height and swaps the arrow icon,
 * with teyp recording which state is shown.
 */
package com.zaldenex.kantian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.PortTideBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.view.HourlyForecastPortDownHourView;
import com.zaldenex.kantian.view.HourlyForecastPortHourView;
import com.zaldenex.kantian.view.IndexHorizontalPortDownScrollView;
import com.zaldenex.kantian.view.IndexHorizontalPortScrollView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Date;

public class PortTideFragment extends Fragment {

    @BindView(R.id.tidal_map_image)
    ImageView tidal_map_image;
    @BindView(R.id.tidal_map_relativeLayout)
    RelativeLayout tidal_map_relativeLayout;
    @BindView(R.id.hourlyForecastPortHourView)
    HourlyForecastPortHourView hourlyForecastPortHourView;
    @BindView(R.id.indexHorizontalPortScrollView)
    IndexHorizontalPortScrollView indexHorizontalPortScrollView;
    @BindView(R.id.hourlyForecastPortDownHourView)
    HourlyForecastPortDownHourView hourlyForecastPortDownHourView;
    @BindView(R.id.indexHorizontalPortDownScrollView)
    IndexHorizontalPortDownScrollView indexHorizontalPortDownScrollView;

    private int maxTemp = 0;
    private int minTemp = 0;
    /**
     * 0 means the map is at 400dp with the up icon, 1 means 220dp with the down icon; starting at
     * 0, the first tap shrinks the map.
     */
    private int teyp = 0;

    private PortTideBean portTideBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_port_tide, container, false);
        // Views must be bound before intview starts the request, because the response callback
        // writes into them.
        ButterKnife.bind(this,root);
        intview();
        return root;
    }

    private void intview() {
        getSevenDayHourlyForecastBean();
    }

    /**
     * The cast to LinearLayout.LayoutParams holds only while the map container sits directly
     * inside a LinearLayout; another parent would throw ClassCastException here.
     */
    @OnClick({R.id.tidal_map_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tidal_map_image:
                if (teyp == 1){
                    ViewGroup.LayoutParams layoutParams = tidal_map_relativeLayout.getLayoutParams();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                    int height = (int) getResources().getDimension(R.dimen.dimen_400dp);
                    params.height =  height;
                    tidal_map_relativeLayout.setLayoutParams(params);
                    teyp = 0;
                    tidal_map_image.setImageResource(R.mipmap.tidal_map_image_up);
                }else {
                    ViewGroup.LayoutParams layoutParams = tidal_map_relativeLayout.getLayoutParams();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                    int height = (int) getResources().getDimension(R.dimen.dimen_220dp);
                    params.height =  height;
                    tidal_map_relativeLayout.setLayoutParams(params);
                    teyp = 1;
                    tidal_map_image.setImageResource(R.mipmap.tidal_map_image_down);
                }
                break;
        }
    }


    /**
     * 网络请求 获取数据
     */
    private void getSevenDayHourlyForecastBean() {

        // Enqueued, so the callback runs later; by then the fragment may have left the screen,
        // which the isAdded check handles.
        Mlog.defaultApi().getPortTideBean(MyApplication.getNow_lon_lat(), TimeUtils.date2String(new Date(), "yyyyMMdd")).enqueue(new Callback<PortTideBean>() {
            @Override
            public void onResponse(Call<PortTideBean> call, Response<PortTideBean> response) {
                // A fragment that has left its screen meanwhile has no resources to lay out with.
                if (!isAdded()) {
                    return;
                }
                portTideBean = response.body();
                // A server error brings no tide to lay out.
                if (portTideBean == null || portTideBean.getResult() == null) {
                    return;
                }

                //设置点位数据
                hourlyForecastPortHourView.init(portTideBean);
                hourlyForecastPortHourView.invalidate();
                hourlyForecastPortHourView.requestLayout();

                //设置标尺
                int width = indexHorizontalPortScrollView.getWidth();
                indexHorizontalPortScrollView.setToday24HourView(hourlyForecastPortHourView, width);

                //设置点位数据
                hourlyForecastPortDownHourView.init(portTideBean);
                hourlyForecastPortDownHourView.invalidate();
                hourlyForecastPortDownHourView.requestLayout();

                //设置标尺
                int width_one_hour = (int)(getResources().getDimension(R.dimen.dimen_14dp) *(24-1));
                int width_rect = indexHorizontalPortDownScrollView.getWidth();
                indexHorizontalPortDownScrollView.setToday24HourView(hourlyForecastPortDownHourView, width_one_hour);

            }

            // Failures are ignored, so both charts stay empty and no message is shown.
            @Override
            public void onFailure(Call<PortTideBean> call, Throwable t) {

            }
        });
    }

}
