package com.fenlania.epointmall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.epointmall.utils.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import mall.Db;
import mall.MallServer;

/**
 * Starts the mall server stand-in once on 127.0.0.1 and points HttpUtils at it; helpers to let the
 * main looper run until the app's answer has arrived.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class MallTestBase {
    protected static MallServer server;

    static {
        try {
            server = MallServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("mall.baseUrl", server.baseUrl());
        // Requests run at once on the calling thread and their answers wait on the main looper,
        // so every answer has arrived when a test lets the looper run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /**
     * Fresh server state and a fresh default EventBus: screens left open by an earlier test stay
     * registered on the old bus and no longer hear this test's posts.
     */
    @Before
    public void resetServer() throws Exception {
        server.reset();
        routes().putAll(offline);
        offline.clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private static final Map<String, MallServer.Handler> offline = new HashMap<>();

    /** Takes an endpoint off the server until the next test: the app gets the failure a lost connection gives. */
    protected static void offline(String path) throws Exception {
        offline.put(path, routes().remove(path));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, MallServer.Handler> routes() throws Exception {
        Field routes = MallServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        return (Map<String, MallServer.Handler>) routes.get(server);
    }

    /** Stores a session as a successful login does (LoginActivity). */
    protected static void loginAs(String userId, String mobile) {
        SharedPreferenceUtil.SaveData("userId", userId);
        SharedPreferenceUtil.SaveData("mobile", mobile);
        SharedPreferenceUtil.SaveData("userHead", "");
        SharedPreferenceUtil.SaveData("userName", mobile);
    }

    protected static Db.User user(int id) {
        for (Db.User u : server.db().users) {
            if (u.id == id) {
                return u;
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** An order of the server's state, deleted ones included. */
    protected static Db.Order order(int id) {
        for (Db.Order o : server.db().orders) {
            if (o.id == id) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** Lets BaseActivity's guard against a double start of the same screen (500 ms) pass. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until cond holds (server answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets the main looper run, so ButterKnife's debounce is reset. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text shown under root, for assertions on what a screen displays. */
    protected static String allText(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
