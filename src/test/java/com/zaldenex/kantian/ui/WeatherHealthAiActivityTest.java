package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.util.mmkv.UserCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A logged-in user asks the AI health chat; the answer streams in, a second question stays in the session, history reads both back. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHealthAiActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    /** Logs in on the stand-in server with the SMS code it logs, and keeps the user as the app's login does. */
    static UserBean login(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = System.getProperty("kantian.server");
        int from = AppRun.logLength();
        http.newCall(new Request.Builder().url(base + "/user/smsLogin").post(new FormBody.Builder().add("mobile", phone).build()).build()).execute().close();
        assertTrue(AppRun.smsCode(phone, from) != null);
        String body = http.newCall(new Request.Builder().url(base + "/user/callback")
                .post(new FormBody.Builder().add("mobile", phone).add("code", AppRun.smsCode(phone, from)).build()).build()).execute().body().string();
        JsonObject j = JsonParser.parseString(body).getAsJsonObject();
        UserBean user = new Gson().fromJson(j.get("msg"), UserBean.class);
        UserCache.INSTANCE.setUserInfo(user);
        UserCache.INSTANCE.setSessionId(j.get("sessionId").getAsString());
        return user;
    }

    /** The app's start for a user with saved cities: start page, operator splash, main shell. */
    static MainActivity main() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        AppRun.idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        android.app.Activity flash = AppRun.next(start);
        AppRun.idleUntil(() -> shadowOf(flash).peekNextStartedActivity() != null);
        return (MainActivity) AppRun.next(flash);
    }

    static WeatherHealthAiActivity open() {
        MainActivity main = main();
        main.findViewById(R.id.tab_1_1).performClick();
        AppRun.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        WeatherHealthAiActivity ai = (WeatherHealthAiActivity) AppRun.next(main);
        return ai;
    }

    /** Lets the answer finish and the page settle; whether the chat then shows its last row (the answer) rather than its header. */
    static boolean answerInView(WeatherHealthAiActivity ai) {
        androidx.recyclerview.widget.RecyclerView chat = ai.findViewById(R.id.recycle_chat);
        assertTrue(AppRun.idleUntil(() -> ai.getMViewModel().getMessages().getValue().stream().noneMatch(m -> m.getStreaming())));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return ((androidx.recyclerview.widget.LinearLayoutManager) chat.getLayoutManager()).findLastVisibleItemPosition() == chat.getAdapter().getItemCount() - 1;
    }

    static void ask(WeatherHealthAiActivity ai, String q) {
        ai.findViewById(R.id.edit_ai).requestFocus(); // the user taps into the input
        ((EditText) ai.findViewById(R.id.edit_ai)).setText(q);
        ai.findViewById(R.id.img_send).performClick();
    }

    /** The dialog reads on its window, and a finger on the button closes it. */
    static void closes(android.app.Dialog d, int button) {
        AppRun.readable(d.getWindow().getDecorView());
        AppRun.finger(d.findViewById(button));
        assertFalse(d.isShowing());
    }

    @Test
    public void twoQuestionsStreamIntoOneSessionAndReadBackFromHistory() throws Exception {
        AppRun.saved(AppRun.city(0), AppRun.city(2));
        login("13800000001");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a phone's screen, used by touch
        WeatherHealthAiActivity ai = open();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.zaldenex.kantian.ai.AiHealthGuidNoticeDialog); // the first-use notice
        closes(ShadowDialog.getLatestDialog(), R.id.tv_cancel);
        android.view.View chat = ai.findViewById(R.id.recycle_chat);
        AppRun.readable(ai);
        closes(AppRun.opens(ai.findViewById(R.id.img_right), com.zaldenex.kantian.ai.AiBuyInfoDialog.class), R.id.tv_cancel); // the AI counts' sheet
        ask(ai, "今天适合跑步吗");
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(chat).contains("北京市现在")));
        assertTrue(answerInView(ai));
        ask(ai, "需要带伞吗");
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(chat).contains("关于“需要带伞吗”")));
        assertTrue(answerInView(ai));
        AppRun.readable(ai);
        chat.scrollBy(0, 100_000); // the user scrolls on to the end of the long answer
        AppRun.readable(ai);

        AppRun.finger(ai.findViewById(R.id.img_left));
        assertTrue(AllergyNewActivityTest.drawn(ai, () -> ai.getMDatabind().drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)));
        AppRun.readable(ai.findViewById(R.id.layout_left_drawer)); // the history drawer, over the chat
        AppRun.finger(ai.findViewById(R.id.img_manager_hitory)); // edit mode: the delete bar shows its buttons, 完成 leaves it
        assertTrue(ai.findViewById(R.id.tv_delete_all).isShown());
        AppRun.readable(ai.findViewById(R.id.layout_left_drawer));
        closes(AppRun.opens(ai.findViewById(R.id.tv_delete_all), com.zaldenex.kantian.view.SimpleDialog.class), R.id.sd_tv_cancel); // clearing all asks first; 取消 keeps the history
        AppRun.finger(ai.findViewById(R.id.tv_left_title));
        assertFalse(ai.findViewById(R.id.tv_delete_all).isShown());
        assertTrue(AppRun.texts(ai.findViewById(R.id.recycler_session)).contains("今天适合跑步吗")); // the session below its date header
        assertEquals(1, ((com.zaldenex.kantian.adapter.AiSessionAdapter) ((androidx.recyclerview.widget.RecyclerView) ai.findViewById(R.id.recycler_session)).getAdapter()).getAllSessions().size());
        AiPeopleEditActivityTest.tapRow(ai, R.id.recycler_session, 1);
        assertTrue(AllergyNewActivityTest.drawn(ai, () -> !ai.getMDatabind().drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)
                && "今天适合跑步吗|需要带伞吗".equals(ai.getMViewModel().getMessages().getValue().stream().filter(m -> m.isUser()).map(m -> m.getAdvice()).collect(java.util.stream.Collectors.joining("|")))));

        AppRun.finger(ai.findViewById(R.id.img_ai_jia)); // the plus opens the ways to attach, each saying what it opens
        assertTrue(ai.findViewById(R.id.layout_file).isShown());
        AppRun.readable(ai);
        assertEquals("相册\n文件\n拍照\n微信文件\n", AppRun.texts(ai.findViewById(R.id.layout_file)));
        while (shadowOf(ai).getNextStartedActivity() != null) ; // what was started before
        AppRun.finger(ai.findViewById(R.id.lin_open_files));
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, shadowOf(ai).getNextStartedActivity().getAction());
        android.net.Uri pdf = android.net.Uri.fromFile(new java.io.File(ai.getCacheDir(), "report.pdf")); // a file the user attaches
        org.robolectric.Shadows.shadowOf(ai.getContentResolver()).registerInputStream(pdf, new java.io.ByteArrayInputStream("%PDF-1.4\n%%EOF\n".getBytes()));
        ai.onActivityResult(3, android.app.Activity.RESULT_OK, new android.content.Intent().setData(pdf));
        android.view.ViewGroup chips = ai.findViewById(R.id.lin_imge_layout);
        assertTrue(AppRun.idleUntil(() -> ai.getMViewModel().getUploadFileResult().getValue() != null));
        assertEquals(1, chips.getChildCount());
        assertEquals(android.view.View.GONE, chips.getChildAt(0).findViewById(R.id.cardview_agin).getVisibility());
        Object pdfUploaded = ai.getMViewModel().getUploadFileResult().getValue();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream(); // and a photo
        android.graphics.Bitmap.createBitmap(1200, 1600, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri photo = android.net.Uri.fromFile(new java.io.File(ai.getCacheDir(), "photo.png"));
        org.robolectric.Shadows.shadowOf(ai.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        ai.onActivityResult(3, android.app.Activity.RESULT_OK, new android.content.Intent().setData(photo));
        assertTrue(AppRun.idleUntil(() -> ai.getMViewModel().getUploadFileResult().getValue() != pdfUploaded));
        assertEquals(2, chips.getChildCount());
        AppRun.readable(ai); // both chips above the input bar, which stays in the window
        android.widget.ImageView picked = chips.getChildAt(1).findViewById(R.id.img_info_photo); // the photo fills its chip
        assertTrue(AppRun.idleUntil(() -> picked.getDrawable() != null));
        assertTrue(picked.getWidth() > 0 && picked.getHeight() == picked.getWidth());
        assertTrue(chips.getChildAt(1).findViewById(R.id.img_close).isShown());
        AppRun.finger(chips.getChildAt(0).findViewById(R.id.img_close)); // the PDF's chip comes off
        assertEquals(1, chips.getChildCount());
    }
}
