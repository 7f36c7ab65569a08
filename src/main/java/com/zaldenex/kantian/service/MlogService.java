/*
 * Declares the app's Retrofit HTTP API: each method binds an endpoint path and verb to its query,
 * path, multipart or body arguments. It returns a Call whose type argument tells the converter how
 * to parse the reply. Calling a method sends nothing; the request runs only when the caller
 * executes or enqueues the Call, and each Call can run once unless it is cloned. Relative paths
 * resolve against the base URL of the Retrofit instance that creates the implementation, while an
 * absolute URL in an annotation or an @Url argument replaces that base. The string constants hold
 * server and page addresses.
 */
package com.zaldenex.kantian.service;

import com.zaldenex.kantian.bean.AdvertisingSpaceBean;
import com.zaldenex.kantian.bean.PushSetting;
import com.zaldenex.kantian.bean.BindWXBean;
import com.zaldenex.kantian.bean.AirAualityStationLiveBean;
import com.zaldenex.kantian.bean.AirExtremeValueBean;
import com.zaldenex.kantian.bean.AirHistoricalDataBean;
import com.zaldenex.kantian.bean.AirHistrendResponseBean;
import com.zaldenex.kantian.bean.AirQualityFactsBean;
import com.zaldenex.kantian.bean.AirQualityFifteenForecastBean;
import com.zaldenex.kantian.bean.AirQualityRankingBean;
import com.zaldenex.kantian.bean.AliOrderInfoBean;
import com.zaldenex.kantian.bean.ChangePhoneResponseBean;
import com.zaldenex.kantian.bean.CityListWeatherBean;
import com.zaldenex.kantian.bean.CloudChartBean;
import com.zaldenex.kantian.bean.CodeBean;
import com.zaldenex.kantian.bean.SmsCodeBean;
import com.zaldenex.kantian.bean.DisasterSummaryBean;
import com.zaldenex.kantian.bean.DisasterTypeDetailResponseBean;
import com.zaldenex.kantian.bean.EmptyResponseBean;
import com.zaldenex.kantian.bean.FeeManagerBean;
import com.zaldenex.kantian.bean.HistoricalClimateBean;
import com.zaldenex.kantian.bean.HistoryTodayBean;
import com.zaldenex.kantian.bean.HolidaysBean;
import com.zaldenex.kantian.bean.HomePageDaysForecastBean;
import com.zaldenex.kantian.bean.HourlyAirAualityForecastBean;
import com.zaldenex.kantian.bean.HourlyForecast72Bean;
import com.zaldenex.kantian.bean.InvitedCarouselListBean;
import com.zaldenex.kantian.bean.InvitedCarouselV002ListBean;
import com.zaldenex.kantian.bean.InvitedRankingListBean;
import com.zaldenex.kantian.bean.InvitedUsersResponseBean;
import com.zaldenex.kantian.bean.MemberResponseBean;
import com.zaldenex.kantian.bean.MineLogoffBean;
import com.zaldenex.kantian.bean.MobileCodeBean;
import com.zaldenex.kantian.bean.NinetyDayForecastStatisticsBean;
import com.zaldenex.kantian.bean.NintyForecastBean;
import com.zaldenex.kantian.bean.PerpetualCalendarBean;
import com.zaldenex.kantian.bean.PortTideBean;
import com.zaldenex.kantian.bean.ProductListBean;
import com.zaldenex.kantian.bean.RadarBean;
import com.zaldenex.kantian.bean.RealtimeWeanowBean;
import com.zaldenex.kantian.bean.Result;
import com.zaldenex.kantian.bean.DataResult;
import com.zaldenex.kantian.bean.SateBean;
import com.zaldenex.kantian.bean.SevenDayHourlyForecastBean;
import com.zaldenex.kantian.bean.ShowInviteIconBean;
import com.zaldenex.kantian.bean.SubSrvIssueBean;
import com.zaldenex.kantian.bean.TravelRestrictionsBean;
import com.zaldenex.kantian.bean.UserInfoResponseBean;
import com.zaldenex.kantian.bean.UserUpdateResultBean;
import com.zaldenex.kantian.bean.VipOrderListBean;
import com.zaldenex.kantian.bean.VipWeatherResultBean;
import com.zaldenex.kantian.bean.VislayerCloudBean;
import com.zaldenex.kantian.bean.WXOrderInfoBean;
import com.zaldenex.kantian.bean.WXOrderStatusBean;
import com.zaldenex.kantian.bean.WeatherFactsBean;
import com.zaldenex.kantian.bean.WeatherPushWarningBean;
import com.zaldenex.kantian.bean.WeatherWarningBean;
import com.zaldenex.kantian.bean.WeiOpenBean;

