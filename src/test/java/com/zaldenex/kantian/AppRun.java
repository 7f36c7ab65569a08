package com.zaldenex.kantian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;

import com.zaldenex.kantian.bean.CityBean;
import com.zaldenex.kantian.bean.PopularCitiesBean;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.util.mmkv.AppCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** What the tests share: the stand-in server, saved cities as the add-city screen saves them, and waiting for answers. */
public final class AppRun {
    /** What was printed (the stand-in server's log among it) since this class loaded. */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    static {
        // The host's part: libraries that ask which VM runs them (Retrofit hands its answers to the main thread there) see Android's.
        System.setProperty("java.vm.name", "Dalvik");
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (LOG) {
                    LOG.write(b);
                }
            }

            // Whole writes go on whole, so a UTF-8 character is never split between two of the stream's writes.
            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                synchronized (LOG) {
                    LOG.write(b, off, len);
                }
            }
        }, true));
    }

    private AppRun() {
    }

    /** Starts the stand-in server; the app reaches it through the kantian.server setting. */
    public static void serve() {
        StubServer.start();
    }

    /** A popular city of the app's own list (0 Beijing, 1 Shanghai, 2 Guangzhou ...), as AddCityActivity turns it into a CityBean. */
    public static CityBean city(int index) {
        PopularCitiesBean p = DataObserver.INSTANCE.getPopular_cities_list().get(index);
        return new CityBean(p.getProvince(), p.getCity(), p.getCity(), "", p.getCity(), p.getCity_geocode(), p.getCity_geocode(),
                p.getAreacode(), p.getLon(), p.getLat(), false, false, 0f);
    }

    /** A user who agreed and ran the guide before, with these cities saved (the first one current). */
    public static void saved(CityBean... cities) {
        AppCache.INSTANCE.setAcceptedAgreement(true);
        AppCache.INSTANCE.setFirstRun(false);
        List<CityBean> list = new ArrayList<>(Arrays.asList(cities));
        DataObserver.setCollectCity(list);
        DataObserver.setCurrentCityPosition(0);
    }

    /** Runs the main looper, its clock going on and with time for the server's answers, until the condition holds (at most ten seconds). */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Every visible text on the screen, one string. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Every visible text in the view and its children, one string; "" for no view. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view != null) collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Fails unless every visible non-empty text on the screen has a box of its own (not empty and on no other text) that the
     * window shows or a scroll brings into it, and every shown view that listens for taps or long clicks has room on the
     * window, at least 4 dp each way. On a window of no ground of its own (a dialog's or a pop-up's), each such view lies on a
     * ground (itself or a view up to the window's root has a background that is not transparent); on any window not an
     * activity's own, a text whose nearest ground is a plain colour or a picture of one colour reads on it (contrast at least 3:1);
     * on an activity's, a text whose nearest ground is one of the app's one-colour placeholder pictures reads on it (onPlaceholder).
     */
    public static void readable(Activity activity) {
        readable(activity.getWindow().getDecorView());
    }

    /**
     * The same for the views under this one, the root's frame standing for the window. Boxes are on-screen rectangles cut to
     * what the views between view and root show, so a pager's other pages don't count. A text that lies beyond a scroll view's
     * edge counts where it lies (it can be scrolled to), against the texts of that scroll view.
     */
    public static void readable(View root) {
        // Answers still on their way fill texts in later: look once the texts have stayed the same for a quarter second.
        String before = null;
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; ) {
            String now = texts(root);
            if (now.equals(before)) break;
            before = now;
            idleUntil(() -> true);
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        Rect window = new Rect(rootAt[0], rootAt[1], rootAt[0] + root.getWidth(), rootAt[1] + root.getHeight());
        List<View> views = new ArrayList<>();
        shown(root, views);
        List<TextView> texts = new ArrayList<>();
        List<Rect> boxes = new ArrayList<>();
        List<View> scrollers = new ArrayList<>();
        StringBuilder bad = new StringBuilder();
        boolean bare = !ground(root.getRootView().getBackground());
        ViewGroup.LayoutParams w = root.getRootView().getLayoutParams(); // a dialog's, a sheet's or a pop-up's window, not an activity's own
        boolean dialog = w instanceof android.view.WindowManager.LayoutParams && ((android.view.WindowManager.LayoutParams) w).type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        for (View t : views) {
            int[] at = new int[2];
            t.getLocationOnScreen(at);
            Rect box = new Rect(at[0], at[1], at[0] + t.getWidth(), at[1] + t.getHeight());
            View[] scroller = new View[1];
            Rect reach = new Rect();
            Rect shown = shownPart(t, root, new Rect(at[0], at[1], at[0] + Math.max(1, t.getWidth()), at[1] + Math.max(1, t.getHeight())), scroller, reach);
            boolean text = t instanceof TextView && ((TextView) t).getText().length() > 0;
            String what = text ? "" : "button ";
            if (collapsed(t, root)) {
                bad.append("no room: ").append(what).append(name(t)).append(" (its container is empty)\n");
                continue;
            }
            if (shown.isEmpty()) {
                // Clipped away (a pager's other page) doesn't count, but a listening view of no size has no room wherever it lies.
                if (listens(t) && box.isEmpty()) {
                    bad.append("no room: ").append(what).append(name(t)).append(' ').append(box.toShortString()).append('\n');
                }
                continue;
            }
            if (!Rect.intersects(reach, window)) {
                bad.append("off screen: ").append(what).append(name(t)).append(' ').append(box.toShortString()).append('\n');
                continue;
            }
            float least = 4 * t.getResources().getDisplayMetrics().density;
            // A text's width is its word's (the host measures one px a character), so only its height counts here.
            if (box.isEmpty() || listens(t) && (!text && box.width() < least || box.height() < least)) {
                bad.append("no room: ").append(what).append(name(t)).append(' ').append(box.toShortString()).append('\n');
                continue;
            }
            if (bare && (text || !box.contains(window)) || text && dialog) { // a listening layer over the whole window lets the page show
                View ground = groundUnder(t);
                if (!ground(ground.getBackground())) {
                    bad.append("no ground: ").append(what).append(name(t)).append('\n');
                    continue;
                }
                Integer colour = colour(ground.getBackground());
                if (text && !readsOn((TextView) t, colour, 3)) {
                    bad.append("no contrast: ").append(name(t)).append(String.format(" #%08x on #%08x\n",
                            ((TextView) t).getCurrentTextColor(), colour));
                    continue;
                }
            } else if (text && !onPlaceholder((TextView) t)) {
                bad.append("no contrast: ").append(name(t)).append(String.format(" #%08x on placeholder %s\n",
                        ((TextView) t).getCurrentTextColor(), placeholder(groundUnder(t).getBackground())));
                continue;
            }
            if (text) {
                if (scroller[0] == null) {
                    shown.intersect(window);
                }
                texts.add((TextView) t);
                boxes.add(shown);
                scrollers.add(scroller[0]);
            }
        }
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                if (Rect.intersects(boxes.get(i), boxes.get(j))
                        && within(texts.get(j), scrollers.get(i)) && within(texts.get(i), scrollers.get(j))) {
                    bad.append("overlap: ").append(name(texts.get(i))).append(' ').append(boxes.get(i).toShortString())
                            .append(" / ").append(name(texts.get(j))).append(' ').append(boxes.get(j).toShortString()).append('\n');
                }
            }
        }
        if (bad.length() > 0) {
            throw new AssertionError("Texts a user can't read on " + root.getContext().getClass().getSimpleName() + ":\n" + bad);
        }
    }

    /**
     * The part of the box that the views between this one and the root show, or an empty box. A box beyond a scroll view's
     * edge stays whole and is checked as if scrolled into view; that scroll view is handed back in scroller[0], and the
     * part a scroll brings into its frame in reach.
     */
    private static Rect shownPart(View view, View root, Rect box, View[] scroller, Rect reach) {
        Rect r = new Rect(box);
        Rect whole = null;
        for (View v = view; v.getParent() instanceof View && v.getParent() != root; ) {
            v = (View) v.getParent();
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            Rect frame = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            boolean alongY = v instanceof ScrollView || v instanceof NestedScrollView;
            if ((alongY || v instanceof HorizontalScrollView) && !Rect.intersects(r, frame)) {
                if (whole == null) {
                    whole = new Rect(r);
                    scroller[0] = v;
                }
                if (alongY) {
                    r.set(r.left, frame.top, r.right, frame.bottom);
                } else {
                    r.set(frame.left, r.top, frame.right, r.bottom);
                }
            }
            if (!r.intersect(frame)) {
                return new Rect();
            }
        }
        reach.set(r);
        return whole != null ? whole : r;
    }

    /** Whether a container between the view and the root has no width or no height, so the view has no room whatever its size. */
    private static boolean collapsed(View view, View root) {
        for (View v = view; v.getParent() instanceof View && v.getParent() != root; ) {
            v = (View) v.getParent();
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                return true;
            }
        }
        return false;
    }

    /** Whether a background hides what lies behind it: some paint, not a transparent colour or an empty shape. */
    private static boolean ground(Drawable d) {
        if (d instanceof StateListDrawable) d = d.getCurrent();
        if (d instanceof GradientDrawable) {
            GradientDrawable g = (GradientDrawable) d;
            return g.getColors() != null || g.getColor() != null && Color.alpha(g.getColor().getDefaultColor()) > 0;
        }
        return d != null && d.getOpacity() != PixelFormat.TRANSPARENT;
    }

    /** The view's nearest ground: itself or the first view up to the root with a background that is not transparent, else the root. */
    private static View groundUnder(View v) {
        while (!ground(v.getBackground()) && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** Whether the text reads on a ground of this plain colour (contrast at least least:1); any text reads on a picture (null). */
    private static boolean readsOn(TextView t, Integer colour, double least) {
        return colour == null || ColorUtils.calculateContrast(t.getCurrentTextColor(), colour | 0xff000000) >= least;
    }

    /**
     * Whether a text on a page reads on its nearest ground where that is one of the app's one-colour placeholder pictures:
     * contrast at least 3:1, or 1.5:1 on a picture whose name gives its colour, by a hex (bg_efc27b_…) or a word (bg_white_…,
     * solid_weath_back_lan). Other grounds pass.
     */
    private static boolean onPlaceholder(TextView t) {
        Drawable d = groundUnder(t).getBackground();
        String name = placeholder(d);
        return name == null || readsOn(t, colour(d),
                name.matches(".*_([0-9a-fA-F]{6}|white|gray|grey|blue|red|green|yellow|orange|lan|huang|hong|lv|hui)(_.*)?") ? 1.5 : 3);
    }

    /** The name of the app's placeholder picture that a background shows (one colour all over), or null for any other ground. */
    private static String placeholder(Drawable d) {
        if (d instanceof StateListDrawable) d = d.getCurrent();
        if (!(d instanceof android.graphics.drawable.BitmapDrawable) || colour(d) == null) return null;
        int id = ((org.robolectric.shadows.ShadowDrawable) org.robolectric.shadow.api.Shadow.extract(d)).getCreatedFromResId();
        return id == 0 ? null : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }

    /** A background's one plain colour (a colour, a shape's fill or a picture all of one colour), or null for a picture or a gradient. */
    private static Integer colour(Drawable d) {
        if (d instanceof StateListDrawable) d = d.getCurrent();
        if (d instanceof ColorDrawable) return ((ColorDrawable) d).getColor();
        if (d instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
            int[] px = new int[b.getWidth() * b.getHeight()];
            b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            return Arrays.stream(px).allMatch(c -> c == px[0]) ? px[0] : null;
        }
        if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
            return ((GradientDrawable) d).getColor().getColorForState(d.getState(), 0);
        }
        return null;
    }

    /** Whether the view lies inside the given one (always, when there is none). */
    private static boolean within(View view, View scroller) {
        for (View v = view; scroller != null; v = (View) v.getParent()) {
            if (v == scroller) {
                return true;
            }
            if (!(v.getParent() instanceof View)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the view listens for taps or long clicks. */
    private static boolean listens(View view) {
        return view.hasOnClickListeners() || listener(view, "mOnLongClickListener") != null;
    }

    /** One of the listeners the view keeps (View.ListenerInfo's field of that name), or null. */
    private static Object listener(View view, String field) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) return null;
            java.lang.reflect.Field f = listeners.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(listeners);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The shown views with a text, and the shown views that listen for taps or long clicks. A pager's pages off the screen
     * are judged when they are shown (a pager may lay them out at the shown page's height).
     */
    private static void shown(View view, List<View> out) {
        // A list with no items shows nothing to tap: its listener stands for its items (its empty label is judged on its own).
        boolean emptyList = view instanceof androidx.recyclerview.widget.RecyclerView && ((ViewGroup) view).getChildCount() == 0;
        if (view.isShown() && (view instanceof TextView && ((TextView) view).getText().length() > 0 || listens(view) && !emptyList)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View page = group.getChildAt(i);
                if (group instanceof androidx.viewpager.widget.ViewPager
                        && (page.getRight() <= group.getScrollX() || page.getLeft() >= group.getScrollX() + group.getWidth())) {
                    continue;
                }
                shown(page, out);
            }
        }
    }

    private static String name(View t) {
        String id = "";
        try {
            id = t.getId() == View.NO_ID ? "" : t.getResources().getResourceEntryName(t.getId()) + " ";
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id the code made, not a resource
        }
        return id + (t instanceof TextView ? "\"" + ((TextView) t).getText() + "\"" : t.getClass().getSimpleName());
    }

    /** How long the log is now: smsCode(phone, logLength()) then finds only codes sent later. */
    public static int logLength() {
        synchronized (LOG) {
            return LOG.size();
        }
    }

    /** What was printed since the given log length (the stand-in server's log among it). */
    public static String log(int from) {
        byte[] b;
        synchronized (LOG) {
            b = LOG.toByteArray();
        }
        int at = Math.min(from, b.length);
        return new String(b, at, b.length - at, Charset.defaultCharset());
    }

    /** The last SMS code the stand-in server logged for this phone after the given log length, or null. */
    public static String smsCode(String phone, int from) {
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(log(from));
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** The text of the latest toast, also when the app shows it in its own toast view (ToastUtil.showCus). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        TextView info = v == null ? null : v.findViewById(R.id.toast_info);
        if (info != null) onGround(info);
        return info != null ? info.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Fails unless the toast's text lies on a ground in its own view (itself or a parent up to the root) that it reads on. */
    private static void onGround(TextView info) {
        View g = groundUnder(info);
        if (!ground(g.getBackground()) || !readsOn(info, colour(g.getBackground()), 3)) {
            throw new AssertionError("toast \"" + info.getText() + "\" lies on no ground it reads on");
        }
    }

    /** Starts the activity the given one asked for, as Android would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return start(intent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class cls = Class.forName(intent.getComponent().getClassName());
            return (T) Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A user's tap: the main looper runs first, as between two real taps, and the app's click guards let it through. */
    public static void tap(View v) {
        settle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap: a touch down and up on the middle of the spot where the view is drawn, sent to its window as Android
     * would, after a scroll brings it into view. Fails unless the touch reaches the view itself (not a child or a view over it that takes the touch).
     */
    public static void finger(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // scrolled to, as a user would
        settle();
        // The middle as drawn: through the view's own transform (a rotated arrow), from where its parent lies in the window.
        float[] mid = {v.getWidth() / 2f, v.getHeight() / 2f};
        v.getMatrix().mapPoints(mid);
        View parent = (View) v.getParent();
        int[] at = new int[2];
        parent.getLocationInWindow(at);
        float x = at[0] + v.getLeft() - parent.getScrollX() + mid[0], y = at[1] + v.getTop() - parent.getScrollY() + mid[1];
        View.OnTouchListener before = (View.OnTouchListener) listener(v, "mOnTouchListener");
        boolean[] reached = new boolean[1];
        v.setOnTouchListener((view, event) -> {
            reached[0] = true;
            return before != null && before.onTouch(view, event);
        });
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now + (action == 0 ? 0 : 50), action, x, y, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        v.setOnTouchListener(before);
        if (!reached[0]) {
            throw new AssertionError("A finger on " + name(v) + " at " + (int) x + "," + (int) y + " does not reach it");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the view, and the dialog of that type it opened: the newest shown since on the view's screen, whatever dialogs the screens behind show meanwhile. */
    public static <T extends android.app.Dialog> T opens(View v, Class<T> type) {
        java.util.function.UnaryOperator<android.content.Context> screen = c -> {
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            return c;
        };
        int from = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        finger(v);
        Object[] found = new Object[1];
        BooleanSupplier opened = () -> {
            List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= from && found[0] == null; i--) {
                if (type.isInstance(shown.get(i)) && screen.apply(shown.get(i).getContext()) == screen.apply(v.getContext())) found[0] = shown.get(i);
            }
            return found[0] != null;
        };
        if (!opened.getAsBoolean() && !idleUntil(opened)) {
            throw new AssertionError("A finger on " + name(v) + " opens no " + type.getSimpleName());
        }
        return type.cast(found[0]);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // ButterKnife lets one click through per frame; the re-enable it posts is dropped when the host resets the looper between tests.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Thread.sleep(310); // ClickUtils lets a tap through 300 ms after the last
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
