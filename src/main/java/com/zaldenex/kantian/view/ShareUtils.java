/*
 * Builds share requests for WeChat (web pages, text, images and videos) and sends them through the
 * WeChat API object stored in Constants.wx_api. Each share method first fills the matching media
 * object and wraps it in a WXMediaMessage with a WEBP thumbnail. It then wraps that message in a
 * SendMessageToWX.Req, along with a transaction id from buildTransaction and a scene number, and
 * hands it to sendShare. The friend and circle variants only fix the scene. ShareConfig is a
 * fluent holder whose toWXFriend and toWXCircle set the scene and call shareUrl(Context,
 * ShareConfig). isInstallApp checks whether a package such as the constants at the end is
 * installed.
 */
package com.zaldenex.kantian.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.Constants;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 分享工具类
 */
public class ShareUtils {
    // 分享目标
    public static final int SHARE_WX_FRIEND = 0;
    /**
     * Scene values are copied straight into SendMessageToWX.Req.scene, so they must match the
     * WeChat SDK's scene numbers: 0 friend chat, 1 Moments, 2 favorites.
     */
    public static final int SHARE_WX_CIRCLE = 1;
    public static final int SHARE_WX_FAVORITE = 2;

    // 默认图标
    public static byte[] thumbData;
    /**
     * Bitmap resource used as the thumbnail by the text shares, the URL convenience methods and
     * any ShareConfig whose thumbnail is not changed.
     */
    public static final int DEF_ICON = R.mipmap.ic_launcher1;

    // 默认标题
    public static final String DEF_TITLE = "看天";

    public static final String OPEN_ID = "";

    // 分享网址
    public static final String SHARE_URL_INVITE = "https://share.example/test/share/";
    public static final String SHARE_DOWNLOAD_URL = "https://share.example/download-guide/index.html";

    private static String getOpenId() {
        return null;
    }

    /**
     * 分享URL
     * Example:
     * ShareUtils
     * .with(url)
     * .setTitle(title)
     * .setDesc(desc)
     * .toWXFriend(context);
     */
    public static ShareConfig with(@NonNull String url) {
        // Only starts a ShareConfig with the URL set; nothing is sent until toWXFriend or
        // toWXCircle is called on the result.
        return new ShareConfig().setUrl(url);
    }

    /**
     * 分享URL至微信好友
     *
     * @param title 标题
     * @param desc  描述
     * @param url   网址
     */
    public static void shareUrlToFriend(@NonNull Context context,
                                        @NonNull String url,
                                        @NonNull String title,
                                        @NonNull String desc) {
        shareUrl(context, url, title, desc, DEF_ICON, SHARE_WX_FRIEND);
    }

    /**
     * 分享URL至微信朋友圈
     *
     * @param title 标题
     * @param desc  描述
     * @param url   网址
     */
    public static void shareUrlToCircle(@NonNull Context context,
                                        @NonNull String url,
                                        @NonNull String title,
                                        @NonNull String desc) {
        shareUrl(context, url, title, desc, DEF_ICON, SHARE_WX_CIRCLE);
    }

    /**
     * 分享网址
     *
     * @param url    网页地址
     * @param title  网页标题
     * @param desc   网页描述
     * @param resId  图标资源ID
     * @param target 0微信好友, 1朋友圈, 2微信收藏
     */
    public static void shareUrl(@NonNull Context context,
                                @NonNull String url, @NonNull String title, @NonNull String desc,
                                int resId, int target) {
        // webpage
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = desc;
        // resId must name a bitmap resource that BitmapFactory can decode, because the decoded
        // bitmap is compressed without a null check.
        msg.thumbData = getThumbData(context, resId);
        // share
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces a string such as "webpage123" when the clock reads 123 ms, so the type prefix
        // tells requests of different kinds apart.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // target is not range-checked; any int is passed on to the SDK as the scene.
        req.scene = target;
        req.userOpenId = getOpenId();
        sendShare(req);
    }