import com.zaldenex.kantian.ai.bean.AiTokenResopne;
import com.zaldenex.kantian.bean.AdvertisementControlBean;
import com.zaldenex.kantian.bean.BindMobilePhoneNewBean;
import com.zaldenex.kantian.bean.ChangePicListBean;
import com.zaldenex.kantian.bean.ExceptionWeatherBean;
import com.zaldenex.kantian.bean.ExceptionWeatherDetailsBean;
import com.zaldenex.kantian.bean.HomeBannerBeanNew;
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean;
import com.zaldenex.kantian.bean.NintyForecastBeanV2;
import com.zaldenex.kantian.bean.NintyForecastBeanV3;
import com.zaldenex.kantian.bean.UncheckedResult;
import com.zaldenex.kantian.bean.RewardVideoResultBean;
import com.zaldenex.kantian.bean.RewardVideoUnlockTimesBean;
import com.zaldenex.kantian.bean.SSOLoginSendSmsBean;
import com.zaldenex.kantian.bean.SunRiseSetBean;
import com.zaldenex.kantian.bean.UserLoginBindPhoneNum;
import com.zaldenex.kantian.bean.UserLoginPhoneNum;
import com.zaldenex.kantian.bean.VersionInfo;
import com.zaldenex.kantian.bean.WeatherShortImminentBean;
import com.zaldenex.kantian.bean.WeatherShortImminentCaiYunBean;
import com.zaldenex.kantian.bean.WidgetBean22;
import com.zaldenex.kantian.bean.WidgetBean42Clock;
import com.zaldenex.kantian.bean.WidgetBean42Days;
import com.zaldenex.kantian.bean.WidgetBean42Hour;
import com.zaldenex.kantian.bean.WidgetBean42Tips;
import com.zaldenex.kantian.bean.WidgetBean44;
import retrofit2.http.Body;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation at runtime from these annotations. Overloaded methods that
 * share one path, as several below do, are separate endpoints to Retrofit, each with its own
 * parameter set and response type.
 */
public interface MlogService {
    /**
     * This value ends with a slash, which Retrofit requires of a base URL. If it is used as one, a
     * relative path such as home/now resolves to this value followed by home/now, keeping the v1
     * segment.
     */
    String BASE_URL = "http://api.weather-app.example/v1/";
    /**
     * Same host as BASE_URL but without the v1 segment, so a relative path resolved against it
     * lands directly under the host root; for example, weather/widget/22 would skip v1.
     */
    String BASE_URL_WEB = "http://api.weather-app.example/";
    /**
     * An https address ending in a slash, so any path appended to it stays inside the
     * weather-server directory.
     */
    String H5_WEATHER_SERVER = "https://server.app.example/insert-h5/weather-server/";
    /**
     * Points at a single page rather than a directory and does not end in a slash, so it cannot be
     * passed as a Retrofit base URL; it is a complete address on its own.
     */
    String PAY_AGREEMENT = "http://api.weather-app.example/agreement/member/index.html";

    /**
     * 查询订单状态
     * */
    @GET("pay/order-info/query-order-status/{orderNo}")
    Call< DataResult<WXOrderStatusBean> > getOrderStatusFromWX(@Path("orderNo")String orderNo );


    /**
     * 查询商品列表
     * */
    @GET("pay/product/list")
    Call< DataResult<ProductListBean> > getProductList(@Query("version") String version, @Query("userId") String userId);

