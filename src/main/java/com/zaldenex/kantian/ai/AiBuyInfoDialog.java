/*
 * Bottom sheet that shows how many AI uses remain, based on UserVipInfo. It displays the total
 * remaining, then remaining/total for the VIP free quota and for the purchased quota. Cancel only
 * closes the sheet; the buy button closes it and then calls the listener.
 */
package com.zaldenex.kantian.ai;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.UserVipInfo;

import java.text.MessageFormat;

public class AiBuyInfoDialog extends Dialog {


    public AiBuyInfoDialog(Context context, UserVipInfo userVipInfo, GoBuyAiCountListener goBuyAiCountListener) {
        super(context, R.style.BottomSheetDialog);

        setContentView(R.layout.dialog_ai_buy_info);

        // The bottom gravity and full width make the dialog sit as a sheet along the screen's
        // lower edge.
        Window window = getWindow();
        if (window != null) {
            // 设置到底部
            window.setGravity(Gravity.BOTTOM);
            // 设置宽度填充父布局
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        TextView tvTotalCount = findViewById(R.id.tv_ai_total_count);//总次数

        TextView tvVipCount = findViewById(R.id.tv_vip_count);
        TextView tvBuyCount = findViewById(R.id.tv_buy_count);

        // A null info object leaves all three texts as the layout defines them. A missing vipFree
        // or purchased group shows as "0/0", for example a user with only purchases might show
        // "0/0" and "3/10".
        if (userVipInfo != null) {
            tvTotalCount.setText(String.format("%d", userVipInfo.getTotalRemaining()));
            int vipCountAll = userVipInfo.getVipFree() == null ? 0 : userVipInfo.getVipFree().getRemaining();
            int vipCountAllR = userVipInfo.getVipFree() == null ? 0 : userVipInfo.getVipFree().getTotal();
            int buyAll = userVipInfo.getPurchased() == null ? 0 : userVipInfo.getPurchased().getRemaining();
            int buyAllR = userVipInfo.getPurchased() == null ? 0 : userVipInfo.getPurchased().getTotal();
            tvVipCount.setText(MessageFormat.format("{0}/{1}", vipCountAll, vipCountAllR));
            tvBuyCount.setText(MessageFormat.format("{0}/{1}", buyAll, buyAllR));
        }

        TextView tvGoBuy = findViewById(R.id.tv_go_buy);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The sheet is dismissed before the callback, so it is already gone when the listener
        // starts the purchase step. The listener must not be null, or this click throws.
        tvGoBuy.setOnClickListener(v -> {
            dismiss();
            goBuyAiCountListener.goBuCount();
        });

    }

    /**
     * Called from the buy button after the sheet has been dismissed.
     */
    public interface GoBuyAiCountListener {
        void goBuCount();
    }
}
