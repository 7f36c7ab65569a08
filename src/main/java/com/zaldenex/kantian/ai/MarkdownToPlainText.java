/*
 * Turns Markdown into plain text line by line for copying and reading aloud.
 */
package com.zaldenex.kantian.ai;

/**
 * 去掉 Markdown 标记和表格，得到朗读用的纯文本。
 */
public class MarkdownToPlainText {
    public static String removeMarkdownAndTables(String markdown) {
        if (markdown == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String line : markdown.split("\n")) {
            String t = line.trim();
            // 表格行和代码块标记整行去掉
            if (t.startsWith("|") || t.startsWith("```") || t.matches("[-*_\\s]{3,}")) continue;
            // Order matters here. Images are stripped before plain links, so "![a](u)" leaves "a"
            // and not "!a", and emphasis marks are removed last.
            t = t.replaceAll("^#{1,6}\\s*", "")
                    .replaceAll("^>\\s*", "")
                    .replaceAll("^([-*+]|\\d+\\.)\\s+", "")
                    .replaceAll("!\\[([^\\]]*)]\\([^)]*\\)", "$1")
                    .replaceAll("\\[([^\\]]*)]\\([^)]*\\)", "$1")
                    .replaceAll("(\\*\\*|__|\\*|_|~~|`)", "");
            // Blank lines are dropped, so paragraphs end up joined by single newlines.
            if (!t.isEmpty()) sb.append(t).append('\n');
        }
        return sb.toString().trim();
    }
}
