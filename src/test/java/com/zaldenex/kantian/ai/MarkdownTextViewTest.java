/*
 * Checks how MarkdownTextView renders an answer string. Paired double asterisks become one bold
 * StyleSpan and the markers are dropped. Text inside fenced and inline code keeps its underscores
 * and asterisks and gets no style span. An empty string replaces earlier text.
 */
package com.zaldenex.kantian.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarkdownTextViewTest {

    @Test
    public void answerTextShowsBoldWithoutItsMarkers() {
        MarkdownTextView view = new MarkdownTextView(RuntimeEnvironment.getApplication());
        view.setMarkdownText("今天**有雨**，带伞");

        CharSequence text = view.getText();
        assertEquals("今天有雨，带伞", text.toString());
        // Only one span may exist, and it must be bold. Its start and end are then read back to
        // confirm it covers exactly the characters between the markers.
        StyleSpan[] spans = ((Spanned) text).getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals("有雨", text.subSequence(((Spanned) text).getSpanStart(spans[0]),
                ((Spanned) text).getSpanEnd(spans[0])).toString());
    }

    @Test
    public void answerCodeKeepsItsUnderscoresAndAsterisksUnstyled() {
        MarkdownTextView view = new MarkdownTextView(RuntimeEnvironment.getApplication());
        view.setMarkdownText("```\nmy_var = a_b * c_d\n```\n用 `max_temp_c` 取值");

        CharSequence text = view.getText();
        // Only the code line framed by newlines is required here. The trailing sentence must end
        // with the identifier stripped of its backticks.
        assertTrue(text.toString().contains("\nmy_var = a_b * c_d\n"));
        assertTrue(text.toString().endsWith("用 max_temp_c 取值"));
        assertEquals(0, ((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length);
    }

    @Test
    public void emptyAnswerClearsTheView() {
        MarkdownTextView view = new MarkdownTextView(RuntimeEnvironment.getApplication());
        view.setMarkdownText("旧的");
        view.setMarkdownText("");
        assertTrue(view.getText().length() == 0);
    }
}
