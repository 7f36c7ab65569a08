package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J32: the logged-in user edits name, gender, birthday and address, saves, and sees them read back from the server. */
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
        AppRun.finger(profile.findViewById(R.id.ll_avatar));
        Dialog storage = ShadowDialog.getLatestDialog(); // the storage notice before Android is asked
        AppRun.readable(storage.getWindow().getDecorView());
        AppRun.finger(storage.findViewById(R.id.tv_cancel));
        assertFalse(storage.isShowing());
        nickname(profile, "小雨");
        profile.findViewById(R.id.ll_gender).performClick();
        AppRun.idleUntil(() -> true);
        AppRun.readable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppRun.finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_female));
        profile.findViewById(R.id.ll_birthday).performClick();
        ModalDialog birthday = (ModalDialog) ShadowDialog.getLatestDialog();
        find(birthday.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 4, 20);
        birthday.getOkView().performClick();
        assertEquals("金牛座", text(profile, R.id.tv_constellation));
        profile.findViewById(R.id.ll_address).performClick();
        AddressPicker address = (AddressPicker) ShadowDialog.getLatestDialog();
        AppRun.idleUntil(() -> address.getFirstWheelView().getCurrentItem() != null);
        address.getOkView().performClick();
        profile.findViewById(R.id.tv_save).performClick();
        AppRun.idleUntil(profile::isFinishing);

        UserBean user = DataObserver.INSTANCE.getUserInfo();
        assertEquals("小雨", user.getName());
        assertEquals(1, user.getSex());
        assertEquals("1990-05-20", user.getBirth());
        assertEquals("北京市 北京市", user.getAddr());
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
        assertEquals("昵称不能为空", AppRun.toast());
        assertFalse(profile.isFinishing());
        assertEquals("用户7001", DataObserver.INSTANCE.getUserInfo().getName());
    }

    private static void nickname(ProfileActivity profile, String name) {
        profile.findViewById(R.id.ll_nickname).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_nickname)).setText(name);
        AppRun.readable(d.getWindow().getDecorView());
        AppRun.finger(d.findViewById(R.id.consent_text));
    }

    private static String text(ProfileActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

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
