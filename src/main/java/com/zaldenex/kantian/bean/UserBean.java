/*
 * Holds a signed-in user's profile and membership record, and implements Serializable so it can be
 * written out whole. Membership checks read the flag fields and the vipStart and vipEnd strings,
 * which are parsed as yyyy-MM-dd dates in the device's default time zone. isVIP combines isLifeVIP
 * and isExpired, and the day-count methods turn the gap between those dates and now into whole
 * days. Deprecated static helpers forward to UserCache for login state, the stored user and the
 * session id, and to DeviceUtils for a device id.
 */
package com.zaldenex.kantian.bean;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.zaldenex.kantian.util.mmkv.UserCache;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class UserBean implements Serializable {

    private String openid;//openid
    private int sex;//性别（0-女 1-男）
    private String phone;//电话
    private String name;//昵称
    private String birth;//出生年月（yyyy-mm-dd）
    private String headImgUrl;//头像地址
    private String addr;//地址

    /**
     * isVIP also checks vipEnd, so isVip set to 1 alone does not make a user VIP.
     */
    private int isVip;//是否为会员（0-不是 1-是）
    private int isVipTry;//是否为试用会员（0-不是 1-是）
    private String ptcode;//渠道
    private int isPromote;//是否是推广人员（0-不是 1-是）
    /**
     * Both dates are read with the pattern yyyy-MM-dd; text in another shape makes the date
     * methods fall back to their defaults.
     */
    private String vipStart;
    private String vipEnd;
    /**
     * Compared against 1 by isLifeVIP; any other value means not lifetime.
     */
    private int isLifeVip;//是否是真正意义上的永久会员，true，代表永久VIP，false，非永久VIP

    private int sign;//是否完善了信息
    private String userId;
    private int state;//备注（0-正常 1-一周内提醒续费）
    private int firstCycleType;//订阅类型

    private int lxbyStatus;
    private int lxbnStatus;
    private String lxbyNextExecuteTime;
    private String lxbnNextExecuteTime;
    private String unionid;
    private String tokenEnd;
    private int isSpur;//用户点击过 升级到此版本 功能展示了，0：未点击过 ; 1：已点过

    public int getIsSpur() {
        return isSpur;
    }

    public void setIsSpur(int isSpur) {
        this.isSpur = isSpur;
    }

    public String getTokenEnd() {
        return tokenEnd;
    }

    public void setTokenEnd(String tokenEnd) {
        this.tokenEnd = tokenEnd;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getLxbyNextExecuteTime() {
        return lxbyNextExecuteTime;
    }

    public void setLxbyNextExecuteTime(String lxbyNextExecuteTime) {
        this.lxbyNextExecuteTime = lxbyNextExecuteTime;
    }

    public String getLxbnNextExecuteTime() {
        return lxbnNextExecuteTime;
    }

    public void setLxbnNextExecuteTime(String lxbnNextExecuteTime) {
        this.lxbnNextExecuteTime = lxbnNextExecuteTime;
    }

    public int getLxbyStatus() {
        return lxbyStatus;
    }

    public void setLxbyStatus(int lxbyStatus) {
        this.lxbyStatus = lxbyStatus;
    }

    public int getLxbnStatus() {
        return lxbnStatus;
    }

    public void setLxbnStatus(int lxbnStatus) {
        this.lxbnStatus = lxbnStatus;
    }

    public int getFirstCycleType() {
        return firstCycleType;
    }

    public void setFirstCycleType(int firstCycleType) {
        this.firstCycleType = firstCycleType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsLifeVip() {
        return isLifeVip;
    }

    public void setIsLifeVip(int isLifeVip) {
        this.isLifeVip = isLifeVip;
    }

    public int getIsPromote() {
        return isPromote;
    }

    public void setIsPromote(int isPromote) {
        this.isPromote = isPromote;
    }

    public int getIsVipTry() {
        return isVipTry;
    }

    public void setIsVipTry(int isVipTry) {
        this.isVipTry = isVipTry;
    }

    public String getPtcode() {
        return ptcode;
    }

    public void setPtcode(String ptcode) {
        this.ptcode = ptcode;
    }

    public String getVipStart() {
        return vipStart;
    }

    public void setVipStart(String vipStart) {
        this.vipStart = vipStart;
    }

    public String getVipEnd() {
        return vipEnd;
    }

    public void setVipEnd(String vipEnd) {
        this.vipEnd = vipEnd;
    }

    /**
     * Returns a boxed Boolean that is true only when isVipTry is 1.
     */
    public Boolean isVIPTry() {
        return getIsVipTry() == 1;
    }

    /**
     * A lifetime member is always VIP; otherwise isVip must be 1 and the end date must not be
     * past. Example: isVip 1 with vipEnd set to yesterday makes isExpired true, so the result is
     * false unless isLifeVip is 1.
     */
    public Boolean isVIP() {
        return isLifeVIP() || (getIsVip() == 1 && !isExpired());
    }

    /**
     * 是否为永久VIP
     *
     * @return true，代表永久VIP，false，非永久VIP。
     */

    public Boolean isLifeVIP() {
        return isLifeVip == 1;
    }

    public Boolean isExpired() {
        // No end date counts as not expired, so isVip 1 with an empty vipEnd still makes isVIP
        // true.
        if (getVipEnd() == null || getVipEnd().equals("")) {
            return false;
        }

        // A new formatter on each call keeps SimpleDateFormat's mutable state from being shared
        // between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date vipendDate = sdf.parse(getVipEnd());
            Date todayDate = new Date();
            // The parsed end date is midnight at its start, which is already earlier than any time
            // today; without this check the final day would report expired.
            if (isSameDay(vipendDate, todayDate)) {
                return false;
            }
            if (vipendDate.getTime() < todayDate.getTime()) {
                return true;
            }
        } catch (Exception e) {
            // An unparseable end date is logged and treated as not expired.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 两个time是否在一天内
     */
    public Boolean isSameDay(Date date1, Date date2) {
        // Compares the local-time year, month and day-of-month fields; a null on either side gives
        // false.
        if (date1 != null && date2 != null) {
            boolean sameYear = date1.getYear() == date2.getYear();
            boolean sameMonth = date1.getMonth() == date2.getMonth();
            boolean sameDay = date1.getDate() == date2.getDate();
            return sameYear & sameMonth & sameDay;
        } else {
            return false;
        }
    }

    public long expiredDays() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date vipendDate = sdf.parse(getVipEnd());
            Date todayDate = new Date();
            // Now minus the end date, truncated to whole days: with vipEnd three days ago and the
            // time 10:00, 3 days 10 hours becomes 3. A future end date gives a negative count, and
            // a missing or bad date returns 0.
            long diff = todayDate.getTime() - vipendDate.getTime();
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            return days;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public long vipDays() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(getVipStart());
            Date todayDate = new Date();
            // Days elapsed since vipStart, truncated the same way, so a start date of today yields
            // 0.
            long diff = todayDate.getTime() - startDate.getTime();
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            return days;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public long leftDays() {
        try {
            // A null or empty vipEnd returns 0 before any parsing.
            if (TextUtils.isEmpty(getVipEnd())) {
                return 0;
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = sdf.parse(getVipEnd());
            Date todayDate = new Date();
            long diff = startDate.getTime() - todayDate.getTime();

            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            // TimeUnit.convert truncates toward zero, then 2 is added: vipEnd tomorrow at 10:00
            // now gives 14 hours, 0 days, result 2; vipEnd today gives -10 hours, also 0, result
            // 2; vipEnd yesterday gives -34 hours, -1, result 1.
            return days + 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public long vipTotalDays() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(getVipStart());
            Date endDate = sdf.parse(getVipEnd());
            // Both dates parse to midnight, so the gap is normally a whole number of days: a
            // 30-day span gives 30. A parse failure on either date returns 0.
            long diff = endDate.getTime() - startDate.getTime();
            long day = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            return day;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 是否登录
     */
    @Deprecated
    public static Boolean isLoggedIn(Context context) {
        // The answer comes from UserCache.INSTANCE alone.
        return UserCache.INSTANCE.isLogin();
    }

    /**
     * 当前登录的用户
     */
    @Deprecated
    public static UserBean currentUserInfo(Context context) {
        // Reads the user from UserCache.INSTANCE, the same cache that saveUserInfo writes.
        return UserCache.INSTANCE.getUserInfo();
    }

    /**
     * 保存当前登录的用户
     */
    @Deprecated
    public static void saveUserInfo(UserBean userBean, Context context) {
        UserCache.INSTANCE.setUserInfo(userBean);
    }

    /**
     * 获取当前用户的sessionId
     */
    @Deprecated
    public static String getSessionId(Context context) {
        return UserCache.INSTANCE.getSessionId();
    }

    /**
     * 获取设备唯一标识
     */
    @Deprecated
    public static String getIMEI(Context context) {
        // Returns DeviceUtils.getUniqueDeviceId() from the utilcode library.
        return DeviceUtils.getUniqueDeviceId();
    }
}
