/*
 * Shows a full-screen AMap view with one forecast image laid over a fixed rectangle, in two modes:
 * weatherType 0 for blue sky and 1 for flame cloud. Blue-sky mode steps through a time series with
 * BlueSkyTimeAxis. For playback it downloads the images in batches of ten into a per-instance
 * folder, and the static imgCoutLoad counts the finished batches so playback can pause when it
 * runs ahead of the downloads. Flame-cloud mode picks one of at most six time slots from a
 * horizontal list. A tap on the map moves the selection marker, reverse-geocodes the point and
 * asks BlueSkyFlameCloudVM for hourly data, which setObserver feeds back into the shared dateBean
 * shown in the marker's info window. Other controls take a map screenshot to share, or record the
 * screen and then offer to save or share the video.
 */
package com.zaldenex.kantian.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.adapter.CustomInfoWindowAdapter;
import com.zaldenex.kantian.adapter.FlameCloudAdapter;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.BlueSkyFlameCloudHourBean;
import com.zaldenex.kantian.bean.BlueSkyFlameCloudImgBean;
import com.zaldenex.kantian.bean.FlameCloudBean;
import com.zaldenex.kantian.databinding.ActivityBlueSkyFlameCloudBinding;
import com.zaldenex.kantian.databinding.DialogScreenRecordBinding;
import com.zaldenex.kantian.databinding.DialogShareSelectBinding;
import com.zaldenex.kantian.databinding.DialogShareVideoBinding;
import com.zaldenex.kantian.mvvm.vm.BlueSkyFlameCloudVM;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.ClickUtils;
import com.zaldenex.kantian.util.DisplayUtils;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.MorningEveningGlowUtil;
import com.zaldenex.kantian.util.ScreenRecordHelper;
import com.zaldenex.kantian.util.ShareUtils;
import com.zaldenex.kantian.util.SmartImageDownloader;
import com.zaldenex.kantian.view.BlueSkyTimeAxis;
import com.zaldenex.kantian.view.MyMapView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 蓝天霞光界面
 **/
public class BlueSkyFlameCloudActivity extends BaseMvvmActivity<BlueSkyFlameCloudVM, ActivityBlueSkyFlameCloudBinding> implements AMap.OnMapLoadedListener {
    private MyMapView mapView = null;
    private AMap aMap = null;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private CustomInfoWindowAdapter customInfoWindowAdapter = null;
    private Marker marker = null;
    /**
     * South-west and north-east corners of the rectangle that every ground overlay is stretched
     * over, from latitude 15 to 55 and longitude 72 to 136. initMap builds the bounds field from
     * them.
     */
    LatLng southwest = new LatLng(15, 72);
    LatLng northeast = new LatLng(55, 136);
    /**
     * The one object attached to the selection marker. Each handler mutates it through
     * setValueDateBean or the geocoder, then calls setObject and showInfoWindow again so the
     * window reflects the new values.
     */
    private CustomInfoWindowAdapter.DateBean dateBean = new CustomInfoWindowAdapter.DateBean();
    /**
     * Index shared by the flame-cloud time series, its image series and glowData. It is set from
     * selectDays at start and from list clicks afterwards.
     */
    private int flamePostion = 0;
    /**
     * Current blue-sky time label. It is matched by equals against blueSkyCloudImgBean's time
     * series and against hourly data dateTime values, so the formats must be identical.
     */
    private String selectTime = "";
    /**
     * Created only in startDownMap; playingUpdateMap asks it for local file names.
     */
    private SmartImageDownloader downloader = null;
    private LatLngBounds bounds = null;
    /**
     * Point the hourly data and viewing times are computed for. It starts at showLocation, changes
     * on map taps and goes back to showLocation with the current-location button.
     */
    LatLng selectLocation = null;
    /**
     * Optional second point, drawn once in initView as a fixed, non-draggable marker.
     */
    LatLng location = null;
    LatLng showLocation = null;
    private BlueSkyFlameCloudHourBean blueSkyFlameCloudHourBean;
    private BlueSkyFlameCloudImgBean blueSkyFlameCloudImgBean;
    private BlueSkyFlameCloudImgBean blueSkyCloudImgBean;
    private int weatherType;
    /**
     * Folder name under getFilesDir that holds downloaded blue-sky frames. The millisecond suffix
     * gives each instance its own folder.
     */
    private String IMGAGEFILEPATH = "Blue" + System.currentTimeMillis();
    /**
     * Day chosen before entry. 2 and 3 map to flame list positions 2 and 4; any other value picks
     * 0 or 1 by the current hour.
     */
    private int selectDays = 1;// 选择日期

