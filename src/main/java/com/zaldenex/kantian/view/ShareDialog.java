/*
 * Shows a full-screen share dialog that lays out a weather card from a forecast result and hands
 * share taps to a listener the caller supplies. The constructor only stores the inputs. onCreate
 * inflates the layout; initView then binds the views and fills in the address, the day or night
 * backgrounds and the weather values; refreshView sets the share labels and icons; and initEvent
 * wires the clicks. Once the dialog has been created, the caller can render the card area to a
 * bitmap with getShareBitmap, and decides what each share target does through
 * OnClickBottomListener.
 */
package com.zaldenex.kantian.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean;
import com.zaldenex.kantian.util.BitmapUtils;
import com.zaldenex.kantian.util.DateUtils;

import java.util.List;

/**
 * 分享弹框
 */
public class ShareDialog extends Dialog {

    private TextView nagativeBtn;
    private TextView text_weChat, text_friends;
    private TextView tvShareLocation, tvTemperature, tvWeather, tvAir, tvShareDate,
            tvTemperatureHigh, tvTemperatureLow, tvTomorrow, tvTomorrowNext, tvAfterday,
            tvTomorrowTemperatureRange, tvTomorrowNextTemperatureRange, tvAfterdayTemperatureRange;
    private ImageView imgTomorrowweather, imgTomorrowNextWeather, imgAfterdayWeather;
    private ImageView image_weChatFriends, image_friendsCircle;
    private RelativeLayout imgBg, relatShare;
    private LinearLayout linTomorrow, linTomorrowNext, linAfterday;
    /**
     * Public, and also settable through the chaining setter; it may stay null, in which case the
     * share taps do nothing.
     */
    public OnClickBottomListener onClickBottomListener;
    private RelativeLayout relativeLayout_weChat;
    private RelativeLayout relativeLayout_friends;

    /**
     * May be null; then initView stops after setting the address and backgrounds.
     */
    private HomePageWeatherInfoBean.ResultBean resultBean;
    private String address;
    /**
     * isNight picks the night or day background set; isLocation decides whether the drawables
     * beside the address label are kept.
     */
    private boolean isNight, isLocation;

