package com.zaldenex.kantian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.ui.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app as its users start it, with Robolectric as its host: the stand-in server runs, the launcher
 * activity starts, and every screen the app opens is followed; each one's texts are printed and its
 * screenshot saved under target/screens. Where a screen waits for the user, this taps as a user would.
 * Screenshots need Robolectric's native graphics, which the pinned native runtime holds for x86 only: on Arm the
 * example runs in the default graphics mode and saves none.
 * Run: mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(StartExample.Host.class)
public class StartExample {
    private static final boolean NATIVE = !System.getProperty("os.arch").matches("aarch64|arm64");
    private int shot;

    /** Robolectric, in native graphics where the native runtime has a library for this machine. */
    public static class Host extends RobolectricTestRunner {
        static {
            if (NATIVE) {
                System.setProperty("robolectric.graphicsMode", GraphicsMode.Mode.NATIVE.name());
            }
        }

        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void firstRun() throws Exception {
        AppRun.serve();
        Activity screen = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        show(screen);
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        save(agreement.getWindow().getDecorView(), "AgreementDialog");
        System.out.println("The agreement waits for the user: tapping its consent button.");
        agreement.findViewById(R.id.consent_text).performClick();
        screen = follow(screen);
        System.out.println("The guide waits for the user: tapping skip.");
        screen.findViewById(R.id.skip_image).performClick();
        screen = follow(screen);
        RecyclerView popular = screen.findViewById(R.id.rvTopic);
        AppRun.idleUntil(() -> popular.getChildCount() > 1);
        System.out.println("The city choice waits for the user: tapping the first popular city.");
        popular.getChildAt(1).performClick();
        screen = follow(screen);
        Activity main = screen;
        AppRun.idleUntil(() -> AppRun.texts(main).contains("°"));
        show(main);
    }

    /** Follows the activities the app starts from this one, until one waits (ten seconds without a next). */
    private Activity follow(Activity from) throws Exception {
        Activity current = from;
        while (true) {
            Activity shown = current;
            if (!AppRun.idleUntil(() -> shadowOf(shown).peekNextStartedActivity() != null)) {
                return current;
            }
            current = AppRun.next(current);
            show(current);
        }
    }

    private void show(Activity activity) throws Exception {
        AppRun.idleUntil(() -> activity.getWindow().getDecorView().getWidth() > 0);
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println(AppRun.texts(activity));
        try {
            AppRun.readable(activity);
        } catch (AssertionError e) {
            System.out.println(e.getMessage());
        }
        save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private void save(View root, String name) throws Exception {
        if (!NATIVE || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
