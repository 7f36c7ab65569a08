/*
 * Decides asynchronously whether reward ads may be shown and reports the decision through
 * IAdvertisementCallback.callResult. If no user is logged in, or user info is missing, it reports
 * true at once. Logged-in users whose isSpur flag is not 1 get false. Otherwise it queries the
 * ad-control endpoint, with the current city code if there is one, and maps the systemType in the
 * reply: 1 means show, 2 means hide, and 3 means the state of the entry with advertisingType 3
 * decides. The decision is kept in a field that persists between calls.
 */
package com.zaldenex.kantian.advertisement;

import android.text.TextUtils;

import com.zaldenex.kantian.bean.AdvertisementControlBean;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.mmkv.UserCache;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardAdvertisementManager {

    /**
     * Survives across calls. For a systemType other than 1, 2 or 3, or a type-3 result with no
     * advertisingType 3 entry, the value from the previous call is reported.
     */
    private boolean isShowRewardAdvertisement;

    public void isShowRewardAdvertisement(IAdvertisementCallback iAdvertisementCallback) {
        if (UserCache.INSTANCE.isLogin() && UserCache.INSTANCE.getUserInfo()!= null) {
            if (UserCache.INSTANCE.getUserInfo().getIsSpur() == 1) {
                AppCache.INSTANCE.getCollectCity();
                // An empty city code selects the endpoint without location, and both are called
                // with the platform string "Android".
                Call<AdvertisementControlBean> call = !TextUtils.isEmpty(DataObserver.getCurrentCity().getCityCode()) ?
                        Mlog.defaultApi().getAdvertisementControlInfo(DataObserver.getCurrentCity().getCityCode(), "Android") :
                        Mlog.defaultApi().getAdvertisementControlInfoNoLocation("Android");
                call.enqueue(new Callback<AdvertisementControlBean>() {
                    @Override
                    public void onResponse(Call<AdvertisementControlBean> call, Response<AdvertisementControlBean> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getSystemType() == 1) {
                                isShowRewardAdvertisement = true;
                                LogUtil.INSTANCE.e("advertisement_tag", "全面展示广告");
                            }
                            if (response.body().getSystemType() == 2) {
                                isShowRewardAdvertisement = false;
                                LogUtil.INSTANCE.e("advertisement_tag", "全面不展示广告");
                            }
                            if (response.body().getSystemType() == 3) {
                                // A type-3 reply with an empty result list gives false. A
                                // non-empty one is also saved to AppCache as the control
                                // configuration.
                                if (response.isSuccessful() && !Objects.requireNonNull(response.body()).getResult().isEmpty()) {
                                    if (response.body() != null) {
                                        AppCache.INSTANCE.setAdvertisementControlConfig(response.body());
                                        for (AdvertisementControlBean.AdvertisementControlResultBean advertisementBean : response.body().getResult()) {
                                            // Each entry of type 3 overwrites the decision, so the
                                            // last matching entry wins. A state of 1 means show,
                                            // and any other value means hide.
                                            if (advertisementBean.getAdvertisingType() == 3 ) {
                                                if (advertisementBean.getState() == 1) {
                                                    isShowRewardAdvertisement = true;

                                                } else {
                                                    isShowRewardAdvertisement = false;
                                                }
                                                LogUtil.INSTANCE.e("advertisement_tag", "首页入口是否展示激励视频广告" + isShowRewardAdvertisement + "当前城市===" + DataObserver.getCurrentCity().getCityName());
                                            }
                                        }
                                    }
                                } else {
                                    isShowRewardAdvertisement = false;
                                    LogUtil.INSTANCE.e("advertisement_tag", "不展示广告");
                                }
                            }
                        } else {
                            // An unsuccessful HTTP status or an empty body gives false.
                            isShowRewardAdvertisement = false;
                        }
                        // Every response path ends here, so the caller gets exactly one answer per
                        // request.
                        iAdvertisementCallback.callResult(isShowRewardAdvertisement);
                    }

                    @Override
                    public void onFailure(Call<AdvertisementControlBean> call, Throwable t) {
                        // A network or conversion failure always gives false.
                        isShowRewardAdvertisement = false;
                        iAdvertisementCallback.callResult(false);
                    }
                });
            } else {
                iAdvertisementCallback.callResult(false);
            }

        } else {
            iAdvertisementCallback.callResult(true);
        }
    }

    /**
     * Returns the city code of the first city flagged as the location. If no city is flagged, or
     * the list is empty, it returns "".
     */
    private String getLocationCityCode(List<CityBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isLocation()) {
                return list.get(i).getCityCode();
            }
        }
        return "";
    }

    public interface IAdvertisementCallback {
        void callResult(boolean isShowRewardAdvertisement);
    }
}
