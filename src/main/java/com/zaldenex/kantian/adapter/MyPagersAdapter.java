/*
 * Shows weather warnings as a row of cards, each combining an icon and text looked up in
 * WeatherInfoManagerUtil with a background chosen by warning level. Two parallel lists, level
 * names and type codes, are read at the same position. The item count comes from the level list,
 * so the type-code list must be at least as long.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警的数据模板
 */

public class MyPagersAdapter extends RecyclerView.Adapter<MyPagersAdapter.ViewHolder>{

    private String TAG="MyPagerAdapter";

    /**
     * Type codes, one per warning, parallel to levelEngList.
     */
    List<String> typeCodeList=new ArrayList<>();
    List<String> levelEngList=new ArrayList<>();


    private Context context;


    @Override
    public int getItemCount() {
        return levelEngList.size();
    }


    /**
     * Argument order differs from field order: buf1 fills levelEngList and buf2 fills
     * typeCodeList, so swapping them at a call site mixes levels with type codes.
     */
    public MyPagersAdapter(List<String>buf1,List<String>buf2,Context context) {

        typeCodeList=buf2;
        levelEngList=buf1;
        this.context=context;

    }

    @Override
    public MyPagersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.chair_item, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(MyPagersAdapter.ViewHolder holder, int position) {

        // The icon depends on both level and type code, while the text depends on the type code
        // alone.
        holder.early_warning_image.setImageResource(WeatherInfoManagerUtil.getWarningSmallImage(levelEngList.get(position), typeCodeList.get(position)));
        holder.early_warning_text.setText(WeatherInfoManagerUtil.getWarningText2(typeCodeList.get(position)));
        // Levels are matched exactly and case-sensitively against White, Blue, Yellow, Orange and
        // Red; any other value leaves the background unchanged, which on a recycled card means the
        // previous card's background.
        if (levelEngList.get(position).equals("White")){
            holder.warning_linearLayout.setBackground(context.getResources().getDrawable(R.drawable.warning_bai));
        }else if (levelEngList.get(position).equals("Blue")){
            holder.warning_linearLayout.setBackground(context.getResources().getDrawable(R.drawable.warning_lan));
        }else if (levelEngList.get(position).equals("Yellow")){
            holder.warning_linearLayout.setBackground(context.getResources().getDrawable(R.drawable.warning_huang));
        }else if (levelEngList.get(position).equals("Orange")){
            holder.warning_linearLayout.setBackground(context.getResources().getDrawable(R.drawable.warning_cheng));
        }else if (levelEngList.get(position).equals("Red")){
            holder.warning_linearLayout.setBackground(context.getResources().getDrawable(R.drawable.warning_hong));
        }


    }




    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView early_warning_text;
        private final ImageView early_warning_image;
        private final LinearLayout warning_linearLayout;

        public ViewHolder(View view) {
            super(view);
            early_warning_text=(TextView)view.findViewById(R.id.early_warning_text);
            early_warning_image=(ImageView)view.findViewById(R.id.early_warning_image);
            warning_linearLayout=(LinearLayout)view.findViewById(R.id.warning_linearLayout);
        }
    }
}
