/*
 * Edits the logged-in user's profile through its dialogs and pickers and checks what the server
 * keeps. Each test logs in a new user by SMS code and opens ProfileActivity directly. The tests
 * cover setting name, gender, birthday and address and reading them back, refusing an empty name,
 * and not saving the untouched address placeholder. They also pick an avatar after storage
 * permission is granted. Saving is awaited by waiting for the screen to finish, and the results
 * are read from the user held by DataObserver.
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** The logged-in user edits name, gender, birthday and address, saves, and sees them read back from the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void editedProfileIsSavedAndReadBack() {
        MineRun.loggedIn("13700137000");
        ProfileActivity profile = MineRun.start(ProfileActivity.class);
        assertEquals("用户7000", text(profile, R.id.tv_nickname));
        AppRun.readable(profile);
        // The first finger on the avatar row only shows the storage notice; cancelling it must
        // close it.
        AppRun.finger(profile.findViewById(R.id.ll_avatar));
        Dialog storage = ShadowDialog.getLatestDialog(); // the storage notice before Android is asked
        AppRun.readable(storage.getWindow().getDecorView());
        AppRun.finger(storage.findViewById(R.id.tv_cancel));
        assertFalse(storage.isShowing());
        nickname(profile, "小雨");
        assertEquals(profile.findViewById(R.id.ll_gender), profile.findViewById(R.id.tv_gender).getParent()); // each value in its row
        AppRun.finger(profile.findViewById(R.id.tv_gender)); // a finger on "男" opens the gender sheet
        AppRun.idleUntil(() -> true);
        AppRun.readable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_female));
        profile.findViewById(R.id.ll_birthday).performClick();
        ModalDialog birthday = (ModalDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so updateDate(1990, 4, 20) is 20 May 1990, saved below
        // as "1990-05-20".
        find(birthday.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 4, 20);
        birthday.getOkView().performClick();
        // The sign is filled in as soon as the date is confirmed, before saving.
        assertEquals("金牛座", text(profile, R.id.tv_constellation));
        profile.findViewById(R.id.ll_address).performClick();
        AddressPicker address = (AddressPicker) ShadowDialog.getLatestDialog();
        // The address picker fills its wheels later; confirming before the first wheel has an item
        // would pick nothing.
        AppRun.idleUntil(() -> address.getFirstWheelView().getCurrentItem() != null);
        // Confirming the first entries of each wheel gives the address "北京市 北京市" checked below.
        address.getOkView().performClick();
        profile.findViewById(R.id.tv_save).performClick();
        // The screen finishes after saving, so waiting for that waits out the update.
        AppRun.idleUntil(profile::isFinishing);

        UserBean user = DataObserver.INSTANCE.getUserInfo();
        assertEquals("小雨", user.getName());
        // Sex 1 is the female choice, shown again as "女" when the screen is reopened.
        assertEquals(1, user.getSex());
        assertEquals("1990-05-20", user.getBirth());
        assertEquals("北京市 北京市", user.getAddr());
        // A new screen has to read every value back from the stored user, not from the edited one.
        ProfileActivity again = MineRun.start(ProfileActivity.class);
        assertEquals("小雨", text(again, R.id.tv_nickname));
        assertEquals("女", text(again, R.id.tv_gender));
        assertEquals("1990-05-20", text(again, R.id.tv_birthday));
        assertEquals("金牛座", text(again, R.id.tv_constellation));
    }

    @Test
    public void emptyNicknameIsNotSent() {
        MineRun.loggedIn("13700137001");
        ProfileActivity profile = MineRun.start(ProfileActivity.class);
        nickname(profile, "");
        profile.findViewById(R.id.tv_save).performClick();
        // An empty name is stopped on the screen: the toast shows, the screen stays open and the
        // cached name is unchanged.
        assertEquals("昵称不能为空", AppRun.toast());
        assertFalse(profile.isFinishing());
        assertEquals("用户7001", DataObserver.INSTANCE.getUserInfo().getName());
    }

    @Test
    public void anAddressNeverChosenIsNotSavedAsThePlaceholder() {
        MineRun.loggedIn("13700137003");
        ProfileActivity profile = MineRun.start(ProfileActivity.class);
        // "请选择" is the placeholder shown for an address never chosen; saving must send an empty
        // address, not this text.
        assertEquals("请选择", text(profile, R.id.tv_address));
        nickname(profile, "小雪");
        profile.findViewById(R.id.tv_save).performClick();
        AppRun.idleUntil(profile::isFinishing);
        assertEquals("小雪", DataObserver.INSTANCE.getUserInfo().getName());
        assertEquals("", DataObserver.INSTANCE.getUserInfo().getAddr());
    }

    @Test
    public void theFirstPhotoPickedAfterAllowingStorageIsTheAvatar() throws Exception {
        MineRun.loggedIn("13700137002");
        ProfileActivity profile = MineRun.start(ProfileActivity.class);
        AppRun.finger(profile.findViewById(R.id.iv_avatar));
        // Confirming the storage notice leads to a permission request; granting it in the shadow
        // and calling onRequestPermissionsResult by hand plays Android's answer.
        AppRun.finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ShadowActivity.PermissionsRequest ask = shadowOf(profile).getLastRequestedPermission();
        shadowOf(profile.getApplication()).grantPermissions(ask.requestedPermissions);
        profile.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        AppRun.idleUntil(() -> true);
        // Copies a PNG from the app's resources to the cache as avatar.png, the file the picked
        // media's cut path points at.
        File photo = new File(profile.getCacheDir(), "avatar.png");
        try (InputStream in = profile.getResources().openRawResource(R.drawable.super_computer_icon_close)) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        LocalMedia picked = new LocalMedia();
        picked.setCutPath(photo.getPath());
        ImageView avatar = profile.findViewById(R.id.iv_avatar);
        // The drawable shown before picking is kept so the wait below can tell a new bitmap from
        // it.
        Drawable head = avatar.getDrawable();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked))); // the gallery answers
        assertTrue(AppRun.idleUntil(() -> avatar.getDrawable() instanceof BitmapDrawable && avatar.getDrawable() != head));
        profile.findViewById(R.id.tv_save).performClick();
        AppRun.idleUntil(profile::isFinishing);
        // The saved head image URL keeps the file name avatar.png.
        assertTrue(DataObserver.INSTANCE.getUserInfo().getHeadImgUrl().endsWith("/avatar.png"));
    }

    /**
     * Opens the nickname dialog, types name (possibly empty) and confirms it with consent_text.
     */
    private static void nickname(ProfileActivity profile, String name) {
        AppRun.finger(profile.findViewById(R.id.tv_nickname));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_nickname)).setText(name);
        AppRun.readable(d.getWindow().getDecorView());
        AppRun.finger(d.findViewById(R.id.consent_text));
    }

    private static String text(ProfileActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that checks v itself first, then each child in order; returns the first
     * view of type, or null when there is none.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
