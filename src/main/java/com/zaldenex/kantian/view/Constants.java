/*
 * Static helpers for an Android app's screens: WeChat image sharing, the one-key login flow,
 * full-screen and status-bar window setup, and a check for installed packages. Sharing starts at a
 * bottom dialog, either showShareImageDialog with a given bitmap or one of three
 * showDialogScrollView overloads that capture a view. The chosen bitmap goes through
 * ScreenUtils.compressImage and then to wxShare, which builds the WeChat request. Login starts at
 * startAuthorityPage, whose result callback exchanges the token over Retrofit and ends in
 * dataProcessing. dataProcessing writes the code and result into sp, which nothing in this class
 * assigns.
 */
package com.zaldenex.kantian.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.NetworkUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.MobileCodeBean;
import com.zaldenex.kantian.bean.ResultTokenBean;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.login.OneKeyLogin;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.service.Mlog;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.util.ConfigUtils;
import com.zaldenex.kantian.util.ScreenUtils;
import com.zaldenex.kantian.util.mmkv.AppCache;
import com.zaldenex.kantian.util.mmkv.UserCache;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Constants {
    /**
     * Preferences that dataProcessing writes the last login code and result into. If it is still
     * null there, the write fails inside that method's try block and is only logged.
     */
    public static SharedPreferences sp;
    /**
     * Fixed map points for the AMap LatLng type, each given as latitude first and then longitude,
     * which is the order its constructor takes.
     */
    public static final LatLng BEIJING = new LatLng(39.904030, 116.407525);
    public static final LatLng ZHONGGUANCUN = new LatLng(39.983456, 116.315495);
    public static final LatLng SHANGHAI = new LatLng(31.238068, 121.501654);
    public static final LatLng FANGHENG = new LatLng(39.989614, 116.481763);
    public static final LatLng CHENGDU = new LatLng(30.679879, 104.064855);
    public static final LatLng XIAN = new LatLng(34.341568, 108.940174);
    public static final LatLng ZHENGZHOU = new LatLng(34.746600, 113.625367);
    /**
     * This field is public, static and not final, so any caller can replace the default city at
     * run time.
     */
    public static String DEFAULT_CITY = "北京";

    /**
     * Arrays.asList gives a fixed-size list, so callers can read or replace entries but cannot add
     * or remove them.
     */
    public static final List<String> PERMISSIONS_LOCATION =
            Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");

    public static final String PACKAGE_SINA = "com.sina.weibo";  //新浪微博包名
    public static final String PACKAGE_MOBILE_QQ = "com.tencent.mobileqq"; //qq包名
    public static final String PACKAGE_QZONE = "com.qzone";  //qq空间包名
    public static final String PACKAGE_WECHAT = "com.tencent.mm";  //微信包名
    public static final String KEY_WORDS_NAME = "KeyWord";
    public static final String EXTRA_TIP = "ExtraTip";


    /**
     * shareType 1 sends to a WeChat chat session, and any other value, such as the 2 used by the
     * dialogs, sends to the timeline. The bitmap passed in is recycled inside this method, so
     * callers must not draw or reuse it afterwards.
     */
    public static void wxShare(Bitmap bitmap,int shareType,Context context) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, (int) context.getResources().getDimension(R.dimen.dimen_80dp), true);
        // Recycling happens only after createScaledBitmap has read the source pixels. The
        // thumbnail is 120 px wide, and its height is the dimen resource in pixels, cut to an int.
        // For example, a 240.0 px value gives a 120 x 240 thumbnail, which bmpToByteArray then
        // encodes and recycles.
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" followed by the millisecond clock, so two requests in the
        // same millisecond get the same id.
        req.transaction = buildTransaction("img");
        req.message = msg;
        if (shareType == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // The request goes through the static wx_api of the util package's Constants class. That
        // class shares this one's simple name, hence the fully qualified reference.
        com.zaldenex.kantian.util.Constants.wx_api.sendReq(req);
    }

    /**
     * With a null type the id is only the millisecond digits; otherwise the type is a prefix to
     * them.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * The bitmap is encoded as PNG, which is lossless, so Android ignores the quality value of
     * 100. With needRecycle set, the bitmap is recycled only after compress has read it, and the
     * returned bytes come from the stream's buffer.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are taken before close. Closing a ByteArrayOutputStream has no effect on data
        // already written.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 用Dialog的样式显示微信分享出去
     */
    public static void showShareImageDialog(Context context,Bitmap bitmap) {
        // A null bitmap or no network each end the call with a toast and no dialog is shown.
        if (bitmap == null) {
            ToastUtil.showToast("图片加载异常");
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showCus(context,"网络连接异常，请检查网络设置");
            return;
        }
        // A tap on the friends button sends with shareType 1 and a tap on the moments button sends
        // with shareType 2. Each compresses the original bitmap again for its own send and then
        // dismisses the dialog.
        final MyDialog         mDialog = new MyDialog(context);
        mDialog.setOnClickBottomListener(new MyDialog.OnClickBottomListener() {
            @Override
            public void onWeChatFriendsClick() {
                wxShare(ScreenUtils.compressImage(bitmap), 1, context);
                mDialog.dismiss();
            }

            @Override
            public void onCircleOfFriendsClick() {
                wxShare(ScreenUtils.compressImage(bitmap), 2, context);
                mDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                mDialog.dismiss();
            }

        }).show();
        // The decor padding is cleared, the width set to MATCH_PARENT and the gravity to BOTTOM.
        // The dialog therefore sits along the bottom edge and spans the full screen width.
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);


    }

    /**
     * A share tap captures the scroll view and stacks three strips into one bitmap: a city-name
     * strip on top, the capture, and the app's shared footer bitmap at the bottom. The merged
     * bitmap is then compressed and sent. The friends path uses getCityNameTextNum's text in the
     * aqi_qing color, and the moments path uses the raw city name in black.
     */
    public static void showDialogScrollView(Context context, ScrollView scrollView) {
        final MyDialog mDialog = new MyDialog(context);
        mDialog.setOnClickBottomListener(new MyDialog.OnClickBottomListener() {
            @Override
            public void onWeChatFriendsClick() {
                // If the first capture returns null, a second capture is tried. If that is also
                // null, a toast is shown and the method returns without dismissing, so the dialog
                // stays open.
                Bitmap            bitmap   = ScreenUtils.getBitmapByView(scrollView);
                if (bitmap==null){
                    bitmap = ScreenUtils.getBitmapByView(scrollView);
                    if (bitmap==null){
                        ToastUtil.showToast("图片加载异常");
                        return;
                    }
                }

                // The footer is scaled to the capture's width and to the dimen resource's pixel
                // height, so all three strips share one width and start at x = 0.
                Bitmap compressBitmap = Bitmap.createScaledBitmap(MyApplication.getShare_pictures_Bitmap(), bitmap.getWidth(), (int) context.getResources().getDimension(R.dimen.dimen_80dp), true);
                TextView tv               = new TextView(context);
                // Logs both the raw and the formatted city name, at error level.
                Log.e("NintyForecastBean", "MyApplication.getNow_city_name()==" + MyApplication.getNow_city_name() + "  " + WeatherInfoManagerUtil.getCityNameTextNum(MyApplication.getNow_city_name()));
                tv.setText(WeatherInfoManagerUtil.getCityNameTextNum(MyApplication.getNow_city_name()));
                tv.setTextSize(20);
                tv.setGravity(Gravity.CENTER);
                tv.setWidth(bitmap.getWidth());
                tv.setLines(1);
                tv.setMaxEms(10);
                tv.setSingleLine(true);
                // Names too long for one line are cut and end with an ellipsis.
                tv.setEllipsize(TextUtils.TruncateAt.END);
                // setMinHeight keeps the strip at least 10 px tall, and the one-line limit fits it
                // to the text. Together with setWidth this decides the measured size, because the
                // measure specs below are UNSPECIFIED.
                tv.setMinHeight(10);
                tv.setBackgroundColor(Color.WHITE);
                tv.setTextColor(context.getResources().getColor(R.color.aqi_qing));
                // The TextView is never attached to a window, so the manual measure and layout
                // below give it a size. The drawing cache is enabled first so that getDrawingCache
                // can return a bitmap of that laid-out view.
                tv.setDrawingCacheEnabled(true);
                int w= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // Without this measure and layout pair, the detached view would keep a zero width
                // and height.
                tv.measure(w, h);
                tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
                // The cached bitmap is copied here, before destroyDrawingCache releases the cache
                // a few lines below.
                Bitmap tvBmp = Bitmap.createBitmap(tv.getDrawingCache());
                // The merged height is the sum of the three strips. For example, a 60 px title, a
                // 2000 px capture and a 240 px footer give a 2300 px tall bitmap, as wide as the
                // capture.
                Bitmap   bitmapMerge = Bitmap.createBitmap(bitmap.getWidth(), tvBmp.getHeight() + bitmap.getHeight() + compressBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                tv.destroyDrawingCache();


                // draw bitmapMerge
                Canvas canvas = new Canvas(bitmapMerge);
                // The three draws stack the strips at y = 0, at the title height, and at the title
                // plus capture heights. With the 60, 2000 and 240 px example, the tops fall at 0,
                // 60 and 2060.
                canvas.drawBitmap(tvBmp, new Matrix(), null);//携带文本
                canvas.drawBitmap(bitmap, 0, tvBmp.getHeight(), null);//截图
                canvas.drawBitmap(compressBitmap, 0, tvBmp.getHeight() + bitmap.getHeight(), null);//推荐title图

                // Compresses the merged bitmap, sends it to a chat session, and then closes the
                // dialog.
                wxShare(ScreenUtils.compressImage(bitmapMerge), 1, context);
                mDialog.dismiss();
            }

            @Override
            public void onCircleOfFriendsClick() {
                // This path captures once, with no retry step, and takes the strip width from that
                // capture.
                Bitmap            bitmap   = ScreenUtils.getBitmapByView(scrollView);
                Bitmap compressBitmap = Bitmap.createScaledBitmap(MyApplication.getShare_pictures_Bitmap(), bitmap.getWidth(), (int) context.getResources().getDimension(R.dimen.dimen_80dp), true);

                TextView tv               = new TextView(context);
                // The moments strip shows the raw city name rather than the getCityNameTextNum
                // form.
                tv.setText(MyApplication.getNow_city_name());
                tv.setTextSize(20);
                tv.setGravity(Gravity.CENTER);
                tv.setWidth(bitmap.getWidth());
                tv.setLines(1);
                tv.setMaxEms(10);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setMinHeight(10);
                tv.setBackgroundColor(Color.WHITE);
                tv.setTextColor(Color.BLACK);
                tv.setDrawingCacheEnabled(true);
                int w= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                tv.measure(w, h);
                tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
                Bitmap tvBmp = Bitmap.createBitmap(tv.getDrawingCache());
                Bitmap   bitmapMerge = Bitmap.createBitmap(bitmap.getWidth(), tvBmp.getHeight() + bitmap.getHeight() + compressBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                tv.destroyDrawingCache();


                // draw bitmapMerge
                Canvas canvas = new Canvas(bitmapMerge);
                canvas.drawBitmap(tvBmp, new Matrix(), null);//携带文本
                canvas.drawBitmap(bitmap, 0, tvBmp.getHeight(), null);//截图
                canvas.drawBitmap(compressBitmap, 0, tvBmp.getHeight() + bitmap.getHeight(), null);//推荐title图

                wxShare(ScreenUtils.compressImage(bitmapMerge), 2, context);
                mDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                mDialog.dismiss();
            }

        }).show();


        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }
    /**
     * Builds the same three-strip image as the ScrollView overload, but from a CoordinatorLayout
     * capture. Each path captures once with no retry, and both set black text. The friends strip
     * shows getCityNameTextNum's text and the moments strip shows the raw city name.
     */
    public static void showDialogScrollView(Context context, CoordinatorLayout scrollView) {
        final MyDialog mDialog = new MyDialog(context);
        mDialog.setOnClickBottomListener(new MyDialog.OnClickBottomListener() {
            @Override
            public void onWeChatFriendsClick() {
                Bitmap            bitmap   = ScreenUtils.getBitmapByView(scrollView);

                    Bitmap compressBitmap = Bitmap.createScaledBitmap(MyApplication.getShare_pictures_Bitmap(), bitmap.getWidth(), (int) context.getResources().getDimension(R.dimen.dimen_80dp), true);

                TextView tv               = new TextView(context);

                tv.setText(WeatherInfoManagerUtil.getCityNameTextNum(MyApplication.getNow_city_name()));
                tv.setTextSize(20);
                tv.setGravity(Gravity.CENTER);
                tv.setWidth(bitmap.getWidth());
                tv.setLines(1);
                tv.setMaxEms(10);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setMinHeight(10);
                tv.setBackgroundColor(Color.WHITE);
                tv.setTextColor(Color.BLACK);
                tv.setDrawingCacheEnabled(true);
                int w= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                tv.measure(w, h);
                tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
                Bitmap tvBmp = Bitmap.createBitmap(tv.getDrawingCache());
                Bitmap   bitmapMerge = Bitmap.createBitmap(bitmap.getWidth(), tvBmp.getHeight() + bitmap.getHeight() + compressBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                tv.destroyDrawingCache();


                // draw bitmapMerge
                Canvas canvas = new Canvas(bitmapMerge);
                canvas.drawBitmap(tvBmp, new Matrix(), null);//携带文本
                canvas.drawBitmap(bitmap, 0, tvBmp.getHeight(), null);//截图
                canvas.drawBitmap(compressBitmap, 0, tvBmp.getHeight() + bitmap.getHeight(), null);//推荐title图
                // Sends to a chat session (shareType 1) and then closes the dialog.
                wxShare(ScreenUtils.compressImage(bitmapMerge), 1, context);
                mDialog.dismiss();
            }

            @Override
            public void onCircleOfFriendsClick() {
                Bitmap            bitmap   = ScreenUtils.getBitmapByView(scrollView);
                    Bitmap compressBitmap = Bitmap.createScaledBitmap(MyApplication.getShare_pictures_Bitmap(), bitmap.getWidth(), (int) context.getResources().getDimension(R.dimen.dimen_80dp), true);

                TextView tv               = new TextView(context);

                tv.setText(MyApplication.getNow_city_name());
                tv.setTextSize(20);
                tv.setGravity(Gravity.CENTER);
                tv.setWidth(bitmap.getWidth());
                tv.setLines(1);
                tv.setMaxEms(10);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setMinHeight(10);
                tv.setBackgroundColor(Color.WHITE);
                tv.setTextColor(Color.BLACK);
                tv.setDrawingCacheEnabled(true);
                int w= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                tv.measure(w, h);
                tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
                Bitmap tvBmp = Bitmap.createBitmap(tv.getDrawingCache());
                Bitmap   bitmapMerge = Bitmap.createBitmap(bitmap.getWidth(), tvBmp.getHeight() + bitmap.getHeight() + compressBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                tv.destroyDrawingCache();


                // draw bitmapMerge
                Canvas canvas = new Canvas(bitmapMerge);
                canvas.drawBitmap(tvBmp, new Matrix(), null);//携带文本
                canvas.drawBitmap(bitmap, 0, tvBmp.getHeight(), null);//截图
                canvas.drawBitmap(compressBitmap, 0, tvBmp.getHeight() + bitmap.getHeight(), null);//推荐title图

                // Sends to the timeline (shareType 2) and then closes the dialog.
                wxShare(ScreenUtils.compressImage(bitmapMerge), 2, context);
                mDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                mDialog.dismiss();
            }

        }).show();


        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }
    /**
     * 用Dialog的样式显示微信分享出去
     */
    public static void showDialogScrollView(Context context, LinearLayout scrollView) {
        // Builds the same three-strip merge from a LinearLayout capture. The friends path sets
        // black text. The moments path sets no text color, so its strip keeps the TextView's
        // default color.
        final MyDialog mDialog = new MyDialog(context);
        mDialog.setOnClickBottomListener(new MyDialog.OnClickBottomListener() {
            @Override
            public void onWeChatFriendsClick() {
                Bitmap            bitmap   = ScreenUtils.getBitmapByView(scrollView);
                    Bitmap compressBitmap = Bitmap.createScaledBitmap(MyApplication.getShare_pictures_Bitmap(), bitmap.getWidth(), (int) context.getResources().getDimension(R.dimen.dimen_80dp), true);

                TextView tv               = new TextView(context);

                tv.setText(WeatherInfoManagerUtil.getCityNameTextNum(MyApplication.getNow_city_name()));
                tv.setTextSize(20);
                tv.setGravity(Gravity.CENTER);
                tv.setWidth(bitmap.getWidth());
                tv.setLines(1);
                tv.setMaxEms(10);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setMinHeight(10);
                tv.setBackgroundColor(Color.WHITE);
                tv.setTextColor(Color.BLACK);
                tv.setDrawingCacheEnabled(true);
                int w= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                tv.measure(w, h);
                tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
                Bitmap tvBmp = Bitmap.createBitmap(tv.getDrawingCache());
                Bitmap   bitmapMerge = Bitmap.createBitmap(bitmap.getWidth(), tvBmp.getHeight() + bitmap.getHeight() + compressBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                tv.destroyDrawingCache();


                // draw bitmapMerge
                Canvas canvas = new Canvas(bitmapMerge);
                canvas.drawBitmap(tvBmp, new Matrix(), null);//携带文本
                canvas.drawBitmap(bitmap, 0, tvBmp.getHeight(), null);//截图
                canvas.drawBitmap(compressBitmap, 0, tvBmp.getHeight() + bitmap.getHeight(), null);//推荐title图


                wxShare(ScreenUtils.compressImage(bitmapMerge), 1, context);
                mDialog.dismiss();
            }

            @Override
            public void onCircleOfFriendsClick() {
                Bitmap            bitmap   = ScreenUtils.getBitmapByView(scrollView);
                    Bitmap compressBitmap = Bitmap.createScaledBitmap(MyApplication.getShare_pictures_Bitmap(), bitmap.getWidth(), (int) context.getResources().getDimension(R.dimen.dimen_80dp), true);

                TextView tv               = new TextView(context);

                tv.setText(MyApplication.getNow_city_name());
                tv.setTextSize(20);
                tv.setGravity(Gravity.CENTER);
                tv.setWidth(bitmap.getWidth());
                tv.setLines(1);
                tv.setMaxEms(10);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setMinHeight(10);
                tv.setBackgroundColor(Color.WHITE);
                // Here the text color is left at the TextView default, and only the white
                // background is set before caching.
                tv.setDrawingCacheEnabled(true);
                int w= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h= View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                tv.measure(w, h);
                tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
                Bitmap tvBmp = Bitmap.createBitmap(tv.getDrawingCache());
                Bitmap   bitmapMerge = Bitmap.createBitmap(bitmap.getWidth(), tvBmp.getHeight() + bitmap.getHeight() + compressBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                tv.destroyDrawingCache();


                // draw bitmapMerge
                Canvas canvas = new Canvas(bitmapMerge);
                canvas.drawBitmap(tvBmp, new Matrix(), null);//携带文本
                canvas.drawBitmap(bitmap, 0, tvBmp.getHeight(), null);//截图
                canvas.drawBitmap(compressBitmap, 0, tvBmp.getHeight() + bitmap.getHeight(), null);//推荐title图

                wxShare(ScreenUtils.compressImage(bitmapMerge), 2, context);
                mDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                mDialog.dismiss();
            }

        }).show();


        Window dialogWindow = mDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Hands the activity to OneKeyLogin.INSTANCE.startOneKeyLoginUI. This path is separate from
     * startAuthorityPage below.
     */
    public static void loginMethod(Activity mContext) {
            OneKeyLogin.INSTANCE.startOneKeyLoginUI(mContext);
    }
    /**
     * 拉起授权页
     *
     * @param context 上下文
     *
     */
    public static void startAuthorityPage(Context context) {
        // The theme config from ConfigUtils is set before openLoginAuth so that the authorization
        // page opens with that layout.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getAConfig(context));
        Log.e("VVV", "初始化： 自定义运营商授权页界面==");
        // The first listener reports whether the authorization page opened. The second reports the
        // login result once the user acts on the page.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.e("VVV", "getOpenLoginAuthStatus： code=="+code+"   result=="+result);

                try {
                    // Only code 1000 counts as the page having opened, and it clears the stored
                    // error message to null. Any other code stores the result text in AppCache and
                    // opens LoginActivity instead.
                    if (code!=1000){
                        AppCache.INSTANCE.setOneKeyLoginErrorMessage(result);
                        Intent it = new Intent(context, LoginActivity.class);
                        context.startActivity(it);
                }else{
                        AppCache.INSTANCE.setOneKeyLoginErrorMessage(null);
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // A login code other than 1000 goes straight to dataProcessing, which closes the
                // page and stores that code and result.
                if (code != 1000) {
                    dataProcessing(code, result);
                    return;
                }
                Gson gson= new Gson();
                // The result is parsed from JSON into a ResultTokenBean. Its token is sent with
                // "0" and the IMEI from UserBean, and enqueue runs that request asynchronously.
                ResultTokenBean resultTokenBean =gson.fromJson(result,ResultTokenBean.class);
                Mlog.defaultApi().getMobileCodeBean(resultTokenBean.getToken(),"0", UserBean.getIMEI(context)).enqueue(new Callback<MobileCodeBean>() {
                    @Override
                    public void onResponse(Call<MobileCodeBean> call, Response<MobileCodeBean> response) {
                        // Retrofit gives a null body for unsuccessful responses, so
                        // DataObserver.login runs only when a body was parsed. It receives the
                        // body's msg and sessionId and the cached access token.
                        MobileCodeBean  mobileCodeBean = response.body();
                        if (mobileCodeBean!=null){
                            DataObserver.login(mobileCodeBean.getMsg(),mobileCodeBean.getSessionId(), UserCache.INSTANCE.getAccessToken());
                        }

                        // This runs from onResponse and onFailure, so the page is closed and the
                        // code and result stored only after the request ends.
                        dataProcessing(code, result);

                    }

                    @Override
                    public void onFailure(Call<MobileCodeBean> call, Throwable t) {
                        // A failed request still ends the flow with the original code and result,
                        // which are 1000 and the token JSON here.
                        dataProcessing(code, result);
                    }
                });

            }
        });
    }


    /**
     * 数据处理
     *
     * @param code   返回码
     * @param result 状态信息
     */
    public static void dataProcessing(int code, String result) {
        // Closes the authorization page, removes every SDK listener and then stores the code and
        // result. commit writes synchronously. Any exception, including a null sp, is only logged,
        // so the page can close while nothing is stored.
        try {
            OneKeyLoginManager.getInstance().finishAuthActivity(); // 关闭授权页面
            // After the listeners are removed, a new login needs a fresh openLoginAuth call, as
            // startAuthorityPage makes, before results are reported again.
            OneKeyLoginManager.getInstance().removeAllListener();
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("code", code);
                editor.putString("result", result);
                editor.commit();


        } catch (Exception e) {
            Log.e("VVV","拉起授权页code="+e.toString());
        }
    }
    /**
     * 全屏
     *
     * @param activity 上下文
     */
    public static void fullScreen(Activity activity) {
        // The layout extends under the status bar while using stable insets, and the bar is drawn
        // transparent. The top inset must be handled by the content, for example with
        // addStatusViewWithColor.
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void fullScreenV2(Activity activity) {
        Window window = activity.getWindow();
        // setSystemUiVisibility replaces the whole flag set. These two flags therefore drop
        // LAYOUT_STABLE, and the light-bar flag asks for dark status-bar icons.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void addStatusViewWithColor(Activity activity, int color) {
        // The view is appended as the last child of the content container, with MATCH_PARENT width
        // and the status bar height. A height of 0 from getStatusBarHeight gives a view of zero
        // height.
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        View statusView = new View(activity);
        ViewGroup.LayoutParams lp = new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        statusView.setBackgroundColor(color);
        decorView.addView(statusView,lp);
    }



    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // The system dimen is looked up by name, and getIdentifier returns 0 when it is not found,
        // which leaves the result at 0. For example, a 24dp bar on a density-3 screen gives 72 px.
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    public static void shareWechatFriend(Context context,String title) {
        // 微信包名
        String PACKAGE_NAME_WX = "com.tencent.mm";
        Intent intent = new Intent();
        // An explicit component in the WeChat package is paired with ACTION_SEND. If the package
        // is missing, startActivity throws ActivityNotFoundException, which isInstallApp can help
        // avoid.
        ComponentName comp = new ComponentName(PACKAGE_NAME_WX, "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, title);
        // TextUtils.isEmpty treats both null and "" as empty, so the extra is an empty string
        // rather than null.
        intent.putExtra("Kdescription", TextUtils.isEmpty(title) ? "" :title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The explicit intent is wrapped in a chooser titled "Share", and NEW_TASK lets a context
        // that is not an activity start it.
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
    public static void shareWechatMoment(Context context,String title) {
        // 微信朋友圈页面路径
        String shareUrl = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
        // 微信包名
        String PACKAGE_NAME_WX = "com.tencent.mm";
        Intent intent1 = new Intent();
        // Unlike the friend share, this sends only the description extra and starts the component
        // directly, with no chooser.
        ComponentName comp = new ComponentName(PACKAGE_NAME_WX, shareUrl);
        intent1.setComponent(comp);
        intent1.setAction(Intent.ACTION_SEND);
        intent1.putExtra("Kdescription", TextUtils.isEmpty(title) ? "" :title);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
    }

    /**
     * 根据包名判断是否安装某个App
     */
    public static boolean isInstallApp(Context context, String packageName) {
        // Scans the installed packages with flags 0 and returns true on the first exact match. On
        // Android 11 and later, this list is limited by package visibility, so a package the app
        // cannot see reads as not installed.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pInfo = pm.getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                if (packageName.equals(pInfo.get(i).packageName)) return true;
            }
        }
        return false;
    }
}
