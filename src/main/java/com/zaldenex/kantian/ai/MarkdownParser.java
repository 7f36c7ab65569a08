/*
 * Converts a Markdown string into styled Android text with regular expressions over one
 * SpannableStringBuilder. Each pass finds its syntax, sets spans on the content and cuts the
 * markers out in place, so later passes see already shortened text. Because edits shift offsets,
 * most loops restart with find(from), which resets the matcher to the builder's current length.
 * They take the next start from the old match end minus the characters removed. Code passes tag
 * text with a monospace TypefaceSpan, which bold and italic check for.
 */
package com.zaldenex.kantian.ai;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkdownParser {

    /**
     * 解析Markdown文本并应用样式
     */
    public static Spanned parseMarkdown(String markdown) {
        // Null and empty input both give an empty builder without running any pass.
        if (TextUtils.isEmpty(markdown)) {
            return new SpannableStringBuilder("");
        }

        // The order of passes matters. Fenced blocks run before inline code so that the triple
        // backticks are rewritten before the single-backtick pattern sees them. Both code passes
        // run before bold and italic, which skip markers inside code. Bold runs before italic so
        // that the single-asterisk pattern never matches inside **text**.
        SpannableStringBuilder builder = new SpannableStringBuilder(markdown);

        // 1. 解析标题
        parseHeaders(builder);

        // 2. 解析代码块
        parseCodeBlocks(builder);

        // 3. 解析行内代码
        parseInlineCode(builder);

        // 4. 解析粗体
        parseBold(builder);

        // 5. 解析斜体
        parseItalic(builder);

        // 6. 解析链接
        parseLinks(builder);

        // 7. 解析列表
        parseLists(builder);

        // 8. 解析引用
        parseQuotes(builder);

        // The edited builder itself is the Spanned result, text and spans together.
        return builder;
    }

    /**
     * 解析标题 (# ## ###)
     */
    private static void parseHeaders(SpannableStringBuilder builder) {
        // 一级标题 #
        Pattern h1Pattern = Pattern.compile("^#{1}\\s+(.+)$", Pattern.MULTILINE);
        // The pattern needs whitespace straight after a single #, so ## and ### lines do not match
        // here; with MULTILINE and no DOTALL, a title ends at its line break.
        Matcher h1Matcher = h1Pattern.matcher(builder);
        int h1From = 0;
        while (h1Matcher.find(h1From)) {
            int start = h1Matcher.start(1);
            int end = h1Matcher.end(1);
            builder.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The spans lie past the cut, so they shift left with the text. Exactly two characters
            // go, the # and one whitespace character: # Title becomes Title.
            builder.replace(h1Matcher.start(), h1Matcher.start() + 2, "");
            // The match end was measured before the cut, so it moves back by the two removed
            // characters: # Title ends at 7 and resumes at 5.
            h1From = h1Matcher.end() - 2;
        }

        // 二级标题 ##
        Pattern h2Pattern = Pattern.compile("^#{2}\\s+(.+)$", Pattern.MULTILINE);
        Matcher h2Matcher = h2Pattern.matcher(builder);
        int h2From = 0;
        while (h2Matcher.find(h2From)) {
            int start = h2Matcher.start(1);
            int end = h2Matcher.end(1);
            builder.setSpan(new RelativeSizeSpan(1.5f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Same scheme with three characters: ## Title loses ## and one space, and the search
            // resumes at the old end minus 3.
            builder.replace(h2Matcher.start(), h2Matcher.start() + 3, "");
            h2From = h2Matcher.end() - 3;
        }

        // 三级标题 ###
        Pattern h3Pattern = Pattern.compile("^#{3}\\s+(.+)$", Pattern.MULTILINE);
        Matcher h3Matcher = h3Pattern.matcher(builder);
        int h3From = 0;
        while (h3Matcher.find(h3From)) {
            int start = h3Matcher.start(1);
            int end = h3Matcher.end(1);
            builder.setSpan(new RelativeSizeSpan(1.3f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // At level three four characters go, ### plus one whitespace character.
            builder.replace(h3Matcher.start(), h3Matcher.start() + 4, "");
            h3From = h3Matcher.end() - 4;
        }
    }

    /**
     * 解析粗体 (**text** 或 __text__)
     */
    private static void parseBold(SpannableStringBuilder builder) {
        // **text**
        Pattern boldPattern1 = Pattern.compile("\\*\\*(.+?)\\*\\*");
        Matcher matcher1 = boldPattern1.matcher(builder);
        int from1 = 0;
        while (matcher1.find(from1)) {
            int start = matcher1.start(1);
            int end = matcher1.end(1);
            // A monospace span between the opening marker and the content means the marker sits
            // inside code. Then the text is left as is and the search resumes at the content
            // start, past the opening marker.
            if (builder.getSpans(matcher1.start(), start, TypefaceSpan.class).length > 0) {
                from1 = start;
                continue;
            }
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The closing marker is deleted first so that the opening marker's offsets, which lie
            // before it, still hold for the second delete.
            builder.delete(matcher1.end(1), matcher1.end()).delete(matcher1.start(), matcher1.start(1));
            // Worked case: **ab** at 0 has content 2 to 4; both deletes leave ab at 0 to 2 with
            // the bold span, and the search resumes at 4 - 2 = 2.
            from1 = matcher1.end(1) - 2;
        }

        // __text__
        Pattern boldPattern2 = Pattern.compile("__(.+?)__");
        Matcher matcher2 = boldPattern2.matcher(builder);
        int from2 = 0;
        while (matcher2.find(from2)) {
            int start = matcher2.start(1);
            int end = matcher2.end(1);
            if (builder.getSpans(matcher2.start(), start, TypefaceSpan.class).length > 0) {
                from2 = start;
                continue;
            }
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.delete(matcher2.end(1), matcher2.end()).delete(matcher2.start(), matcher2.start(1));
            from2 = matcher2.end(1) - 2;
        }
    }

    /**
     * 解析斜体 (*text* 或 _text_)
     */
    private static void parseItalic(SpannableStringBuilder builder) {
        // *text*
        Pattern italicPattern1 = Pattern.compile("\\*(.+?)\\*");
        Matcher matcher1 = italicPattern1.matcher(builder);
        int from1 = 0;
        while (matcher1.find(from1)) {
            int start = matcher1.start(1);
            int end = matcher1.end(1);
            if (builder.getSpans(matcher1.start(), start, TypefaceSpan.class).length > 0) {
                from1 = start;
                continue;
            }
            builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Single markers shift the content left by one, so the search resumes at the old
            // content end minus 1: *ab* resumes at 3 - 1 = 2.
            builder.delete(matcher1.end(1), matcher1.end()).delete(matcher1.start(), matcher1.start(1));
            from1 = matcher1.end(1) - 1;
        }

        // _text_
        Pattern italicPattern2 = Pattern.compile("_(.+?)_");
        // As with asterisks, a pair must sit on one line, since . does not match a line break
        // without DOTALL.
        Matcher matcher2 = italicPattern2.matcher(builder);
        int from2 = 0;
        while (matcher2.find(from2)) {
            int start = matcher2.start(1);
            int end = matcher2.end(1);
            if (builder.getSpans(matcher2.start(), start, TypefaceSpan.class).length > 0) {
                from2 = start;
                continue;
            }
            builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.delete(matcher2.end(1), matcher2.end()).delete(matcher2.start(), matcher2.start(1));
            from2 = matcher2.end(1) - 1;
        }
    }

    /**
     * 解析代码块 (```code```)
     */
    private static void parseCodeBlocks(SpannableStringBuilder builder) {
        // Group 1 is an optional word-character language tag after the opening fence, and group 2
        // is the body before a closing fence on its own line. DOTALL lets the body span lines, and
        // the reluctant .+? stops at the nearest closing fence, so two blocks stay separate.
        Pattern codeBlockPattern = Pattern.compile("```(\\w*)\\n(.+?)\\n```", Pattern.DOTALL);
        Matcher matcher = codeBlockPattern.matcher(builder);
        while (matcher.find()) {
            // An empty tag gives the header label code; a tag such as java is shown in the header
            // instead.
            String language = matcher.group(1);
            String code = matcher.group(2);
            int start = matcher.start();
            int end = matcher.end();

            // 创建带边框的代码块
            String codeBlock = "┌─ " + (language.isEmpty() ? "code" : language) + " ─┐\n"
                    + code + "\n"
                    + "└─────────────────┘";

            // Fences and tag are replaced by the boxed text, so no backticks from this block
            // remain for later passes.
            builder.replace(start, end, codeBlock);

            // 应用代码块样式
            int newEnd = start + codeBlock.length();
            // All three spans cover the whole box, border lines included.
            builder.setSpan(new ForegroundColorSpan(0xFF333333), start, newEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new BackgroundColorSpan(0xFFF5F5F5), start, newEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TypefaceSpan("monospace"), start, newEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 解析行内代码 (`code`)
     */
    private static void parseInlineCode(SpannableStringBuilder builder) {
        // The reluctant match pairs each backtick with the next one on the same line, so `a` and
        // `b` become two spans, not one.
        Pattern codePattern = Pattern.compile("`(.+?)`");
        Matcher matcher = codePattern.matcher(builder);
        int from = 0;
        while (matcher.find(from)) {
            int start = matcher.start(1);
            int end = matcher.end(1);
            builder.setSpan(new ForegroundColorSpan(0xFFE74C3C), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new BackgroundColorSpan(0xFFFCE4EC), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TypefaceSpan("monospace"), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // As in the bold pass, the closing backtick goes before the opening one: `x` at 0
            // leaves x at 0 to 1, and the search resumes at 2 - 1 = 1.
            builder.delete(matcher.end(1), matcher.end()).delete(matcher.start(), matcher.start(1));
            from = matcher.end(1) - 1;
        }
    }

    /**
     * 解析链接 [text](url)
     */
    private static void parseLinks(SpannableStringBuilder builder) {
        // Group 1 is the visible text in brackets and group 2 the target in parentheses, each
        // ending at the first closing bracket or parenthesis.
        Pattern linkPattern = Pattern.compile("\\[(.+?)\\]\\((.+?)\\)");
        Matcher matcher = linkPattern.matcher(builder);
        int from = 0;
        while (matcher.find(from)) {
            String text = matcher.group(1);
            String url = matcher.group(2);
            // After the replace the link text begins where the whole match began
            int start = matcher.start();
            int end = start + text.length();

            // [ab](u) at 0 becomes ab at 0 to 2, blue, underlined and linked to u, and the search
            // resumes at 2.
            builder.replace(matcher.start(), matcher.end(), text);
            from = end;
            builder.setSpan(new ForegroundColorSpan(0xFF2196F3), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new UnderlineSpan(), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new URLSpan(url), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 解析列表 (- item 或 * item 或 1. item)
     */
    private static void parseLists(SpannableStringBuilder builder) {
        // 无序列表
        Pattern unorderedPattern = Pattern.compile("^[-*+]\\s+(.+)$", Pattern.MULTILINE);
        Matcher matcher1 = unorderedPattern.matcher(builder);
        int from1 = 0;
        while (matcher1.find(from1)) {
            // Any of -, * or + with the whitespace after it becomes a bullet and one space: -
            // item becomes • item.
            String replacement = "• " + matcher1.group(1);
            builder.replace(matcher1.start(), matcher1.end(), replacement);
            // The search resumes at the end of the rewritten line, counted from the match start in
            // the edited text.
            from1 = matcher1.start() + replacement.length();
        }

        // 有序列表
        Pattern orderedPattern = Pattern.compile("^(\\d+)\\.\\s+(.+)$", Pattern.MULTILINE);
        Matcher matcher2 = orderedPattern.matcher(builder);
        int from2 = 0;
        while (matcher2.find(from2)) {
            // The number is kept and the whitespace after its dot shrinks to one space, e.g. 3.
            // step becomes 3. step; no span is added.
            String replacement = matcher2.group(1) + ". " + matcher2.group(2);
            builder.replace(matcher2.start(), matcher2.end(), replacement);
            from2 = matcher2.start() + replacement.length();
        }
    }

    /**
     * 解析引用 (> quote)
     */
    private static void parseQuotes(SpannableStringBuilder builder) {
        // Only lines that begin with > and whitespace count, and the quoted content is a single
        // line.
        Pattern quotePattern = Pattern.compile("^>\\s+(.+)$", Pattern.MULTILINE);
        Matcher matcher = quotePattern.matcher(builder);
        int from = 0;
        while (matcher.find(from)) {
            int start = matcher.start(1);
            int end = matcher.end(1);
            builder.setSpan(new QuoteSpan(0xFFCCCCCC), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xFF666666), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The spans set just before sit past the cut and shift left with the content.
            builder.replace(matcher.start(), matcher.start() + 2, ""); // 移除 "> "
            // The old match end less the two removed characters is the end of the edited line.
            from = matcher.end() - 2;
        }
    }
}
