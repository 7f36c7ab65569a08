/*
 * Gathers fixed settings for reporting user actions to five app store vendors: a base URL for
 * each, credentials and keys, and each vendor's own codes for actions such as wake-up,
 * registration, payment and retention. The codes are not shared across vendors and their types
 * differ: OPPO and Honor use ints, while Xiaomi, Huawei and vivo use strings. This matches the
 * parameter types in AppStoreServiceApi where they appear, such as the int conversionId of the
 * Honor call and the String conv_type of the Xiaomi call.
 */
package com.zaldenex.kantian.service;

/**
 * Every base URL ends with a slash, which Retrofit requires of a base URL. The endpoint paths in
 * AppStoreServiceApi have no leading slash, so api/uploadActiveData, for example, resolves to the
 * OPPO host followed by that path.
 */
public class AppStoreHttpConstant {
    /**
     * oppo服务器地址
     **/
    public static final String BASE_URL_OPPO = "https://api.ads.heytapmobi.com/";
    /**
     * oppo加密key
     **/
    public static final String OPPO_BASE_64_KEY = "YOUR_OPPO_BASE_64_KEY";

    /**
     * oppo 盐值
     **/
    public static final String OPPO_SALT = "YOUR_OPPO_SALT";

    /**
     * oppo 付费
     **/
    public static final int OPPO_ACTION_PAY = 7;

    /**
     * oppo 注册
     **/
    public static final int OPPO_ACTION_REGISTER = 2;

    /**
     * oppo 一日留存
     **/
    public static final int OPPO_ACTION_RETENTION_ONE_DAY = 4;

    /**
     * oppo 唤醒
     **/
    public static final int OPPO_ACTION_WEAK_UP = 1;

    /**
     * oppo 七日留存
     **/
    public static final int OPPO_ACTION_RETENTION_SEVEN_DAY = 13;


    /**
     * 小米
     */
    public static final String BASE_URL_XIAOMI = "http://trail.e.mi.com/";

    /**
     * Matches the appId query parameter of xiaomiUserActionRequest; the Xiaomi group below keeps a
     * separate encrypt key and sign key for each reported action.
     */
    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";

    /**
     * 客户id
     */
    public static final String XIAOMI_CUSTOMER_ID = "YOUR_XIAOMI_CUSTOMER_ID";

    /**
     * 小米 唤醒encryptkey
     */
    public static final String XIAOMI_WAKE_UP_ENCRTPT_KEY = "YOUR_XIAOMI_WAKE_UP_ENCRYPT_KEY";

    /**
     * 小米 唤醒signkey
     */
    public static final String XIAOMI_WAKE_UP_SIGN_KEY = "YOUR_XIAOMI_WAKE_UP_SIGN_KEY";

    /**
     * 小米 注册encryptkey
     */
    public static final String XIAOMI_REGISTER_ENCRTPT_KEY = "YOUR_XIAOMI_REGISTER_ENCRYPT_KEY";

    /**
     * 小米 注册signkey
     */
    public static final String XIAOMI_REGISTER_SIGN_KEY = "YOUR_XIAOMI_REGISTER_SIGN_KEY";

    /**
     * 小米 付费encryptkey
     */
    public static final String XIAOMI_PAY_ENCRTPT_KEY = "YOUR_XIAOMI_PAY_ENCRYPT_KEY";

    /**
     * 小米 付费signkey
     */
    public static final String XIAOMI_PAY_SIGN_KEY = "YOUR_XIAOMI_PAY_SIGN_KEY";

    /**
     * 小米 一日留存encryptkey
     */
    public static final String XIAOMI_ONE_DAY_RETENTION_ENCRTPT_KEY = "YOUR_XIAOMI_ONE_DAY_RETENTION_ENCRYPT_KEY";

    /**
     * 小米 一日留存signkey
     */
    public static final String XIAOMI_ONE_DAY_RETENTION_SIGN_KEY = "YOUR_XIAOMI_ONE_DAY_RETENTION_SIGN_KEY";

    /**
     * 小米 七日留存encryptkey
     */
    public static final String XIAOMI_SEVEN_DAY_RETENTION_ENCRTPT_KEY = "YOUR_XIAOMI_SEVEN_DAY_RETENTION_ENCRYPT_KEY";

    /**
     * 小米 七日留存signkey
     */
    public static final String XIAOMI_SEVEN_DAY_RETENTION_SIGN_KEY = "YOUR_XIAOMI_SEVEN_DAY_RETENTION_SIGN_KEY";


