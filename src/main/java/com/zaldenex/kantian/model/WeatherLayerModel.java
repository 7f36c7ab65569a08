/*
 * Loads the weather layer catalogue from the bundled asset weather_layer.json once, then serves
 * every lookup, grouping and ordering from that in-memory list. init must run first: it creates
 * the lists and gives each layer an empty details list, which updateEcAndGfsData later rebuilds
 * from per-tab availability flags. The super-computing and home lists are cleared and refilled in
 * place, either from a server sort order or from the default orders in the JSON. The selected
 * layers live in static fields shared by every caller. Static helpers turn raw readings into
 * formatted numbers and grade labels.
 */
package com.zaldenex.kantian.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.MapShowSwitchBean;
import com.zaldenex.kantian.bean.SuperLayerDataBean;
import com.zaldenex.kantian.bean.SuperLayerDialogBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.bean.WeatherLayerBean;
import com.zaldenex.kantian.bean.WeatherLayerSortBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.mmkv.UserCache;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WeatherLayerModel {

    private static final String TAG = "WeatherLayerModel";
    /**
     * Set lazily by getInstance, so every caller shares the same catalogue and derived lists.
     */
    private static WeatherLayerModel mInstance;

    private SuperLayerDataBean mJsonBean; // json 解析第一层结果bean 个人图层
    private List<SuperLayerDataBean.LayerEntity> mAllLayerList; //json 解析第二层结果bean， 超算列表

    private List<SuperLayerDataBean.LayerEntity> mSuperLayerList; //个人排序之后的超算图层
    private List<SuperLayerDataBean.LayerEntity> mHomeLayerList; //首页列表

    /**
     * Static, like mHomeSelectedItem, so the selection is shared by everything that uses this
     * class. getDisasterLayout reads it to pick its asset paths.
     */
    private static SuperLayerDataBean.LayerEntity mSuperSelectedItem; //超算页面当前展示图层（点击或切换收藏图层后的图层）
    private static SuperLayerDataBean.LayerEntity mHomeSelectedItem; //首页当前展示图层

    public final static String DATA_MODE_EC = "ECMWF";
    public final static String DATA_MODE_GFS = "GFS";

    /**
     * The first call creates the instance. Later calls return the same object, whose lists stay
     * empty until init runs.
     */
    public static WeatherLayerModel getInstance() {
        if (mInstance == null) {
            mInstance = new WeatherLayerModel();
        }
        return mInstance;
    }

    private WeatherLayerModel() {

    }

    /**
     * 初始化原始数据
     */
    public void init(Context context) {
        // Assigning new lists here means a second init drops earlier contents, including any order
        // built by getSuperLayerList or getHomeLayerList.
        Gson gson = new Gson();
        mAllLayerList = new ArrayList<>();
        mSuperLayerList = new ArrayList<>();
        mHomeLayerList = new ArrayList<>();
        try {
            String json = readJsonFile(context, "weather_layer.json", "UTF-8");
            mJsonBean = gson.fromJson(json, SuperLayerDataBean.class);

            // If the asset is missing or unparsable, the lists stay empty and mJsonBean may be
            // null. Later lookups then find nothing or fall back to their null and empty paths.
            if (null != mJsonBean && null != mJsonBean.layer) {
                mAllLayerList.addAll(mJsonBean.layer);
                for (SuperLayerDataBean.LayerEntity layer : mAllLayerList) {
                    // Every layer needs a non-null details list, because updateEcAndGfsData clears
                    // it and appends to it without checking.
                    layer.details = new ArrayList<>();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //根据id获取图层 todo 调用方，判空
    public SuperLayerDataBean.LayerEntity getLayerEntityById(int target_id) {
        // Linear scan by id, and the first match wins. The found entry's dataMode is overwritten
        // with "ec" on the shared object, so this also changes what other holders of that layer
        // see.
        for (SuperLayerDataBean.LayerEntity layer : mAllLayerList) {
            if (layer.id == target_id) {
                layer.dataMode = "ec";
                return layer;
            }
        }
        return null;
    }

    /**
     * 获取地图页面的地图(可以默认给一张图)
     */
    public SuperLayerDataBean.LayerEntity getFirstMap(boolean support_precise_ele) {
        // With no catalogue there is no default, so null is returned and the stored map_id is left
        // untouched.
        if (mAllLayerList == null || mAllLayerList.isEmpty()) {
            return null;
        }
        // The first catalogue entry is the fallback for three cases: no stored id, an unknown id,
        // or a VIP-only layer the caller cannot show.
        SuperLayerDataBean.LayerEntity defaultEntity = mAllLayerList.get(0); //默认给第一张图
        // dataMode is assigned only when it is still empty, so a mode set earlier is kept. Ids 30,
        // 31 and 32 get "current", id 25 gets "gfs" and all others get "ec". For example, a first
        // layer with id 1 becomes "ec".
        if (TextUtils.isEmpty(defaultEntity.dataMode)) {
            if (defaultEntity.id == 30 || defaultEntity.id == 31
                    || defaultEntity.id == 32) {
                defaultEntity.dataMode = "current";
            } else if (defaultEntity.id == 25) {
                defaultEntity.dataMode = "gfs";
            } else {
                defaultEntity.dataMode = "ec";
            }
        }

        // Reads the last chosen map id from the default MMKV store. A value of 0, the default when
        // nothing is stored, skips the search.
        int mapId = MMKV.defaultMMKV().getInt("map_id", 0);
        if (mapId > 0) {
            List<SuperLayerDataBean.LayerEntity> layerEntities = mAllLayerList;
            for (SuperLayerDataBean.LayerEntity layer : layerEntities) {//在所有图层中查找，返回对应的item
                if (layer.id == mapId) {
                    // A layer that needs VIP can only be returned when support_precise_ele is
                    // true. Otherwise the stored id is reset to the default layer's id, so the
                    // next call starts from the fallback.
                    if (layer.needVip && !support_precise_ele) {
                        MMKV.defaultMMKV().putInt("map_id", defaultEntity.id);
                        return defaultEntity;
                    }
                    if (TextUtils.isEmpty(layer.dataMode)) {
                        if (layer.id == 30 || layer.id == 31
                                || layer.id == 32) {
                            layer.dataMode = "current";
                        } else if (layer.id == 25) {
                            layer.dataMode = "gfs";
                        } else {
                            layer.dataMode = "ec";
                        }
                    }
                    return layer;
                }
            }
        }

        // Reached when the stored id is 0 or matches no layer. The default id is written back so
        // later reads find a valid id.
        MMKV.defaultMMKV().putInt("map_id", defaultEntity.id);
        return defaultEntity;
    }


    //根据缓存的MapId 的数据source 获取对应的地图item
    public SuperLayerDataBean.LayerEntity getFirstMapV2(boolean support_precise_ele, int mMapId) {
        // Same selection rules as getFirstMap, except the id to look for comes from mMapId instead
        // of storage. Fallbacks still overwrite the stored "map_id".
        if (mAllLayerList == null || mAllLayerList.isEmpty()) {
            return null;
        }
        SuperLayerDataBean.LayerEntity defaultEntity = mAllLayerList.get(0); //默认给第一张图
        if (TextUtils.isEmpty(defaultEntity.dataMode)) {
            if (defaultEntity.id == 30 || defaultEntity.id == 31
                    || defaultEntity.id == 32) {
                defaultEntity.dataMode = "current";
            } else if (defaultEntity.id == 25) {
                defaultEntity.dataMode = "gfs";
            } else {
                defaultEntity.dataMode = "ec";
            }
        }
        // For example, mMapId 25 on a non-VIP layer with an empty dataMode returns that layer with
        // dataMode "gfs".
        int mapId = mMapId;
        if (mapId > 0) {
            List<SuperLayerDataBean.LayerEntity> layerEntities = mAllLayerList;
            for (SuperLayerDataBean.LayerEntity layer : layerEntities) {//在所有图层中查找，返回对应的item
                if (layer.id == mapId) {
                    if (layer.needVip && !support_precise_ele) {
                        MMKV.defaultMMKV().putInt("map_id", defaultEntity.id);
                        return defaultEntity;
                    }
                    if (TextUtils.isEmpty(layer.dataMode)) {
                        if (layer.id == 30 || layer.id == 31
                                || layer.id == 32) {
                            layer.dataMode = "current";
                        } else if (layer.id == 25) {
                            layer.dataMode = "gfs";
                        } else {
                            layer.dataMode = "ec";
                        }
                    }
                    return layer;
                }
            }
        }

        MMKV.defaultMMKV().putInt("map_id", defaultEntity.id);
        return defaultEntity;
    }

    /**
     * 获取超算页面鹰眼地图的气象图层子列表
     */
    public List<SuperLayerDialogBean> getSuperLayers() {
        // Builds seven dialog groups in a fixed order. Six hold catalogue layers chosen by id, and
        // the last holds map display switches read from AppCache.
        List<SuperLayerDialogBean> beanList = new ArrayList<>();

        //气温对话框 1地面气温 6体感温度 7露点温度 8地温
        ArrayList<SuperLayerDataBean.LayerEntity> temperatureList = new ArrayList<>();
        SuperLayerDialogBean temperatureBean = new SuperLayerDialogBean();
        temperatureBean.setLayerTypeName("气温");
        temperatureBean.setLayerEntityList(temperatureList);

        //雨雪
        ArrayList<SuperLayerDataBean.LayerEntity> rainSnowList = new ArrayList<>();
        SuperLayerDialogBean rainSnowBean = new SuperLayerDialogBean();
        rainSnowBean.setLayerTypeName("雨雪");
        rainSnowBean.setLayerEntityList(rainSnowList);

        //风与湿度
        ArrayList<SuperLayerDataBean.LayerEntity> windDewpointDifferenceList = new ArrayList<>();
        SuperLayerDialogBean windDewpointDifferenceBean = new SuperLayerDialogBean();
        windDewpointDifferenceBean.setLayerTypeName("风与湿度");
        windDewpointDifferenceBean.setLayerEntityList(windDewpointDifferenceList);

        //云压 4云底高度 15海平面压 18位势高度 21雷达回波
        ArrayList<SuperLayerDataBean.LayerEntity> cloudAirPressureList = new ArrayList<>();
        SuperLayerDialogBean cloudAirPressureBean = new SuperLayerDialogBean();
        cloudAirPressureBean.setLayerTypeName("云与气压");
        cloudAirPressureBean.setLayerEntityList(cloudAirPressureList);


        //海洋类 30海面温度 31海面成分风 32海面风速 25海浪预报
        ArrayList<SuperLayerDataBean.LayerEntity> oceanList = new ArrayList<>();
        SuperLayerDialogBean oceanBean = new SuperLayerDialogBean();
        oceanBean.setLayerTypeName("海洋类");
        oceanBean.setLayerEntityList(oceanList);

        //台风与云图 35台风实况 28云与雷达回波
        ArrayList<SuperLayerDataBean.LayerEntity> typhoonAndCloudList = new ArrayList<>();
        SuperLayerDialogBean typhoonAndCloudBean = new SuperLayerDialogBean();
        typhoonAndCloudBean.setLayerTypeName("台风与云图");
        typhoonAndCloudBean.setLayerEntityList(typhoonAndCloudList);

        //地图显示
        SuperLayerDialogBean mapShowBean = new SuperLayerDialogBean();
        mapShowBean.setLayerTypeName("地图显示");
        List<MapShowSwitchBean> mapShowSwitchBeans = new ArrayList<>();
        // Each switch carries its current stored state, a numeric key from 1 to 7 and its label.
        // The order added is the order shown.
        mapShowSwitchBeans.add(new MapShowSwitchBean(AppCache.INSTANCE.isMapParticleChecked(), 1, "粒子动画"));
        mapShowSwitchBeans.add(new MapShowSwitchBean(AppCache.INSTANCE.isIsobarChecked(), 2, "等压线"));
        mapShowSwitchBeans.add(new MapShowSwitchBean(AppCache.INSTANCE.isMapMarkerChecked(), 3, "地理信息"));
        mapShowSwitchBeans.add(new MapShowSwitchBean(AppCache.INSTANCE.isMapForecastChecked(), 4, "预报值"));
        mapShowSwitchBeans.add(new MapShowSwitchBean(AppCache.INSTANCE.getIslocationMark(), 5, "定位"));
        mapShowSwitchBeans.add(new MapShowSwitchBean(AppCache.INSTANCE.isTaifengWarnLine(), 6, "台风警戒线"));
        mapShowSwitchBeans.add(new MapShowSwitchBean(AppCache.INSTANCE.isSunOn(), 7, "光照效果"));
        mapShowBean.setMapShowSwitchBeans(mapShowSwitchBeans);

        // The id sets of the six groups do not overlap, so each layer goes into at most one group.
        // Layers whose id is in no set are left out. Inside a group, layers keep the catalogue
        // order.
        for (SuperLayerDataBean.LayerEntity layerItem : mAllLayerList) {
            int id = layerItem.id;
            if (id == 1 || id == 6
                    || id == 7 || id == 8) {
                temperatureBean.getLayerEntityList().add(layerItem);
            }

            if (id == 2 || id == 10
                    || id == 12 || id == 9
                    || id == 11 || id == 16
                    || id == 33 || id == 34) {
                rainSnowBean.getLayerEntityList().add(layerItem);
            }

            if (id == 3 || id == 13
                    || id == 14 || id == 5) {
                windDewpointDifferenceBean.getLayerEntityList().add(layerItem);
            }

            if (id == 4 || id == 18
                    || id == 21 || id == 15) {
                cloudAirPressureBean.getLayerEntityList().add(layerItem);
            }

            if (id == 30 || id == 25
                    || id == 31 || id == 32) {
                oceanBean.getLayerEntityList().add(layerItem);
            }

            if (id == 35 || id == 28) {
                typhoonAndCloudBean.getLayerEntityList().add(layerItem);
            }
        }

        // The groups are added even when empty, so the result always has seven entries.
        beanList.add(temperatureBean);
        beanList.add(rainSnowBean);
        beanList.add(windDewpointDifferenceBean);
        beanList.add(cloudAirPressureBean);
        beanList.add(oceanBean);
        beanList.add(typhoonAndCloudBean);
        beanList.add(mapShowBean);
        return beanList;
    }

    /**
     * 获取超算页面资源最接近的图层
     */
    public List<SuperLayerDataBean.LayerEntity> getNearlyMap(String[] layerIds) {
        // The result follows the order of layerIds. Ids with no matching layer are skipped, and a
        // repeated id adds the same layer again.
        List<SuperLayerDataBean.LayerEntity> mapEntities = new ArrayList<>();
        for (String layerId : layerIds) {
            for (SuperLayerDataBean.LayerEntity layerEntity : mAllLayerList) {
                // The match is by decimal text, so "7" finds layer 7 but "07" or " 7" finds
                // nothing.
                if (layerId.equals(layerEntity.id + "")) {
                    mapEntities.add(layerEntity);
                    break;
                }
            }
        }

        return mapEntities;
    }

    /**
     * 获取超算顺序
     * 优先获取排序数据，否则使用默认排序
     */
    public List<SuperLayerDataBean.LayerEntity> getSuperLayerList(WeatherLayerSortBean.MsgEntity SortLayerEntity) {
        // Before init, mSuperLayerList is also null, so this returns null.
        if (mAllLayerList == null) return mSuperLayerList;

        //清除旧的排序
        mSuperLayerList.clear();

        // A server order is used only when it has more than three ids. A shorter or null order
        // falls back to the JSON default order in super_computer.
        if (SortLayerEntity != null && SortLayerEntity.layer.size() > 3) {
            for (int i = 0; i < SortLayerEntity.layer.size(); i++) {

                int selectedId = SortLayerEntity.layer.get(i);
                // The outer loop sets the order. Each id appends every catalogue layer with that
                // id, and ids not in the catalogue add nothing. For example, an order of 5,3,1,8
                // yields layers 5,3,1,8 if all exist.
                for (SuperLayerDataBean.LayerEntity item : mAllLayerList) { //找出超算中的item，然后保存住
                    if (selectedId == item.id) {
                        mSuperLayerList.add(item);
                    }
                }
            }
        } else if (mJsonBean != null) {
            // If mJsonBean is null and no usable server order was given, the list stays empty
            // after the clear.
            for (SuperLayerDataBean.IdEntity item2 : mJsonBean.super_computer) {//默认排序列表
                for (SuperLayerDataBean.LayerEntity item : mAllLayerList) {//所有超算列表
                    if (item2.id == item.id) {
                        mSuperLayerList.add(item);
                    }
                }
            }
        }
        return mSuperLayerList;
    }

    /**
     * SuperLayer 的顺序是否变化
     */
    public boolean isSuperLayerListChanged(WeatherLayerSortBean.MsgEntity superLayerIds) {
        // Before init there is nothing to compare, so this reports no change.
        if (mSuperLayerList == null) {
            return false;
        }

        // An empty list, as after init or after an order with no matching ids, always counts as
        // changed so the caller rebuilds it.
        if (mSuperLayerList.size() < 1) {
            return true;
        }

        //逐个比较新数据
        int oldSize = mSuperLayerList.size();
        // A null order reports no change. Otherwise a difference in size, or in the id at any
        // position, reports a change.
        if (superLayerIds != null) {
            int newSize = superLayerIds.layer.size();
            if (newSize != oldSize) {//列表改变
                return true;
            }

            // The comparison is by position. For example, an old order of 1,2,3,4 against a new
            // order of 1,3,2,4 differs at index 1 and returns true.
            for (int i = 0; i < oldSize; i++) {
                SuperLayerDataBean.LayerEntity oldLayer = mSuperLayerList.get(i);
                if (superLayerIds.layer.get(i) != oldLayer.id) {
                    return true; //顺序改变，需要刷新，重新排序
                }
            }
        }
        return false;
    }

    /**
     * 更新模式数据， 根据Ec，Gfs 填充图层详情
     */
    public void updateEcAndGfsData(WeatherLayerBean.ResultEntity ecModeBean) {
        //遍历超算图层，填充扩展字段数据
        //注意这里要用所有图层数据，而不是仅首页图层
        for (SuperLayerDataBean.LayerEntity superLayer : mAllLayerList) {
            // Layers without tabs are skipped and keep whatever details they had before.
            if (superLayer.tabs == null) {
                continue;
            }
            // details is rebuilt from scratch, one entry per tab in tab order, so repeated calls
            // do not pile up entries.
            superLayer.details.clear();
            for (String tab : superLayer.tabs) {
                SuperLayerDataBean.LayerEntity.DetailEntity detailEntity = new SuperLayerDataBean.LayerEntity.DetailEntity();
                detailEntity.tab = tab;

                //云图、降水雷达：ec和gfs都显示为可用
                if ("云图".equals(superLayer.title) || "降水雷达".equals(superLayer.title)) {
                    // Layers titled 云图 or 降水雷达 are marked available for both models, whatever the
                    // server flags say.
                    detailEntity.isEcEnable = true;
                    detailEntity.isGfsEnable = true;
                } else {
                    // With no server result, every tab of every other layer is marked unavailable
                    // for both models.
                    if (ecModeBean != null) {
                        detailEntity.isEcEnable = getEcEnable(ecModeBean.ec, tab);
                        detailEntity.isGfsEnable = getGfsEnable(ecModeBean.gfs, tab);
                    } else {
                        detailEntity.isEcEnable = false;
                        detailEntity.isGfsEnable = false;
                    }

                }
                superLayer.details.add(detailEntity);
            }
        }
    }

    //gfs某一个字段是否可用
    private boolean getGfsEnable(WeatherLayerBean.ResultEntity.GfsEntity obj, String name) {
        // The tab name is used as a field name on the object. Only an Integer field whose value is
        // 1 counts as enabled.
        Class cl = obj.getClass();
        try {
            Field field = cl.getDeclaredField(name);
            Object typeValue = field.get(obj);
            // A missing field, a non-Integer value or any reflection exception all give false.
            if (typeValue instanceof Integer) {
                return ((int) typeValue) == 1;
            }
        } catch (Exception e) {
            Log.i(TAG, "getGfsEnable , fun name no found...");
        }
        return false;
    }

    //ec某一个字段是否可用
    private boolean getEcEnable(WeatherLayerBean.ResultEntity.EcEntity obj, String name) {
        // Same lookup as getGfsEnable, run against the ec half of the result.
        Class cl = obj.getClass();
        try {
            Field field = cl.getDeclaredField(name);
            Object typeValue = field.get(obj);
            if (typeValue instanceof Integer) {
                return ((int) typeValue) == 1;
            }
        } catch (Exception e) {
            Log.i(TAG, "getEcEnable , fun name no found...");
        }
        return false;
    }


    /**
     * Writes the static selection that getSuperSelectedItem and getDisasterLayout read.
     */
    public void setSuperSelectedItem(SuperLayerDataBean.LayerEntity layerEntity) {
        mSuperSelectedItem = layerEntity;
    }

    public SuperLayerDataBean.LayerEntity getSuperSelectedItem() {
        return mSuperSelectedItem;
    }

    /**
     * 地图页面，图层名获取图层object
     * 存在问题：服务器修改layer的名称时不适用
     */
    public SuperLayerDataBean.LayerEntity getItemByName(String itemName) {
        // An empty name, or a call made before init, returns null without searching.
        if (TextUtils.isEmpty(itemName)) {
            return null;
        }
        if (null == mAllLayerList) {
            return null;
        }
        SuperLayerDataBean.LayerEntity curItem = null;
        for (SuperLayerDataBean.LayerEntity layerEntity : mAllLayerList) {
            // && binds tighter than ||. A layer matches when its title equals itemName, or when
            // itemName is "风（10米风）" and the title is "风". The first match ends the scan.
            if (itemName.equals(layerEntity.title) || "风（10米风）".equals(itemName) && "风".equals(layerEntity.title)) {
                curItem = layerEntity;
                break;
            }
        }
        return curItem;
    }


    /**
     * 是否锁死
     */
    public static boolean isItemLock(SuperLayerDataBean.LayerEntity item) {
        // A layer is locked only if it needs VIP and the cached user is missing or not VIP.
        boolean isLock = item.needVip; //是否锁
        if (isLock) { //如果需要锁
            UserBean me = UserCache.INSTANCE.getUserInfo();
            if (null != me && me.isVIP()) { //且用户是vip
                isLock = false;
            }
        }
        return isLock;
    }


    //首页数据源
    public List<SuperLayerDataBean.LayerEntity> getHomeLayerList() {
        // Before init, or when the JSON failed to parse, the list is returned as it is, without a
        // rebuild.
        if (mAllLayerList == null || mJsonBean == null) return mHomeLayerList;
        mHomeLayerList.clear();
        // Order comes from the home id list in the JSON. Each id appends every catalogue layer
        // with that id.
        for (SuperLayerDataBean.IdEntity item2 : mJsonBean.home) {
            for (SuperLayerDataBean.LayerEntity item : mAllLayerList) {
                if (item2.id == item.id) {
                    mHomeLayerList.add(item);
                }
            }
        }
        return mHomeLayerList;
    }


    /**
     * 获取首页选择的图层 liveData
     */
    public SuperLayerDataBean.LayerEntity getHomeSelectedItem() {
        //最新的redDot事件数据
        Integer redDotLayerId = DataObserver.INSTANCE.getHomeMapLayerLiveData().getValue();
        // getHomeLayerList is called on every access, so the selection below is resolved against a
        // freshly rebuilt list.
        UserBean me = UserCache.INSTANCE.getUserInfo();
        List<SuperLayerDataBean.LayerEntity> layerEntities = getHomeLayerList();
        // A pending layer id from the LiveData replaces the selection only when it differs from
        // the current one. If no home layer has that id, the selection becomes null and falls back
        // below.
        if (redDotLayerId != null
                && (mHomeSelectedItem == null
                || mHomeSelectedItem.id != redDotLayerId)) { //redDot被改变
            mHomeSelectedItem = null;
            // There is no break, so if the id appears more than once the last match is kept.
            for (SuperLayerDataBean.LayerEntity listItem : layerEntities) {//找找新数据的red dot item
                if (listItem.id == redDotLayerId) {
                    mHomeSelectedItem = listItem;
                }
            }
        }

        // A null selection falls back to the first home layer. So does a VIP-only selection when
        // the user is missing or not VIP. For example, with redDot id 12 on a VIP layer and a
        // non-VIP user, the first home layer is returned.
        if (mHomeSelectedItem == null) {
            mHomeSelectedItem = layerEntities.get(0);
        } else if (mHomeSelectedItem.needVip && (me == null || !me.isVIP())) { //非vip不能选择vip图层
            mHomeSelectedItem = layerEntities.get(0);
        }
        return mHomeSelectedItem;
    }

    /**
     * 超算气象中动态的设置RadioButton的文字
     */
    public void setTabState(SuperLayerDataBean.LayerEntity currentEntity, RadioGroup tabGroup) {
        // Only layers 22 and 23 show the four depth tabs. Every other layer hides the group.
        if (22 == currentEntity.id
                || 23 == currentEntity.id) {
            tabGroup.setVisibility(View.VISIBLE);
            RadioButton tab1 = tabGroup.findViewById(R.id.rb_super_layer_tap_1);
            RadioButton tab2 = tabGroup.findViewById(R.id.rb_super_layer_tap_2);
            RadioButton tab3 = tabGroup.findViewById(R.id.rb_super_layer_tap_3);
            RadioButton tab4 = tabGroup.findViewById(R.id.rb_super_layer_tap_4);

            // Only a dataMode of exactly "ec" gets the first label set. Any other value, including
            // null, gets the second.
            if ("ec".equals(currentEntity.dataMode)) { //EC模式
                tab1.setText("1~7cm");
                tab2.setText("7~28cm");
                tab3.setText("28~100cm");
                tab4.setText("100~289cm");
            } else {
                tab1.setText("1~10cm");
                tab2.setText("10~40cm");
                tab3.setText("40~100cm");
                tab4.setText("100~200cm");
            }

            // Checking the first tab resets the selection on every call, so the depth shown after
            // a layer switch is always the top one.
            tab1.setChecked(true); //默认选中第一项
        } else {
            // GONE removes the group from layout as well as hiding it.
            tabGroup.setVisibility(View.GONE);
        }

    }

    //气象 真实值  计算档位
    public static String getWeatherLevel(int weatherLayerId, float weatherValue) {
        // Only ids 33, 3, 13, 14 and 25 have a grade scale, and any other id gives "". For
        // example, id 13 with 9.0 gives "5级", because 8 ≤ 9.0 < 10.8.
        String levelStr = "";
        switch (weatherLayerId) {
            case 33:
                levelStr = getSnowLevel(weatherValue);
                break;
            case 3:
            case 13:
            case 14:
                levelStr = getWindLevel(weatherValue);
                break;
            case 25:    //海浪预报
                levelStr = getSwhLevel(weatherValue);
                break;
        }
        return levelStr;
    }


    //气象 真实值  转为专家建议的展示值
    public static String getWeatherValue(int weatherLayerId, float weatherValue) {
        // The listed ids are shown as whole numbers. Every other id gets one decimal place.
        String value;
        switch (weatherLayerId) {
            case 4://云底高度
            case 5:
            case 8:
            case 15:
            case 35:
            case 23:
            case 24:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                // DecimalFormat rounds half-even, so 1234.7 becomes "1235" and 0.25 with pattern
                // "0.0" becomes "0.2".
                value = float2Str(weatherValue, "0");
                break;
            default:
                value = float2Str(weatherValue, "0.0");
                break;
        }
        return value;
    }

    /**
     * A new DecimalFormat is built for each call, so no formatter is shared between threads.
     */
    private static String float2Str(float value, String style) {
        DecimalFormat format = new DecimalFormat(style);
        return format.format(value);
    }

    /**
     * Only values above 35 get a label, and 35 itself gives "".
     */
    private static String getT2mLevel(float value) {
        String levelStr = "";
        if (value>35) {
            levelStr = "高温";
        }
        return levelStr;

    }

    /**
     * Zero and negative values fall through every branch and give "". Each range is closed below
     * and open above, so 3 gives "中雨", not "小雨".
     */
    private static String getTp3Level(float value) {
        String levelStr = "";
        if (value > 0 && value < 0.1F) {
            levelStr = "零星小雨";
        } else if (value >= 0.1F && value < 3) {
            levelStr = "小雨";
        } else if (value >= 3 && value < 10) {
            levelStr = "中雨";
        } else if (value >= 10 && value < 20) {
            levelStr = "大雨";
        } else if (value >= 20 && value < 50) {
            levelStr = "暴雨";
        } else if (value >= 50 && value < 70) {
            levelStr = "大暴雨";
        } else if (value >= 70) {
            levelStr = "特大暴雨";
        }
        return levelStr;
    }

    /**
     * Same shape as getTp3Level with wider bounds. For example, 12.9 gives "中雨" while 13 gives
     * "大雨".
     */
    private static String getTp6Level(float value) {
        String levelStr = "";
        if (value > 0 && value < 0.1F) {
            levelStr = "零星小雨";
        } else if (value >= 0.1F && value < 4) {
            levelStr = "小雨";
        } else if (value >= 4 && value < 13) {
            levelStr = "中雨";
        } else if (value >= 13 && value < 25) {
            levelStr = "大雨";
        } else if (value >= 25 && value < 60) {
            levelStr = "暴雨";
        } else if (value >= 60 && value < 120) {
            levelStr = "大暴雨";
        } else if (value >= 120) {
            levelStr = "特大暴雨";
        }
        return levelStr;
    }

    //风 真实值  转档位
    private static String getWindLevel(float value) {
        // The ranges start at 0 and each is closed below and open above. Negative values give "",
        // and 61.2 or more gives ">17级".
        String levelStr = "";
        if (value >= 0 && value < 0.3F) {
            levelStr = "0级";
        } else if (value >= 0.3F && value < 1.6F) {
            levelStr = "1级";
        } else if (value >= 1.6F && value < 3.4F) {
            levelStr = "2级";
        } else if (value >= 3.4F && value < 5.5F) {
            levelStr = "3级";
        } else if (value >= 5.5F && value < 8) {
            levelStr = "4级";
        } else if (value >= 8 && value < 10.8F) {
            levelStr = "5级";
        } else if (value >= 10.8F && value < 13.9F) {
            levelStr = "6级";
        } else if (value >= 13.9F && value < 17.2F) {
            levelStr = "7级";
        } else if (value >= 17.2F && value < 20.8F) {
            levelStr = "8级";
        } else if (value >= 20.8F && value < 24.5F) {
            levelStr = "9级";
        } else if (value >= 24.5F && value < 28.5F) {
            levelStr = "10级";
        } else if (value >= 28.5F && value < 32.7F) {
            levelStr = "11级";
        } else if (value >= 32.7F && value < 37) {
            levelStr = "12级";
        } else if (value >= 37 && value < 41.5F) {
            levelStr = "13级";
        } else if (value >= 41.5F && value < 46.2F) {
            levelStr = "14级";
        } else if (value >= 46.2F && value < 51) {
            levelStr = "15级";
        } else if (value >= 51 && value < 56.1F) {
            levelStr = "16级";
        } else if (value >= 56.1F && value < 61.2F) {
            levelStr = "17级";
        } else if (value >= 61.2F) {
            levelStr = ">17级";
        }
        return levelStr;
    }

    //降水 真实值 转档位
    private static String getPrecLevel(float value) {
        // Same label set as the other rain scales with the widest bounds. For example, 30 gives
        // "大雨", because 25 ≤ 30 < 50.
        String levelStr = "";
        if (value > 0 && value < 0.1F) {
            levelStr = "零星小雨";
        } else if (value >= 0.1F && value < 10) {
            levelStr = "小雨";
        } else if (value >= 10 && value < 25) {
            levelStr = "中雨";
        } else if (value >= 25 && value < 50) {
            levelStr = "大雨";
        } else if (value >= 50 && value < 100) {
            levelStr = "暴雨";
        } else if (value >= 100 && value < 250) {
            levelStr = "大暴雨";
        } else if (value >= 250) {
            levelStr = "特大暴雨";
        }
        return levelStr;
    }

    //雪 真实值 转档位
    private static String getSnowLevel(float value) {
        String levelStr = "";
        // Below 0.1 the result is "". Values from 20 up to 29.9 give "大暴雪". The last branch is
        // reached only from 29.9 upward, so it gives "特大暴雪" for those values.
        if (value >= 0.1 && value < 2.5F) {
            levelStr = "小雪";
        } else if (value >= 2.5F && value < 5) {
            levelStr = "中雪";
        } else if (value >= 5 && value < 10) {
            levelStr = "大雪";
        } else if (value >= 10 && value < 20) {
            levelStr = "暴雪";
        } else if (value >= 20 && value < 29.9F) {
            levelStr = "大暴雪";
        } else if (value >= 20) {
            levelStr = "特大暴雪";
        }
        return levelStr;
    }

    //能见度
    private static String getVisLevel(float value) {
        // There is no lower bound, so negative values count as "极差". The result is never empty for
        // ordinary numbers.
        String levelStr = "";
        if (value < 50) {
            levelStr = "极差";
        } else if (value >= 50 && value < 200) {
            levelStr = "很差";
        } else if (value >= 200 && value < 500) {
            levelStr = "差";
        } else if (value >= 500 && value < 1500) {
            levelStr = "较差";
        } else if (value >= 1500 && value < 10000) {
            levelStr = "较好";
        } else if (value >= 10000) {
            levelStr = "好";
        }
        return levelStr;
    }

    //云量
    private static String getTcdcLevel(float value) {
        // Values below 5, including negatives, give "无云", and 90 or more gives "阴沉".
        String levelStr = "";
        if (value < 5) {
            levelStr = "无云";
        } else if (value >= 5 && value < 30) {
            levelStr = "少云";
        } else if (value >= 30 && value < 90) {
            levelStr = "多云";
        } else if (value >= 90) {
            levelStr = "阴沉";
        }
        return levelStr;
    }

    //有效波高
    private static String getSwhLevel(float value) {
        String levelStr = "";
        // Only an exact zero gives "无浪". Negative values give "", and for example 3.0 gives "大浪"
        // because 2.5 ≤ 3.0 < 4.
        if (value == 0) {
            levelStr = "无浪";
        } else if (value > 0 && value < 0.1F) {
            levelStr = "微浪";
        } else if (value >= 0.1F && value < 0.5F) {
            levelStr = "小浪";
        } else if (value >= 0.5F && value < 1.25F) {
            levelStr = "轻浪";
        } else if (value >= 1.25F && value < 2.5F) {
            levelStr = "中浪";
        } else if (value >= 2.5F && value < 4) {
            levelStr = "大浪";
        } else if (value >= 4 && value < 6) {
            levelStr = "巨浪";
        } else if (value >= 6 && value < 9) {
            levelStr = "狂浪";
        } else if (value >= 9 && value < 14) {
            levelStr = "狂涛";
        } else if (value >= 14) {
            levelStr = "怒涛";
        }
        return levelStr;
    }

    /**
     * Returns a two-element array for the selected super layer: the data.json path and the images
     * folder. It returns null when nothing is selected.
     */
    public String[] getDisasterLayout() {
        if (getSuperSelectedItem() == null) {
            return null;
        }
        String name = getSuperSelectedItem().title;
        String[] addStrs = new String[2];
        // Titles are matched exactly, and two titles share each of the rain, temp and wind asset
        // folders.
        if ("降水量".equals(name) || "日雨量".equals(name)) {
            addStrs[0] = "rain/data.json";
            addStrs[1] = "rain/images/";
        } else if ("气温".equals(name) || "日最高温".equals(name)) {
            addStrs[0] = "temp/data.json";
            addStrs[1] = "temp/images/";
        } else if ("风".equals(name) || "阵风".equals(name)) {
            addStrs[0] = "wind/data.json";
            addStrs[1] = "wind/images/";
        } else if ("雷雨".equals(name)) {
            addStrs[0] = "thunder/data.json";
            addStrs[1] = "thunder/images/";
        } else if ("升降温".equals(name)) {
            addStrs[0] = "cool/data.json";
            addStrs[1] = "cool/images/";
        } else if ("降雪".equals(name)) {
            addStrs[0] = "snow/data.json";
            addStrs[1] = "snow/images/";
        } else {
            // Any other title has no disaster layout, so null is returned rather than a
            // half-filled array.
            return null;
        }
        return addStrs;
    }

    /**
     * Reads a whole asset into one string with the given character set name. The stream is closed
     * on every path.
     */
    public static String readJsonFile(Context context, String fileName, String encoding) throws IOException {
        InputStream inputStream = context.getAssets().open(fileName);
        // The buffer is sized from available() and filled with a single read call.
        int size = inputStream.available();
        if (size < 0) {
            inputStream.close();
            return "";
        }
        byte[] buffer = new byte[size];
        int actualSize;
        try {
            // The finally block closes the stream even when read throws. The IOException then
            // reaches the caller.
            actualSize = inputStream.read(buffer, 0, size);
        } finally {
            inputStream.close();
        }
        // An empty asset reads 0 bytes and returns "", the same result as the negative-size case.
        if (actualSize > 0) {
            return new String(buffer, encoding);
        } else {
            return "";
        }
    }
}
