/*
 * Keeps one shared set of ad-close timestamps and tests whether three minutes have passed since a
 * given one. The single instance comes from a nested holder class on the first getInstance call.
 * The seven long fields start at zero and go through plain accessors with no locking, so the last
 * write from any thread wins. adCloseOver3Min reads no field; callers pass a stored value in.
 */
package com.zaldenex.kantian.bean;

public class CloseAdTimeInstance {

    /**
     * adCloseOver3Min compares each time against System.currentTimeMillis, so callers should store
     * values from that same clock.
     */
    private long airQualityAdCloseTime1;
    private long airQualityAdCloseTime2;
    private long fifteenDayAdCloseTime1;
    private long realTimeAdCloseTime1;
    private long realTimeAdCloseTime2;


    public long getAirQualityAdCloseTime1() {
        return airQualityAdCloseTime1;
    }

    public void setAirQualityAdCloseTime1(long airQualityAdCloseTime1) {
        this.airQualityAdCloseTime1 = airQualityAdCloseTime1;
    }

    public long getAirQualityAdCloseTime2() {
        return airQualityAdCloseTime2;
    }

    public void setAirQualityAdCloseTime2(long airQualityAdCloseTime2) {
        this.airQualityAdCloseTime2 = airQualityAdCloseTime2;
    }

    private CloseAdTimeInstance() {
    }

    /**
     * The holder class is initialized only on this first call, and JVM class initialization runs
     * its constructor once even under concurrent calls.
     */
    public static CloseAdTimeInstance getInstance() {
        return CloseAdTimeInstance.SingletonInstance.INSTANCE;
    }

    public long getFifteenDayAdCloseTime1() {
        return fifteenDayAdCloseTime1;
    }

    public void setFifteenDayAdCloseTime1(long fifteenDayAdCloseTime1) {
        this.fifteenDayAdCloseTime1 = fifteenDayAdCloseTime1;
    }

    public long getRealTimeAdCloseTime1() {
        return realTimeAdCloseTime1;
    }

    public void setRealTimeAdCloseTime1(long realTimeAdCloseTime1) {
        this.realTimeAdCloseTime1 = realTimeAdCloseTime1;
    }

    /**
     * The rule is strictly more than 180000 ms. Closed at 1000000 with now at 1180000 gives false,
     * and one millisecond later gives true. An unset time of 0 gives true, and a time ahead of the
     * clock gives false.
     */
    public boolean adCloseOver3Min(long adCloseTime1) {
        long currentTime = System.currentTimeMillis();
        return (currentTime - adCloseTime1) > 3*60*1000;
    }

    private static class SingletonInstance {
        private static final CloseAdTimeInstance INSTANCE = new CloseAdTimeInstance();
    }

    public long getRealTimeAdCloseTime2() {
        return realTimeAdCloseTime2;
    }

    public void setRealTimeAdCloseTime2(long realTimeAdCloseTime2) {
        this.realTimeAdCloseTime2 = realTimeAdCloseTime2;
    }

    public long getFifteenDayAdCloseTime2() {
        return fifteenDayAdCloseTime2;
    }

    public void setFifteenDayAdCloseTime2(long fifteenDayAdCloseTime2) {
        this.fifteenDayAdCloseTime2 = fifteenDayAdCloseTime2;
    }

    //15天预报页广告二关闭时间
    private long fifteenDayAdCloseTime2;

    public long getRealTimeAdCloseTime3() {
        return realTimeAdCloseTime3;
    }

    public void setRealTimeAdCloseTime3(long realTimeAdCloseTime3) {
        this.realTimeAdCloseTime3 = realTimeAdCloseTime3;
    }

    //气象预报页广告三关闭时间
    private long realTimeAdCloseTime3;


}