    /**
     * share to webpage
     * Example:
     * ShareUtils
     * .with(url)
     * .setTitle(title)
     * .setDesc(desc)
     * .toWXFriend(context);
     */
    public static void shareUrl(@NonNull Context context, @NonNull ShareConfig config) {
        // webpage
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = config.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = config.getTitle();
        msg.description = config.getDesc();
        // A ShareConfig whose title or desc was never set passes null for that field into the
        // message.
        msg.thumbData = getThumbData(context, config.getThumbResId());
        // share
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = config.getScene();
        req.userOpenId = getOpenId();
        sendShare(req);
    }

    /**
     * 分享文本至微信好友
     */
    public static void shareTextToFriend(@NonNull Context context, @NonNull String text) {
        shareText(context, text, SHARE_WX_FRIEND);
    }

    /**
     * 分享文本至微信朋友圈
     */
    public static void shareTextToCircle(@NonNull Context context, @NonNull String text) {
        shareText(context, text, SHARE_WX_CIRCLE);
    }

    /**
     * 分享内容
     *
     * @param text   文本内容
     * @param target 0微信, 1朋友圈, 2微信收藏
     */
    public static void shareText(@NonNull Context context, @NonNull String text, int target) {
        // text
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The text is used both as the shared content and as the message description.
        msg.description = text;
        // share
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = target;
        // Setting the thumbnail after req.message is still effective, because req holds a
        // reference to this same msg object.
        msg.thumbData = getThumbData(context);
        sendShare(req);
    }

    /**
     * 分享图片至微信好友
     */
    public static void shareImageToFriend(@NonNull Bitmap bitmap) {
        shareImage(bitmap, SHARE_WX_FRIEND);
    }

    /**
     * 分享图片至微信朋友圈
     */
    public static void shareImageToCircle(@NonNull Bitmap bitmap) {
        shareImage(bitmap, SHARE_WX_CIRCLE);
    }

    /**
     * 分享图片
     *
     * @param bitmap        分享图像
     * @param target        分享目标
     */
    public static void shareImage(
            @NonNull Bitmap bitmap, int target) {
        // image
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        // The full bitmap stays in the image object, and a separate 512x512 copy serves as the
        // thumbnail.
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;
        // 缩图
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
        // createScaledBitmap returns the source itself when it is already 512x512
        if (thumb != bitmap) {
            // Whichever branch runs, the caller's bitmap ends up recycled: here when a new thumb
            // was created, otherwise by bmpToByteArray below because thumb is the same object.
            // Callers must not draw or reuse the bitmap after this call.
            bitmap.recycle();
        }
        // Scaling ignores the aspect ratio, so a 1024x512 image gives a stretched 512x512
        // thumbnail before it is WEBP-compressed.
        msg.thumbData = bmpToByteArray(thumb, true);
        // share
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = target;
        req.userOpenId = getOpenId();
        sendShare(req);
    }

    /**
     * 分享视频至微信好友
     */
    public static void shareVideoToFriend(@NonNull Context context,
                                          @NonNull String url,
                                          @NonNull String title,
                                          @NonNull String description,
                                          int img) {
        shareVideo(context, url, title, description, img, SHARE_WX_FRIEND);
    }

    /**
     * 分享视频至微信朋友圈
     */
    public static void shareVideoToCircle(@NonNull Context context,
                                          @NonNull String url,
                                          @NonNull String title,
                                          @NonNull String description,
                                          int img) {
        shareVideo(context, url, title, description, img, SHARE_WX_CIRCLE);
    }

