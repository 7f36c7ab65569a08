/*
 * Bottom sheet, 90% of the screen tall, for editing a longer message, prefilled with the given
 * text and cursor at the end. A keyboard height watcher adds bottom padding to the content root
 * equal to the keyboard, keeping the input above it. Both buttons hide the keyboard, dismiss, and
 * then pass the current text to the listener, one through expand and one through sendMsg. Touching
 * outside does not close it.
 */
package com.zaldenex.kantian.ai;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.KeyboardUtils;

public class AiEditExpandDialog extends Dialog {

    ExpandFunctionListener expandFunctionListener = null;


    public AiEditExpandDialog(Activity activity, String content, ExpandFunctionListener expandFunctionListener) {
        super(activity, R.style.BottomSheetDialog);

        setContentView(R.layout.layout_ai_edit_expand);
        this.expandFunctionListener = expandFunctionListener;
        Window window = getWindow();
        if (window != null) {
            // 设置到底部
            window.setGravity(Gravity.BOTTOM);

            // On a 2400 px tall display this gives (int)(2400 × 0.9) = 2160 px for the window
            // height.
            int heightPixels = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.9f);
            // 设置宽度填充父布局
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, heightPixels);
            // 关键：窗口调整策略
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            View root = window
                    .getDecorView()
                    .findViewById(android.R.id.content);

            // Heights of 200 px or less are treated as a closed keyboard, so small reported values
            // reset the padding to zero instead of adding a strip at the bottom.
            new KeyboardHeightWatcher(window)
                    .setListener((keyboardHeight) -> {
                        if (keyboardHeight > 200) {
                            // 键盘弹出，底部 padding
                            root.setPadding(0, 0, 0, keyboardHeight);
                        } else {
                            // 键盘收起
                            root.setPadding(0, 0, 0, 0);
                        }
                    });
        }


        // With outside touches ignored, the two buttons and Back are the only ways to close the
        // sheet.
        this.setCanceledOnTouchOutside(false);
        ImageView imgEditExpand = findViewById(R.id.img_edit_expand);

        ImageView imgSend = findViewById(R.id.img_send);

        EditText editText = findViewById(R.id.edit_ai);

        editText.setText(content);
        // content must be non-null; the selection puts the cursor after the last character so
        // typing continues the text.
        editText.setSelection(content.length());

        editText.requestFocus();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        // The keyboard is hidden through the activity before dismissing. The text is read after
        // dismiss, which still works because the EditText reference is kept.
        imgEditExpand.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(activity);
            dismiss();
            expandFunctionListener.expand(editText.getText().toString());
        });


        imgSend.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(activity);
            dismiss();
            expandFunctionListener.sendMsg(editText.getText().toString());
        });
    }

    /**
     * Both methods receive the edited text exactly as it stands when the button is tapped,
     * possibly empty.
     */
    public interface ExpandFunctionListener {
        void expand(String content);

        void sendMsg(String content);
    }
}
