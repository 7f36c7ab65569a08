/*
 * Gives each of six image sources a display name, a value key and a centerPixel. Each constant
 * also holds state filled by setData: a host, lists of time, thumb and full paths, and URLs marked
 * as cached. A URL is the host plus the path at a position, and getOptimalUrl picks the full or
 * thumb URL for that position. Enum constants exist once per process, so this state is shared by
 * every caller.
 */
package com.zaldenex.kantian.bean.enums;

import android.text.TextUtils;

import com.zaldenex.kantian.bean.CloudChartBean;

import java.util.ArrayList;
import java.util.List;

public enum SateType {
    MSG4("MSG-4",
            "msg4",
            533),
    MSG1("MSG-2",
            "msg2",
            607),
    FY4A("风云4号",
            "fy4a",
            690),
    HIMAWARI("葵花8号",
            "himawari",
            733),
    GOES17("GOES-17",
            "goes17",
            860),
    GOES16("GOES-16",
            "goes16",
            946),
    ;

    /**
     * This field is separate from Enum.name(): MSG4.name() returns "MSG4" while MSG4.name holds
     * "MSG-4".
     */
    public String name;
    public String value;
    public int centerPixel;
    public SateType prev;
    public SateType next;

    private String host;
    private final List<String> timeSeries = new ArrayList<>();
    private final List<String> thumbSeries = new ArrayList<>();
    private final List<String> fullSeries = new ArrayList<>();
    private final List<String> cacheList = new ArrayList<>();


    SateType(String name, String value, int centerPixel) {
        this.name = name;
        this.value = value;
        this.centerPixel = centerPixel;
    }

    /**
     * A null bean leaves everything unchanged. Otherwise the host and all three series are
     * replaced, while cacheList keeps its entries.
     */
    public void setData(CloudChartBean bean) {
        if (bean != null) {
            setHost(bean.getHost());
            setTimeSeries(bean.getTimeSeries());
            setFullSeries(bean.getFullSeries());
            setThumbSeries(bean.getThumbSeries());
        }
    }

    public String getHost() {
        return host;
    }

    public void setHost(final String host) {
        this.host = host;
    }

    public List<String> getTimeSeries() {
        return timeSeries;
    }

    /**
     * Clears first, so null or empty input empties the series rather than keeping old data.
     * Elements are copied in, so later changes to the argument do not show here.
     */
    public void setTimeSeries(final List<String> timeSeries) {
        this.timeSeries.clear();
        if (timeSeries == null || timeSeries.isEmpty()) {
            return;
        }
        this.timeSeries.addAll(timeSeries);
    }

    public List<String> getThumbSeries() {
        return thumbSeries;
    }

    public void setThumbSeries(final List<String> thumbSeries) {
        this.thumbSeries.clear();
        if (thumbSeries == null || thumbSeries.isEmpty()) {
            return;
        }
        this.thumbSeries.addAll(thumbSeries);
    }

    public List<String> getFullSeries() {
        return fullSeries;
    }

    public void setFullSeries(final List<String> fullSeries) {
        this.fullSeries.clear();
        if (fullSeries == null || fullSeries.isEmpty()) {
            return;
        }
        this.fullSeries.addAll(fullSeries);
    }

    /**
     * Returns null when the list is empty or index is at or past its end, and index must not be
     * negative. Host "h/" with entry "a.jpg" gives "h/a.jpg"; an unset host gives a string
     * starting with "null".
     */
    public String getThumbUrl(int index) {
        int size = thumbSeries.size();
        if (size <= 0 || index >= size) {
            return null;
        }
        return getHost() + thumbSeries.get(index);
    }

    public String getFullUrl(int index) {
        int size = fullSeries.size();
        if (size <= 0 || index >= size) {
            return null;
        }
        return getHost() + fullSeries.get(index);
    }

    public String getTime(int index) {
        int size = this.timeSeries.size();
        if (size <= 0 || index >= size) {
            return null;
        }
        return this.timeSeries.get(index);
    }

    public String getOptimalUrl(int position) {
        return getOptimalUrl(position, false);
    }

    /**
     * With indefinitely true the full URL is returned as is, possibly null. Otherwise a cached
     * full URL wins, then the thumb URL, then the full one, so a position gets its thumb until
     * setCache records its full URL.
     */
    public String getOptimalUrl(int position, boolean indefinitely) {
        String fullUrl = getFullUrl(position);
        if (indefinitely) {
            return fullUrl;
        }
        if (isCached(fullUrl)) {
            return fullUrl;
        }
        String thumbUrl = getThumbUrl(position);
        if (thumbUrl != null) {
            return thumbUrl;
        }
        return fullUrl;
    }

    public boolean isCached(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return !cacheList.isEmpty() && cacheList.contains(url);
    }

    public void setCache(String url) {
        if (isCached(url)) {
            return;
        }
        cacheList.add(url);
    }
}