    /**
     * 分享视频
     *
     * @param url         视频网址
     * @param title       标题
     * @param description 描述信息
     * @param imgId       本地缩图ID
     * @param target      分享目标
     */
    public static void shareVideo(@NonNull Context context,
                                  @NonNull String url,
                                  @NonNull String title, @NonNull String description,
                                  int imgId,
                                  int target) {
        // video
        WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = url;
        WXMediaMessage msg = new WXMediaMessage(videoObject);
        msg.title = title;
        msg.description = description;
        // Same decoding and compression as getThumbData, except that imgId has no default and must
        // be a decodable bitmap resource.
        msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), imgId), true);
        // share
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = target;
        req.userOpenId = getOpenId();
        sendShare(req);
    }

    public static String buildTransaction(final String type) {
        // A null type gives only the millisecond digits. Two calls with the same type in the same
        // millisecond return equal strings.
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    private static void sendShare(@NonNull SendMessageToWX.Req req) {
        // Constants.wx_api must be assigned before any share method runs, since every request path
        // ends in this call.
        Constants.wx_api.sendReq(req);
    }

    private static byte[] getThumbData(@NonNull Context context) {
        return getThumbData(context, DEF_ICON);
    }

    private static byte[] getThumbData(@NonNull Context context, int resId) {
        // The decoded bitmap is created only for this call, so it is recycled right after
        // compression.
        return bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), resId), true);
    }

    public static byte[] bmpToByteArray(@NonNull Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 20 trades image fidelity for a small byte array, which keeps thumbnails compact.
        bmp.compress(Bitmap.CompressFormat.WEBP, 20, output);
        if (needRecycle) {
            // Recycling is safe at this point because compress has already written every byte into
            // output. Afterwards bmp can no longer be drawn, so callers pass true only for bitmaps
            // they will not use again.
            bmp.recycle();
        }

        // The bytes are copied out before closing; closing a ByteArrayOutputStream does not clear
        // its buffer.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断是否安装目标应用
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isInstallApp(Context context, String packageName) {
        // packageName must not be null, because it is the receiver of equals in the loop.
        PackageManager manager = context.getPackageManager();
        //获取手机内安装的应用
        List<PackageInfo> infoList = manager.getInstalledPackages(0);
        //从越多应用包中逐个循环判断，找到目标应用
        if(infoList != null){
            // Linear scan over every installed package with flags 0. It returns true on the first
            // exact, case-sensitive name match and false when the list is null or has no match.
            for(int i = 0; i < infoList .size(); i++){
                PackageInfo info =infoList.get(i);
                if (packageName.equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Model
     */
    public static class ShareConfig {
        private String url;
        private String title;
        private String desc;
        /**
         * Defaults the thumbnail to the launcher icon, so only callers who want a different image
         * need setThumbResId.
         */
        private int thumbResId = DEF_ICON;

        /**
         * Zero equals SHARE_WX_FRIEND, so shareUrl(Context, ShareConfig) on an untouched config
         * targets a friend chat.
         */
        private int scene = 0;

        public static ShareConfig with(@NonNull String url) {
            return new ShareConfig().setUrl(url);
        }

        public String getUrl() {
            return url;
        }

        public ShareConfig setUrl(String url) {
            this.url = url;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public ShareConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getDesc() {
            return desc;
        }

        public ShareConfig setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public int getThumbResId() {
            return thumbResId;
        }

        public ShareConfig setThumbResId(int thumbResId) {
            this.thumbResId = thumbResId;
            return this;
        }

        public int getScene() {
            return scene;
        }

        public ShareConfig setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public ShareConfig toWXFriend(@NonNull Context context) {
            // Overwrites any scene set earlier, so the same config can be sent to a friend and
            // then to Moments.
            setScene(SHARE_WX_FRIEND);
            // Passes this object itself, so shareUrl reads the current url, title, desc and
            // thumbnail at call time. Returning this allows another toWX call on the same chain.
            ShareUtils.shareUrl(context, this);
            return this;
        }

        public ShareConfig toWXCircle(@NonNull Context context) {
            setScene(SHARE_WX_CIRCLE);
            ShareUtils.shareUrl(context, this);
            return this;
        }

    }

    /**
     * 微信包名
     */
    public static final String PACKAGE_WECHAT = "com.tencent.mm";

    /**
     * 新浪微博包名
     */
    public static final String PACKAGE_SINA = "com.sina.weibo";

    /**
     * QQ空间包名
     */
    public static final String PACKAGE_QZONE = "com.qzone";
    /**
     * 手机QQ包名
     */
    public static final String PACKAGE_MOBILE_QQ = "com.tencent.mobileqq";
}
