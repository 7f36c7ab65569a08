/*
 * Adds WeChat sharing overloads that take the application context from Utils.getApp() in place of
 * a Context argument, reusing the inherited shareText, shareUrl and buildTransaction.
 */
package com.zaldenex.kantian.util;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject;

import java.io.File;

/**
 * 不需要传 Context 的微信分享，其余沿用 view.ShareUtils
 */
public class ShareUtils extends com.zaldenex.kantian.view.ShareUtils {

    /** target 0微信好友, 1朋友圈 */
    public static void shareText(String text, int target) {
        shareText(Utils.getApp(), text, target);
    }

    public static void shareUrl(String url, String title, String desc, int resId, int target) {
        shareUrl(Utils.getApp(), url, title, desc, resId, target);
    }

    /** 分享本地视频文件 */
    public static void shareVideo(File file, String title, String desc, int target) {
        // The video object stores only the file path.
        WXMediaMessage msg = new WXMediaMessage(new WXVideoFileObject(file.getPath()));
        msg.title = title;
        msg.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        // target goes into scene unchanged.
        req.scene = target;
        // Sent through the shared Constants.wx_api instance.
        Constants.wx_api.sendReq(req);
    }
}
