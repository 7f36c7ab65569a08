/*
 * Drives the family-member screens and the health record screen through Robolectric, from a login
 * down to what a later screen reads back. The first test adds a member on the manager list, edits
 * its name, and rebuilds the list twice to read both changes back, then opens the base-info page
 * for two members. The second feeds a PDF and a PNG to the record screen as picker results, waits
 * for the count to reach two, and opens the PDF from the file list. Each screen is built after the
 * previous one's save, so later asserts depend on earlier steps having gone through. The static
 * helpers find views by text and tap list rows after a manual layout.
 */
package com.zaldenex.kantian.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A family member is added on the member list, edited, and both read back from the server. */
@RunWith(RobolectricTestRunner.class)
public class AiPeopleEditActivityTest {

    /**
     * Runs before each test, so every test below starts from what AppRun.serve sets up before any
     * screen is built.
     */
    @Before
    public void serve() {
        AppRun.serve();
    }

    /**
     * Depth-first search that checks a view before its children, and the children in index order.
     * It returns the first TextView whose text equals the given string exactly, or null when none
     * does; contentEquals compares the characters, so styled text still matches.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Yields 0 while the member list has no adapter yet, so the idleUntil polls below can call it
     * before the list loads instead of failing on null.
     */
    static int rows(Activity a) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(R.id.recycle_people)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /**
     * Gives the list a fixed 1080 by 1920 frame, scrolls to the row and lays it out again, because
     * scrolling only asks for a new layout. Without the second pass, the holder for a row off the
     * first screen could be missing and the click would fail on null.
     */
    static void tapRow(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void memberIsAddedThenEditedAndReadsBack() throws Exception {
        // Saves the first city before logging in and opening home, so those steps find a city to
        // show.
        AppRun.saved(AppRun.city(0));
        WeatherHealthAiActivityTest.login("13800000002");
        WeatherHealthAiActivityTest.main();
        AiPeopleManagerActivity list = Robolectric.buildActivity(AiPeopleManagerActivity.class).setup().get();
        // The list must show the account holder's row before the add button is tapped.
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(list).contains("本人")));
        AppRun.readable(list);

        AppRun.finger(list.findViewById(R.id.tv_sure));
        AiPeopleEditActivity add = (AiPeopleEditActivity) AppRun.next(list);
        AppRun.readable(add);
        // The mask is checked to sit exactly over save, with the same width and top, so it covers
        // the button entirely.
        View save = add.findViewById(R.id.tv_sure), mask = add.findViewById(R.id.tv_sure_mc);
        assertTrue(mask.isShown() && mask.getWidth() == save.getWidth() && mask.getTop() == save.getTop()); // the empty form's save is masked
        // The name field spans the same width as the save button's container.
        assertEquals(((View) save.getParent()).getWidth(), add.findViewById(R.id.edit_name).getWidth());
        // A plain click on the masked save still reaches the form's check, which must answer with
        // the relation toast before anything is filled in.
        save.performClick();
        assertEquals("请选择关系！", AppRun.toast());
        // Row 1 of the relation list is chosen, then the age dialog is opened and confirmed
        // through the button found by its text; together these lift the mask.
        tapRow(add, R.id.recycler_people_type, 1);
        Dialog picker = AppRun.opens(add.findViewById(R.id.tv_age), Dialog.class);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        assertFalse(mask.isShown());
        AppRun.finger(save);
        // The wait's result is not asserted here; the assert on the next line fails instead if the
        // success toast never came.
        AppRun.idleUntil(() -> "保存成功".equals(AppRun.toast()));
        assertEquals("保存成功", AppRun.toast());
        // Whatever the name field holds after saving is kept, so the edit page can later be
        // checked to reload the same text.
        String relation = ((EditText) add.findViewById(R.id.edit_name)).getText().toString();
        AiPeopleManagerActivity again = Robolectric.buildActivity(AiPeopleManagerActivity.class).setup().get();
        // Two rows: the account holder plus the member just saved.
        assertTrue(AppRun.idleUntil(() -> rows(again) == 2));

