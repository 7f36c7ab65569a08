/*
 * Pages a ViewPager through city names, one freshly inflated page per entry of list, showing a
 * marker icon when the matching CityBean is flagged as a location. list and listFiles are read
 * with the same position, so listFiles needs at least as many entries as list. Tapping a name
 * opens the city manager screen.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.ui.CityManagerActivity;
import com.zaldenex.kantian.view.WeatherInfoManagerUtil;

import java.util.ArrayList;
import java.util.List;

/**创建viewPager的适配器
 *
 */
public class MyAdapter extends PagerAdapter {

    private List<String> list ;
    private List<String> buf=new ArrayList<>();
    private Context context;
    private ArrayList<CityBean> listFiles;
    public MyAdapter(List<String> list, Context context, ArrayList<CityBean> listFiles) {
        this.list = list;
        this.context = context;
        this.listFiles=listFiles;
    }

    @Override
    public int getCount() {
        // The page count comes from list alone, not from listFiles.
        return list.size();
    }

    //来实例化某个索引的View
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.pear_item,null);
        TextView textView = view.findViewById(R.id.city_name);
        ImageView imageView=view.findViewById(R.id.image);
        if(listFiles.get(position).isLocation()){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
        // The raw name passes through WeatherInfoManagerUtil.getCityNameTextNum before display.
        textView.setText(WeatherInfoManagerUtil.getCityNameTextNum(list.get(position)));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CityManagerActivity.enter(context);
            }
        });
        // The page is attached here and removed in destroyItem, and the view itself is returned as
        // the page key.
        container.addView(view);
        return view;
    }

    //移除一个给定的索引的View
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //返回一个key对象与instantiateItem方法对应
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }


}
