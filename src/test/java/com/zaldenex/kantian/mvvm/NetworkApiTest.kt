package com.zaldenex.kantian.mvvm

import android.app.Application
import com.zaldenex.kantian.service.Mlog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The app's two clients reach the stand-in server through the kantian.server setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkApiTest {

    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun homeWeatherAnswersForTheCityAtTheLocation() = runBlocking {
        val beijing = apiService.getHomePageWeatherInfo("116.40,39.90")
        val guangzhou = apiService.getHomePageWeatherInfo("113.26,23.13")
        assertTrue(beijing.isSucces())
        assertTrue(guangzhou.isSucces())
        assertNotEquals(beijing.result.result.fcDays.map { it.high }, guangzhou.result.result.fcDays.map { it.high })
    }

    @Test
    fun aPlaceOutsideTheDataGetsTheErrorEnvelope() = runBlocking {
        val answer = apiService.getHomePageWeatherInfo("0.0,0.0")
        assertFalse(answer.isSucces())
    }

    @Test
    fun mlogRequestReachesTheServer() {
        val answer = Mlog.defaultApi().getProductList("4.1.1", "").execute().body()!!
        assertEquals(0, answer.status)
        assertTrue(answer.data.productList.isNotEmpty())
    }
}
