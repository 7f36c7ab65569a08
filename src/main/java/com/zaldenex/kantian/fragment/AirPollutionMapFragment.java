/*
 * Shows a map of air-quality monitoring stations around a location, with the nearest station's
 * name, distance and AQI in text views above it. onCreateView indexes DataObserver's
 * monitoring-point list by site number into point_list, sets up the map and sends an asynchronous
 * station-data request. The response fills the text views, adds a positioning marker at the
 * current city and, through mHandler, starts a thread that builds two marker sets for the returned
 * stations: numbered AQI icons and small point icons. A camera listener swaps between the two sets
 * when the zoom crosses 10, tracked by cameraPosition_type. All markers share one reused
 * info-window view, and the two buttons either recentre the map or open a full-screen map with the
 * data passed as JSON.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.google.gson.Gson;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.AirAualityStationLiveBean;
import com.zaldenex.kantian.bean.MonitoringPointBean;
import com.zaldenex.kantian.ext.CommonExtKt;
import com.zaldenex.kantian.ext.NumberExtKt;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.service.MlogService;
import com.zaldenex.kantian.ui.AirQualityActivity;
import com.zaldenex.kantian.ui.AirQualityMapActivity;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MapStringUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.MapContainer;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment registers itself in setMap as the marker click listener and info-window adapter,
 * and the click listener is bound to the two buttons.
 */