        // Row 1 is the new member, since the account holder sits at row 0.
        tapRow(again, R.id.recycle_people, 1);
        AiPeopleEditActivity edit = (AiPeopleEditActivity) AppRun.next(again);
        AppRun.readable(edit);
        assertEquals(relation, ((EditText) edit.findViewById(R.id.edit_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_name)).setText("小芳");
        AppRun.finger(edit.findViewById(R.id.tv_sure));
        // A successful edit closes the page, so the test waits for finishing rather than for a
        // toast.
        assertTrue(AppRun.idleUntil(edit::isFinishing));
        // A fresh list is built to read the new name back, rather than the one that opened the
        // edit page.
        AiPeopleManagerActivity last = Robolectric.buildActivity(AiPeopleManagerActivity.class).setup().get();
        assertTrue(AppRun.idleUntil(() -> rows(last) == 2));
        tapRow(last, R.id.recycle_people, 1);
        assertEquals("小芳", ((EditText) AppRun.next(last).findViewById(R.id.edit_name)).getText().toString());

        // the record page opens the base info of a member this way; name, height and weight are typed in
        com.zaldenex.kantian.ai.bean.FamilyMember member = ((com.zaldenex.kantian.adapter.AiPeopleManagerLAdapter) ((RecyclerView) last.findViewById(R.id.recycle_people)).getAdapter()).getData().get(1);
        // The member object is passed under the familyMember extra, the way the record page opens
        // it.
        EditAiPeopleBaseInfoActivity base = AppRun.start(new Intent(last, EditAiPeopleBaseInfoActivity.class).putExtra("familyMember", member));
        AppRun.readable(base);
        for (int id : new int[]{R.id.edit_name, R.id.edit_base_h, R.id.edit_base_tz}) assertTrue(base.findViewById(id) instanceof EditText);
        // the account holder's (本人) base info opens with its birthday shown
        member = ((com.zaldenex.kantian.adapter.AiPeopleManagerLAdapter) ((RecyclerView) last.findViewById(R.id.recycle_people)).getAdapter()).getData().get(0);
        EditAiPeopleBaseInfoActivity own = AppRun.start(new Intent(last, EditAiPeopleBaseInfoActivity.class).putExtra("familyMember", member));
        // The birthday must be shown as a four-digit year, a two-digit month and a two-digit day,
        // each followed by its unit character.
        assertTrue(((TextView) own.findViewById(R.id.tv_age)).getText().toString().matches("\\d{4}年\\d{2}月\\d{2}日"));
    }

