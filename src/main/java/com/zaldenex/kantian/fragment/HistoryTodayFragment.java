/*
 * Shows today's date and the weather history for this calendar day at the current location.
 * onCreateView binds the views, reads the real-time weather JSON from the fragment arguments and
 * builds a four-digit month-day key from today's date. It then sends that key to the history
 * request. The response arrives in a callback that fills the text views from the real-time bean
 * and the history bean. Tapping the info image opens a dialog that only its close text can
 * dismiss.
 */
package com.zaldenex.kantian.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HistoryTodayBean;
import com.zaldenex.kantian.bean.RealtimeWeanowBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryTodayFragment extends Fragment {

    @BindView(R.id.today_date)
    TextView today_date;
    @BindView(R.id.today_temp)
    TextView today_temp;
    @BindView(R.id.historytoday_tishi_image)
    ImageView historytoday_tishi_image;
    @BindView(R.id.historytoday_tishi_text)
    TextView historytoday_tishi_text;

    @BindView(R.id.all_year)
    TextView all_year;
    @BindView(R.id.top_temp)
    TextView top_temp;
    @BindView(R.id.top_date)
    TextView top_date;
    @BindView(R.id.low_temp)
    TextView low_temp;
    @BindView(R.id.low_date)
    TextView low_date;
    @BindView(R.id.rainfall)
    TextView rainfall;
    @BindView(R.id.rainfall_date)
    TextView rainfall_date;
    @BindView(R.id.average_top_temp)
    TextView average_top_temp;
    @BindView(R.id.average_low_temp)
    TextView average_low_temp;
    @BindView(R.id.rain_days)
    TextView rain_days;
    /**
     * The calendar is captured when the fragment is constructed, and the date fields are read from
     * it in intview. The date shown is therefore the construction date, not the date of each later
     * refresh.
     */
    private Calendar calendar=Calendar.getInstance();
    private int now_date,now_month,now_year;
    private Gson gson =new Gson();
    private RealtimeWeanowBean realtimeWeanowBean;
    private HistoryTodayBean historyTodayBean;
    private String json;
    private boolean historytoday_tishi_type=false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_history_today, container, false);
        // Views must be bound before intview runs, because the request it starts fills these
        // fields when its callback fires.
        ButterKnife.bind(this,view);
        intview();
        return view;
    }

    /**
     * Reads the arguments, records the current year, month and day, and requests history data for
     * today's key.
     */
    private void intview() {
        Bundle bundle=getArguments();
        if (bundle!=null){
            json=bundle.getString("json");
        }
        now_year=calendar.get(Calendar.YEAR);
        now_month=calendar.get(Calendar.MONTH);
        now_date=calendar.get(Calendar.DATE);
        // With no arguments, json stays null and so does realtimeWeanowBean. The later temperature
        // read is then skipped.
        realtimeWeanowBean=gson.fromJson(json,RealtimeWeanowBean.class);
        // Calendar.MONTH counts from zero, which is why 1 is added. Month and day are each
        // zero-padded to two digits: 5 March gives now_month 2 and now_date 5, so the key is
        // "0305"; 12 November gives "1112".
        if ((now_month+1)>=10){
            if (now_date>=10){
                getHistoryTodayBean((now_month+1)+""+now_date);
            }else {
                getHistoryTodayBean((now_month+1)+"0"+now_date);
            }
        }else {
            if (now_date>=10){
                getHistoryTodayBean("0"+(now_month+1)+now_date);
            }else {
                getHistoryTodayBean("0"+(now_month+1)+"0"+now_date);
            }
        }
    }

    /**
     * Queues an asynchronous request with the current location and the month-day key. The
     * callbacks fill the views or log the failure.
     */
    public void getHistoryTodayBean(String time) {
        Call<HistoryTodayBean> call= Mlog.defaultApi().getHistoryTodayBean(MyApplication.getNow_lon_lat(), time);
        call.enqueue(new Callback<HistoryTodayBean>() {
            @Override
            public void onResponse(Call<HistoryTodayBean> call, Response<HistoryTodayBean> response) {
                // The body is null for an unsuccessful response. The first history read below then
                // throws, and the catch swallows it.
                historyTodayBean=response.body();
                try{
                    // Date, current temperature and year range are set before any history field is
                    // read. With a null body these three still show, and every field after them
                    // keeps its layout value.
                    today_date.setText(now_year+"年"+(now_month+1)+"月"+now_date+"日");
                    if (realtimeWeanowBean!=null && realtimeWeanowBean.getResult()!=null){
                        today_temp.setText(WeatherInfoManagerUtil.getIntNumber(realtimeWeanowBean.getResult().getTemp()));
                    }
                    all_year.setText("1991年"+"-"+now_year+"年的今天");
                    top_temp.setText(WeatherInfoManagerUtil.getDoubleNumber(historyTodayBean.getResult().getExtmHigh()));
                    top_date.setText(WeatherInfoManagerUtil.getDateConversion(historyTodayBean.getResult().getHighDate()));
                    low_temp.setText(WeatherInfoManagerUtil.getDoubleNumber(historyTodayBean.getResult().getExtmLow()));
                    low_date.setText(WeatherInfoManagerUtil.getDateConversion(historyTodayBean.getResult().getLowDate()));
                    rainfall.setText(WeatherInfoManagerUtil.getDoubleNumber(historyTodayBean.getResult().getExtmPrec()));
                    // An empty extreme-precipitation date shows "无" instead of a converted date. A
                    // null date throws here and is swallowed, which leaves this field and the
                    // fields below it unset.
                    if (historyTodayBean.getResult().getExtmPrecDate().equals("")){
                        rainfall_date.setText("无");
                    }else {
                        rainfall_date.setText(WeatherInfoManagerUtil.getDateConversion(historyTodayBean.getResult().getExtmPrecDate()));
                    }
                    average_top_temp.setText(WeatherInfoManagerUtil.getDoubleNumber(historyTodayBean.getResult().getAvgHigh()));
                    average_low_temp.setText(WeatherInfoManagerUtil.getDoubleNumber(historyTodayBean.getResult().getAvgLow()));
                    rain_days.setText(WeatherInfoManagerUtil.getIntNumber(historyTodayBean.getResult().getPrecDays()));
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<HistoryTodayBean> call, Throwable t) {
                // On failure the stack trace is printed and no view is changed.
                t.printStackTrace();
            }
        });
    }

    /**
     * Both the image and the text are bound to this method, but only the image id has a case, so
     * tapping the text does nothing.
     */
    @OnClick({R.id.historytoday_tishi_image,R.id.historytoday_tishi_text})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.historytoday_tishi_image:
                deleteDialog_historytoday();
                break;
        }
    }

    /**
     * Replaced on each call. The close listener reads the field when it is clicked, so it
     * dismisses the most recently created dialog.
     */
    private AlertDialog alertDialog_historytoday;
    private void deleteDialog_historytoday()
    {
        // getActivity is used as the context, so this must run while the fragment is attached.
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_historytoday,null);
        final TextView tv_close =view.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog_historytoday.dismiss();
            }
        });
        builder.setView(view);
        alertDialog_historytoday=builder.create();
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        alertDialog_historytoday.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );
        // Back presses and touches outside the dialog are both ignored, so tv_close is the only
        // way to dismiss it.
        alertDialog_historytoday.setCancelable(false);
        alertDialog_historytoday.setCanceledOnTouchOutside(false);
        alertDialog_historytoday.show();
    }
}
