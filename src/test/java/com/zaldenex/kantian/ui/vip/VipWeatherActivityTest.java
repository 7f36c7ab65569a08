package com.zaldenex.kantian.ui.vip;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.ExceptionWeatherBean;
import com.zaldenex.kantian.bean.ExceptionWeatherDetailsBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The home's exception-weather card, for a VIP: the year's days of each disaster type, then the dates of the type picked. */
@RunWith(RobolectricTestRunner.class)
public class VipWeatherActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
        AppRun.saved(AppRun.city(0));
    }

    @Test
    public void vipSeesTheDisasterDaysOfEachType() throws Exception {
        VipLogin.as("13800000251");
        // The test, not the server, makes the user a VIP for a month.
        UserBean user = UserCache.INSTANCE.getUserInfo();
        user.setIsVip(1);
        user.setVipStart(LocalDate.now().toString());
        user.setVipEnd(LocalDate.now().plusDays(30).toString());
        UserCache.INSTANCE.setUserInfo(user);
        CityBean city = AppRun.city(0);
        ExceptionWeatherBean days = Mlog.defaultApi().getDisasterWeatherList2(city.getCityCode(), city.getCityCode()).execute().body().getResult();
        ExceptionWeatherDetailsBean prec = Mlog.defaultApi().getDisasterWeatherDetails(city.getCityCode(), city.getCityCode(), "prec").execute().body().getResult();
        ExceptionWeatherDetailsBean gale = Mlog.defaultApi().getDisasterWeatherDetails(city.getCityCode(), city.getCityCode(), "gale").execute().body().getResult();

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VipWeatherActivity.enter(home, city.getCityName(), city.getCityCode());
        VipWeatherActivity page = (VipWeatherActivity) AppRun.next(home);
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(page).contains(days.getPrecDays() + "天\n" + days.getGaleDays() + "天")
                && AppRun.texts(page).contains(prec.getPrecSeries().get(0) + "mm")));
        AppRun.readable(page);

        AppRun.tap(page.tabLayout.getTabAt(1).view);
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(page).contains(gale.getWindSeries().get(0) + "m/s\n" + gale.getWsLevelSeries().get(0))));
        AppRun.readable(page);
    }
}