    @Test
    public void anUploadedPdfIsCountedAndOpensAsThePdf() throws Exception {
        AppRun.saved(AppRun.city(0));
        // Stores the logged-in user's id in the user cache before home opens, so the record screen
        // sees a logged-in user.
        com.zaldenex.kantian.util.mmkv.UserCache.INSTANCE.setUser(WeatherHealthAiActivityTest.login("13800000012").getUserId()); // logged in, as the login screen keeps it
        WeatherHealthAiActivityTest.main();
        HealthManagerRecordAiActivity record = Robolectric.buildActivity(HealthManagerRecordAiActivity.class).setup().get();
        TextView other = record.findViewById(R.id.tv_qtbg);
        // The record starts with no other reports, so the count reads zero before any upload.
        assertTrue(AppRun.idleUntil(() -> "共 0 份".equals(other.getText().toString())));
        android.net.Uri pdf = android.net.Uri.fromFile(new java.io.File(record.getCacheDir(), "report.pdf")); // the file the user picks
        // The bytes hold two page objects, which is what the PDF viewer must count at the end.
        shadowOf(record.getContentResolver()).registerInputStream(pdf, new java.io.ByteArrayInputStream(
                "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n2 0 obj << /Type /Page >> endobj\n%%EOF\n".getBytes()));
        // Calls the result handler directly with request code 3 and the file's Uri, as a returning
        // file picker would.
        record.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(pdf));
        // Any started activity ends the wait; the next line requires it to be the upload page.
        assertTrue(AppRun.idleUntil(() -> shadowOf(record).peekNextStartedActivity() != null));
        AiHealthFileUploadActivity upload = (AiHealthFileUploadActivity) AppRun.next(record); // the upload's page: its bar goes on with the analysis
        android.widget.ProgressBar bar = upload.findViewById(R.id.progressBar);
        // The bar must have advanced to at least 20, be determinate, and have been laid out with a
        // width.
        assertTrue(AppRun.idleUntil(() -> bar.getProgress() >= 20) && !bar.isIndeterminate() && bar.getWidth() > 0);
        assertTrue(AppRun.idleUntil(() -> "共 1 份".equals(other.getText().toString())));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream(); // and a photo of a report
        // A blank 1200 by 1600 ARGB image compressed to PNG at quality 100 gives the second upload
        // real image bytes.
        android.graphics.Bitmap.createBitmap(1200, 1600, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri photo = android.net.Uri.fromFile(new java.io.File(record.getCacheDir(), "photo.png"));
        shadowOf(record.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        record.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(photo));
        // The second upload, through the same request code, raises the count from 1 to 2.
        assertTrue(AppRun.idleUntil(() -> "共 2 份".equals(other.getText().toString())));
        AppRun.readable(record);
        assertTrue(AppRun.texts(record.findViewById(R.id.recycler_gallery)).contains("本人")); // the family members
        // The add-member button is the first child of the member gallery's footer.
        View addMember = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) record.findViewById(R.id.recycler_gallery)).getAdapter()).getFooterLayout().getChildAt(0);
        android.graphics.Rect seenAdd = new android.graphics.Rect(); // beside the members, not off the screen
        // A visible rect as wide as the view means no part of it is clipped off screen
        // horizontally.
        assertTrue(addMember.getGlobalVisibleRect(seenAdd) && seenAdd.width() == addMember.getWidth());
        AppRun.finger(addMember);
        // getNextStartedActivity takes this intent off the queue, so it is gone before the drain
        // below.
        assertEquals(AiPeopleEditActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
        for (int id : new int[]{R.id.view_base_info, R.id.tv_edit, R.id.img_edit}) assertTrue(record.findViewById(id).isShown()); // logged in, the base info opens
        // the member cards the login shows hold the base and health info, and the record's completion shows
        assertTrue(record.findViewById(R.id.cardview_1).findViewById(R.id.view_base_info) != null && record.findViewById(R.id.cardview_2).findViewById(R.id.view_health_info) != null);
        assertTrue(record.findViewById(R.id.tv_progress).isShown());
        // the member's base info sheet, and the health info sheet, each closed as a user does (the home behind may show its own dialogs meanwhile)
        WeatherHealthAiActivityTest.closes(AppRun.opens(record.findViewById(R.id.view_base_info), com.zaldenex.kantian.ai.AiMemberBaseInfoDialog.class), R.id.img_close);
        WeatherHealthAiActivityTest.closes(AppRun.opens(record.findViewById(R.id.view_health_info), com.zaldenex.kantian.ai.AiMemberBaseInfoHealthDialog.class), R.id.tv_close);
        Dialog sheet = AppRun.opens(record.findViewById(R.id.tv_upload), com.zaldenex.kantian.ai.UploadSelectFileDialog.class); // the upload sheet: each way to add a report says what it opens
        // The two arrays pair by index: each row id is checked against the word at the same
        // position.
        int[] ways = {R.id.lin_open_camera, R.id.lin_open_files, R.id.lin_take_photo, R.id.lin_wechat_file};
        String[] words = {"相册", "文件", "拍照", "微信文件"};
        for (int i = 0; i < ways.length; i++) assertEquals(words[i] + "\n", AppRun.texts(sheet.findViewById(ways[i])));
        while (shadowOf(record).getNextStartedActivity() != null) ; // what was started before
        AppRun.finger(sheet.findViewById(R.id.lin_open_files));
        // The files row asks for content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(record).getNextStartedActivity().getAction());
        WeatherHealthAiActivityTest.closes(sheet, R.id.tv_close); // read on its window, and closed
        AppRun.finger(record.findViewById(R.id.view_file_info));
        Intent open; // the upload's own page was started first
        // Pops intents until the one for AiUploadFileManagerActivity, or until the queue yields
        // null.
        do open = shadowOf(record).getNextStartedActivity(); while (open != null && !open.getComponent().getClassName().equals(AiUploadFileManagerActivity.class.getName()));
        Activity files = AppRun.start(open);
        RecyclerView list = files.findViewById(R.id.recycle_file);
        // Two entries, the PDF and the photo: row 1 is the photo and row 0 is the PDF opened
        // below.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        View photoRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppRun.idleUntil(() -> ((android.widget.ImageView) photoRow.findViewById(R.id.img_file)).getDrawable() != null)); // the photo's thumbnail came in
        AppRun.readable(files);
        for (int id : new int[]{R.id.tv_file_tile, R.id.tv_upload_time}) { // its name and date below the thumbnail, in the window
            android.graphics.Rect seen = new android.graphics.Rect();
            // A visible rect as tall as the view means the text is not cut off at the window edge.
            assertTrue(photoRow.findViewById(id).getGlobalVisibleRect(seen) && seen.height() == photoRow.findViewById(id).getHeight());
        }
        // Laid out again at the fixed frame, as tapRow does, so row 0 has a holder before its open
        // area is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraintLayout_open).performClick();
        SpecialSubjectPDFActivity shown = (SpecialSubjectPDFActivity) AppRun.next(files);
        com.github.barteksc.pdfviewer.PDFView view = shown.findViewById(R.id.pdfView);
        // Two pages, matching the two page objects written into the PDF bytes above.
        assertTrue(AppRun.idleUntil(() -> view.getPageCount() == 2));
        AppRun.readable(shown);
    }
}