    /**
     * Only stores the arguments; no view exists until onCreate runs, so nothing is filled in here.
     */
    public ShareDialog(Context context, boolean isLocation, String address, HomePageWeatherInfoBean.ResultBean resultBean, boolean isNight) {
        super(context, R.style.common_dialog);
        this.resultBean = resultBean;
        this.address = address;
        this.isNight = isNight;
        this.isLocation = isLocation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_weixin_view_v2);
        Window window = getWindow();
        // Stretches the dialog window to the full screen width and height, and dims the content
        // behind it to 80 percent darkness.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setDimAmount(0.8f);
        // Order matters: initView must run first, because refreshView and initEvent use the views
        // it looks up.
        initView();
        refreshView();
        initEvent();
    }

    /**
     * Captures the card container that initView finds, so call it only after the dialog has been
     * created; before that, the view reference it passes is still null.
     */
    public Bitmap getShareBitmap() {
        return BitmapUtils.viewToBitmap(relatShare);
    }

    private void initEvent() {
        relativeLayout_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after show still takes
                // effect.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onWeChatFriendsClick();
                }
            }
        });
        relativeLayout_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCircleOfFriendsClick();
                }
            }
        });
        // Cancel only closes the dialog and does not notify the listener.
        nagativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Sets the fixed labels (WeChat, Moments, Cancel) and the two share icons, independent of any
     * weather data.
     */
    private void refreshView() {
        text_weChat.setText("微信");
        text_friends.setText("朋友圈");
        nagativeBtn.setText("取消");
        image_weChatFriends.setImageResource(R.mipmap.wechat_friends);
        image_friendsCircle.setImageResource(R.mipmap.friends_circle);
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        nagativeBtn = (TextView) this.findViewById(R.id.share_cancel_btn);
        relativeLayout_weChat = (RelativeLayout) this.findViewById(R.id.view_share_weChat);
        relativeLayout_friends = (RelativeLayout) this.findViewById(R.id.view_share_circle);
        text_weChat = (TextView) this.findViewById(R.id.share_name1);
        text_friends = (TextView) this.findViewById(R.id.share_name2);
        image_weChatFriends = (ImageView) this.findViewById(R.id.share_icon1);
        image_friendsCircle = (ImageView) this.findViewById(R.id.share_icon2);
        tvShareLocation = (TextView) this.findViewById(R.id.tv_share_location);
        tvShareDate = (TextView) this.findViewById(R.id.tv_share_date);
        relatShare = (RelativeLayout) this.findViewById(R.id.relat_share);
        tvTemperature = (TextView) this.findViewById(R.id.tv_temperature);
        tvWeather = (TextView) this.findViewById(R.id.tv_weather);
        tvAir = (TextView) this.findViewById(R.id.tv_air);
        tvTemperatureLow = (TextView) this.findViewById(R.id.tv_temperature_low);
        tvTemperatureHigh = (TextView) this.findViewById(R.id.tv_temperature_high);
        imgTomorrowweather = (ImageView) this.findViewById(R.id.img_tomorrow_weather);
        tvTomorrow = (TextView) this.findViewById(R.id.tv_tomorrow);
        tvTomorrowTemperatureRange = (TextView) this.findViewById(R.id.tv_tomorrow_temperature_range);
        imgTomorrowNextWeather = (ImageView) this.findViewById(R.id.img_tomorrow_next_weather);
        tvTomorrowNext = (TextView) this.findViewById(R.id.tv_tomorrow_next);
        tvTomorrowNextTemperatureRange = (TextView) this.findViewById(R.id.tv_tomorrow_next_temperature_range);
        imgAfterdayWeather = (ImageView) this.findViewById(R.id.img_afterday_weather);
        tvAfterday = (TextView) this.findViewById(R.id.tv_afterday);
        tvAfterdayTemperatureRange = (TextView) this.findViewById(R.id.tv_afterday_temperature_range);
        tvShareLocation.setText(address);
        imgBg = (RelativeLayout) this.findViewById(R.id.relat_top);
        linTomorrow = (LinearLayout) this.findViewById(R.id.lin_tomorrow);
        linTomorrowNext = (LinearLayout) this.findViewById(R.id.lin_tomorrow_next);
        linAfterday = (LinearLayout) this.findViewById(R.id.lin_afterday);
        // Night swaps both the top background and the three forecast card backgrounds to the night
        // images; otherwise the day images are used.
        if (isNight) {
            imgBg.setBackgroundResource(R.mipmap.img_share_night);
            linTomorrow.setBackgroundResource(R.mipmap.img_share_night_weather_bg);
            linTomorrowNext.setBackgroundResource(R.mipmap.img_share_night_weather_bg);
            linAfterday.setBackgroundResource(R.mipmap.img_share_night_weather_bg);
        } else {
            imgBg.setBackgroundResource(R.mipmap.img_share_day);
            linTomorrow.setBackgroundResource(R.mipmap.img_share_day_weather_bg);
            linTomorrowNext.setBackgroundResource(R.mipmap.img_share_day_weather_bg);
            linAfterday.setBackgroundResource(R.mipmap.img_share_day_weather_bg);
        }
        if (!isLocation) {
            // Clears all four compound drawables, so the address shows as plain text when the
            // place is not the current location.
            tvShareLocation.setCompoundDrawables(null, null, null, null);
        }
        // With no result or a forecast of fewer than five entries, the weather fields keep their
        // layout defaults, but the address and backgrounds are already set.
        if (null == resultBean) return;
        List<HomePageWeatherInfoBean.ResultBean.FcDaysBean> fc_days = resultBean.getFcDays();
        if (null == fc_days || fc_days.size() < 5) return;
        // Index 1 is treated as today: its date and week name fill the header and its low and high
        // fill today's range, while index 0 is never read.
        tvShareDate.setText(String.format("%s %s", DateUtils.getShareDate(fc_days.get(1).getFc_time()), fc_days.get(1).getWeek()));
        // The current temperature gets a degree sign, so a tem of 25 shows as 25°.
        tvTemperature.setText(String.format("%s°", resultBean.getTem()));
        tvWeather.setText(WeatherInfoManagerUtil.weatherText(resultBean.getWp()));
        // Shows the AQI value followed by a space and the text that WeatherInfoManagerUtil gives
        // for that value.
        tvAir.setText(String.format("%s %s", resultBean.getAqi(), WeatherInfoManagerUtil.setAqitext(resultBean.getAqi())));
        tvTemperatureLow.setText(String.format("%s°", fc_days.get(1).getLow()));
        tvTemperatureHigh.setText(String.format("%s°", fc_days.get(1).getHigh()));
        // Index 2 is labelled with the fixed word for tomorrow; indices 3 and 4 use their own week
        // names instead.
        HomePageWeatherInfoBean.ResultBean.FcDaysBean bean = fc_days.get(2);
        tvTomorrow.setText("明天");
        // High comes first, so high 30 and low 20 show as 30/20°.
        tvTomorrowTemperatureRange.setText(String.format("%s/%s°", bean.getHigh(), bean.getLow()));
        // Uses the daytime weather code for the icon, and passes the same true flag for all three
        // cards.
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.getWpDay(), imgTomorrowweather, true);
        bean = fc_days.get(3);
        tvTomorrowNext.setText(bean.getWeek());
        tvTomorrowNextTemperatureRange.setText(String.format("%s/%s°", bean.getHigh(), bean.getLow()));
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.getWpDay(), imgTomorrowNextWeather, true);
        bean = fc_days.get(4);
        tvAfterday.setText(bean.getWeek());
        tvAfterdayTemperatureRange.setText(String.format("%s/%s°", bean.getHigh(), bean.getLow()));
        WeatherInfoManagerUtil.setWeatherIconByCode(bean.getWpDay(), imgAfterdayWeather, true);
    }

    /**
     * Callbacks for the two share targets; the dialog stays open after either one, so the
     * implementer decides when to dismiss it.
     */
    public interface OnClickBottomListener {
        void onWeChatFriendsClick();

        void onCircleOfFriendsClick();
    }

    /**
     * Returns this so the call can be chained after the constructor; passing null turns the share
     * taps into no-ops.
     */
    public ShareDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
