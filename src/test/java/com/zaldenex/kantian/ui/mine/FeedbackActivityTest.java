/*
 * Covers FeedbackActivity and its FAQ. Picking a photo passes a storage notice, then Android's
 * permission request, then the gallery. pickAPhoto answers the gallery by calling the selector's
 * result listener directly, so the gallery must be open first. Submitting enforces the
 * five-character minimum and sends the chosen category with the text, and the server log shows
 * both. Each test logs in a different account through MineRun.loggedIn.
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Feedback shorter than five characters is stopped; a longer one goes to the server with its category; the FAQ opens its answers. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void shortTextIsStoppedAndFeedbackIsSentWithItsCategory() throws Exception {
        MineRun.loggedIn("13600136000");
        FeedbackActivity feedback = MineRun.start(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.edit_content);
        AppRun.readable(feedback);
        // Cell 0 is the add cell, the only one before a photo is picked.
        AppRun.finger(((android.view.ViewGroup) feedback.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.image_pic));
        Dialog storage = ShadowDialog.getLatestDialog(); // the storage notice before Android is asked for a photo
        AppRun.readable(storage.getWindow().getDecorView());
        AppRun.finger(storage.findViewById(R.id.tv_confirm));
        assertFalse(storage.isShowing());
        // Without storage permission, the confirmed notice leads to a permission request rather
        // than the gallery.
        android.content.Intent ask = org.robolectric.Shadows.shadowOf(feedback).getNextStartedActivity(); // Android's own permission prompt
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        // Granting both permissions on the shadow application lets the next tap open the gallery
        // straight away.
        org.robolectric.Shadows.shadowOf(feedback.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.view.ViewGroup photos = feedback.findViewById(R.id.recyclerView);
        AppRun.finger(photos.getChildAt(0).findViewById(R.id.image_pic)); // allowed: the gallery opens
        pickAPhoto(feedback);
        // One picked photo plus the add cell makes two cells.
        AppRun.idleUntil(() -> photos.getChildCount() == 2);
        AppRun.readable(feedback);
        AppRun.finger(photos.getChildAt(0).findViewById(R.id.image_clear)); // the picked photo is removed again
        AppRun.idleUntil(() -> photos.getChildCount() == 1);
        // With the photo removed, only the add cell is left, and it has no clear icon.
        assertEquals(View.GONE, photos.getChildAt(0).findViewById(R.id.image_clear).getVisibility());
        // Three characters, under the five-character minimum, so submit is refused with the toast
        // and the button stays enabled.
        content.setText("太卡了");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入不少于5个字的问题描述", AppRun.toast());
        assertTrue(feedback.findViewById(R.id.tv_submit).isEnabled());

        feedback.findViewById(R.id.radio_3).performClick();
        // Eight characters passes the check, and radio_3 makes the category 3, which the log line
        // shows as type 3 followed by the text.
        content.setText("雷达图加载太慢了");
        // The log length is marked first, so log(from) reads only what this submit sent.
        int from = AppRun.logLength();
        feedback.findViewById(R.id.tv_submit).performClick();
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppRun.log(from).contains(" type 3: 雷达图加载太慢了"));
        View success = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.readable(success);
        java.util.ArrayList<View> message = new java.util.ArrayList<>();
        success.findViewsWithText(message, feedback.getString(R.string.feedback_success), View.FIND_VIEWS_WITH_TEXT);
        // The success dialog must show the success message exactly once.
        assertEquals(1, message.size());
        AppRun.finger(success.findViewById(R.id.tv_submit));
        // The dialog's button finishes the activity.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void anEmptySelectionAfterAPhotoLeavesOnlyTheAddCell() throws Exception {
        MineRun.loggedIn("13600136002");
        FeedbackActivity feedback = MineRun.start(FeedbackActivity.class);
        org.robolectric.Shadows.shadowOf(feedback.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.view.ViewGroup photos = feedback.findViewById(R.id.recyclerView);
        // The gallery opens; it ignores a tap within 600 ms of its last opening, so the finger taps again until it does.
        AppRun.idleUntil(() -> { AppRun.finger(photos.getChildAt(0).findViewById(R.id.image_pic)); return SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null; });
        pickAPhoto(feedback);
        AppRun.idleUntil(() -> photos.getChildCount() == 2);
        AppRun.idleUntil(() -> { AppRun.finger(photos.getChildAt(1).findViewById(R.id.image_pic)); return SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null; }); // the gallery opens again with the photo ticked
        // An empty result is passed to the same listener, the case where nothing stays ticked.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>()); // the user unticks it and confirms
        AppRun.idleUntil(() -> true);
        // The empty selection must clear the earlier photo, not keep it.
        assertEquals(1, photos.getChildCount()); // only the add cell is left
        assertEquals(View.GONE, photos.getChildAt(0).findViewById(R.id.image_clear).getVisibility());
        AppRun.readable(feedback);
    }

    /** The open gallery hands back one picture, as when the user ticks a photo and confirms. */
    private static void pickAPhoto(FeedbackActivity feedback) throws Exception {
        // The drawable is copied to a real file in the cache dir so the LocalMedia has a path that
        // exists; REPLACE_EXISTING lets a second call overwrite the file from a first one.
        java.io.File photo = new java.io.File(feedback.getCacheDir(), "photo.png");
        try (java.io.InputStream in = feedback.getResources().openRawResource(R.drawable.super_computer_icon_close)) {
            java.nio.file.Files.copy(in, photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getPath());
        // This only works once the gallery has been opened, since the listener is null before
        // then.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(java.util.List.of(picked)));
    }

    @Test
    public void faqOpensAnAnswer() {
        MineRun.loggedIn("13600136001");
        FeedbackActivity feedback = MineRun.start(FeedbackActivity.class);
        feedback.findViewById(R.id.iv_faq).performClick();
        FeedbackFAQActivity faq = (FeedbackFAQActivity) AppRun.next(feedback);
        View answer = faq.findViewById(R.id.tv_content_1);
        // The starting state is read so the toggle check holds whether the answer starts shown or
        // hidden.
        boolean shown = answer.getVisibility() == View.VISIBLE;
        faq.findViewById(R.id.ll_title_1).performClick();
        assertEquals(!shown, answer.getVisibility() == View.VISIBLE);
        // If the toggle just hid the answer, it is opened again so the readability and text checks
        // see it.
        if (answer.getVisibility() != View.VISIBLE) faq.findViewById(R.id.ll_title_1).performClick();
        AppRun.idleUntil(() -> true);
        AppRun.readable(faq);
        java.util.ArrayList<View> question = new java.util.ArrayList<>();
        faq.findViewById(R.id.ll_title_1).findViewsWithText(question, faq.getString(R.string.faq_question_1), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, question.size());
        assertEquals(faq.getString(R.string.faq_answer_1), ((android.widget.TextView) answer).getText().toString());
    }
}
