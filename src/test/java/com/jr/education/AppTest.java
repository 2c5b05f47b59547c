package com.jr.education;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.util.SharedPrefUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jr.education.bean.mine.UserInfoBean;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.fail;

/**
 * Base of the app's tests: the backend stand-in on 127.0.0.1 for each test, the app pointed at it
 * through the api.base_url setting, waiting on the main looper while replies arrive, and opening,
 * reading and tapping the app's screens (the screens a test opens are destroyed after it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Backend backend;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void pointAppAtBackend() throws IOException {
        if (System.getProperty("api.base_url") == null) {
            try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                System.setProperty("api.base_url", "http://127.0.0.1:" + socket.getLocalPort() + "/api/");
            }
        }
    }

    /** Statics outlive a test: each test gets a fresh EventBus. */
    @Before
    public void startBackend() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        backend = Backend.start(URI.create(System.getProperty("api.base_url")).getPort());
    }

    @After
    public void stopBackend() {
        closeScreens();
        backend.stop();
    }

    /** Destroys the screens opened so far, so no screen stays registered with EventBus. */
    protected void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Starts the screen; it is destroyed after the test. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Waits until the activity started the given screen, and opens it from the intent it was started with. */
    protected <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    /** Runs the main looper, moving its clock on, until the condition holds; fails after 30 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Holds the route's answers until the returned latch is counted down; asked counts its requests. */
    protected CountDownLatch holdAnswers(String path, AtomicInteger asked) {
        CountDownLatch answer = new CountDownLatch(1);
        Backend.Route route = backend.routes.get(path);
        backend.route(path, r -> {
            asked.incrementAndGet();
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return route.handle(r);
        });
        return answer;
    }

    /** Lets held answers arrive while five minutes pass on the main looper. */
    protected static void fiveMinutesPass() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(100);
        }
    }

    /** Waits until the activity started the given screen. */
    protected static void waitForStarted(Activity from, Class<?> screen) {
        waitFor(() -> {
            Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && screen.getName().equals(next.getComponent().getClassName());
        });
    }

    /** Waits until the activity started the given screen, and returns the intent it was started with. */
    protected static Intent started(Activity from, Class<?> screen) {
        waitForStarted(from, screen);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs in the stand-in's user with this id and keeps the session as the app does after a login. */
    protected JsonObject signIn(int userId) {
        JsonObject user = backend.store.user(userId);
        SharedPrefUtil.put("isLogin", true);
        SharedPrefUtil.put("token", backend.store.newSession(userId));
        SharedPrefUtil.put("phone", Store.s(user, "phone"));
        SharedPrefUtil.put("isAnswer", true);
        SharedPrefUtil.put("user_id", userId);
        SharedPrefUtil.put("user_type", backend.store.isVip(user) ? "vip" : "user");
        return user;
    }

    /** Signs in and caches the user as MineFragment does after user/getCurrUser. */
    protected JsonObject signInCached(int userId) {
        JsonObject user = signIn(userId);
        Hawk.put("user", new Gson().fromJson(backend.store.userView(user), UserInfoBean.class));
        return user;
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Taps after the base activity's double-tap guard (500 ms) has passed, and runs what the tap posted. */
    protected static void click(View v) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the view under root that shows this text. */
    protected static void click(View root, String label) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View v = find(root, label);
        if (v == null) throw new AssertionError("no " + label + " in " + shownTexts(root));
        click(v);
    }

    /** Taps the tab with this title in the screen's magicIndicator, once it shows. */
    protected static void clickTab(Activity a, String title) {
        waitFor(() -> find(a.findViewById(R.id.magicIndicator), title) != null);
        find(a.findViewById(R.id.magicIndicator), title).performClick();
    }

    /** Waits for the list's row at this position, scrolled to, and taps it. */
    protected static void clickItem(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The first shown view under root whose text is this one (tab titles, dialog buttons). */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    protected static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The texts of all text views under the view, shown or not. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The texts of the shown text views under the view. */
    protected static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** A picture picker's result holding n pictures written to the app's files. */
    protected static Intent picked(Activity a, int n) throws IOException {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            File f = new File(a.getFilesDir(), "pic" + k + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            media.add(new LocalMedia(f.getPath(), f.getPath()));
        }
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
    }
}
