/*
 * Shows a message in a full-width dialog anchored to the bottom of the screen, with a close
 * control, then sizes its scroll area once after layout. The constructor inflates the layout,
 * fills the text and wires the close button to dismiss. Only then does it schedule the height
 * adjustment, which needs the views found after setContentView.
 */
package com.zaldenex.kantian.ai;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.DensityUtil;

public class AiMessageTextSelectDialog extends Dialog {
    ImageView iconClose = null;

    public AiMessageTextSelectDialog(@NonNull Context context, String msg) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.layout_ai_message_text_select);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView tvMsg = findViewById(R.id.tv_message);
        tvMsg.setText(msg);
        iconClose = findViewById(R.id.tv_close);
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 动态高度限制：内容多时限制为屏幕高度的 80%，否则设置为屏幕高度的 50%
        limitScrollViewHeightIfNeeded();
    }

    /**
     * Returns at once if the layout has no scroll view, or if the scroll view has no child. The
     * work is posted so that the child's measured height is read after the dialog content has been
     * laid out. Worked example: on a 2000 px screen the cap is 1600 and the floor 1000. Content
     * 1800 tall gets 1600 and scrolls. Content 700 or 1200 tall gets 1000.
     */
    private void limitScrollViewHeightIfNeeded() {
        final NestedScrollView scrollView = findViewById(R.id.nested_scroll_view);
        if (scrollView == null) {
            return;
        }

        scrollView.post(() -> {
            double screenHeight = DensityUtil.INSTANCE.getScreenHeight(getContext());
            int maxHeight = (int) (screenHeight * 0.8);
            int minHeight = (int) (screenHeight * 0.5);

            View child = scrollView.getChildAt(0);
            if (child == null) return;

            int contentHeight = child.getMeasuredHeight();

            ViewGroup.LayoutParams lp = scrollView.getLayoutParams();
            if (contentHeight > maxHeight) {
                // 内容超过最大高度，限制为最大高度并可滚动
                lp.height = maxHeight;
                scrollView.setLayoutParams(lp);
            } else if (contentHeight < minHeight) {
                // 内容少于最小高度，保证不低于屏幕的 50%
                lp.height = minHeight;
                scrollView.setLayoutParams(lp);
            } else {
                // 内容在范围内，同样设置为最小高度
                lp.height = minHeight;
                scrollView.setLayoutParams(lp);
            }
        });
    }
}