    /**
     * 小米 唤醒
     */
    public static final String XIAOMI_ACTION_WEAK_UP = "APP_ACTIVE_NEW";

    /**
     * 小米 注册
     */
    public static final String XIAOMI_ACTION_REGISTER = "APP_REGISTER";

    /**
     * 小米 付费
     */
    public static final String XIAOMI_ACTION_PAY = "APP_PAY";

    /**
     * 小米 一日留存
     */
    public static final String XIAOMI_ACTION_USER_RETENTION_ONE_DAY = "APP_RETENTION";

    /**
     * 华为
     */
    public static final String BASE_URL_HUAWEI = "https://connect-api.cloud.huawei.com/";

    public static final String HUAWEI_APP_ID = "YOUR_HUAWEI_APP_ID";

    /**
     * Name of the OAuth 2.0 client-credentials grant, which pairs with the client id and secret
     * that follow.
     */
    public static final String HUAWEI_GRANT_TYPE = "client_credentials";

    public static final String HUAWEI_CLIENT_ID = "YOUR_HUAWEI_CLIENT_ID";

    public static final String HUAWEI_CLIENT_SECRET = "YOUR_HUAWEI_CLIENT_SECRET";


    /**
     * 华为 唤醒
     */
    public static final String HUAWEI_ACTION_WEAK_UP = "1";


    /**
     * 华为 注册
     */
    public static final String HUAWEI_ACTION_REGISTER = "7";

    /**
     * 华为 付费
     */
    public static final String HUAWEI_ACTION_PAY = "4";

    /**
     * 华为 一日留存
     */
    public static final String HUAWEI_ACTION_RETENTION_ONE_DAY = "3";


    /**
     * vi vo
     */
    public static final String BASE_URL_VI_VO = "https://marketing-api.vivo.com.cn/";

    /**
     * Matches the advertiser_id query parameter of viVoUserActionRequest.
     */
    public static final String VI_VO_ADVERTISER_ID = "YOUR_VI_VO_ADVERTISER_ID";

    /**
     * This client id and the secret below match the first two query parameters of
     * refreshViVoGetAccessToken.
     */
    public static final String VI_VO_CLIENT_ID = "YOUR_VI_VO_CLIENT_ID";

    public static final String VI_VO_CLIENT_SECRET = "YOUR_VI_VO_CLIENT_SECRET";

    public static final String VI_VO_SRC_ID = "YOUR_VI_VO_SRC_ID";

    /**
     * Matches the access_token query parameter of viVoUserActionRequest, while the refresh value
     * below matches refresh_token in refreshViVoGetAccessToken.
     */
    public static final String VI_VO_ACCESS_TOKEN = "YOUR_VI_VO_ACCESS_TOKEN";

    public static final String VI_VO_REFRESH_ACCESS_TOKEN = "YOUR_VI_VO_REFRESH_ACCESS_TOKEN";

    /**
     * 激活app
     **/
    public static final String VI_VO_ACTION_WEAK_UP = "ACTIVATION";

    /**
     * 注册
     **/
    public static final String VI_VO_ACTION_REGISTER = "REGISTER";

    /**
     * 付费
     **/
    public static final String VI_VO_ACTION_PAY = "PAY";

    /**
     * 一日留存
     **/
    public static final String VI_VO_ACTION_RETENTION_ONE_DAY = "RETENTION_1";

    /**
     * 七日留存
     **/
    public static final String VI_VO_ACTION_RETENTION_SEVEN_DAY = "RETENTION_7";


    /**
     * 荣耀
     */
    public static final String BASE_URL_HONOR  = "https://ads-drcn.platform.hihonorcloud.com/";

    /**
     * Has no vendor prefix, yet it matches the advertiserId query parameter of
     * honorUserActionRequest, the one Honor endpoint.
     */
    public static final String ADVERTISER_Id = "YOUR_HONOR_ADVERTISER_ID";

    /**
     * 激活app
     * **/
    public static final int HONOR_ACTION_WEAK_UP = 10001;

    /**
     * 注册
     * **/
    public static final int HONOR_ACTION_REGISTER = 10002;

    /**
     * 付费
     * **/
    public static final int HONOR_ACTION_PAY = 10018;

    /**
     * 一日留存
     * **/
    public static final int HONOR_ACTION_RETENTION_ONE_DAY = 10003;
}
