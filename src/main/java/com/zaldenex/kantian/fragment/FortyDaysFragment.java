/*
 * Requests forecast statistics for the current coordinates through the Mlog Retrofit API and shows
 * the count of hot days and of rainy days. Tapping more_day opens FortyDayTempActivity. Views are
 * bound by ButterKnife before the request starts, and the response is handled asynchronously via
 * enqueue.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.NinetyDayForecastStatisticsBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.FortyDayTempActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FortyDaysFragment extends Fragment {


    @BindView(R.id.high_temp_text)
    TextView high_temp_text;
    @BindView(R.id.precipitation_text)
    TextView precipitation_text;
    @BindView(R.id.more_day)
    TextView more_day;
    /**
     * Holds the last response body, including null when the response had none.
     */
    private NinetyDayForecastStatisticsBean ninetyDayForecastStatisticsBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forty_days_fragment, container,false);
        ButterKnife.bind(this,view);
        intview();
        return view;
    }

    private void intview() {
        getNinetyDayForecastStatisticsBean();
    }

    public void getNinetyDayForecastStatisticsBean() {
        // The second argument is the fixed string "1", passed to the API as it is.
        Mlog.defaultApi().getNinetyDayForecastStatisticsBean(MyApplication.getNow_lon_lat(), "1")
                .enqueue(new Callback<NinetyDayForecastStatisticsBean>() {
                    @Override
                    public void onResponse(Call<NinetyDayForecastStatisticsBean> call, Response<NinetyDayForecastStatisticsBean> response) {
                        ninetyDayForecastStatisticsBean = response.body();
                        // A null body or a null result returns before any view is touched, so the
                        // texts keep their layout values.
                        if (ninetyDayForecastStatisticsBean == null || ninetyDayForecastStatisticsBean.getResult() == null) {
                            return;
                        }
                        // The day count is followed by the Chinese label, so 5 heat days shows as
                        // "5天高温" and 3 precipitation days as "3天降水".
                        high_temp_text.setText(ninetyDayForecastStatisticsBean.getResult().getHeatDays() + "天高温");
                        precipitation_text.setText(ninetyDayForecastStatisticsBean.getResult().getPrecDays() + "天降水");
                    }

                    // A failed request changes nothing on screen.
                    @Override
                    public void onFailure(Call<NinetyDayForecastStatisticsBean> call, Throwable t) {
                    }
                });
    }

    @OnClick({R.id.more_day})
    public void onClick(View view) {
        // Only more_day is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.more_day:
                startActivity(new Intent(getActivity(), FortyDayTempActivity.class));
                break;
        }
    }
}
