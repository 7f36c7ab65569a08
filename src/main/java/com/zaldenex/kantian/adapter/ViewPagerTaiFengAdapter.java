/*
 * Shows one page per typhoon, laid out with home_taifeng_layout, filled from that typhoon's
 * real-time point: name, grade label and badge, latest time, pressure, wind, movement and
 * description. Numeric fields use 999999 as a no-data value and show "--" instead, and the
 * movement unit and direction views are hidden in that case. Each position gets its own view type,
 * so a page's holder is reused only for that same position. Tapping the detail view calls the
 * listener with no arguments.
 */
package com.zaldenex.kantian.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean;
import com.zaldenex.kantian.util.TaifengUtil;

import java.util.ArrayList;

public class ViewPagerTaiFengAdapter extends RecyclerView.Adapter<ViewPagerTaiFengAdapter.ViewHolder> {
    private ArrayList<HomePageWeatherInfoBean.ResultBean.Typhoon> typhoons;
    private TaiFengDetailListener taiFengDetailListener;
    public ViewPagerTaiFengAdapter(ArrayList<HomePageWeatherInfoBean.ResultBean.Typhoon> typhoons,TaiFengDetailListener taiFengDetailListener) {
        this.typhoons = typhoons;
        this.taiFengDetailListener = taiFengDetailListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_taifeng_layout, parent, false);
         return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomePageWeatherInfoBean.ResultBean.Typhoon typhoon = typhoons.get(position);
        //台风名称
        holder.tvTfName.setText(typhoon.getName());
        //台风强度
        holder.tvRdfb.setText(TaifengUtil.getTfStrongerType(typhoon.getRtTyphoonPoint().getGrade()));
        // The badge background and the label above both come from TaifengUtil and are keyed on the
        // same grade, so they always describe the same intensity level.
        holder.tvRdfb.setBackgroundResource(TaifengUtil.getTfStrongerDrawableV2(typhoon.getRtTyphoonPoint().getGrade()));
        //最新数据  ：18日05时
        if (typhoon.getRtTyphoonPoint().getData_time()!=null){
            // Takes characters 8–9 as the day and 11–12 as the hour, which fits a "yyyy-MM-dd
            // HH..." layout. A non-null time shorter than 13 characters throws
            // StringIndexOutOfBoundsException. When the time is null, tvDate is not set and keeps
            // its layout text.
            String day = typhoon.getRtTyphoonPoint().getData_time().substring(8, 10);
            String time = typhoon.getRtTyphoonPoint().getData_time().substring(11, 13);
            String format = String.format("最新数据：%s%s", day + "日", time + "时");
            holder.tvDate.setText(format);
        }
        //气压
        holder.tvPur.setText(String.format("%s",(int)typhoon.getRtTyphoonPoint().getCenterPrs()==999999 ?"--":((int) typhoon.getRtTyphoonPoint().getCenterPrs())));
        //最大风速
        holder.tvWindSpeed.setText(String.format("%s",(int)typhoon.getRtTyphoonPoint().getWindSpeed()==999999?"--":((int) typhoon.getRtTyphoonPoint().getWindSpeed())));
        //风力等级
        holder.tvWindLevel.setText(String.format("%s级",typhoon.getRtTyphoonPoint().getWindLevel()==999999?"--":(typhoon.getRtTyphoonPoint().getWindLevel())));
        //移动速度

        if ((int) typhoon.getRtTyphoonPoint().getMoveSpeed() == 999999){
            // The unit label is hidden only when the speed is the 999999 no-data value, so "--" is
            // never shown with a unit beside it.
            holder.tvMoveUnit.setVisibility(View.GONE);
        }else {
            holder.tvMoveUnit.setVisibility(View.VISIBLE);
        }
        // The speed is truncated to int before the no-data check and before display, so 23.7 shows
        // as "23". The ternary yields either the String "--" or an Integer, and %s formats both.
        holder.tvMoveSpeed.setText(String.format("%s",(int)typhoon.getRtTyphoonPoint().getMoveSpeed()==999999?"--":((int) typhoon.getRtTyphoonPoint().getMoveSpeed())));
        //移动方向
        if (typhoon.getRtTyphoonPoint().getMoveDir().equals("999999")){
            // Direction is a string and is compared with "999999" as text. When it matches, the
            // whole direction view is hidden rather than filled with "--". A null direction throws
            // NullPointerException here.
            holder.tvMoveDir.setVisibility(View.GONE);
        }else {
            holder.tvMoveDir.setVisibility(View.VISIBLE);
            String s =typhoon.getRtTyphoonPoint().getMoveDir().equals("999999")?"--":(typhoon.getRtTyphoonPoint().getMoveDir());
            holder.tvMoveDir.setText(s);
        }

        //描述
        holder.tvTaifengDesc.setText(typhoon.getTyphoonDescription().isEmpty()?"无":typhoon.getTyphoonDescription());
        // A new listener is attached on every bind. It passes neither the position nor the
        // typhoon, so the receiver cannot tell which page was tapped, and a null listener throws
        // on tap.
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taiFengDetailListener.tfDetailListener();
            }
        });


    }

    @Override
    public int getItemCount() {
        return typhoons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every page its own view type. RecyclerView pools holders by
        // type, so a holder never carries another typhoon's stale text. onCreateViewHolder ignores
        // the type and inflates the same layout for every page.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTfName;
        TextView tvRdfb;
        TextView tvDate;
        TextView tvDetail;
        TextView tvPur;
        TextView tvWindSpeed;
        TextView tvWindLevel;
        TextView tvMoveSpeed;
        TextView tvMoveDir;
        TextView  tvTaifengDesc;
        TextView  tvMoveUnit;
        public ViewHolder(View view) {
            super(view);
            tvTfName = view.findViewById(R.id.tv_tf_name);
            tvRdfb = view.findViewById(R.id.tv_rdfb);
            tvDate = view.findViewById(R.id.tv_date);
            tvDetail = view.findViewById(R.id.tv_detail);
            tvPur = view.findViewById(R.id.tv_pur);
            tvWindSpeed = view.findViewById(R.id.tv_wind_speed);
            tvWindLevel = view.findViewById(R.id.tv_wind_level);
            tvMoveSpeed = view.findViewById(R.id.tv_move_speed);
            tvMoveDir = view.findViewById(R.id.tv_move_dir);
            tvTaifengDesc = view.findViewById(R.id.tv_taifeng_desc);
            tvMoveUnit = view.findViewById(R.id.tv_move_unit);

        }
    }
    /**
     * Called from the detail view's click handler with no arguments.
     */
    public interface TaiFengDetailListener{
      public   void tfDetailListener();
    }
}
