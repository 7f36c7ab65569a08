package com.zaldenex.kantian.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.ui.LoginActivity;
import com.zaldenex.kantian.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The Me tab's path for the tests: the main shell, its Me tab, SMS login with the code from the server's log. */
public final class MineRun {
    private MineRun() {
    }

    private static ActivityController<MainActivity> shell;

    /** A fresh process: no user in memory, no push registration, one saved city. */
    public static void fresh() {
        if (shell != null && shell.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            shell.pause().stop(); // the shell's process would end on destroy
        }
        if (shell != null) {
            // answers still on their way to the last test's shell land here, not in this test
            for (int i = 0; i < 30; i++) {
                try {
                    AppRun.idleUntil(() -> true);
                } catch (RuntimeException late) {
                    // the last test's screens, not this one's
                }
            }
            shell = null;
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started by the last test
        }
        DataObserver.INSTANCE.getUserInfoLiveData().setValue(null);
        com.zaldenex.kantian.MyApplication.setRegistrationID(null);
        AppRun.saved(AppRun.city(0));
    }

    /** The main shell with a saved city, switched to its Me tab. */
    public static MainActivity main() {
        fresh();
        shell = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = shell.get();
        main.findViewById(R.id.main_tab_2).performClick();
        for (int i = 0; i < 100 && (mine(main) == null || mine(main).getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return main;
    }

    /** Back to the main shell from the screen above it. */
    public static void back() {
        shell.restart().resume();
    }

    /** A screen started by the intent its caller builds (a plain one, as openActivity does). */
    public static <T extends Activity> T start(Class<T> cls) {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** A user logged in by SMS code on the login screen (opened as the one-key fallback opens it). */
    public static void loggedIn(String phone) {
        fresh();
        smsLogin(start(LoginActivity.class), phone);
    }

    public static MineFragment2 mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment2) return (MineFragment2) f;
        }
        return null;
    }

    /** Taps the user row of the Me tab: logged out, one-key login fails over to the login screen. */
    public static LoginActivity openLogin(MainActivity main) {
        return (LoginActivity) open(main, R.id.ll_user_info);
    }

    /** Agrees, asks for a code, types the code from the server's log and logs in. */
    public static void smsLogin(LoginActivity login, String phone) {
        int from = AppRun.logLength();
        ((EditText) login.findViewById(R.id.phone_number_editText)).setText(phone);
        AppRun.tap(login.findViewById(R.id.checked_image));
        AppRun.tap(login.findViewById(R.id.get_verification_code));
        AppRun.idleUntil(() -> AppRun.smsCode(phone, from) != null);
        ((EditText) login.findViewById(R.id.pass_world_editText)).setText(AppRun.smsCode(phone, from));
        AppRun.tap(login.findViewById(R.id.login_butten_code));
        AppRun.idleUntil(() -> login.isFinishing() && DataObserver.INSTANCE.getUserInfo() != null);
    }

    /** The next screen of this class that was started, skipping others started meanwhile. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        for (int i = 0; i < 10; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) break;
            if (cls.getName().equals(intent.getComponent().getClassName())) return AppRun.start(intent);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no " + cls.getSimpleName());
    }

    public static Activity open(MainActivity main, int id) {
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the shell started before this tap
        }
        mine(main).getView().findViewById(id).performClick();
        for (int i = 0; i < 100 && shadowOf(main).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        Activity next = AppRun.next(main);
        shell.pause().stop();
        return next;
    }
}