    /**
     * Same endpoint as the overload above but without arguments, so the request carries no version
     * or userId query at all. Passing null for both arguments of the two-argument form yields the
     * same URL, because Retrofit drops null query values.
     */
    @GET("pay/product/list")
    Call< DataResult<ProductListBean> > getProductList();

    /**
     * 创建订单-支付宝支付
     * */
    @POST("pay/ali-pay/trade/app/pay/{productId}/{userId}")
    Call< DataResult<AliOrderInfoBean> > getOrderInfoFromAli(@Path("productId")int productId ,@Path("userId") String userId, @Query("distinctId") String distinctId, @Query("userAgent") String userAgent);


    /**
     * 创建订单-微信支付
     * */
    @POST("pay/wx-pay/trade/app/pay/{productId}/{userId}")
    Call< DataResult<WXOrderInfoBean> > getOrderInfoFromWX(@Path("productId")int productId ,@Path("userId") String userId, @Query("distinctId") String distinctId, @Query("userAgent") String userAgent);

    /**
     * 查询订单列表
     * */
    @GET("pay/order-info/query/{userId}")
    Call< DataResult<VipOrderListBean> > getVipOrderList(@Path("userId")String userId  );

    /**
     * 自动续费签约列表
     * */
    @GET("pay/sign/query/{userId}")
    Call< DataResult<FeeManagerBean> > getFeeManagerList(@Path("userId")String userId);

    /**
     * 关闭自动续费
     * */
    @POST("pay/sign/cancel/{userId}")
    Call< DataResult<EmptyResponseBean> > stopFeeManager(@Path("userId")String userId, @Query("subject")String subject);


    /**
     * 闪验登录
     */
    @GET("user/flashMobileLogin")
    Call<MobileCodeBean> getMobileCodeBean(@Query("token") String token, @Query("systemType")String systemType, @Query("imei") String imei);

    /**
     * 微信登陆
     */
    @GET("user/weChatLogin")
    Call<WeiOpenBean> getWeChatLogin(@Query("code") String code,@Query("imei")String imei);


    /**
     * 短信接口
     */
    @GET("user/smsLogin")
    Call<SmsCodeBean> getCodeBean(@Query("mobile") String mobile);


    /**
     * 短信登陆接口
     */
    @GET("user/smsLogin")
    Call<CodeBean> getSmsLogin(@Query("uuid") String uuid,@Query("mobile") String phone);

    /**
     * 一键登录
     */
    @GET("user/callback")
    Call<CodeBean> getLogin(@Query("mobile") String mobile, @Query("code") String num, @Query("imei") String imei);

    /**
     * 一键登录
     */
    @GET("user/callback")
    Call<CodeBean> getLoginAddUuid(@Query("uuid") String uuid,@Query("mobile") String mobile, @Query("code") String num, @Query("imei") String imei);

  /**
   * 退出
   */
  @GET("user/mine/logout")
  Call<EmptyResponseBean> loginOut(@Query("userId") String userId, @Query("sessionId") String sessionId, @Query("imei") String imei);



    /**
     * 广告位接口
     */
    @GET("manager/subSrv/operate")
    Call<AdvertisingSpaceBean> getAdvertisingSpaceBean(@Query("system") String system, @Query("position") String position,@Query("type") String type);

    /**
     * This overload adds adCode to the same three queries. When adCode is null, Retrofit omits it
     * and the request matches the three-argument form, carrying only system, position and type.
     */
    @GET("manager/subSrv/operate")
    Call<AdvertisingSpaceBean> getAdvertisingSpaceBean(@Query("system") String system, @Query("position") String position, @Query("type") String type, @Query("adCode") String adCode);

    /**
     * 广告位接口
     */
    @GET("manager/subSrv/operate")
    Call<AdvertisingSpaceBean> getAdvertisingSpaceBean1(@Query("system") String system,@Query("type") String type, @Query("adCode") String adCode);

    /**
     * 用户反馈
     */
    @Multipart
    @POST("user/mine/opinion")
    Call<UserUpdateResultBean> userFeedback(@Part MultipartBody.Part[] imgs,
                                                    @PartMap Map<String, RequestBody> params);

