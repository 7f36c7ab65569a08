/*
 * A bottom dialog with two share choices and a cancel button, each passing its tap to an
 * OnClickBottomListener. onCreate inflates the layout and pins the window to the bottom at full
 * screen width. It then finds the views, fills in fixed labels and icons, and wires the clicks;
 * this order is needed because the later steps use the views found first. The dialog does not
 * dismiss itself on any tap, so what happens is up to the listener.
 */
package com.zaldenex.kantian.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DensityUtil;

public class MyDialog extends Dialog {
    private RelativeLayout relativeLayout_weChat;
    private RelativeLayout relativeLayout_friends;
    private TextView text_weChat;
    private TextView text_friends;
    private TextView nagativeBtn;
    private ImageView image_weChatFriends;
    private ImageView image_friendsCircle;

    public MyDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    /**
     * Does nothing when there is no window. onCreate applies the same bottom gravity and screen
     * width again, so the result matches either way.
     */
    public MyDialog setBottomPosition() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = DensityUtil.INSTANCE.getScreenWidth(getContext()); // 宽度
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_share_weixin_view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = DensityUtil.INSTANCE.getScreenWidth(getContext()); // 宽度

        getWindow().setAttributes(lp);

        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        relativeLayout_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it may be set before or after
                // show. With no listener set, taps do nothing.
                if (null != onClickBottomListener) {
                    onClickBottomListener.onWeChatFriendsClick();
                }
            }
        });

        relativeLayout_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickBottomListener) {
                    onClickBottomListener.onCircleOfFriendsClick();
                }
            }
        });

        nagativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickBottomListener) {
                    onClickBottomListener.onNegativeClick();
                }
            }
        });
    }

    private void refreshView() {
        // These fixed labels replace any text the layout defines.
        text_weChat.setText("微信好友");
        text_friends.setText("朋友圈");
        nagativeBtn.setText("取消");

        image_weChatFriends.setImageResource(R.mipmap.wechat_friends);
        image_friendsCircle.setImageResource(R.mipmap.friends_circle);
    }

    @Override
    public void show() {
        super.show();
    }

    @SuppressLint("MissingInflatedId")
    private void initView() {
        // Each id has to exist in layout_share_weixin_view. A missing one leaves its field null,
        // and the later setText or setOnClickListener call on it throws.
        nagativeBtn = findViewById(R.id.share_cancel_btn);
        relativeLayout_weChat = findViewById(R.id.view_share_weChat);
        relativeLayout_friends = findViewById(R.id.view_share_circle);

        text_weChat = findViewById(R.id.share_name1);
        text_friends = findViewById(R.id.share_name2);
        image_weChatFriends = findViewById(R.id.share_icon1);
        image_friendsCircle = findViewById(R.id.share_icon2);

    }

    /**
     * Public and read on each tap. setOnClickBottomListener returns the dialog so calls can be
     * chained.
     */
    public OnClickBottomListener onClickBottomListener;


    public MyDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    public interface OnClickBottomListener {
        void onCircleOfFriendsClick();

        void onWeChatFriendsClick();

        void onNegativeClick();
    }
}
