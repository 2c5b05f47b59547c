package com.jr.education;

import android.app.Activity;
import android.os.Looper;

import com.gy.library.util.SharedPrefUtil;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.fail;

/**
 * Base of the app's tests: the backend stand-in on 127.0.0.1 for each test, the app pointed at it
 * through the api.base_url setting, and waiting on the main looper while replies arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Backend backend;

    @BeforeClass
    public static void pointAppAtBackend() throws IOException {
        if (System.getProperty("api.base_url") == null) {
            try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                System.setProperty("api.base_url", "http://127.0.0.1:" + socket.getLocalPort() + "/api/");
            }
        }
    }

    /** Statics outlive a test and earlier tests' screens are never destroyed: each test gets a fresh EventBus. */
    @Before
    public void startBackend() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        backend = Backend.start(URI.create(System.getProperty("api.base_url")).getPort());
    }

    @After
    public void stopBackend() {
        backend.stop();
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

    /** Waits until the activity started the given screen, and returns the intent's class name. */
    protected static void waitForStarted(Activity from, Class<?> screen) {
        waitFor(() -> {
            android.content.Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && screen.getName().equals(next.getComponent().getClassName());
        });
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
}
