/*
 * Supplies the custom popup for a marker on an AMap map. One view is inflated on first use and
 * then reused for every marker. render rewrites that view's title, time, address and close button
 * from the DateBean stored as the marker's object. The close button only forwards to the
 * InfoWindowListener given at construction, so the caller decides how the window is hidden.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.zaldenex.kantian.R;

public class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {

    /**
     * Inflated lazily and kept for the adapter's whole life, so the windows of all markers share
     * this single view.
     */
    private View infoWindow = null;
    private Context context;
    private InfoWindowListener infoWindowListener;

    public CustomInfoWindowAdapter(Context context,InfoWindowListener infoWindowListener) {
        this.context = context;
        this.infoWindowListener = infoWindowListener;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if(infoWindow == null) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.flame_cloud_info_window, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    public View getInfoContents(Marker marker) {
        return null;
    }

    private void render(Marker marker, View view) {

        // The marker's object must be a DateBean, or this cast throws ClassCastException, so every
        // marker must carry one before its window opens.
        DateBean dateBean = (DateBean) marker.getObject();
        TextView titleUi = ((TextView) view.findViewById(R.id.tv_title));
        titleUi.setText(dateBean.title);
        TextView timeTV = (TextView) view.findViewById(R.id.tv_time);
        timeTV.setText(dateBean.time);

        // Color and time visibility are set again on every render because the view is shared. A
        // title containing "蓝天" gets blue text and no time. "无朝霞" or "无晚霞" gets orange text and no
        // time. Any other title, null included, gets orange text with the time shown.
        if(dateBean.title!=null && dateBean.title.contains("蓝天")){
            titleUi.setTextColor(Color.parseColor("#ff009ed8"));
            timeTV.setVisibility(View.GONE);
        }else{
            titleUi.setTextColor(Color.parseColor("#EE5A00"));
            if("无朝霞".equals(dateBean.title)||"无晚霞".equals(dateBean.title)){
                timeTV.setVisibility(View.GONE);
            }else{
                timeTV.setVisibility(View.VISIBLE);
            }
        }

        ((TextView) view.findViewById(R.id.tv_address)).setText(dateBean.address);

        ((ImageView)view.findViewById(R.id.img_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoWindowListener.closeInfoWindow();
            }
        });
    }

    public interface  InfoWindowListener{
        void closeInfoWindow();
    }

    public static class DateBean{
        public String title;
        public String address;
        public String time;

        public DateBean() {
        }

        public DateBean(String title, String address, String time) {
            this.title = title;
            this.address = address;
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
