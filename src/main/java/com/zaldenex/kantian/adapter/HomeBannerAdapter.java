/*
 * Feeds a youth banner carousel with HomeBannerBeanNewResult items. Each page loads its image URL
 * with Glide and gets a click handler that first logs an "ad_banner_click" event with the item id
 * and then opens a screen chosen by forwardType. Type 1 opens forwardMessage as a URL in
 * WebActivity, and type 2 opens WebActivity with the rich-text body. Type 3 treats forwardMessage
 * as a code from "1" to "13" that selects a native screen, several of which take the current city
 * from DataObserver. Images load with the application context, while screens start from the
 * context passed to the constructor.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.HomeBannerBeanNewResult;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.AllergyNewActivity;
import com.zaldenex.kantian.ui.ForecastDetailsActivity;
import com.zaldenex.kantian.ui.HealthWeatherActivity;
import com.zaldenex.kantian.ui.InviteActivity;
import com.zaldenex.kantian.ui.MorningEveningGlowActivity;
import com.zaldenex.kantian.ui.WeatherStyleActivity;
import com.zaldenex.kantian.ui.WebActivity;
import com.zaldenex.kantian.ui.home.YearbookActivity;
import com.zaldenex.kantian.ui.supercomputer.SuperComputerActivityV2;
import com.zaldenex.kantian.ui.vip.VipActivity;
import com.zaldenex.kantian.ui.widget.WidgetHelper;
import com.zaldenex.kantian.util.LocationManager;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerBeanNewResult, HomeBannerAdapter.BannerViewHolder> {

    //用于条目点击之后，记录统计点击事件的做标ID
    private List<HomeBannerBeanNewResult> mBannerListData;
    /**
     * The inflater and mContext both come from MyApplication's context rather than from the
     * constructor argument, so loading images does not depend on the caller's lifetime.
     */
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * The constructor's context, used for every screen launched from a click.
     */
    private Context activityContext;

    /**
     * The same list goes to the base class and into mBannerListData. Click handling reads
     * mBannerListData by position, so the two must describe the same items.
     */
    public HomeBannerAdapter(List<HomeBannerBeanNewResult> bananerList, Context context) {
        //设置数据，也可以调用banner提供的方法,或者自己添加数据
        super(bananerList);
        mLayoutInflater = LayoutInflater.from(MyApplication.getContext());
        mContext = MyApplication.getContext();
        mBannerListData = bananerList;
        activityContext = context;

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        View view = mLayoutInflater.inflate(R.layout.home_banner_item,parent,false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBeanNewResult data, final int position, int size) {
        Glide.with(mContext)
                .load(data.getImageUrl())
                .centerCrop()
                .into(holder.imageView);
        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reads the item by the bound position from mBannerListData instead of
                // using the data argument, so position has to be an index into that list.
                HomeBannerBeanNewResult homeBannerBean = mBannerListData.get(position);
                MobclickAgentUtil.Event(mContext,"ad_banner_click",homeBannerBean.getId());
                // The three forwardType checks are separate ifs, but a type can equal only one
                // value, so at most one branch runs. Type 1 also needs a non-empty forwardMessage
                // and type 2 a non-null rich object; otherwise the click only records the event.
                if (homeBannerBean.getForwardType() == 1 && !StringUtils.isEmpty(homeBannerBean.getForwardMessage())) {
                    WebActivity.enter(activityContext, homeBannerBean.getForwardMessage(), homeBannerBean.getName());
                }
                if (homeBannerBean.getForwardType() == 2 && homeBannerBean.getRich() != null) {
                    WebActivity.enter(activityContext,true, homeBannerBean.getName(), homeBannerBean.getRich().getRichMessage());
                }
                if (homeBannerBean.getForwardType() == 3){
                    // Codes not listed fall to default and open nothing.
                    switch (homeBannerBean.getForwardMessage()) {
                        case "1":
                            VipActivity.enter(activityContext);
                            break;
                        case "2":
                            InviteActivity.enter(activityContext);
                            break;
                        case "3":
                            YearbookActivity.enter(activityContext);
                            break;
                        case "4": {
                            // Codes 4 and 5 open the forecast details for the current city and
                            // differ only in the second argument, 0 or 1. The name is trimmed by
                            // handleCityName, and the area code is looked up from the city's
                            // location.
                            CityBean bean = DataObserver.getCurrentCity();
                            ForecastDetailsActivity.Companion.enterNewTask(activityContext, 0, bean.getLonlat(), handleCityName(bean.getCityName()), LocationManager.INSTANCE.getAreaCode(bean.getLocation()), bean.getAdCode());
                            break;
                        }
                        case "5": {
                            CityBean bean = DataObserver.getCurrentCity();
                            ForecastDetailsActivity.Companion.enterNewTask(activityContext, 1, bean.getLonlat(), handleCityName(bean.getCityName()), LocationManager.INSTANCE.getAreaCode(bean.getLocation()), bean.getAdCode());
                            break;
                        }
                        case "6": {
                            CityBean bean = DataObserver.getCurrentCity();
                            // Codes 6 to 9 open SuperComputerActivityV2 with the same arguments
                            // except the last, which runs from 1 to 4. The first coordinate comes
                            // from the located city, or an empty string when there is none, and
                            // the second from the current city.
                            SuperComputerActivityV2.Companion.enter(activityContext, DataObserver.getLocationCity() != null ? DataObserver.getLocationCity().getLonlat() : "", bean.getLonlat(), WidgetHelper.INSTANCE.handleCityName(bean.getCityName()), 1);

                            break;
                        }
                        case "7": {
                            CityBean bean = DataObserver.getCurrentCity();
                            SuperComputerActivityV2.Companion.enter(activityContext, DataObserver.getLocationCity() != null ? DataObserver.getLocationCity().getLonlat() : "", bean.getLonlat(), WidgetHelper.INSTANCE.handleCityName(bean.getCityName()), 2);
                            break;
                        }
                        case "8": {
                            CityBean bean = DataObserver.getCurrentCity();
                            SuperComputerActivityV2.Companion.enter(activityContext, DataObserver.getLocationCity() != null ? DataObserver.getLocationCity().getLonlat() : "", bean.getLonlat(), WidgetHelper.INSTANCE.handleCityName(bean.getCityName()), 3);
                            break;
                        }
                        case "9": {
                            CityBean bean = DataObserver.getCurrentCity();
                            SuperComputerActivityV2.Companion.enter(activityContext, DataObserver.getLocationCity() != null ? DataObserver.getLocationCity().getLonlat() : "", bean.getLonlat(), WidgetHelper.INSTANCE.handleCityName(bean.getCityName()), 4);
                            break;
                        }
                        case "10": {

                            HealthWeatherActivity.enter(activityContext);
                            break;
                        }
                        case "11":{
                            MorningEveningGlowActivity.Companion.enter(activityContext, MorningEveningGlowActivity.MapType.MORNING_EVENING_GLOW);
                            break;
                        }
                        case "12": {
                            // Codes 12 and 13 start their screens with a plain Intent, because
                            // these screens have no enter helper.
                            Intent intent = new Intent(activityContext, AllergyNewActivity.class);
                            activityContext.startActivity(intent);
                            break;
                        }
                        case "13": {
                            Intent intent = new Intent(activityContext, WeatherStyleActivity.class);
                            activityContext.startActivity(intent);
                            break;
                        }
                        default:
                            break;
                    }

                }
            }
        });
    }

    /**
     * Returns the text before the first comma when that text is non-empty, otherwise the whole
     * name. For example, "Name,Province" gives "Name", ",Province" stays ",Province", and a name
     * without a comma is returned unchanged.
     */
    private String handleCityName(String cityName) {

        if (cityName.contains(",")){
            try {
                String[] chars = cityName.split(",");
                if (!chars[0].isEmpty()) {
                    return chars[0];
                }else{
                    return cityName;
                }
            }catch (Exception e){
                e.printStackTrace();
                return cityName;
            }
        }
        return cityName;
    }


    /**
     * Holds the page's root view, which receives the click listener, and the banner image inside
     * it.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View parentView;
        public BannerViewHolder(View view) {
            super(view);
            this.parentView = view;
            this.imageView = view.findViewById(R.id.banner_iv);
        }
    }
}