    /**
     * Only one overlay is kept on the map; each new bitmap removes this one before adding its
     * replacement.
     */
    GroundOverlay groundOverlay = null;
    private AlertDialog tempDialog = null;
    /**
     * Drives screen recording, video playback and saving for the share dialogs; lifecycle
     * callbacks forward results and teardown to it.
     */
    ScreenRecordHelper recordHelper = new ScreenRecordHelper(getActivity());
    private AlertDialog recordDialog = null;
    private AlertDialog shareVideoDialog = null;
    /**
     * Progress timer of the record dialog; cancelled when that dialog is dismissed.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Reads every extra, then builds the map, the mode-specific views, the flame list and the
     * timeline listeners in an order where aMap must exist before markers or camera moves.
     */
    @Override
    public void initView() {
        setFullScreen();
        weatherType = getIntent().getIntExtra("weatherType", 0);
        showLocation = getIntent().getParcelableExtra("selectLocation");
        location = getIntent().getParcelableExtra("location");
        blueSkyFlameCloudHourBean = (BlueSkyFlameCloudHourBean) getIntent().getSerializableExtra("blueSkyFlameCloudHourBean");
        blueSkyFlameCloudImgBean = (BlueSkyFlameCloudImgBean) getIntent().getSerializableExtra("morningEveningGlowLayerBean");
        blueSkyCloudImgBean = (BlueSkyFlameCloudImgBean) getIntent().getSerializableExtra("blueSkyLayerLayerBean");
        selectDays = getIntent().getIntExtra("selectDate", 1);
        selectLocation = showLocation;
        // Static counter, so it has to be reset for each new screen or leftover batches from an
        // earlier instance would mark frames ready.
        imgCoutLoad = 0;
        // Must run before any aMap call below, because it assigns aMap from the map view.
        initMap();
        updateViewByType();
        getAddressFromLatLng(selectLocation);

        // The timeline is shown only when the blue-sky series has at least one time, and that
        // first time becomes selectTime.
        if (blueSkyCloudImgBean != null && blueSkyCloudImgBean.getTimeSeries() != null && !blueSkyCloudImgBean.getTimeSeries().isEmpty()) {
            selectTime = blueSkyCloudImgBean.getTimeSeries().get(0);
            mDatabind.includeFunction.timeAxixBlueSky.setVisibility(View.VISIBLE);
        } else {
            mDatabind.includeFunction.timeAxixBlueSky.setVisibility(View.GONE);
        }
        if (location != null) {
            aMap.addMarker(new MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.weather_element_circle_humidity_icon))).draggable(false));

        }
        // Centres on the selected point at the zoom level 8 set in initMap; the marker for it is
        // added later by the asynchronous geocode.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(selectLocation));

        List<String> list = new ArrayList<>();
        if (blueSkyFlameCloudImgBean != null && blueSkyFlameCloudImgBean.getTimeSeries() != null && !blueSkyFlameCloudImgBean.getTimeSeries().isEmpty()) {
            // The flame list holds at most the first six times; eight entries, for example, become
            // indices 0 to 5.
            if (blueSkyFlameCloudImgBean.getTimeSeries().size() > 6) {
                list.addAll(blueSkyFlameCloudImgBean.getTimeSeries().subList(0, 6));
            } else {
                list.addAll(blueSkyFlameCloudImgBean.getTimeSeries());
            }
        }
        FlameCloudAdapter flameCloudAdapter = new FlameCloudAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mDatabind.includeFunction.recycle.setLayoutManager(manager);
        mDatabind.includeFunction.recycle.setAdapter(flameCloudAdapter);

        // Example: selectDays 3 selects item 4. With selectDays 1 at 8:59 the hour is 8, so item 0
        // is chosen; at 9:00 item 1.
        if (selectDays == 2) {
            flamePostion = 2;
        } else if (selectDays == 3) {
            flamePostion = 4;
        } else {
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 8) {
                flamePostion = 0;
            } else {
                flamePostion = 1;
            }
        }


        flameCloudAdapter.setSelectItem(flamePostion);

        setValueDateBean(blueSkyFlameCloudHourBean);
        // Selecting a flame slot updates the shared index, refreshes the info window text and
        // swaps the overlay to that slot's image.
        flameCloudAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                flamePostion = position;
                flameCloudAdapter.setSelectItem(flamePostion);
                setValueDateBean(blueSkyFlameCloudHourBean);

                if (marker != null) {
                    marker.setObject(dateBean);
                    marker.showInfoWindow();
                }
                addOverLayToMap(flamePostion);
            }
        });

        mDatabind.includeFunction.timeAxixBlueSky.setTimeAxisListener(new BlueSkyTimeAxis.TimeAxisClickListener() {
            @Override
            public void stopPlay() {
            }

            @Override
            public void playingUpdateMap(String time) {
                // The axis may report the same time repeatedly; returning early avoids reloading
                // the same frame.
                if (time.equals(selectTime)) {
                    return;
                }
                selectTime = time;
                setValueDateBean(blueSkyFlameCloudHourBean);
                if (marker != null) {
                    marker.setObject(dateBean);
                    marker.showInfoWindow();
                }
                // The time and image series are parallel lists, so the index of the matching time
                // picks the URL. With no match, fileName stays empty and selectPostion stays 0.
                String fileName = "";
                String url = "";
                int selectPostion = 0;
                for (int i = 0; i < blueSkyCloudImgBean.getTimeSeries().size(); i++) {
                    String item = blueSkyCloudImgBean.getTimeSeries().get(i);
                    if (item.equals(selectTime)) {
                        url = blueSkyCloudImgBean.getImgSeries().get(i);
                        fileName = downloader.getFileNameFromUrl(url);
                        selectPostion = i;
                        break;
                    }
                }
                LogUtil.INSTANCE.d("ppppppppppppppppppppppppshowLoading"+selectTime+"ppppppp"+selectPostion+"pppppppp"+imgCoutLoad*10);

                // Frames beyond the batches counted so far are not played yet. With imgCoutLoad at
                // 2, any index from 20 up stops the play runnable and shows loading until onComplete
                // resumes playback. The loading-state check keeps this from firing again while
                // already waiting.
                if (selectPostion >= imgCoutLoad * 10 && !mDatabind.includeFunction.timeAxixBlueSky.getLoadingState()) { // 缺少图片视为未完成，暂停播放并显示进度
                    LogUtil.INSTANCE.d("BBBBBBBBBBBBBBBBBB下载不充足暂停播放" + selectPostion + "===" + imgCoutLoad);
                    LogUtil.INSTANCE.d("++++++++++++++++++++showLoading"+selectTime+"++++++++"+selectPostion+"++++"+imgCoutLoad*10);

                    mDatabind.includeFunction.timeAxixBlueSky.removePlayRunnable();
                    mDatabind.includeFunction.timeAxixBlueSky.showLoading();
                }
                // Playback reads frames from the download folder, not the network, so it depends
                // on downloader having saved the file under the name it reports.
                Glide.with(getContext()).asBitmap().load(getActivity().getFilesDir() + "/" + IMGAGEFILEPATH + "/" + fileName).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (groundOverlay != null) {
                            groundOverlay.remove(); // 删除之前的图层
                        }
                        // Transparency 0 here, while addOverLayToMap uses 0.15 or 0.30, so
                        // playback frames draw fully opaque.
                        groundOverlay = aMap.addGroundOverlay(new GroundOverlayOptions().transparency(0.00f).zIndex(0).image(BitmapDescriptorFactory.fromBitmap(resource)).positionFromBounds(bounds));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

            }

            @Override
            public void moveUpdateMap(String time) {
                // Dragging the axis loads the overlay through addOverLayToMap, which finds the URL
                // from selectTime; the 0 argument is not used in blue-sky mode.
                if (!selectTime.equals(time)) {
                    selectTime = time;
                    setValueDateBean(blueSkyFlameCloudHourBean);
                    if (marker != null) {
                        marker.setObject(dateBean);
                        marker.showInfoWindow();
                    }
                    addOverLayToMap(0);
                }
            }

            @Override
            public void startDownMap() {
                // Starts the batch download with loading shown; onComplete clears the loading
                // state and starts play once the first batch is in.
                LogUtil.INSTANCE.d("BBBBBBBBBBBBBBBBBB开始下载" + imgCoutLoad);
                mDatabind.includeFunction.timeAxixBlueSky.showLoading();
                // 加载进度
                List<String> list = blueSkyCloudImgBean.getImgSeries();
                // The first request covers indices 0 to 19 so the opening frames are fetched
                // before the rest.
                list = list.subList(0, 20);//优先第一阶段要下载的文件
                downloader = new SmartImageDownloader(BlueSkyFlameCloudActivity.this);
                downloader.downloadImages(list, IMGAGEFILEPATH, new SmartImageDownloader.OnDownloadListener() {
                    @Override
                    public void onProgress(int completed, int total, String imageUrl) {
                    }

                    @Override
                    public void onComplete(int success, int failed) {

                        // Example with 45 images: allCount is 4 and less is 5. Each completion
                        // raises imgCoutLoad by one while it is at most 4, and the next slice is
                        // imgCoutLoad*10 up to ten more. Once the count reaches 4, the tail 40 to
                        // 44 is requested.
                        int allCount = blueSkyCloudImgBean.getImgSeries().size() / 10;
                        int less = blueSkyCloudImgBean.getImgSeries().size() % 10;
                        if (imgCoutLoad <= allCount) {
                            imgCoutLoad += 1;
                        }
                        LogUtil.INSTANCE.d("++++++++++++++++下载完成" + imgCoutLoad);
                        // Playback resumes only if the axis was put into its loading state, either
                        // at download start or when playingUpdateMap ran past the ready frames.
                        if (mDatabind.includeFunction.timeAxixBlueSky.getLoadingState()) {
                            mDatabind.includeFunction.timeAxixBlueSky.stopLoading();
                            mDatabind.includeFunction.timeAxixBlueSky.playMap();
                            LogUtil.INSTANCE.d("BBBBBBBBBBBBBBBBBB下载完成开始播放" + imgCoutLoad);

                        }
                        LogUtil.INSTANCE.d(blueSkyCloudImgBean.getImgSeries().size() + "================" + allCount + "==" + less + "====" + imgCoutLoad);

                        if (imgCoutLoad < allCount) {
                            List<String> list = blueSkyCloudImgBean.getImgSeries();
                            list = list.subList(imgCoutLoad * 10, (imgCoutLoad + 1) * 10);
                            downloader.downloadImages(list, IMGAGEFILEPATH);
                        }
                        if (imgCoutLoad == allCount && less > 0) {
                            List<String> list = blueSkyCloudImgBean.getImgSeries();
                            list = list.subList(imgCoutLoad * 10, imgCoutLoad * 10 + less);
                            downloader.downloadImages(list, IMGAGEFILEPATH);
                        }

                    }

                    @Override
                    public void onError(String error, String url) {
                    }
                });

            }
        });

    }

    /**
     * 进入页面
     */
    public static void enter(Context context, int weatherType, LatLng location, LatLng newLocation, BlueSkyFlameCloudHourBean blueSkyHourData, BlueSkyFlameCloudImgBean morningEveningGlowLayerBean, BlueSkyFlameCloudImgBean blueSkyLayerLayerBean, int selectDate) {
        Intent intent = new Intent(context, BlueSkyFlameCloudActivity.class);
        intent.putExtra("weatherType", weatherType);
        intent.putExtra("selectLocation", location);
        intent.putExtra("location", newLocation);
        intent.putExtra("blueSkyFlameCloudHourBean", blueSkyHourData);
        intent.putExtra("morningEveningGlowLayerBean", morningEveningGlowLayerBean);
        intent.putExtra("blueSkyLayerLayerBean", blueSkyLayerLayerBean);
        intent.putExtra("selectDate", selectDate); // 最初进入选择日期
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    private void initMap() {
        //初始化地图控制器对象
        mapView = getMDatabind().mapView;
        // The map view needs the saved state forwarded here, and onResume, onPause and onDestroy
        // below forward the rest of its lifecycle.
        mapView.onCreate(getSavedInstanceState());
        aMap = mapView.getMap();
        // onMapLoaded draws the first overlay, so it is not drawn before the map is ready.
        aMap.setOnMapLoadedListener(this);
        customInfoWindowAdapter = new CustomInfoWindowAdapter(this, new CustomInfoWindowAdapter.InfoWindowListener() {
            @Override
            public void closeInfoWindow() {
                // Called from the custom info window adapter; it uses the marker field, so it acts
                // on whichever selection marker is current.
                marker.hideInfoWindow();
            }
        });
        aMap.getUiSettings().setZoomControlsEnabled(false); // 隐藏缩放按钮
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.setInfoWindowAdapter(customInfoWindowAdapter);

        aMap.getUiSettings().setTiltGesturesEnabled(false);


        // 创建新的陆地边界范围
        LatLng newSouthwest = new LatLng(5, 72); // 新的西南边界点（经纬度）
        // The field bounds place the overlay images; the wider local bounds below only limit how
        // far the camera can move.
        bounds = new LatLngBounds.Builder()
                .include(southwest)
                .include(northeast)
                .build();

        LatLng newNortheast = new LatLng(60, 136); // 新的东北边界点（经纬度）
        // This local shadows the field, from latitude 5 to 60 and longitude 72 to 136, and is only
        // passed to setMapStatusLimits.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(newSouthwest)
                .include(newNortheast)
                .build();


        aMap.setMapStatusLimits(bounds); // 限制视图在矩形框中
        aMap.moveCamera(CameraUpdateFactory.zoomTo(8));
        // A tap stops timeline playback, then reverse-geocodes the point to move the marker and
        // requests hourly data for it.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mDatabind.includeFunction.timeAxixBlueSky.removePlayRunnable();// 切换地点时移除播放
                selectLocation = latLng;
                double latitude = latLng.latitude;
                double longitude = latLng.longitude;

                getAddressFromLatLng(latLng);

                // The query string is longitude first, then latitude, for example "116.4,39.9".
                mViewModel.getBlueSkyFlameCloudHour(longitude + "," + latitude);

            }
        });


        // Camera callbacks only log the zoom level; no state depends on them.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                LogUtil.INSTANCE.d("onCameraChange" + "============" + position.zoom);
                // 监听地图缩放变化
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                LogUtil.INSTANCE.d("onCameraChangeFinish" + "============" + position.zoom);
            }
        });

    }

    @Override
    public void setObserver() {
        // Hourly data from a tap or the current-location button arrives here and refreshes the
        // info window text.
        mViewModel.getBlueSkyFlameCloudHourBean().observe(this, new Observer<BlueSkyFlameCloudHourBean>() {
            @Override
            public void onChanged(BlueSkyFlameCloudHourBean blueSkyFlameCloudHourBean) {
                // The field is overwritten even with null, so later setValueDateBean calls see no
                // hourly data and keep the old title.
                BlueSkyFlameCloudActivity.this.blueSkyFlameCloudHourBean = blueSkyFlameCloudHourBean;
                if (BlueSkyFlameCloudActivity.this.blueSkyFlameCloudHourBean == null) {
                    return;
                }
                setValueDateBean(BlueSkyFlameCloudActivity.this.blueSkyFlameCloudHourBean);
                if (marker != null) {
                    marker.setObject(dateBean);
                    marker.showInfoWindow();
                }

            }
        });

    }

    /**
     * Fills dateBean for the active mode. Flame mode computes the best viewing window for today at
     * selectLocation and takes the slot name at flamePostion. Blue-sky mode copies the name and
     * time of the hourly entry whose dateTime equals selectTime.
     */
    private void setValueDateBean(BlueSkyFlameCloudHourBean blueSkyFlameCloudHourBean) {
        if (weatherType == 1) {
            if (blueSkyFlameCloudImgBean != null && blueSkyFlameCloudImgBean.getTimeSeries() != null && !blueSkyFlameCloudImgBean.getTimeSeries().isEmpty()
                    && blueSkyFlameCloudImgBean.getTimeSeries().get(flamePostion).endsWith("08")) {// 如果是早晨的
                String[] morningEveningGlowShowTime = MorningEveningGlowUtil.INSTANCE.getMorningEveningGlowShowTime(new Date(), new com.planit.ephemeris.LatLng(selectLocation.latitude, selectLocation.longitude), MorningEveningGlowUtil.MorningEveningShowTime.MORNING);
                dateBean.setTime("最佳观赏时间：" + morningEveningGlowShowTime[0] + "-" + morningEveningGlowShowTime[1]);
            } else {
                String[] morningEveningGlowShowTime = MorningEveningGlowUtil.INSTANCE.getMorningEveningGlowShowTime(new Date(), new com.planit.ephemeris.LatLng(selectLocation.latitude, selectLocation.longitude), MorningEveningGlowUtil.MorningEveningShowTime.EVENING);
                dateBean.setTime("最佳观赏时间：" + morningEveningGlowShowTime[0] + "-" + morningEveningGlowShowTime[1]);
            }

            if (blueSkyFlameCloudHourBean != null && blueSkyFlameCloudHourBean.getGlowData() != null) {
                // glowData is indexed by flamePostion, so it runs parallel to the flame time
                // series.
                dateBean.setTitle(blueSkyFlameCloudHourBean.getGlowData().get(flamePostion).getName());
            }
        } else {
            // Without hourly data, dateBean keeps its previous title and time.
            if (blueSkyFlameCloudHourBean == null || blueSkyFlameCloudHourBean.getBlueSkyHourData() == null) {
                return;
            }
            for (FlameCloudBean flameData : blueSkyFlameCloudHourBean.getBlueSkyHourData()) {
                if (flameData.getDateTime().equals(selectTime)) {
                    dateBean.setTitle(flameData.getName());

                    // Characters 4–5, 6–7 and 8–9 of a ten-character yyyyMMddHH value give month,
                    // day and hour, so the time shows as "MM/dd HH:00".
                    String month = flameData.getDateTime().substring(4, 6);
                    String day = flameData.getDateTime().substring(6, 8);
                    String hour = flameData.getDateTime().substring(8, 10);

                    dateBean.setTime(month + "/" + day + " " + hour + ":00");
                    break;
                }
            }

        }


    }

    /**
     * Mode 0 shows the blue-sky time axis and its stub and highlights the blue-sky tab; any other
     * value shows the flame list and its stub and highlights the flame tab.
     */
    private void updateViewByType() {
        if (weatherType == 0) {//蓝天
            mDatabind.includeFunction.relatTimeAxix.setVisibility(View.VISIBLE);
            mDatabind.includeFunction.linRecycle.setVisibility(View.GONE);
            mDatabind.includeFunction.tvFlameCloud.setTextColor(Color.parseColor("#000000"));
            mDatabind.includeFunction.tvBlueSky.setTextColor(Color.parseColor("#0080FF"));
            mDatabind.includeFunction.viewstub2.setVisibility(View.VISIBLE);
            mDatabind.includeFunction.viewstub1.setVisibility(View.GONE);

        } else {
            mDatabind.includeFunction.relatTimeAxix.setVisibility(View.GONE);
            mDatabind.includeFunction.linRecycle.setVisibility(View.VISIBLE);
            mDatabind.includeFunction.tvFlameCloud.setTextColor(Color.parseColor("#FF5E19"));
            mDatabind.includeFunction.tvBlueSky.setTextColor(Color.parseColor("#000000"));
            mDatabind.includeFunction.viewstub1.setVisibility(View.VISIBLE);
            mDatabind.includeFunction.viewstub2.setVisibility(View.GONE);
        }

    }

    /**
     * Counts batches of ten images fetched for the blue sky timeline. It is static, so one value
     * is shared by every instance of this screen and is reset in initView. Playback treats
     * frame index i as ready while i < imgCoutLoad * 10.
     */
    private static volatile int imgCoutLoad = 0;

    @Override
    public void setListener() {
        // Switching to flame mode stops blue-sky playback first, so the axis cannot replace the
        // flame overlay afterwards.
        mDatabind.includeFunction.linLayer1.setOnClickListener(v -> {
            weatherType = 1;
            updateViewByType();
            mDatabind.includeFunction.timeAxixBlueSky.removePlayRunnable();// 切换类型时移除播放
            setValueDateBean(blueSkyFlameCloudHourBean);
            addOverLayToMap(flamePostion);
            if (marker != null) {
                marker.setObject(dateBean);
                marker.showInfoWindow();
            }
        });
        // Switching to blue sky loads the overlay for the current selectTime; the 0 argument is
        // ignored in that mode.
        mDatabind.includeFunction.linLayer2.setOnClickListener(v -> {
            weatherType = 0;
            addOverLayToMap(0);
            updateViewByType();
            setValueDateBean(blueSkyFlameCloudHourBean);
            if (marker != null) {
                marker.setObject(dateBean);
                marker.showInfoWindow();
            }
        });
        mDatabind.includeFunction.imgSuperMapOut.setOnClickListener(v -> finish());
        // Returns to the start point at zoom 8 and refetches its hourly data; the geocode call
        // also replaces the marker.
        mDatabind.includeFunction.linCurrentLocation.setOnClickListener(v -> {
            selectLocation = showLocation;
            getAddressFromLatLng(selectLocation);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(showLocation));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(8));
            double latitude = selectLocation.latitude;
            double longitude = selectLocation.longitude;
            mViewModel.getBlueSkyFlameCloudHour(longitude + "," + latitude);
        });
        // Hides every control group and shows a single restore area; tapping that area reverses
        // each visibility change.
        mDatabind.includeFunction.linIconClear.setOnClickListener(v -> {
            mDatabind.includeFunction.relatClearBefore.setVisibility(View.VISIBLE);
            mDatabind.includeFunction.relatSelectType.setVisibility(View.GONE);
            mDatabind.includeFunction.relatFunctionalComponents.setVisibility(View.GONE);
            mDatabind.includeFunction.imgSuperMapOut.setVisibility(View.GONE);
        });
        mDatabind.includeFunction.relatClearBefore.setOnClickListener(v -> {
            mDatabind.includeFunction.relatClearBefore.setVisibility(View.GONE);
            mDatabind.includeFunction.relatSelectType.setVisibility(View.VISIBLE);
            mDatabind.includeFunction.relatFunctionalComponents.setVisibility(View.VISIBLE);
            mDatabind.includeFunction.imgSuperMapOut.setVisibility(View.VISIBLE);
        });

        mDatabind.includeFunction.linShare.setOnClickListener(v -> {
            takeMapScreenshot();
        });// 地图截屏直接分享


    }

    /**
     * The screenshot callback merges the map image with a bitmap of the relatAll control layer
     * drawn at the top-left corner, then opens the share dialog.
     */
    private void takeMapScreenshot() { // 地图截屏直接分享
        if (aMap != null) {
            // 截屏操作
            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap screenShot) {
                    if (screenShot != null) {
                        // The exit button is hidden before the control layer is captured and shown
                        // again when the share dialog is dismissed.
                        mDatabind.includeFunction.imgSuperMapOut.setVisibility(View.GONE);
                        Bitmap mapWithTopRightBitmap = BitmapUtils.overBitmap(screenShot, BitmapUtils.viewToBitmapV2(mDatabind.includeFunction.relatAll), 0, 0);

                        shareImageV2(mapWithTopRightBitmap, true,0).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                mDatabind.includeFunction.imgSuperMapOut.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {

                }
            });
        }
    }


    /**
     * Reverse-geocodes asynchronously within 200 metres. Only a successful result inside the
     * accepted country with a usable region moves the marker; other results show a toast or do
     * nothing.
     */
    private void getAddressFromLatLng(LatLng latLng) {
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            // Any failure to create the search object is rethrown unchecked, so the caller gets an
            // exception rather than a silent skip.
            throw new RuntimeException(e);
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result != null && result.getRegeocodeAddress() != null) {
                        RegeocodeAddress address = result.getRegeocodeAddress();
                        String country = address.getCountry(); // 国家
                        // The country must equal one of the two accepted names, and the English
                        // name is compared ignoring case.
                        if (!"中国".equals(country) && !"China".equalsIgnoreCase(country)) {
                            // 国家不是中国，提示"此处暂无数据覆盖"
                            Toast.makeText(getContext(), "此处暂无数据覆盖", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String province = address.getProvince(); // 省份
                        String city = address.getCity(); // 城市
                        String district = address.getDistrict(); // 区县
                        // 如果省份为空且城市和区县均为空，提示"此处暂无数据覆盖"
                        if ((TextUtils.isEmpty(province) || province.equals("中华人民共和国")) && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                            Toast.makeText(getContext(), "此处暂无数据覆盖", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String address_m = address.getFormatAddress(); // 详细地址
                        String province_m = address.getProvince(); // 省份
                        LogUtil.INSTANCE.d("province==================" + province_m);
                        String city_m = address.getCity(); // 城市
                        LogUtil.INSTANCE.d("city==================" + city_m);
                        String district_m = address.getDistrict(); // 区县
                        LogUtil.INSTANCE.d("district==================" + district_m);
                        String township = address.getTownship(); // 乡镇
                        LogUtil.INSTANCE.d("township==================" + township);
                        String neighborhood = address.getNeighborhood(); // 社区
                        LogUtil.INSTANCE.d("neighborhood==================" + neighborhood);
                        String building = address.getBuilding(); // 建筑
                        LogUtil.INSTANCE.d("building==================" + building);

                        // Marker changes are posted to the UI thread; the old selection marker is
                        // removed so only one exists at a time.
                        runOnUiThread(() -> {
                            // 移除旧的Marker并添加新的
                            if (marker != null) {
                                marker.remove();
                            }
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark));
                            markerOptions.position(latLng);
                            markerOptions.title(" "); // 可以设置Marker的标题
                            // The address is the formatted address with the province text and then
                            // the city text removed, leaving the finer parts.
                            dateBean.setAddress(address_m.replace(province_m, "").replace(city_m, ""));
                            marker = aMap.addMarker(markerOptions);
                            marker.setObject(dateBean);
                            marker.showInfoWindow(); // 显示信息窗口
                        });
                    }
                } else {

                    runOnUiThread(() -> {
                    });
                }

            }


        });

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);

    }

    /**
     * Finds the image for the current mode by network URL and replaces the overlay with it. Flame
     * mode uses position directly; blue-sky mode ignores position and looks up selectTime.
     */
    private void addOverLayToMap(int position) {
        String imgUrl = "";
        if (weatherType == 1) {
            imgUrl = blueSkyFlameCloudImgBean.getImgSeries().get(position);
        } else {
            if (blueSkyCloudImgBean != null && blueSkyCloudImgBean.getTimeSeries() != null) {
                for (int i = 0; i < blueSkyCloudImgBean.getTimeSeries().size(); i++) {
                    String item = blueSkyCloudImgBean.getTimeSeries().get(i);
                    if (item.equals(selectTime)) {
                        imgUrl = blueSkyCloudImgBean.getImgSeries().get(i);
                        break;
                    }
                }
                // If selectTime matches no time, the image at the last index of the time series is
                // used.
                if (imgUrl.isEmpty()) {// 如果为空显示最后一条
                    imgUrl = blueSkyCloudImgBean.getImgSeries().get(blueSkyCloudImgBean.getTimeSeries().size() - 1);
                }
            } else {
                // Without blue-sky data nothing is loaded and the current overlay stays.
                return;
            }

        }
        // 将图片转换为bitmap,便于添加到地图中
        Glide.with(this).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (groundOverlay != null) {
                    groundOverlay.remove(); // 删除之前的图层
                }
                // Blue sky draws at transparency 0.15 and flame cloud at 0.30; the mode is read
                // when the bitmap arrives, not when the request was made.
                float alpha = 0.15f;
                if (weatherType == 1) {
                    alpha = 0.30f;
                }
                groundOverlay = aMap.addGroundOverlay(new GroundOverlayOptions().transparency(alpha).zIndex(0).image(BitmapDescriptorFactory.fromBitmap(resource)).positionFromBounds(bounds));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });


    }

    /**
     * Builds the share chooser. The video option closes it and starts recording, and the recording
     * callback starts timeline playback and opens the countdown dialog; a null file shows a
     * failure toast.
     */
    private void showShareDialog() {
        DialogShareSelectBinding binding = DialogShareSelectBinding.inflate(LayoutInflater.from(getContext()));
        View rootView = binding.getRoot();
        binding.dialogClose.setOnClickListener(v -> {
            if (tempDialog != null) {
                tempDialog.dismiss();
            }
        });
        binding.tvShareVideo.setOnClickListener(v -> {
            if (tempDialog != null) {
                tempDialog.dismiss();
            }
            recordHelper.startRecordScreen("超级计算机-全球气象动画");
        });
        recordHelper.onStartRecordCallback(new Function1<File, Unit>() {
            @Override
            public Unit invoke(File file) {
                if (file != null) {
                    mDatabind.includeFunction.timeAxixBlueSky.clickPlay();
                    showRecordDialog(file);
                } else {
                    showToast("录屏失败");
                }
                return null;
            }
        });

        binding.tvShareImage.setOnClickListener(v -> {
            if (tempDialog != null) {
                tempDialog.dismiss();
            }
        });

        // Any earlier chooser is dismissed so only one stays open.
        if (tempDialog != null) {
            tempDialog.dismiss();
        }
        tempDialog = new AlertDialog.Builder(getContext()).setView(rootView).create();
        tempDialog.setCanceledOnTouchOutside(false);
        tempDialog.setCancelable(false);
        tempDialog.show();
        setHorizontalFill(tempDialog);

    }

    // 设置横向填充
    private void setHorizontalFill(AlertDialog dialog) {
        // Widens the dialog window to the full width on a transparent background; each caller runs
        // it after show().
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * 录屏过程倒计时弹窗
     */
    private void showRecordDialog(File file) {
        //录屏过程展示对话框
        DialogScreenRecordBinding binding = DialogScreenRecordBinding.inflate(LayoutInflater.from(getContext()));
        binding.dialogClose.setOnClickListener(v -> {
            if (recordDialog != null) {
                recordDialog.dismiss();
            }
        });
        // Runs for 15 seconds with a tick each second, adding 6 to the progress bar per tick;
        // onFinish opens the video share dialog.
        countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.progressBar.setProgress(binding.progressBar.getProgress() + 6);
                binding.tvProgress.setText(String.format("%d%%", binding.progressBar.getProgress()));
                if (binding.progressBar.getProgress() >= 100) {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                showShareVideoDialog(file);

            }
        };
        countDownTimer.start();
        if (recordDialog != null) {
            recordDialog.dismiss();
        }
        recordDialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        // Dismissing the countdown dialog cancels the timer and stops recording, so closing early
        // also ends the capture.
        recordDialog.setOnDismissListener(dialog -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            //关闭录屏
            recordHelper.stopRecordScreen();
        });
        // 对话框内容先隐藏
        if (recordDialog.getWindow() != null && recordDialog.getWindow().getDecorView() != null) {
            // The dialog is shown with its content invisible; only the window exists, and it still
            // blocks touch-outside and back cancellation.
            recordDialog.getWindow().getDecorView().setVisibility(View.INVISIBLE);
        }
        recordDialog.setCanceledOnTouchOutside(false);
        recordDialog.setCancelable(false);
        recordDialog.show();

        setHorizontalFill(recordDialog);

    }

    /**
     * 视频分享dialog
     */
    private void showShareVideoDialog(File file) {
        DialogShareVideoBinding binding = DialogShareVideoBinding.inflate(LayoutInflater.from(getActivity()));
        View rootView = binding.getRoot();
        binding.dialogClose.setOnClickListener(v -> {
            if (shareVideoDialog != null) {
                shareVideoDialog.dismiss();
            }
        });

        // Playback of the recorded file starts after 150 ms when the API level is above Q, and
        // after 300 ms otherwise.
        long delayDuration = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? 150 : 300;


        // One-element array so the lambdas can replace the player; the dismiss listener releases
        // whichever player was assigned last.
        SimpleExoPlayer[] player = {null};
        binding.getRoot().postDelayed(() -> {
            player[0] = recordHelper.startPlay(binding.videoView, file, true);
        }, delayDuration);// 延迟启动播放
        binding.tvShareSave.setOnClickListener(v -> {
            if (shareVideoDialog != null) {
                shareVideoDialog.dismiss();
            }
            boolean res = false;
            // Picks one of two save routines by recordHelper's device check, then reports the
            // boolean result in a toast.
            if (recordHelper.isHuaweiDevice()) {
                res = recordHelper.saveLocal(file); // 保存至本地
            } else {
                res = recordHelper.saveLocalNew(file);
            }
            showToast(res ? "已保存" : "保存失败");

        });

        Drawable saveDrawableUp = getResources().getDrawable(R.drawable.share_dialog_local);
        int drawbleSize = DisplayUtils.dp2px(this, 52);
        saveDrawableUp.setBounds(0, 0, drawbleSize, drawbleSize);
        binding.tvShareSave.setCompoundDrawables(null, saveDrawableUp, null, null);

        // Tapping the body restarts playback unless ClickUtils reports a click within its 2000 ms
        // window.
        binding.clBody.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick(2000)) {
                player[0] = recordHelper.startPlay(binding.videoView, file, true);
            }
        });

        // The friend option shares with type 0 and the circle option with type 1, each dismissing
        // the dialog first.
        binding.tvShareFriend.setOnClickListener(v -> {
            if (shareVideoDialog != null) {
                shareVideoDialog.dismiss();
            }
            ShareUtils.shareVideo(file, "蓝天", "蓝天", 0);
        });
        Drawable friendDrawableUp = getResources().getDrawable(R.drawable.share_dialog_haoyou);
        friendDrawableUp.setBounds(0, 0, drawbleSize, drawbleSize);
        binding.tvShareFriend.setCompoundDrawables(null, friendDrawableUp, null, null);

        binding.tvShareCircle.setOnClickListener(v -> {
            if (shareVideoDialog != null) {
                shareVideoDialog.dismiss();
            }

            ShareUtils.shareVideo(file, "超级计算机-全球气象动画", "全球气象动画", 1);
        });


        if (shareVideoDialog != null) {
            shareVideoDialog.dismiss();
        }
        shareVideoDialog = new AlertDialog.Builder(getActivity()).setView(rootView).create();
        shareVideoDialog.setOnDismissListener(dialog -> {
            if (player[0] != null) {
                player[0].release();
            }
        });
        shareVideoDialog.setCanceledOnTouchOutside(false);
        shareVideoDialog.setCancelable(false);
        shareVideoDialog.show();
        setHorizontalFill(shareVideoDialog);


    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Playback runnables are removed when the screen leaves the foreground.
        mDatabind.includeFunction.timeAxixBlueSky.removePlayRunnable();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recording results delivered to the activity are forwarded so recordHelper can continue
        // the recording flow.
        recordHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown of map, recording, playback and downloads; locationClient is only released when
        // one was created.
        mapView.onDestroy();
        recordHelper.stopRecordScreen();
        recordHelper.onDestroy();
        mDatabind.includeFunction.timeAxixBlueSky.removePlayRunnable();
        if (locationClient != null) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        if (downloader != null) {
            downloader.release();
        }
    }

    @Override
    public void onMapLoaded() {
        // Flame mode starts from the slot chosen in initView; blue-sky mode loads the image for
        // selectTime.
        if (weatherType == 1) {
            addOverLayToMap(flamePostion);
        } else {
            addOverLayToMap(0);
        }

    }
}
