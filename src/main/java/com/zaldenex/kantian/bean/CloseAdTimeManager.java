/*
 * Shares, as one instance, four millisecond close times and three LiveData flags, along with a
 * three-minute elapsed check. getInstance builds the instance through a nested holder class on
 * first use. The flags start with no value, so getValue returns null and observers receive nothing
 * until a caller sets one.
 */
package com.zaldenex.kantian.bean;

import androidx.lifecycle.MutableLiveData;

public class CloseAdTimeManager {
    private long firstPageCloseTime1;
    private long firstPageCloseTime2;
    private long firstPageCloseTime3;
    private long addressPageCloseTime;
    private MutableLiveData<Boolean> closeAd2 = new MutableLiveData<>();
    private MutableLiveData<Boolean> closeAd3 = new MutableLiveData<>();

    public MutableLiveData<Boolean> getCloseAd1() {
        return closeAd1;
    }

    /**
     * Swaps in a new LiveData object. Observers registered on the previous object stay attached to
     * it and miss values set on the new one, and the same holds for the other two setters.
     */
    public void setCloseAd1(MutableLiveData<Boolean> closeAd1) {
        this.closeAd1 = closeAd1;
    }

    private MutableLiveData<Boolean> closeAd1 = new MutableLiveData<>();

    public MutableLiveData<Boolean> getCloseAd2() {
        return closeAd2;
    }

    public void setCloseAd2(MutableLiveData<Boolean> closeAd2) {
        this.closeAd2 = closeAd2;
    }

    public MutableLiveData<Boolean> getCloseAd3() {
        return closeAd3;
    }

    public void setCloseAd3(MutableLiveData<Boolean> closeAd3) {
        this.closeAd3 = closeAd3;
    }


    private CloseAdTimeManager() {
    }

    public static CloseAdTimeManager getInstance() {
        return CloseAdTimeManager.SingletonInstance.INSTANCE;
    }

    public long getFirstPageCloseTime1() {
        return firstPageCloseTime1;
    }

    public void setFirstPageCloseTime1(long firstPageCloseTime1) {
        this.firstPageCloseTime1 = firstPageCloseTime1;
    }

    public long getFirstPageCloseTime2() {
        return firstPageCloseTime2;
    }

    public void setFirstPageCloseTime2(long firstPageCloseTime2) {
        this.firstPageCloseTime2 = firstPageCloseTime2;
    }

    public long getFirstPageCloseTime3() {
        return firstPageCloseTime3;
    }

    public void setFirstPageCloseTime3(long firstPageCloseTime3) {
        this.firstPageCloseTime3 = firstPageCloseTime3;
    }

    public long getAddressPageCloseTime() {
        return addressPageCloseTime;
    }

    public void setAddressPageCloseTime(long addressPageCloseTime) {
        this.addressPageCloseTime = addressPageCloseTime;
    }

    /**
     * Uses a strict rule: a close time exactly 180000 ms ago gives false, and 180001 ms ago gives
     * true.
     */
    public boolean adCloseOver3Min(long adCloseTime) {
        long currentTime = System.currentTimeMillis();
        return (currentTime - adCloseTime) > 3 * 60 * 1000;
    }

    private static class SingletonInstance {
        private static final CloseAdTimeManager INSTANCE = new CloseAdTimeManager();
    }

}