    /**
     * 气象实况接口
     */
    @GET("realtime/weanow")
    Call<RealtimeWeanowBean> getRealtimeWeanowBean(@Query("location") String location);

    /**
     * 天气速报接口
     */
    @GET("home/now")
    Call<WeatherFactsBean> getWeatherFactsBean(@Query("location") String location);

    /**
     * 首页预报数据接口
     */
    @GET("home/forecast")
    Call<HomePageDaysForecastBean> getHomePageDaysForecastBean(@Query("location") String location);

    /**
     * 首页90天预测统计数据接口
     */
    @GET("home/ninetydays")
    Call<NinetyDayForecastStatisticsBean> getNinetyDayForecastStatisticsBean(@Query("location") String location,@Query("isVip") String type);

    /**
     * 天气预报72小时接口
     */
    @GET("realtime/hour")
    Call<HourlyForecast72Bean> getHourlyForecast72Bean(@Query("location") String location);

    /**
     * 逐小时天气空气质量预报接口
     */
    @GET("air/hour")
    Call<HourlyAirAualityForecastBean> getHourlyAirAualityForecastBean(@Query("location") String location);

    /**
     * 空气质量15天预报接口
     */
    @GET("air/day")
    Call<AirQualityFifteenForecastBean> getAirQualityFifteenForecastBean(@Query("location") String location);

    /**
     * 空气质量实况接口
     */
    @GET("air/realtime")
    Call<AirQualityFactsBean> getAirQualityFactsBean(@Query("location") String location);

    /**
     * 空气质量站点实况接口
     */
    @GET("air/stations")
    Call<AirAualityStationLiveBean> getAirAualityStationLiveBean(@Query("location") String location);

    /**
     * 空气质量历史最高值接口
     */
    @GET("air/extreme")
    Call<AirExtremeValueBean> getAirExtremeValueBean(@Query("location") String location);

    /**
     * 空气质量历史数据接口
     */
    @GET("air/history")
    Call<AirHistoricalDataBean> getAirHistoricalDataBean(@Query("location") String location, @Query("month")String date);

    /**
     * 功能: 空气质量排名信息
     * 参数: location, string, 查询地点
     */
    @GET("air/ranking")
    Call<AirQualityRankingBean> getAirQualityRankingBean(@Query("location") String location);

    /**
     * 功能: 空气质量历史趋势
     * 参数: location, string, 查询地点
     * 参数: type, 趋势类型
     */
    @GET("air/histrend")
    Call<AirHistrendResponseBean> fetchAirHistrend(@Query("location") String location, @Query("type")String date);

    /**
     * 城市天气列表接口
     */
    @GET("citylist/weather")
    Call<CityListWeatherBean> getCityListWeatherBean(@Query("location") String location);

    /**
     * 祈福台
     * 历史今日接口
     */
    @GET("history/hisday")
    Call<HistoryTodayBean> getHistoryTodayBean(@Query("location") String location, @Query("date")String date);

    /**
     * 历史气候接口
     */
    @GET("history/hismonth")
    Call<HistoricalClimateBean> getHistoricalClimateBean(@Query("location") String location);

    /**
     * 节假日预报接口
     */
    @GET("forecast/holiday")
    Call<HolidaysBean> getHolidayBean(@Query("year") String year);

    /**
     * 预约登记返回数据
     */
    @GET("user/show")
    Call<ShowInviteIconBean> getInviteIconShowTag();

    /**
     * 邀请海报列表
     */
    @GET("user/carousel")
    Call<InvitedCarouselListBean> getInvitedCarousel();


    /**
     * 邀请海报
     */
    @GET("user/carousel/v002")
    Call<InvitedCarouselV002ListBean> getInvitedCarouselV002();

    /**
     * 邀请排位
     */
    @GET("user/ranking")
    Call<InvitedRankingListBean> getInviteRanking();

    /**
     * 90天预报接口
     */
    @GET("forecast/day")
    Call<NintyForecastBean> getNintyForecastBean(@Query("location") String location);

