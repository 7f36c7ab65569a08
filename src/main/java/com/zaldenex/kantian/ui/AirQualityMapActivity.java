/*
 * Shows an AMap map of air-quality monitoring stations around the current city. onCreate binds the
 * views, passes lifecycle calls to the MapView and calls intview. intview maps each station's site
 * number to its index in DataObserver's monitoring point list, sets up the map, and requests live
 * station data for the city's area. When the response arrives, a location marker titled with the
 * nearest station is added. A delayed handler message then starts a thread that builds one icon
 * per station from its AQI. A camera listener swaps the drawn marker set when the zoom crosses
 * level 10, with cameraPosition_type recording which set is showing.
 */
package com.zaldenex.kantian.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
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
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.MonitoringPointBean;
import com.zaldenex.kantian.ext.CommonExtKt;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.ClusterOverlay;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MapStringUtil;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.util.NetWorkUtils;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;
import com.zaldenex.kantian.view.titlebar.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AirQualityMapActivity extends AppCompatActivity implements
        AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, View.OnClickListener {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.set_location)
    ImageView set_location;

    private CityBean currentCity;
    /**
     * Reused scratch map for one station's details: it is cleared and refilled on each pass of the
     * marker loop, and the multi-point listener replaces it outright.
     */
    Map<String, Object> conditionMap = new HashMap<>();
    /**
     * Keys are site numbers as strings and values are boxed Integer indexes into the monitoring
     * point list, which the (Integer) casts and Integer.parseInt calls depend on.
     */
    Map<String, Object> point_list = new HashMap<>();
    View infoWindow = null;
    private AirAualityStationLiveBean airAualityStationLiveBean;
    private String json = "";
    Gson gson = new Gson();
    private static final int MSG_SHOW = 1;
    ArrayList<MarkerOptions> markers_point = new ArrayList<>();
    private AMap aMap;
    private int clusterRadius = 100;
    private LatLng marker1;//定位点
    private ClusterOverlay mClusterOverlay;
    private AMap mAMap;
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    String marker_string = "";
    private int cameraPosition_type = 1;//地图缩放类别，0是点类型，1是区域
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_quality_map);
        ButterKnife.bind(this);
        // The MapView must receive the saved state before setMap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        titleLayout.bind(this, true);
        MyApplication.setActivity(this);
        // finish() only schedules the activity's end, so the rest of onCreate, including intview,
        // still runs when offline.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            startActivity(new Intent(AirQualityMapActivity.this, NoFindActivity.class));
            this.finish();
        }
        intview();
    }

    private void intview() {
        currentCity = DataObserver.getCurrentCity();
        titleLayout.setTitle(currentCity.getCityName());
        try {
            // With site numbers "A" and "B" at positions 0 and 1 this yields {"A":0,"B":1}. A
            // repeated site number keeps the later index, because put overwrites.
            for (int i = 0; i < DataObserver.INSTANCE.getMonitoring_point_list().size(); i++) {
                point_list.put(DataObserver.INSTANCE.getMonitoring_point_list().get(i).getSitenumber() + "", i);
            }
            // setMap assigns aMap, so it must come before the request and the moveCamera below
            // that use it. Any exception in this block is printed and the rest of the setup is
            // skipped.
            setMap();
            getAirAualityStationLiveBean();

            marker1 = CommonExtKt.toLatLng(DataObserver.getCurrentCity().getLonlat());
            if (marker1 != null) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getAirAualityStationLiveBean() {
        // The area code comes from the city's location and selects which stations the live request
        // returns.
        String area = LocationManager.INSTANCE.getAreaCode(currentCity.getLocation());
        Mlog.defaultApi().getAirAualityStationLiveBean(area).enqueue(new retrofit2.Callback<AirAualityStationLiveBean>() {
            @Override
            public void onResponse(Call<AirAualityStationLiveBean> call, Response<AirAualityStationLiveBean> response) {
                airAualityStationLiveBean = response.body();
                // When the body or its result is null, nothing is drawn and the map keeps only its
                // initial camera. Request failures are likewise ignored in onFailure.
                if (airAualityStationLiveBean == null || airAualityStationLiveBean.getResult() == null) {
                    return;
                }
                try {
                    // Schedules the station-marker build 100 ms later, after
                    // airAualityStationLiveBean has been stored above.
                    mHandler.sendEmptyMessageDelayed(MSG_SHOW, 100);
                    // The nearest station number is turned into a list index through point_list.
                    // If that number is absent, unboxing the null index throws and the empty catch
                    // drops the marker silently.
                    aMap.addMarker(new MarkerOptions().position(marker1).title(DataObserver.INSTANCE.getMonitoring_point_list().get((Integer) point_list.get(airAualityStationLiveBean.getResult().getNearSta() + "")).getSitename()).snippet(DataObserver.INSTANCE.getMonitoring_point_list().get((Integer) point_list.get(airAualityStationLiveBean.getResult().getNearSta() + "")).getCty()).icon(BitmapDescriptorFactory
                            .fromBitmap(getMapBitmap())).visible(true)).showInfoWindow();
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<AirAualityStationLiveBean> call, Throwable t) {

            }
        });
    }

    /**
     * The aqi string is parsed as an integer, so a non-numeric value throws NumberFormatException.
     * The chosen icon is scaled by half, so an 80×100 bitmap becomes 40×50.
     */
    protected Bitmap getMapBitmap_point(String aqi) {
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f);

        Bitmap bitma = BitmapDescriptorFactory.fromResource(WeatherInfoManagerUtil.setAqiPointImage(Integer.valueOf(aqi))).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(bitma, 0, 0, bitma.getWidth(), bitma.getHeight(), matrix, true);

        return bitmap;
    }

    /**
     * Same half-size scaling as getMapBitmap_point, but always applied to the fixed positioning
     * icon.
     */
    protected Bitmap getMapBitmap() {
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f);

        Bitmap bitma = BitmapDescriptorFactory.fromResource(R.mipmap.map_positioning_icon).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(bitma, 0, 0, bitma.getWidth(), bitma.getHeight(), matrix, true);

        return bitmap;
    }

    private void setMap() {
        aMap = mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
        // The starting zoom of 10 equals the threshold in onCameraChangeFinish, and with
        // cameraPosition_type at 1 the first camera change at that zoom leaves the markers as they
        // are.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        aMap.setInfoWindowAdapter(this);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cp) {
                Log.e("test", "当前地图缩放级别: " + cp.zoom + "  cameraPosition_type=" + cameraPosition_type);
                // The result is null until live data has arrived, because getPointBean catches the
                // null dereference, so camera moves before the response change nothing.
                MonitoringPointBean monitoringPointBean = getPointBean();
                if (monitoringPointBean == null) {
                    return;
                }
                // Trace: starting at zoom 10 with type 1, zooming to 9 takes the else branch,
                // draws markers_point and sets type 0. Returning to 10 or above draws
                // MyApplication's markers and sets type 1 again. Moves that stay on one side of 10
                // redraw nothing.
                if (cp.zoom >= 10) {
                    if (cameraPosition_type == 0) {
                        Log.e("test", "当前地图缩放级别:   cameraPosition_type == 0");
                        // clear() also removes the location marker, which is why it is added back
                        // after the marker set.
                        aMap.clear();//先清除所有的点
                        aMap.addMarkers(MyApplication.getMarkers(), false);
                        cameraPosition_type = 1;
                        aMap.addMarker(new MarkerOptions().position(marker1).title(monitoringPointBean.getCty()).snippet(monitoringPointBean.getSitename()).icon(BitmapDescriptorFactory
                                .fromBitmap(getMapBitmap()))).showInfoWindow();
                    }
                } else {
                    if (cameraPosition_type == 1) {
                        aMap.clear();//先清除所有的点
                        aMap.addMarkers(markers_point, false);
                        cameraPosition_type = 0;
                        aMap.addMarker(new MarkerOptions().position(marker1).title(monitoringPointBean.getCty()).snippet(monitoringPointBean.getSitename()).icon(BitmapDescriptorFactory
                                .fromBitmap(getMapBitmap()))).showInfoWindow();
                    }
                }
            }
        });
    }

    /**
     * Returns null when live data is missing, when the nearest station is not in point_list, or
     * when any lookup throws.
     */
    private MonitoringPointBean getPointBean() {
        try {

            Object id = point_list.get(airAualityStationLiveBean.getResult().getNearSta() + "");
            if (id != null) {
                // The value is stored as Object, so it is read back through toString and parseInt.
                int index = Integer.parseInt(id.toString());
                return DataObserver.INSTANCE.getMonitoring_point_list().get(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    @OnClick(R.id.set_location)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_location:
                //定位到当前地址
                LatLng latLng = CommonExtKt.toLatLng(DataObserver.getCurrentCity().getLonlat());
                if (latLng != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                }
                break;
        }
    }


    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the whole window to getInfoWindow.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A single inflated view is reused for every marker, and render overwrites its title and
        // snippet text each time.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(this).inflate(
                    R.layout.amap_info_window, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    // 自定义infowinfow窗口
    private void render(Marker marker, View view) {

        TextView titleUi = (TextView) view.findViewById(R.id.info_window_title);
        String title = marker.getTitle();
        titleUi.setText(title);

        TextView snippetUi = (TextView) view.findViewById(R.id.info_window_content);
        String snippet = marker.getSnippet();
        snippetUi.setText(snippet);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning true consumes the click, so only this info window is shown.
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes the activity. Auto-repeat events from a held key go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        MobclickAgentUtil.PageStart(this, "page_airpollution_map");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        MobclickAgentUtil.PageEnd(this, "page_airpollution_map");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Drops a MSG_SHOW that is still pending, so no marker build starts after the map is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW:
                    // Builds the icons off the main thread, because each one decodes and scales a
                    // bitmap.
                    new Thread() {
                        @Override
                        public void run() {
                            markers_point.clear();
                            // Position i also indexes getStaAqiList(0), so the AQI list has to
                            // stay aligned with the station list.
                            for (int i = 0; i < airAualityStationLiveBean.getResult().getStationList().size(); i++) {
                                int m = -1;
                                try {
                                    // A station number missing from point_list gives null, and the
                                    // int cast throws. m then stays -1 and the station is skipped.
                                    m = (int) point_list.get(airAualityStationLiveBean.getResult().getStationList().get(i) + "");
                                } catch (Exception e) {
                                    m = -1;
                                    e.printStackTrace();
                                }
                                if (m != -1) {
                                    LatLng latLng = new LatLng(DataObserver.INSTANCE.getMonitoring_point_list().get(m).getLatitude(), DataObserver.INSTANCE.getMonitoring_point_list().get(m).getLongitude());
                                    conditionMap.clear();
                                    conditionMap.put("posn", i + "");
                                    conditionMap.put("city", DataObserver.INSTANCE.getMonitoring_point_list().get(m).getCty());
                                    conditionMap.put("sitename", DataObserver.INSTANCE.getMonitoring_point_list().get(m).getSitename());
                                    MapStringUtil.getMapToString(conditionMap);
                                    MarkerOptions options = new MarkerOptions().position(latLng)
                                            .title(DataObserver.INSTANCE.getMonitoring_point_list().get(m).getSitename())
                                            .snippet(DataObserver.INSTANCE.getMonitoring_point_list().get(m).getCty()).anchor(0.5f, 0.5f)
                                            .icon(BitmapDescriptorFactory.fromBitmap(getMapBitmap_point(airAualityStationLiveBean.getResult().getStaAqiList(0).get(i) + "")));
                                    markers_point.add(options);
                                }
                            }
                            // Adding markers to the map is posted back to the handler's
                            // main-thread looper instead of being done on this worker thread.
                            mHandler.post(() -> aMap.addMarkers(MyApplication.getMarkers(), false));
                        }
                    }.start();
                    break;
            }

        }
    };
    AMap.OnMultiPointClickListener multiPointClickListener = new AMap.OnMultiPointClickListener() {
        @Override
        public boolean onPointClick(MultiPointItem multiPointItem) {
            // Replaces conditionMap with the details parsed from the clicked point's snippet.
            // Returning true consumes the click.
            conditionMap = MapStringUtil.getStringToMap(multiPointItem.getSnippet());
            return true;
        }
    };
}
