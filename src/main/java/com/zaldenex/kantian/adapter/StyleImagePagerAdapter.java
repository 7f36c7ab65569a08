/*
 * Pages through images with Glide, loading each one from a fixed base URL joined to the item's
 * relative path. Every image is stretched to 62% of the screen height. A null list gives zero
 * pages.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DensityUtil;

import java.util.List;

public class StyleImagePagerAdapter extends RecyclerView.Adapter<StyleImagePagerAdapter.ViewHolder> {
    private List<String> imageItems;
    private Context context;
    /**
     * Item strings are appended directly after this base, which already ends with a slash, so
     * items are expected to be relative paths.
     */
    private String imgUrl="https://files.example/getfile/35/test-kantian/static/view/home/sucai/";
    public StyleImagePagerAdapter(Context context, List<String> imageItems) {
        this.imageItems = imageItems;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_style_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imagePath = imageItems.get(position);
        //设置imageView的动态高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
        double screenHeight = DensityUtil.INSTANCE.getScreenHeight(context);
        // The height is truncated to whole pixels. For example, a 2000 px screen gives 1240 px,
        // and a 1920 px screen gives 1190 px.
        int heightPx = (int) (screenHeight * 0.62);
        params.height=heightPx;
        Glide.with(context).load(imgUrl+imagePath).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing, but bind would still fail if the list
        // were null while rows existed.
        return imageItems != null ? imageItems.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