    /**
     * 小程码
     * 获取手机号
     */
    @GET("user/mine/mobileSend")
    Call<EmptyResponseBean> getNewPhoneSmsCode(@Query("mobile") String mobile,@Query("id") String id, @Query("userId") String userId, @Query("sessionId") String sessionId,@Query("imei") String imei);

    /**
     * 小程码
     * 核对旧的手机号
     */
    @GET("user/mine/smsSend")
    Call<EmptyResponseBean> getOriginalPhoneSmsCode(@Query("mobile") String mobile, @Query("userId") String userId, @Query("sessionId") String sessionId,@Query("imei") String imei);

    /**
     * 小程序码
     * 核对旧的手机号验证码
     */
    @GET("user/mine/smsCheck")
    Call<ChangePhoneResponseBean> checkOldPhoneSmsCode(@Query("mobile") String oldMobile,  @Query("userId") String userId, @Query("code") String code, @Query("sessionId") String sessionId,@Query("imei") String imei);

    /**
     * 小程序码
     * 核对新的手机号验证码
     */
    @GET("user/mine/smsChange")
    Call<EmptyResponseBean> checkNewPhoneSmsCode(@Query("mobile") String oldMobile, @Query("userId") String userId, @Query("change") String change, @Query("code") String code, @Query("sessionId") String sessionId,@Query("imei") String imei);

    /**
     * 登记并注册成为会员
     */
    @GET("user/mine/pull")
    Call<MemberResponseBean> redeemInviteCode(@Query("userId") String userId, @Query("code") String number, @Query("sessionId") String sessionId,@Query("imei") String imei);

    /**
     * 首次升级会员
     */
    @GET("user/mine/vipTry")
    Call<MemberResponseBean> tryVIP(@Query("userId") String userId, @Query("sessionId") String sessionId,@Query("imei") String imei);

    /**
     * 个人信息查询
     */
    @GET("user/mine/query")
    Call<UserInfoResponseBean> fetchUserInfo(@Query("userId") String userId, @Query("sessionId") String sessionId,@Query("imei") String imei);

    /**
     * 上传用户信息
     */
    @Multipart
    @POST("user/mine/update")
    Call<UserUpdateResultBean> updateUserInfo(@Part MultipartBody.Part img,
                                              @PartMap Map<String, RequestBody> params);

    /**
     * 邀请列表详情
     */
    @GET("user/mine/pull/detail")
    Call<InvitedUsersResponseBean> fetchInvitedUsers(@Query("userId") String userId, @Query("sessionId") String sessionId,@Query("imei") String imei);

    /**
     * 更新极光推送设备设置
     */
    @POST("device/settings")
    Call<PushSetting> updatePushSettings(@Body RequestBody body);

    @POST("device/settings")
    Call<EmptyResponseBean> updatePushSettings(@Query("reginid") String reginid,
                                               @Query("area") String area,
                                               @Query("sddn") Integer sddn,
                                               @Query("daytime") String daytime,
                                               @Query("ngtime") String ngtime,
                                               @Query("alert") Integer alert,
                                               @Query("aqi") Integer aqi,
                                               @Query("distrub") Integer distrub,
                                               @Query("version") String version
       );


    /**
     * 极光推送注册设备并设置初始属性
     */
    @GET("device/regist")
    Call<EmptyResponseBean> fupdatePushSettings(@Query("reginid") String reginid,
                                         @Query("area") String area,
                                         @Query("sddn") Integer sddn,
                                         @Query("daytime") String daytime,
                                         @Query("ngtime") String ngtime,
                                         @Query("alert") Integer alert,
                                         @Query("aqi") Integer aqi,
                                         @Query("distrub") Integer distrub,
                                         @Query("version") String version,
                                         @Query("lon") String lon,
                                         @Query("lat") String lat);

    /**
     * 注销账号
     */
    @GET("user/mine/logoff")
    Call<MineLogoffBean> MineLogoff(@Query("userId") String userId,@Query("imei") String imei,@Query("sessionId") String sessionId);

    /**
     * 更换已注册手机号
     */
    @GET("user/mine/bind")
    Call<UserInfoResponseBean> MineBind(@Query("userId") String userId,@Query("imei") String imei,@Query("sessionId") String sessionId,@Query("code") String code);

