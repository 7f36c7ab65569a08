/*
 * Banner adapter whose slides show fixed remote images loaded with Glide. The string list passed
 * in only sets how many slides exist, since onBindView never reads its data argument. Each slide
 * inflates one layout holding an ImageView.
 */
package com.zaldenex.kantian.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** 晨昏霞轮播图适配器
 */
public class MorningEveningGlowAdapter extends BannerAdapter<String, MorningEveningGlowAdapter.BannerViewHolder> {
    private final LayoutInflater mLayoutInflater;

    public MorningEveningGlowAdapter(List<String> datas) {
        super(datas);
        // The inflater comes from the application context, so the constructor needs no Context
        // argument.
        mLayoutInflater = LayoutInflater.from(MyApplication.getContext());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.morning_evening_glow_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Positions 0 and 1 each load their own fixed image address; any later position loads
        // nothing and keeps whatever the layout or a recycled holder left in the image.
        switch (position) {
            case 0:
                String sunsetUrl = "https://files.example/getfile/35/test-kantian/static/view/blue_sky/sungLow.png";
                Glide.with(MyApplication.getContext()).load(sunsetUrl).into(holder.imageView);
                break;
            case 1:
                String blueSkyUrl = "https://files.example/getfile/35/test-kantian/static/view/blue_sky/blueSky.png";
                Glide.with(MyApplication.getContext()).load(blueSkyUrl).into(holder.imageView);
                break;
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        /**
         * Keeps the whole slide view alongside its image view.
         */
        View parentView;

        public BannerViewHolder(View view) {
            super(view);
            parentView = view;
            this.imageView = view.findViewById(R.id.banner_iv);
        }
    }
}
