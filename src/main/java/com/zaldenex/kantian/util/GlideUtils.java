/*
 * Loads images into ImageViews through Glide, always using the application context rather than a
 * screen's. The head-image overloads choose between a user's image URL and two local drawables,
 * and each passes its request through getHeadImageOption. That option set crops the image to a
 * circle and uses one drawable as both placeholder and error image, depending on the login flag.
 */
package com.zaldenex.kantian.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;

public class GlideUtils {
    private static final int HEAD_LOGIN = R.drawable.mine_head_login;
    private static final int HEAD_LOGOUT = R.drawable.mine_head_logout;

    public static void load(ImageView img, String url) {
        if (img == null) {
            return;
        }
        Glide.with(MyApplication.getContext()).load(url).into(img);
    }

    public static void loadOriginal(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        // Target.SIZE_ORIGINAL keeps the source pixel size instead of scaling to the view, and
        // DiskCacheStrategy.ALL caches both the source and the transformed result.
        Glide.with(MyApplication.getContext())
                .load(url)
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Falls through four cases: a null user gets the logged-out drawable; a non-empty URL is
     * loaded with logged-in options; a VIP without a URL gets the logged-in drawable; anyone else
     * gets the logged-out drawable.
     */
    public static void loadHeadImage(ImageView imageView, UserBean user) {
        Integer headImg = HEAD_LOGOUT;
        if (user == null) {
            GlideUtils.loadHeadImage(imageView, headImg, false);
        } else {
            if (user.getHeadImgUrl() != null && !user.getHeadImgUrl().isEmpty()) {
                GlideUtils.loadHeadImage(imageView, user.getHeadImgUrl(), true);
            } else {
                if (user.isVIP()) {
                    headImg = HEAD_LOGIN;
                    Glide.with(MyApplication.getContext())
                            .load(headImg)
                            .apply(getHeadImageOption(true))
                            .into(imageView);
                } else {
                    Glide.with(MyApplication.getContext())
                            .load(headImg)
                            .apply(getHeadImageOption(false))
                            .into(imageView);
                }
            }
        }
    }

    public static void loadHeadImage(ImageView imageView, String headImgUrl, boolean isLogin) {
        RequestOptions options = getHeadImageOption(isLogin);
        loadHeadImage(imageView, headImgUrl, options);
    }

    public static void loadHeadImage(ImageView imageView, String headImgUrl, RequestOptions options) {
        if (imageView == null) {
            return;
        }

        try {
            // A null or empty URL loads the logged-out drawable, still with the caller's options.
            if (headImgUrl == null || headImgUrl.isEmpty()) {
                Glide.with(MyApplication.getContext())
                        .load(HEAD_LOGOUT)
                        .apply(options)
                        .into(imageView);
            } else {
                Glide.with(MyApplication.getContext())
                        .load(headImgUrl)
                        .apply(options)
                        .into(imageView);
            }
        } catch (Exception e) {
            Glide.with(MyApplication.getContext())
                    .load(HEAD_LOGOUT)
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void loadHeadImage(ImageView imageView, Integer headImg, boolean isLogin) {
        if (imageView == null) {
            return;
        }

        Glide.with(MyApplication.getContext())
                .load(headImg)
                .apply(GlideUtils.getHeadImageOption(isLogin))
                .into(imageView);
    }

    /**
     * centerCrop runs before circleCrop, so non-square images are trimmed to their center before
     * being rounded; the placeholder and error drawable are always the same image.
     */
    public static RequestOptions getHeadImageOption(boolean isLogin) {
        return isLogin
                ? new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(HEAD_LOGIN)
                .error(HEAD_LOGIN)
                : new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(HEAD_LOGOUT)
                .error(HEAD_LOGOUT);
    }
}