    /**
     * Two-argument overload of the same bind path. It sends only userId and code, without imei or
     * sessionId, and parses the reply into BindWXBean instead of UserInfoResponseBean.
     */
    @GET("user/mine/bind")
    Call<BindWXBean> MineBind(@Query("userId") String userId,@Query("code") String code);

    /**
     * 象斗提供的接口
     * 气象云图
     */
    @GET("vislayer/cloud")
    Call<VislayerCloudBean> getVislayerCloudBean(@Query("location") String location);

    /**
     * 象斗提供的接口
     * 雷达动画
     */
    @GET("vislayer/radar")
    Call<RadarBean> getRadarBean(@Query("imgType") String imgType);

    /**
     * 象斗提供的接口
     * 卫星动画
     */
    @GET("vislayer/satellite")
    Call<SateBean> getSateBean(@Query("imgType") String imgType);

    /**
     * 象斗接口-新增
     * 新增全球VIS可见光卫星云图和IR红外波段云图
     * /vislayer/globalsat
     */
    @GET("vislayer/globalsat")
    Call<Result<CloudChartBean>> getCloudChart(@Query("sateType") String sateType);


    /**
     * 天气预报逐小时接口
     */
    @GET("forecast/hour")
    Call<SevenDayHourlyForecastBean> getSevenDayHourlyForecastBean(@Query("location") String location);

    /**
     * 获取指数预报-出行指数
     * 查询指数:车辆提醒指数 ,出行服务指数
     */
    @GET("forecast/vehical")
    Call<TravelRestrictionsBean> getTravelRestrictionsBean(@Query("location") String location);

    /**
     *  公共接口 系统消息
     */
    @GET("manager/subSrv/issue")
    Call<SubSrvIssueBean> getSubSrvIssueBean();


    /**
     * 气象预警接口
     * */
    @GET("home/alert")
    Call<WeatherWarningBean> getWeatherWarningBean(@Query("location") String location);

    /**
     * 推送报警信息接口
     */
    @GET("push/alert")
    Call<WeatherPushWarningBean> getPushWeatherWarningBean(@Query("alertid") String altrtid,@Query("location") String location);

    /**
     * 推送报警信息接口
     * */
    @GET
    Call<WeatherPushWarningBean> getPushAlertInfo(@Url String altrtid);


    /**
     * 港口潮汐接口
     */
    @GET("forecast/tide")
    Call<PortTideBean> getPortTideBean(@Query("location") String location,@Query("date") String date);

    /**
     * 万年历接口
     */
    @GET("forecast/calendar")
    Call<PerpetualCalendarBean> getPerpetualCalendarBean(@Query("date") String date);

    /**
     * 灾害天气
     */
    @GET("history/disaster/detail")
    Call<Result<VipWeatherResultBean>> getDisasterWeatherList(@Query("location")String location, @Query("start")String start,@Query("type") String type);

    /**
     * 统计灾害年限段对应的统计数据
     */
    @GET("history/disaster/summary")
    Call<DisasterSummaryBean> fetchDisasterSummary(@Query("location") String location,@Query("start") String start);

    /**
     *  查询单一灾害类型详情
     */
    @GET("history/disaster/detail")
    Call<DisasterTypeDetailResponseBean> fetchDisasterSummaryDetail(@Query("location") String location, @Query("start") String start,@Query("type") String type);

    /**
     * 广告开关（按城市 / 无定位）
     */
    @GET("user/advertising/queryState")
    Call<AdvertisementControlBean> getAdvertisementControlInfo(@Query("adCode") String adCode, @Query("platform") String platform);

    /**
     * Same endpoint as getAdvertisementControlInfo but without the adCode query. Calling that
     * method with a null adCode produces the identical request, because Retrofit skips null query
     * values.
     */
    @GET("user/advertising/queryState")
    Call<AdvertisementControlBean> getAdvertisementControlInfoNoLocation(@Query("platform") String platform);

