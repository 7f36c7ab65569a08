/*
 * Shows the hourly forecast for the location held by MyApplication. On view creation it requests
 * the hourly data. When the data arrives, it links the horizontal scroll view to the hour view,
 * feeds the hour view the data and redraws it. Tapping the hint image or the other bound label
 * opens a help dialog that only its own button can close.
 */
package com.zaldenex.kantian.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HourlyForecast72Bean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.view.HourlyForecast72HourView;
import com.zaldenex.kantian.view.IndexHorizontal72ScrollView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveHourlyForecast24Fragment extends Fragment {
    @BindView(R.id.indexHorizontal72ScrollView)
    IndexHorizontal72ScrollView indexHorizontal72ScrollView;
    @BindView(R.id.hourlyForecast72HourView)
    HourlyForecast72HourView hourlyForecast72HourView;
    @BindView(R.id.historytoday_tishi_image)
    ImageView historytoday_tishi_image;
    /**
     * The latest help dialog; its close button dismisses whichever dialog is held here.
     */
    private AlertDialog alertDialog_yun;
    private HourlyForecast72Bean hourlyForecast72Bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_hourly_forecast24, container, false);
        ButterKnife.bind(this, view);
        intview();
        return view;
    }

    private void intview() {
        getgetHourlyForecast72Bean();
    }


    public void getgetHourlyForecast72Bean() {
        Mlog.defaultApi().getHourlyForecast72Bean(MyApplication.getNow_lon_lat()).enqueue(new Callback<HourlyForecast72Bean>() {
            @Override
            public void onResponse(Call<HourlyForecast72Bean> call, Response<HourlyForecast72Bean> response) {
                hourlyForecast72Bean = response.body();
                // The width is read when the answer arrives, so it reflects the scroll view's
                // layout at that time rather than at creation.
                int viewWidth = indexHorizontal72ScrollView.getWidth();
                indexHorizontal72ScrollView.setToday72HourView(hourlyForecast72HourView, viewWidth);
                // The hour view draws the answer's series, with sunrise at 8 and sunset at 20 as
                // the live forecast takes them when it has no times of its own.
                if (hourlyForecast72Bean != null && hourlyForecast72Bean.getResult() != null) {
                    hourlyForecast72HourView.init(hourlyForecast72Bean, 8, 20);
                }
                // Redraw and re-measure run even when the answer was empty, so the hour view is
                // refreshed either way.
                hourlyForecast72HourView.invalidate();
                hourlyForecast72HourView.requestLayout();
            }

            @Override
            public void onFailure(Call<HourlyForecast72Bean> call, Throwable t) {
                // Failures are only printed; the hour view keeps whatever it showed.
                t.printStackTrace();
            }
        });
    }

    /**
     * Both ids open the same dialog.
     */
    @OnClick({R.id.historytoday_tishi_image, R.id.fen_ceng_yun_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.historytoday_tishi_image:
                Dialog_show_yun();
                break;
            case R.id.fen_ceng_yun_tv:
                Dialog_show_yun();
                break;
        }
    }

    /**
     * Builds a new dialog on each call and stores it in alertDialog_yun, replacing any earlier
     * one.
     */
    private void Dialog_show_yun() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.show_yun_dialog, null);
        ImageView know = (ImageView) dialogView.findViewById(R.id.know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog_yun.dismiss();
            }
        });

        builder.setView(dialogView);
        alertDialog_yun = builder.create();
        // The transparent window background lets the inflated layout's own shape show without the
        // default dialog background.
        alertDialog_yun.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither back nor an outside tap closes it, so the know image is the only way out.
        alertDialog_yun.setCancelable(false);
        alertDialog_yun.setCanceledOnTouchOutside(false);
        alertDialog_yun.show();
    }
}
