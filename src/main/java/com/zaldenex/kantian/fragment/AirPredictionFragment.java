/*
 * Shows an air-quality forecast for one city as two linked views: a horizontal list of fifteen
 * daily forecasts and an hourly AQI curve inside a horizontal scroll view. Building the view fires
 * the fifteen-day request and the live-facts request side by side; only when the facts arrive is
 * the hourly request sent, because its handler overwrites the current hour of the series with the
 * live AQI. Tapping a day scrolls the curve to it through delayed Handler messages, and scrolling
 * the curve moves and highlights the list. The flag scroll_tyep is shared by both paths: it stays
 * false while a tap-driven scroll plays out, so the curve's scroll listener does not steer the
 * list back.
 */
package com.zaldenex.kantian.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.AirPredictionfifteenDaysAdapter;
import com.zaldenex.kantian.bean.AirQualityFactsBean;
import com.zaldenex.kantian.bean.AirQualityFifteenForecastBean;
import com.zaldenex.kantian.bean.HourlyAirAualityForecastBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.service.MlogService;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.view.Air240HourView;
import com.zaldenex.kantian.view.AirIndexHorizontalScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

// 城市预报详情界面
public class AirPredictionFragment extends Fragment {
    @BindView(R.id.fifteen_days_listview)
    RecyclerView fifteen_days_listview;
    @BindView(R.id.airIndexHorizontalScrollView)
    AirIndexHorizontalScrollView airIndexHorizontalScrollView;
    @BindView(R.id.air240HourView)
    Air240HourView air240HourView;
    @BindView(R.id.num_linearlayout)
    LinearLayout num_linearlayout;
    @BindView(R.id.tv_aqi_max)
    TextView tvAqiMax;
    @BindView(R.id.tv_aqi_mid)
    TextView tvAqiMid;
    /**
     * Fifteen-day forecast body, replaced on each successful response; the adapter is built from
     * it.
     */
    private AirQualityFifteenForecastBean airQualityFifteenForecastBean;
    private List<String> redEnvelope = new ArrayList<>();
    private AirPredictionfifteenDaysAdapter airPredictionfifteenDaysAdapter;
    /**
     * Day index the curve is scrolled to by MSG_SHOW_RIVERS_DATA, set from the tapped list
     * position.
     */
    private int mFirstVisiblePosition;
    /**
     * scroll_tyep true lets curve scrolling drive the list; list_tyep is true after the scroll
     * view stops and false while it moves.
     */
    private boolean scroll_tyep = true,list_tyep=true;
    private int scroll_day = 0;
    /**
     * scrollx_num is the last scroll x that was a multiple of 6, used to tell forward from
     * backward scrolling; scrollx_posn is the list position last reached going forward, so the
     * same position is not scrolled to twice.
     */
    private int scrollx_num = 0,scrollx_posn = 0;
    /**
     * Live AQI facts; must be set before the hourly response is handled, which the request
     * chaining guarantees.
     */
    private AirQualityFactsBean airQualityFactsBean;
    private HourlyAirAualityForecastBean hourlyAirAualityForecastBean;
    /**
     * Location passed in the "location" argument; null means the app's current longitude/latitude
     * is used for every request.
     */
    private String cityBeanLocation = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_prediction, container, false);
        // Binding has to come first, since intview and the callbacks use the bound views; the
        // returned Unbinder is not kept here.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            cityBeanLocation = getArguments().getString("location");
        }
        intview();
        return view;
    }
    private void intview() {
        // Both requests are only enqueued here; their callbacks come later, after the layout
        // manager below is in place.
        getAirQualityFifteenForecastBean();
        getAirQualityFactsBean();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());//创建布局管理
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向布局
        fifteen_days_listview.setLayoutManager(mLayoutManager);
    }
    public void search() {
        // Re-runs every request, which builds a new adapter and re-initialises the curve with
        // fresh data.
        intview();
    }
    /**
     * Result feeds the hourly request; on failure nothing happens, so the hourly curve is never
     * loaded in that run.
     */
    public void getAirQualityFactsBean() {
        Call<AirQualityFactsBean> call = Mlog.defaultApi().getAirQualityFactsBean(LocationManager.INSTANCE.getAreaCode(cityBeanLocation==null?MyApplication.getNow_lon_lat():cityBeanLocation));
        call.enqueue(new retrofit2.Callback<AirQualityFactsBean>() {
            @Override
            public void onResponse(Call<AirQualityFactsBean> call, Response<AirQualityFactsBean> response) {
                airQualityFactsBean = response.body();
                // Chained here so the live AQI is available to patch the hourly series.
                getHourlyAirAualityForecastBean();
            }

            @Override
            public void onFailure(Call<AirQualityFactsBean> call, Throwable t) {
            }
        });
    }
    public void getAirQualityFifteenForecastBean() {
        Call<AirQualityFifteenForecastBean> call = Mlog.defaultApi().getAirQualityFifteenForecastBean(LocationManager.INSTANCE.getAreaCode(cityBeanLocation==null?MyApplication.getNow_lon_lat():cityBeanLocation));
        call.enqueue(new retrofit2.Callback<AirQualityFifteenForecastBean>() {
            @Override
            public void onResponse(Call<AirQualityFifteenForecastBean> call, Response<AirQualityFifteenForecastBean> response) {
                try {
                    airQualityFifteenForecastBean = response.body();
                    // A new adapter replaces the old one on every response; a null body or
                    // detached fragment ends up in the catch below.
                    airPredictionfifteenDaysAdapter = new AirPredictionfifteenDaysAdapter(getActivity(), airQualityFifteenForecastBean);
                    fifteen_days_listview.setAdapter(airPredictionfifteenDaysAdapter);
                    airPredictionfifteenDaysAdapter.setsubClickListener(new AirPredictionfifteenDaysAdapter.SubClickListener() {
                        @Override
                        public void OntopicClickListener(View view, int position) {
                            // Position 0 stays at day 0; any later tap scrolls so the day before
                            // it sits at the left edge, e.g. a tap on 3 gives 2.
                            if (position == 0) {
                                mFirstVisiblePosition = 0;
                            } else {
                                mFirstVisiblePosition = position - 1;
                            }
                            // Sync is switched off before scrolling the curve, otherwise
                            // onScrollChange would move the list away from the tapped day;
                            // MSG_SHOW_RIVERS_LIST switches it back on.
                            scroll_tyep = false;
                            airPredictionfifteenDaysAdapter.setItem(position);
                            airPredictionfifteenDaysAdapter.notifyDataSetChanged();
                            // The 100 ms delay lets the highlighted list redraw before the curve
                            // scrolls.
                            mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS_DATA,100);
                        }
                    });
                } catch (Exception e) {
                    Log.e("Exception", "getAirQualityFifteenForecastBean==" + e.toString());
                }
            }


            @Override
            public void onFailure(Call<AirQualityFifteenForecastBean> call, Throwable t) {
            }
        });
    }
    public void getHourlyAirAualityForecastBean() {
        Call<HourlyAirAualityForecastBean> call = Mlog.defaultApi().getHourlyAirAualityForecastBean(LocationManager.INSTANCE.getAreaCode(cityBeanLocation==null?MyApplication.getNow_lon_lat():cityBeanLocation));
        call.enqueue(new retrofit2.Callback<HourlyAirAualityForecastBean>() {
            @Override
            public void onResponse(Call<HourlyAirAualityForecastBean> call, Response<HourlyAirAualityForecastBean> response) {
                try {
                    hourlyAirAualityForecastBean = response.body();

                    // The view is attached once before init and again with the width measured at
                    // this point, after the curve has its data.
                    airIndexHorizontalScrollView.setToday24HourView(air240HourView);
                    // Hour 0–23 from the device clock indexes today's slot in the series, e.g. at
                    // 14:30 element 14 gets the live AQI; if the facts body is missing this throws
                    // and the catch logs it.
                    int hour = Integer.parseInt(new SimpleDateFormat("HH", Locale.getDefault()).format(new Date()));
                    hourlyAirAualityForecastBean.getResult().getAqiSeries().set(hour, airQualityFactsBean.getResult().getAqi());
                    int width = airIndexHorizontalScrollView.getWidth();
                    air240HourView.init(hourlyAirAualityForecastBean);
                    air240HourView.invalidate();
                    air240HourView.requestLayout();
                    // Axis labels show the curve's maximum and half of it, with integer division,
                    // e.g. 155 gives 155 and 77.
                    int aqiMax = air240HourView.getMaxAqi();
                    tvAqiMax.setText(String.valueOf(aqiMax));
                    tvAqiMid.setText(String.valueOf(aqiMax / 2));
                    airIndexHorizontalScrollView.setToday24HourView(air240HourView, width);
                    // Delayed so the curve has been laid out before scrolling to the current hour
                    // and copying its height.
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS, 100);
                    airIndexHorizontalScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View view, int x, int i1, int i2, int i3) {
                            // The day index is x / dimen_7dp / 24, i.e. 24 hour columns per day.
                            // With dimen_7dp at 14 px, x = 800 gives day 2.
                            if (scroll_tyep) {
                                // Forward scroll: the list is moved to day + 6 and day + 1 is
                                // highlighted, e.g. day 2 scrolls to 8 and highlights 3; backward
                                // scroll moves the list to the day itself.
                                if(scrollx_num<x) {
                                    if (((int) (x / getResources().getDimension(R.dimen.dimen_7dp) / 24)+6)!=scrollx_posn){
                                        fifteen_days_listview.scrollToPosition((int) (x / getResources().getDimension(R.dimen.dimen_7dp) / 24)+6);
                                        scrollx_posn=(int) (x / getResources().getDimension(R.dimen.dimen_7dp) / 24)+6;
                                        if (airPredictionfifteenDaysAdapter!=null){
                                            airPredictionfifteenDaysAdapter.setItem((int) (x / getResources().getDimension(R.dimen.dimen_7dp) / 24) + 1);
                                            airPredictionfifteenDaysAdapter.notifyDataSetChanged();
                                        }

                                    }
                                }else {
                                    fifteen_days_listview.scrollToPosition((int) (x / getResources().getDimension(R.dimen.dimen_7dp) / 24));
                                    if (airPredictionfifteenDaysAdapter!=null){
                                        airPredictionfifteenDaysAdapter.setItem((int) (x / getResources().getDimension(R.dimen.dimen_7dp) / 24) + 1);
                                        airPredictionfifteenDaysAdapter.notifyDataSetChanged();
                                    }

                                }
                                // The direction checkpoint only advances on multiples of 6, so
                                // small moves compare against the last such x.
                                if (x%6==0) {
                                    scrollx_num=x;
                                }
                            }
                        }
                    });
                    airIndexHorizontalScrollView.setOnScrollStatusListener(new AirIndexHorizontalScrollView.OnScrollStatusListener() {
                        @Override
                        public void onScrollStop() {
                            list_tyep=true;
                        }

                        @Override
                        public void onScrolling() {
                            list_tyep=false;
                        }
                    });
                }catch (Exception e){
                    Log.e("Exception", "getHourlyAirAualityForecastBean==" + e.toString());
                }
            }
            @Override
            public void onFailure(Call<HourlyAirAualityForecastBean> call, Throwable t) {
            }
        });
    }
    /**
     * Message codes: scroll to the current hour, scroll to a tapped day, and re-enable scroll
     * sync.
     */
    private static final int MSG_SHOW_RIVERS = 0X01;
    private static final int MSG_SHOW_RIVERS_DATA = 0X02;
    private static final int MSG_SHOW_RIVERS_LIST = 0X03;
    /**
     * Created without a Looper, so it runs on the thread that builds the fragment, the main thread
     * here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_RIVERS) {
                Calendar d = Calendar.getInstance();
                int xx = d.get(Calendar.HOUR_OF_DAY);
                try {
                    // Scrolls to two hours before now plus 10 px, e.g. 14:00 with a 14 px column
                    // gives 12 × 14 + 10 = 178; a detached fragment makes getActivity() null,
                    // which is caught.
                    airIndexHorizontalScrollView.scrollTo((int) ((xx - 2) * getActivity().getResources().getDimension(R.dimen.dimen_7dp) + 10), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) num_linearlayout.getLayoutParams(); //取控件当前的布局参数
                // The number column is resized to the curve's measured height so the axis labels
                // line up with it.
                linearParams.height = air240HourView.getHeight();// 高度设成与曲线控件一致
                num_linearlayout.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            } else if (msg.what == MSG_SHOW_RIVERS_DATA) {
                // One day is 24 columns of dimen_7dp, e.g. day 2 with 14 px columns is x = 672;
                // sync comes back 500 ms later so the scroll events from this jump are ignored.
                airIndexHorizontalScrollView.scrollTo((int) (mFirstVisiblePosition * 24 * getResources().getDimension(R.dimen.dimen_7dp)), 0);
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_RIVERS_LIST,500);
            }else if(msg.what==MSG_SHOW_RIVERS_LIST){
                scroll_tyep=true;
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending scroll and resize messages are dropped so they cannot reach the views after the
        // fragment is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

}