    /**
     * 看激励视频送会员
     */
    @GET("user/consumer/send/vip")
    Call<RewardVideoResultBean> sendRewardVideoMember(@Query("userId") String userId, @Query("type") int type);

    /**
     * Takes no arguments, so the request URL is the bare path with no query string.
     */
    @GET("user/advertising/unlockTimes")
    Call<RewardVideoUnlockTimesBean> getRewardVideoUnlockTimes();

    /**
     * Fetches a static JSON file by relative path; the installed converter parses the file body
     * into ChangePicListBean, so the file's fields must match that class.
     */
    @GET("static/view/changePicList.json")
    Call<ChangePicListBean> getChangePicList();

    /**
     * The response type nests SunRiseSetBean.ResultBean inside the generic UncheckedResult
     * wrapper. Retrofit passes the full parameterized type to the converter, so the inner payload
     * is built as the nested class.
     */
    @GET("forecast/sunriseset")
    Call<UncheckedResult<SunRiseSetBean.ResultBean>> getSunRiseSet(@Query("location") String location, @Query("type") String type);

    /**
     * type is a primitive int, so it is never omitted: every request carries it, and a value of 0
     * is sent as type=0. location is a String and is dropped when null.
     */
    @GET("forecast/curveInfos")
    Call<NintyForecastBeanV3> curveInfos(@Query("location") String location, @Query("type") int type);

    /**
     * Returns NintyForecastBeanV2, a distinct type from the NintyForecastBean of forecast/day, so
     * code handling both calls must treat their results separately.
     */
    @GET("forecast/xj/day")
    Call<NintyForecastBeanV2> getNintyForecastBeanFromXJ(@Query("location") String location);

    /**
     * Sends both location and adCode as queries; either one left null is omitted from the URL
     * instead of being sent empty.
     */
    @GET("weather/realtime/home/now")
    Call<HomePageWeatherInfoBean> getHomePageWeatherInfo(@Query("location") String location, @Query("adCode") String adCode);

    /**
     * Sends operateSystem and adCode as query values, and a null adCode is dropped from the URL.
     */
    @GET("user/homeOperation/query")
    Call<HomeBannerBeanNew> getHomeBannerData(@Query("operateSystem") String operateSystem, @Query("adCode") String adCode);

    /**
     * Calendar data from a different path than forecast/calendar. The result is
     * PerpetualCalendarBean.ResultBean wrapped in UncheckedResult rather than
     * PerpetualCalendarBean directly.
     */
    @GET("weather/life/perpetual/calendar")
    Call<UncheckedResult<PerpetualCalendarBean.ResultBean>> getPerpetualCalendar(@Query("date") String date);

    /**
     * Keyed by geoCode and adCode rather than location, and wrapped in Result;
     * ExceptionWeatherBean is the type the converter builds inside that wrapper.
     */
    @GET("weather/history/disaster/year/summary")
    Call<Result<ExceptionWeatherBean>> getDisasterWeatherList2(@Query("geoCode") String geoCode, @Query("adCode") String adCode);

    /**
     * Uses the same geoCode and adCode pair as the year summary call, adding a type query that
     * narrows the request.
     */
    @GET("weather/history/disaster/year/detail")
    Call<UncheckedResult<ExceptionWeatherDetailsBean>> getDisasterWeatherDetails(@Query("geoCode") String geoCode, @Query("adCode") String adCode, @Query("type") String type);

    /**
     * The absolute URL in the annotation replaces the Retrofit base URL entirely, so this request
     * goes to its own host no matter which base the client was built with; only userId is added,
     * as a query.
     */
    @GET("https://api.forecast-service.example/v2/user/token/balance")
    Call<AiTokenResopne> aiBalanceTokens(@Query("userId") String userId);

    /**
     * The second query key is spelled cdCode, so the argument reaches the server under that name
     * rather than adCode as in the neighbouring weather calls.
     */
    @GET("weather/nowcast/desc")
    Call<WeatherShortImminentBean> getWeatherShortImminentDataGeoVis(@Query("location") String location, @Query("cdCode") String cdCode);

