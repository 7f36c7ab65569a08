/*
 * Debug screen that sends test pushes and shows location and cached city state in one result text
 * view. The msg buttons pass the typed registration ID to the view model's pushTest. The view
 * model's LiveData answer is shown as indented JSON, and an incoming push notification may then be
 * added below it. The isPush flag is shared by both observers and decides whether a notification
 * keeps or replaces the request result. Location buttons either start a fresh fix through
 * LocationHelper or read cached values from AppCache, and the menu action shares an image of the
 * result plus the device line.
 */
package com.zaldenex.kantian.ui

import android.os.Build
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.PushTestBean
import com.zaldenex.kantian.databinding.ActivityTestPushBinding
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.TestPushVM
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.DateUtils
import com.zaldenex.kantian.util.JsonUtils
import com.zaldenex.kantian.util.LocationHelper
import com.zaldenex.kantian.util.Utils
import com.zaldenex.kantian.util.mmkv.AppCache
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONObject
import java.util.Date

class TestPushActivity : BaseMvvmActivity<TestPushVM, ActivityTestPushBinding>() {

    /**
     * Set when a push request result has just been shown, so the next received notification is
     * added to it instead of clearing it; the notification observer resets it.
     */
    private var isPush = false

    /**
     * 定位监听
     */
    private val locationCallback = object : LocationHelper.Callback {
        // The city passed in is ignored; the full AMapLocation is read from LocationHelper because
        // setLocationData needs it.
        override fun onResult(result: CityBean) {
            setLocationData(LocationHelper.getLocation(), "实时定位结果：")
        }

        // Removes itself once locating ends, whatever the status, so it does not stay registered.
        override fun onFinish(status: Int) = LocationHelper.removeCallback(this)
    }

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        setImmersionStatusBar(mDatabind.titleLayout)
    }

    override fun setObserver() {
        mViewModel.pushTestLiveData.observe(this) {
            isPush = true
            setResultData(it)
        }

        DataObserver.pushNotificationMessage.observe(this) {
            // Only the first notification after a push result keeps that text; any other
            // notification clears the view. The clear and the flag reset happen before the
            // empty-extras check, so an empty notification still wipes the view. Example: tap
            // msg01, the result arrives and isPush is true, the first notification is added and
            // the flag is cleared, then a second notification shows alone.
            if (isPush) {
                isPush = false
            } else {
                mDatabind.result.text = ""
            }
            if (it.notificationExtras.isNullOrEmpty()) return@observe
            // Pretty-prints the extras with a 4-space indent.
            val data = JSONObject(it.notificationExtras).toString(4)
            val showData = mDatabind.result.text.toString() + "\n\n收到推送消息：\n$data"
            mDatabind.result.text = showData
        }
    }

    private fun setResultData(bean: PushTestBean?) {
        // A null bean shows "error"; any exception from serialising or parsing is shown as its
        // message instead.
        try {
            // 第一个参数为符合json解析格式的字符串，第二个参数为一个缩进级别，表示每一级比上一级多缩进多少个空格
            val data = if (bean != null) JSONObject(JsonUtils.toJson(bean)).toString(4) else "error"
            mDatabind.result.text = "请求推送结果：\n$data"
        } catch (e: Exception) {
            mDatabind.result.text = e.message
        }
    }

    override fun setListener() {
        mDatabind.titleLayout.setMenuListener {
            // Both views are rendered to bitmaps and merged, so the shared image carries the
            // device description.
            val result = BitmapUtils.viewToBitmap(mDatabind.result)
            val info = BitmapUtils.viewToBitmap(mDatabind.device)
            shareImage(BitmapUtils.mergeBitmap(result, info))
        }
        // The three message buttons differ only in the template key passed to pushTest. Each
        // clears the result first and rejects an empty ID with a toast.
        mDatabind.msg01.onClick {
            mDatabind.result.text = ""
            val regId = mDatabind.regId.text.toString()
            if (regId.isEmpty()) {
                showToast("请输入推送ID")
                return@onClick
            }
            mViewModel.pushTest(regId, "rtmsg01")
        }
        mDatabind.msg02.onClick {
            mDatabind.result.text = ""
            val regId = mDatabind.regId.text.toString()
            if (regId.isEmpty()) {
                showToast("请输入推送ID")
                return@onClick
            }
            mViewModel.pushTest(regId, "rtmsg02")
        }
        mDatabind.msg03.onClick {
            mDatabind.result.text = ""
            val regId = mDatabind.regId.text.toString()
            if (regId.isEmpty()) {
                showToast("请输入推送ID")
                return@onClick
            }
            mViewModel.pushTest(regId, "rtmsg03")
        }
        // 清空数据
        mDatabind.clear.onClick {
            mDatabind.regId.text.clear()
            mDatabind.result.text = ""
        }
        // 复制
        mDatabind.copy.onClick {
            val regId = mDatabind.regId.text.toString()
            if (regId.isNotEmpty()) {
                Utils.copy(getContext(), regId)
                showToast("已复制")
            }
        }

        // 重新定位
        mDatabind.newLocation.onClick {
            // Drops rapid repeat taps before a new locate request starts.
            if (ClickUtils.isFastClick()) return@onClick
            // -2 means the permission is missing and -1 means location services are off. Any other
            // value means locating began, and onResult of locationCallback fills in the result.
            when (LocationHelper.startLocation(locationCallback, true)) {
                -2 -> showToast("未开启定位权限")
                -1 -> showToast("未开启位置信息服务")
                else -> mDatabind.result.text = "定位中.."
            }
        }
        // 上次定位结果
        mDatabind.lastLocation.onClick {
            setLocationData(AppCache.lastLocation, "上次定位结果：")
        }
        // 上次有效定位结果
        mDatabind.lastOkLocation.onClick {
            setLocationData(AppCache.lastOkLocation, "上次有效定位结果：")
        }
        // 当前推送位置
        mDatabind.currPushCity.onClick {
            setPushCityData()
        }
        // 当前足迹位置
        mDatabind.currFootMark.onClick {
            setFootMarkCityData()
        }
    }

    private fun setPushCityData() {
        mDatabind.result.text = StringBuffer()
            .append("当前推送信息")
            .append("\n城市名称：${AppCache.pushSettings.cityName}")
            .append("\n手动设置：${AppCache.pushSettings.isManualSetting}")
    }

    private fun setFootMarkCityData() {
        val city = AppCache.lastLocationCity
        // A null footmark city means nothing was recorded yet.
        if (city == null) {
            mDatabind.result.text = "暂无记录"
        } else {
            // A footmark counts as marked once more than 43200000 ms (12 hours) have passed since
            // locationTime. For example, a city located 13 hours ago gives 46800000, so the last
            // line shows true. The "前" suffix is stripped so the formatted differences read as
            // durations.
            val nowTime = System.currentTimeMillis()
            // 标记时长为12小时
            mDatabind.result.text = StringBuffer()
                .append("当前足迹城市信息")
                .append("\n城市名称：${city.cityName}")
                .append("\n开始时间：${TimeUtils.millis2String(city.locationTime, "yyyy-MM-dd HH:mm:ss")}")
                .append("\n当前时间：${TimeUtils.millis2String(nowTime, "yyyy-MM-dd HH:mm:ss")}")
                .append("\n标记时长：${DateUtils.formatDiffTime(43200000L).replace("前", "")}")
                .append("\n停留时长：${DateUtils.formatDiffTime(nowTime - city.locationTime).replace("前", "")}")
                .append("\n是否标记：${nowTime - city.locationTime > 43200000L}")
        }
    }

    /**
     * 显示定位结果
     */
    private fun setLocationData(amapLocation: AMapLocation?, tag: String) {
        // The location's toString is the body, and its '#' separators become line breaks below.
        val result = amapLocation?.toString()
        //定位完成的时间
        val dateTime = amapLocation?.time ?: 0L
        // A null location gives a null string, so the not-located message is shown.
        if (result.isNullOrEmpty()) {
            mDatabind.result.text = "未定位！"
            return
        }
        var msg = "$tag\n"
        // The fix time line is added only when the time is nonzero.
        if (dateTime != 0L) msg += "定位时间：${TimeUtils.millis2String(dateTime)}\n"
        msg += "当前时间：${TimeUtils.date2String(Date())}\n"
        msg += result.replace("#", "\n")
        // A fixed reference text listing the getters and locationType codes follows the location
        // dump.
        msg += """


参数说明：
getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
getLatitude();//获取纬度
getLongitude();//获取经度
getAccuracy();//获取精度信息
getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
getCountry();//国家信息
getProvince();//省信息
getCity();//城市信息
getDistrict();//城区信息
getStreet();//街道信息
getStreetNum();//街道门牌号信息
getCityCode();//城市编码
getAdCode();//地区编码
getAoiName();//获取当前定位点的AOI信息
getBuildingId();//获取当前室内定位的建筑物Id
getFloor();//获取当前室内定位的楼层
getGpsAccuracyStatus();//获取GPS的当前状态



定位结果来源类型locationType：
0 定位失败 请通过AMapLocation.getErrorCode()方法获取错误码，并参考错误码对照表进行问题排查。
1 GPS定位结果 通过设备GPS定位模块返回的定位结果，精度较高，在10米－100米左右
2 前次定位结果 网络定位请求低于1秒、或两次定位之间设备位置变化非常小时返回，设备位移通过传感器感知。
4 缓存定位结果 返回一段时间前设备在同样的位置缓存下来的网络定位结果
5 Wifi定位结果 属于网络定位，定位精度相对基站定位会更好，定位精度较高，在5米－200米之间。
6 基站定位结果 纯粹依赖移动、联通、电信等移动网络定位，定位精度在500米-5000米之间。
8 离线定位结果 -
9 最后位置缓存 -
11 模糊定位结果 模糊定位权限，当用户设置应用定位权限为“大致位置”时，返回用户大致位置



定位错误码：
https://lbs.amap.com/api/android-location-sdk/guide/utilities/errorcode/"""
        mDatabind.result.text = msg
    }

    override fun initData() {
        // Fills the ID field with this device's registration ID, so a test push targets this
        // device unless the user edits the field.
        mDatabind.regId.setText(MyApplication.getRegistrationID())
        // Shows manufacturer, model, Android release and SDK level, followed by a fixed app label;
        // the menu action merges this view into the shared image.
        mDatabind.device.text = "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()} " +
                "Android ${Build.VERSION.RELEASE}(${Build.VERSION.SDK_INT}) " +
                "V4.1.1(45) oppo RELEASE"
    }
}
