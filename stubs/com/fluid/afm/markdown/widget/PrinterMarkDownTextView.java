// Stand-in for the markdown printer view: shows the markdown text with its inline marks (bold, italic, code,
// headings, list bullets) turned into text styles.
package com.fluid.afm.markdown.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrinterMarkDownTextView extends TextView {
    private static final Pattern INLINE = Pattern.compile("\\*\\*(.+?)\\*\\*|`([^`]+)`|\\*(.+?)\\*");

    private String markdown = "";

    public PrinterMarkDownTextView(Context context) {
        this(context, null);
    }

    public PrinterMarkDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarkdownText(String text) {
        markdown = text == null ? "" : text;
        setText(render(markdown));
    }

    public String getMarkdownText() {
        return markdown;
    }

    static CharSequence render(String markdown) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        String[] lines = markdown.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            int start = out.length();
            int level = 0;
            while (level < line.length() && line.charAt(level) == '#') level++;
            if (level > 0 && level < line.length() && line.charAt(level) == ' ') line = line.substring(level + 1);
            else level = 0;
            if (line.startsWith("- ") || line.startsWith("* ")) line = "• " + line.substring(2);
            appendInline(out, line);
            if (level > 0) {
                out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                out.setSpan(new RelativeSizeSpan(1.5f - 0.1f * Math.min(level, 5)), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (i < lines.length - 1) out.append('\n');
        }
        return out;
    }

    private static void appendInline(SpannableStringBuilder out, String line) {
        Matcher m = INLINE.matcher(line);
        int last = 0;
        while (m.find()) {
            out.append(line, last, m.start());
            int start = out.length();
            if (m.group(1) != null) {
                out.append(m.group(1));
                out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (m.group(2) != null) {
                out.append(m.group(2));
                out.setSpan(new TypefaceSpan("monospace"), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                out.append(m.group(3));
                out.setSpan(new StyleSpan(Typeface.ITALIC), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = m.end();
        }
        out.append(line, last, line.length());
    }
}