    /**
     * location fills a path segment rather than a query, so Retrofit URL-encodes it and throws
     * IllegalArgumentException if it is null; unit stays a query value. The path has no leading
     * slash, so it resolves below the base URL's own path.
     */
    @GET("YOUR_CAIYUN_TOKEN/{location}/minutely")
    Call<WeatherShortImminentCaiYunBean> getWeatherShortImminentDataCaiYun(@Path("location") String location, @Query("unit") String unit);

    /**
     * 桌面插件数据
     */
    @GET("weather/widget/22")
    Call<UncheckedResult<WidgetBean22>> getWidgetData22(@Query("location") String location, @Query("adCode") String adCode);

    /**
     * Takes the same location and adCode queries as the 22 widget call; only the path and the
     * wrapped bean type change, so each widget layout picks its data purely by which method is
     * called.
     */
    @GET("weather/widget/42/clock")
    Call<UncheckedResult<WidgetBean42Clock>> getWidgetData42Clock(@Query("location") String location, @Query("adCode") String adCode);

    /**
     * Day variant of the 42 widget data, parsed into WidgetBean42Days inside UncheckedResult.
     */
    @GET("weather/widget/42/day")
    Call<UncheckedResult<WidgetBean42Days>> getWidgetData42Day(@Query("location") String location, @Query("adCode") String adCode);

    /**
     * Hour variant; WidgetBean42Hour is the payload type inside UncheckedResult.
     */
    @GET("weather/widget/42/hour")
    Call<UncheckedResult<WidgetBean42Hour>> getWidgetData42Hour(@Query("location") String location, @Query("adCode") String adCode);

    /**
     * Tips variant with the same two queries, either of which is omitted when null.
     */
    @GET("weather/widget/42/tips")
    Call<UncheckedResult<WidgetBean42Tips>> getWidgetData42Tips(@Query("location") String location, @Query("adCode") String adCode);

    /**
     * Data for the 44 widget, with WidgetBean44 as the payload class; another widget layout would
     * need its own method, path and bean in the same pattern.
     */
    @GET("weather/widget/44")
    Call<UncheckedResult<WidgetBean44>> getWidgetData44(@Query("location") String location, @Query("adCode") String adCode);

    /**
     * Posts to the sign path instead of pay, with the same arguments and response type as
     * getOrderInfoFromAli. productId is a primitive int, so it always fills its segment, while a
     * null userId makes Retrofit throw IllegalArgumentException because path values may not be
     * null.
     */
    @POST("pay/ali-pay/trade/app/sign/{productId}/{userId}")
    Call< DataResult<AliOrderInfoBean> > getAliSignInfo(@Path("productId") int productId, @Path("userId") String userId, @Query("distinctId") String distinctId, @Query("userAgent") String userAgent);

    /**
     * version is a primitive int and is always sent; for example, 120 becomes version=120 on the
     * query string.
     */
    @GET("app/version")
    Call<UncheckedResult<VersionInfo>> getVersionData(@Query("version") int version);

    /**
     * 登录：短信验证码、验证码登录、一键登录、绑定手机号、绑定微信
     */
    @POST("user/sendSmsCode")
    Call<SSOLoginSendSmsBean> ssoSendSmsCode(@Body RequestBody body);

    @POST("user/ssoLogin")
    Call<UserInfoResponseBean> getUserLoginInfo(@Body RequestBody body);

    /**
     * Posts a caller-built body and parses the reply as UserLoginPhoneNum.
     */
    @POST("user/phoneNumLogin")
    Call<UserLoginPhoneNum> phoneNumLogin(@Body RequestBody body);

    /**
     * Parses the reply into BindMobilePhoneNewBean; the request carries whatever fields the caller
     * encoded in the body.
     */
    @POST("user/bindPhone")
    Call<BindMobilePhoneNewBean> userLoginBindPhoneNumNew(@Body RequestBody body);

    /**
     * Parses the reply with UserLoginBindPhoneNum, so any change to that class alters how this
     * call's response is read.
     */
    @POST("user/bindWx")
    Call<UserLoginBindPhoneNum> userBindWx(@Body RequestBody body);
}
