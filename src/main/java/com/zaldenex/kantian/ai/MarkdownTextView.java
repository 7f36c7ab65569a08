/*
 * Shows Markdown as styled text. Each constructor applies the same line spacing and link handling,
 * and setMarkdownText runs the parser and falls back to the raw string if parsing throws.
 */
package com.zaldenex.kantian.ai;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarkdownTextView extends AppCompatTextView {

    public MarkdownTextView(Context context) {
        super(context);
        init();
    }

    public MarkdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarkdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * LinkMovementMethod makes the parser's URLSpan links respond to taps; the spacing adds 4
     * pixels and scales each line by 1.2.
     */
    private void init() {
        // 设置行间距
        setLineSpacing(4, 1.2f);
        // 启用链接点击
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 设置Markdown文本
     */
    public void setMarkdownText(String markdown) {
        if (TextUtils.isEmpty(markdown)) {
            setText("");
            return;
        }

        // Any exception from parsing is caught here, so faulty Markdown still shows as plain text
        // instead of ending the call with an error.
        try {
            Spanned spanned = MarkdownParser.parseMarkdown(markdown);
            setText(spanned);
        } catch (Exception e) {
            // 如果解析失败，显示原始文本
            setText(markdown);
            e.printStackTrace();
        }
    }
}
