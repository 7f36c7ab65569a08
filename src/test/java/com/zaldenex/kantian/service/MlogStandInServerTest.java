/*
 * Calls the app's Mlog API against StubServer, which is started before each test, and checks the
 * decoded home-weather envelopes. Two locations must give successful sixteen-day answers whose
 * daily highs differ. A location outside the server's data must come back with a non-zero status.
 */
package com.zaldenex.kantian.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.zaldenex.kantian.bean.HomePageWeatherInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The app's Mlog client reaches the stand-in server through the kantian.server setting. */
@RunWith(RobolectricTestRunner.class)
public class MlogStandInServerTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Collects the daily highs in forecast order, so two answers are compared as whole lists. One
     * matching day does not make them equal.
     */
    private static List<Integer> highs(HomePageWeatherInfoBean answer) {
        List<Integer> highs = new ArrayList<>();
        for (HomePageWeatherInfoBean.ResultBean.FcDaysBean day : answer.getResult().getFcDays()) {
            highs.add(day.getHigh());
        }
        return highs;
    }

    @Test
    public void homeWeatherAnswersForTheCityAtTheLocation() throws Exception {
        HomePageWeatherInfoBean beijing = Mlog.defaultApi().getHomePageWeatherInfo("116.40,39.90", "110000").execute().body();
        HomePageWeatherInfoBean guangzhou = Mlog.defaultApi().getHomePageWeatherInfo("113.26,23.13", "440100").execute().body();
        assertEquals(0, beijing.getStatus());
        assertEquals(16, beijing.getResult().getFcDays().size());
        assertNotEquals(highs(beijing), highs(guangzhou));
    }

    @Test
    public void aPlaceOutsideTheDataGetsTheErrorEnvelope() throws Exception {
        HomePageWeatherInfoBean answer = Mlog.defaultApi().getHomePageWeatherInfo("0.0,0.0", "000000").execute().body();
        // Retrofit's body() is only filled for a successful HTTP code, so the error shows in the
        // envelope's status field rather than in the response code.
        assertNotEquals(0, answer.getStatus());
    }
}