public class AirPollutionMapFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, View.OnClickListener {
    @BindView(R.id.set_location)
    ImageView set_location;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.city_name)
    TextView city_name;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.aqi_number)
    TextView aqi_number;
    @BindView(R.id.aqi_text)
    TextView aqi_text;

    /**
     * Latest response body, null until the request succeeds; read by getPointBean, the
     * marker-building thread and the full-screen click.
     */
    private AirAualityStationLiveBean airAualityStationLiveBean;

    @BindView(R.id.map_container)
    MapContainer map_container;


    @BindView(R.id.full_screen)
    ImageView full_screen;

    private BitmapDescriptor bitmapDescriptor;
    /**
     * Scratch map shared by every loop pass in the marker thread; the multi-point listener also
     * replaces it outright.
     */
    Map<String, Object> conditionMap = new HashMap<String, Object>();
    /**
     * Site number as a string mapped to that site's index in DataObserver's monitoring-point list;
     * values are boxed Integers and are unboxed with an (int) cast.
     */
    Map<String, Object> point_list = new HashMap<>();
    /**
     * Current city's position; the positioning marker is placed here, and it stays null if the
     * lon/lat conversion in intview throws.
     */
    private LatLng marker1;
    private AMap aMap;
    private Marker clickMaker;
    /**
     * markers holds numbered AQI icons shown at zoom 10 and above; markers_point holds point icons
     * shown below zoom 10.
     */
    ArrayList<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    ArrayList<MarkerOptions> markers_point = new ArrayList<MarkerOptions>();
    /**
     * Inflated on first use and then reused for every marker's info window.
     */
    View infoWindow = null;
    Gson gson = new Gson();
    /**
     * Optional "location" argument; when null, the app's current lon/lat picks the area code
     * instead.
     */
    private String cityBeanLocation = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_pollution_map, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            cityBeanLocation = getArguments().getString("location");
        }
        // The MapView must receive onCreate before setMap calls getMap; onResume, onPause and
        // onDestroy are forwarded further down.
        mapView.onCreate(savedInstanceState);
        intview();
        return view;
    }


    private void intview() {
        // If index 3 holds site number 1012, point_list gets "1012" -> 3; a repeated site number
        // keeps the later index.
        for (int i = 0; i < DataObserver.INSTANCE.getMonitoring_point_list().size(); i++) {
            point_list.put(DataObserver.INSTANCE.getMonitoring_point_list().get(i).getSitenumber() + "", i);
        }
        // Must run before the request is sent so aMap exists when the callback and moveCamera
        // below use it.
        setMap();
        map_container.setScrollView(AirQualityActivity.scrollView1);

        getAirAualityStationLiveBean();

        // Any conversion or camera failure is only logged, leaving marker1 null.
        try {
            marker1 = CommonExtKt.toLatLng(DataObserver.getCurrentCity().getLonlat());
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void getAirAualityStationLiveBean() {

        MlogService service = Mlog.defaultApi();
        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // updated directly.
        service.getAirAualityStationLiveBean(LocationManager.INSTANCE.getAreaCode(cityBeanLocation == null ? MyApplication.getNow_lon_lat() : cityBeanLocation)).enqueue(new retrofit2.Callback<AirAualityStationLiveBean>() {
            @Override
            public void onResponse(Call<AirAualityStationLiveBean> call, Response<AirAualityStationLiveBean> response) {
                try {
                    airAualityStationLiveBean = response.body();
                    // With no body or no result, nothing is shown and no station markers are
                    // built.
                    if (airAualityStationLiveBean != null && airAualityStationLiveBean.getResult() != null) {
                        MonitoringPointBean pointBean = getPointBean();

                        // Station markers are built 100 ms later through mHandler rather than
                        // inside this callback.
                        mHandler.sendEmptyMessageDelayed(MSG_SHOW, 100);

                        // Shows the literal text "null" when the nearest station is not in
                        // point_list.
                        city_name.setText(pointBean == null ? "null" : pointBean.getSitename());
                        // The raw distance is divided by 1000 and scaled to one decimal before
                        // "km" is appended; 2345 gives 2.345 before scaling.
                        BigDecimal p = NumberExtKt.scale(BigDecimal.valueOf(airAualityStationLiveBean.getResult().getDistance() / 1000.0), 1);

                        distance.setText(p + "km" + "(最近监测点)");

                        aqi_number.setText(airAualityStationLiveBean.getResult().getAqi() + "");
                        // Both the label and its background are chosen from the AQI value.
                        aqi_text.setText(WeatherInfoManagerUtil.setAqitext(airAualityStationLiveBean.getResult().getAqi()));
                        aqi_text.setBackgroundResource(WeatherInfoManagerUtil.setAqiColorBack(airAualityStationLiveBean.getResult().getAqi()));


                        // The positioning marker opens its info window straight away, showing the
                        // nearest station's name and city.
                        aMap.addMarker(new MarkerOptions().
                                position(marker1).
                                title(pointBean == null ? "null" : pointBean.getSitename()).
                                snippet(pointBean == null ? "null" : pointBean.getCty()).icon
                                        (BitmapDescriptorFactory.fromBitmap(getMapBitmap())).
                                visible(true)).showInfoWindow();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AirAualityStationLiveBean> call, Throwable t) {
                t.printStackTrace();

            }
        });


    }


    /**
     * Picks the point icon for the AQI parsed from num and halves it; returns null if no
     * descriptor or bitmap is available.
     */
    protected Bitmap getMapBitmap_point(String num) {
        Matrix matrix = new Matrix();
        float x = 0.50f;
        float y = 0.50f;
        matrix.postScale(x, y);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(WeatherInfoManagerUtil.setAqiPointImage(Integer.valueOf(num)));
        Bitmap mBitmap = null;
        if (bitmapDescriptor != null) {
            mBitmap = bitmapDescriptor.getBitmap();
        }
        if (mBitmap != null)
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        return mBitmap;

    }


    /**
     * The positioning icon at half size, used for the marker at marker1.
     */
    protected Bitmap getMapBitmap() {
        Matrix matrix = new Matrix();
        float x = 0.50f;
        float y = 0.50f;
        matrix.postScale(x, y);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_positioning_icon);
        Bitmap mBitmap = bitmapDescriptor.getBitmap();
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        return mBitmap;

    }


    /**
     * Picks an AQI-coloured icon, halves it and draws num on it in white 25 px text; any exception
     * is swallowed and whatever bitmap was reached, possibly null, is returned.
     */
    protected Bitmap getMyBitmap(String num) {
        //初始化 Matrix 对象
        Matrix matrix = new Matrix();
        //缩小为原图的一半
        float x = 0.50f;
        float y = 0.50f;
        matrix.postScale(x, y);
        Bitmap mBitmap = null;

        try {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(WeatherInfoManagerUtil.setAqiMapImage(Integer.valueOf(num)));

            mBitmap = bitmapDescriptor.getBitmap();
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            Canvas canvas = new Canvas(mBitmap);
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(25);
            textPaint.setColor(getResources().getColor(R.color.white));


            // Two-digit values such as "85" start at x 20; three digits such as "150", and every
            // other length, start at x 15, all on baseline y 30.
            if (num.length() == 2) {
                canvas.drawText(num, 20, 30, textPaint);
            } else if (num.length() == 3)
                canvas.drawText(num, 15, 30, textPaint);
            else
                canvas.drawText(num, 15, 30, textPaint);


        } catch (Exception e) {
        }
        return mBitmap;

    }


    private void setMap() {
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);//显示/隐藏缩放按钮
        aMap.setOnMarkerClickListener(this);
        // Starts exactly at the threshold the camera listener uses, so the numbered set is the one
        // shown first.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));

        aMap.setInfoWindowAdapter(this);


        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Without a known nearest station no swap happens, whatever the zoom.
                MonitoringPointBean pointBean = getPointBean();
                if (pointBean == null) return;
                // cameraPosition_type is 1 while the numbered set is shown and 0 while the point
                // set is shown, so the map is only redrawn when the zoom crosses 10. clear() also
                // removes the positioning marker, so it is added again each time.
                if (cameraPosition.zoom >= 10) {
                    if (cameraPosition_type == 0) {
                        aMap.clear();
                        // Uses the copy saved in MyApplication by the marker thread.
                        aMap.addMarkers(MyApplication.getMarkers(), false);
                        cameraPosition_type = 1;
                        aMap.addMarker(new MarkerOptions().
                                position(marker1).
                                title(pointBean.getSitename()).
                                snippet(pointBean.getCty()).icon(BitmapDescriptorFactory.
                                fromBitmap(getMapBitmap())).
                                visible(true)).showInfoWindow();
                    }

                } else {
                    if (cameraPosition_type == 1) {
                        aMap.clear();
                        aMap.addMarkers(markers_point, false);
                        cameraPosition_type = 0;
                        aMap.addMarker(new MarkerOptions().
                                position(marker1).
                                title(pointBean.getSitename()).
                                snippet(pointBean.getCty()).icon(BitmapDescriptorFactory.
                                fromBitmap(getMapBitmap())).
                                visible(true)).showInfoWindow();
                    }
                }
            }
        });
    }

    /**
     * Maps the nearest station number through point_list to its monitoring point; returns null if
     * there is no data, the station is unknown or any lookup throws.
     */
    private MonitoringPointBean getPointBean() {
        try {
            if (airAualityStationLiveBean == null) return null;
            Object o = point_list.get(airAualityStationLiveBean.getResult().getNearSta() + "");
            if (o != null)
                return DataObserver.INSTANCE.getMonitoring_point_list().get(Integer.parseInt(o.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    @OnClick({R.id.full_screen, R.id.set_location})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_location:
                // changeLatLng only pans the map, so the current zoom is kept.
                LatLng locationLatLng = CommonExtKt.toLatLng(DataObserver.getCurrentCity().getLonlat());
                if (locationLatLng != null)
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationLatLng));
                break;
            case R.id.full_screen:
                MobclickAgentUtil.Event(getActivity(), "ev_aim_button_click", "btn_airpollution_map");

                // The whole response travels as JSON in the "json" extra; Gson turns a null bean
                // into the text "null".
                String airceiter = gson.toJson(airAualityStationLiveBean);
                Intent intent = new Intent(getActivity(), AirQualityMapActivity.class);
                intent.putExtra("json", airceiter);
                startActivity(intent);
                break;
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Only getInfoWindow supplies a view for the info window.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Because the view is shared, render must overwrite both fields on every call.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(getActivity()).
                    inflate(R.layout.amap_info_window, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    private void render(Marker marker, View view) {
        TextView title = (TextView) view.findViewById(R.id.info_window_title);
        TextView content = (TextView) view.findViewById(R.id.info_window_content);
        title.setText(marker.getTitle());
        content.setText(marker.getSnippet());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click after the info window has been shown explicitly.
        marker.showInfoWindow();
        return true;
    }

    private static final int MSG_SHOW = 1;

    /**
     * Starts at 1 because the numbered markers are added first at the starting zoom of 10.
     */
    private int cameraPosition_type = 1;


    /**
     * A Handler built without a Looper is tied to the thread that creates it, here the main
     * thread; the work itself runs on a new background thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW) {
                new Thread() {
                    @Override
                    public void run() {

                        markers.clear();
                        if (airAualityStationLiveBean != null && airAualityStationLiveBean.getResult() != null && airAualityStationLiveBean.getResult().getStationList() != null) {
                            for (int i = 0; i < airAualityStationLiveBean.getResult().getStationList().size(); i++) {
                                int a = -1;
                                try {
                                    // An unknown station number gives null, the unboxing throws
                                    // and is caught, so a stays -1 and that station is skipped.
                                    a = (int) point_list.get(airAualityStationLiveBean.getResult().getStationList().get(i) + "");

                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                                if (a == -1) continue;
                                // This local shadows the marker1 field, which keeps the city
                                // position.
                                LatLng marker1 = new LatLng(DataObserver.INSTANCE.getMonitoring_point_list().get(a).getLatitude(),
                                        DataObserver.INSTANCE.getMonitoring_point_list().get(a).getLongitude());
                                conditionMap.clear();
                                conditionMap.put("posn", i + "");
                                conditionMap.put("city", DataObserver.INSTANCE.getMonitoring_point_list().get(a).getCty());
                                conditionMap.put("sitename", DataObserver.INSTANCE.getMonitoring_point_list().get(a).getSitename());
                                MapStringUtil.getMapToString(conditionMap);
                                // The icon uses the AQI at the same index i in getStaAqiList(0),
                                // so that list and the station list are read in parallel by index.
                                markers.add(new MarkerOptions().
                                        position(marker1).
                                        title(DataObserver.INSTANCE.getMonitoring_point_list().get(a).getSitename()).
                                        snippet(DataObserver.INSTANCE.getMonitoring_point_list().get(a).getCty()).
                                        anchor(0.5f, 0.5f).
                                        icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(airAualityStationLiveBean.getResult().getStaAqiList(0).get(i) + ""))));

                            }
                            // Saved so the camera listener can add the numbered set again after
                            // clear().
                            MyApplication.setMarkers(markers);
                            // Adding markers is posted back to the handler's thread; the point set
                            // built below is only added when the zoom drops under 10.
                            mHandler.post(() -> aMap.addMarkers(markers, false));


                            markers_point.clear();
                            // Same pass as above, but building point-sized icons.
                            for (int i = 0; i < airAualityStationLiveBean.getResult().getStationList().size(); i++) {
                                int a = -1;
                                try {
                                    a = (int) point_list.get(airAualityStationLiveBean.getResult().getStationList().get(i) + "");
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                                if (a == -1) continue;
                                LatLng marker1 = new LatLng(DataObserver.INSTANCE.getMonitoring_point_list().get(a).getLatitude(),
                                        DataObserver.INSTANCE.getMonitoring_point_list().get(a).getLongitude());
                                conditionMap.clear();
                                conditionMap.put("posn", i + "");
                                conditionMap.put("city", DataObserver.INSTANCE.getMonitoring_point_list().get(a).getCty());
                                conditionMap.put("sitename", DataObserver.INSTANCE.getMonitoring_point_list().get(a).getSitename());
                                MapStringUtil.getMapToString(conditionMap);

                                markers_point.add(new MarkerOptions().
                                        position(marker1).
                                        title(DataObserver.INSTANCE.getMonitoring_point_list().get(a).getSitename()).
                                        snippet(DataObserver.INSTANCE.getMonitoring_point_list().get(a).getCty()).
                                        anchor(0.5f, 0.5f).
                                        icon(BitmapDescriptorFactory.fromBitmap(getMapBitmap_point(airAualityStationLiveBean.getResult().getStaAqiList(0).get(i) + ""))));
                            }

                        }
                    }
                }.start();

            }
        }
    };


    /**
     * Turns the tapped item's snippet back into conditionMap and consumes the click.
     */
    AMap.OnMultiPointClickListener multiPointClickListener = new AMap.OnMultiPointClickListener() {

        @Override
        public boolean onPointClick(MultiPointItem multiPointItem) {
            String snippet = multiPointItem.getSnippet();
            conditionMap = MapStringUtil.getStringToMap(snippet);

            return true;
        }

    };


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Drops a pending MSG_SHOW; a marker thread that has already started keeps running.
        mHandler.removeCallbacksAndMessages(null);
    }

}
