/*
 * Drives the splash, the first-run guide, the tab shell and its four tabs under Robolectric,
 * checking each screen against the server's data and the shared preferences. Screens are opened
 * through open, which builds an activity up to resumed with window focus and then idles. Screens
 * the app starts are read from the shadow's queue of started intents with next or waitNext and
 * built with build. clock moves the main looper forward in 100 ms steps so that countdown messages
 * fire at their time. The SharedPreferenceUtil flags "isFirst" and "isFristXY", the latest popup
 * on the shadow application, and server.db() carry state between the steps of a test.
 */
package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenlania.epointmall.activity.GuideActivity;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.StartActivity;
import com.fenlania.epointmall.fragment.FourFragment;
import com.fenlania.epointmall.fragment.OneFragment;
import com.fenlania.epointmall.fragment.ThreeFragment;
import com.fenlania.epointmall.fragment.TwoFragment;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Splash, guide, the tab shell and its four tabs (START-1, START-2, MAIN-1, MAIN-2). */
public class StartTest extends MallTestBase {

    /**
     * The countdown label starts at "3" and shows "2" after one simulated second. Skip opens the
     * guide and finishes the splash. Five more seconds must then start nothing, so skipping also
     * ends the countdown's own move to the next screen.
     */
    @Test
    public void start1_welcomeImageCountdownAndSkip() {
        StartActivity start = open(StartActivity.class);
        assertEquals("3", text(start, R.id.tv_time_start));
        // The expected address is the fixed image prefix joined with the platform's welPic value;
        // the test goes on once Glide's request on the start image carries exactly that model.
        String welcome = "https://admin.mall.example/hf/" + server.db().platform.get("welPic");
        ImageView image = start.findViewById(R.id.start);
        waitUntil(() -> welcome.equals(glideModel(image)));

        clock(1000);
        assertEquals("2", text(start, R.id.tv_time_start));
        click(start.findViewById(R.id.tv_skip_start));
        assertEquals(GuideActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
        // 5000 ms is well past the two seconds left on the countdown, so any timer message still
        // pending would have run by now.
        clock(5000);
        assertNull("the countdown does not open a second screen", shadowOf(start).getNextStartedActivity());
    }

    /**
     * After 3000 ms the label reads "0" but nothing has started yet. The guide opens only on the
     * following second, four seconds in all. Its three pages show the go button only on the last
     * one. The button opens MainActivity and stores isFirst, so a second splash goes straight to
     * MainActivity.
     */
    @Test
    public void start2_countdownGuidePagesThenMainAndFlagKept() {
        StartActivity start = open(StartActivity.class);
        clock(3000);
        assertEquals("0", text(start, R.id.tv_time_start));
        // Reaching "0" alone starts nothing; the screen changes one tick later, which is why the
        // next clock call is needed.
        assertNull(shadowOf(start).getNextStartedActivity());
        clock(1000);
        GuideActivity guide = (GuideActivity) build(next(start));

        ViewPager pager = guide.findViewById(R.id.viewPager_guide);
        View go = guide.findViewById(R.id.tv_go_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // The go button stays hidden on pages 0 and 1 and appears only on page index 2, the last
        // of the three.
        assertEquals(View.GONE, go.getVisibility());
        pager.setCurrentItem(1);
        idle();
        assertEquals(View.GONE, go.getVisibility());
        pager.setCurrentItem(2);
        idle();
        assertEquals(View.VISIBLE, go.getVisibility());
        click(go);
        assertEquals(MainActivity.class.getName(), next(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Preferences persist for the rest of the test, so the second StartActivity below reads
        // isFirst as already true.
        assertTrue(SharedPreferenceUtil.getBooleanData("isFirst"));

        // 第二次启动：倒计时后直接进首页
        StartActivity again = open(StartActivity.class);
        clock(4000);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    /**
     * isFristXY is set to "1" first so the agreement popup stays away (main2 shows that "1" is
     * what confirming stores). The tabs are tapped in the order 2, 3, 4, 1, so every tab is
     * visited and the loop ends back on home.
     */
    @Test
    public void main1_switchTabsOpenOnCartAndDoubleBackToExit() {
        SharedPreferenceUtil.SaveData("isFristXY", "1");
        MainActivity main = open(MainActivity.class);
        assertShown(main, OneFragment.class);
        // tabs[i] must show shown[i]; the two arrays are read in step and must keep the same
        // length and order.
        int[] tabs = {R.id.ly2, R.id.ly3, R.id.ly4, R.id.ly1};
        Class<?>[] shown = {TwoFragment.class, ThreeFragment.class, FourFragment.class, OneFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertShown(main, shown[i]);
        }
        // 重建（转屏、进程回收）后只有新的一套页签，首页在上
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        // This is a second, separate MainActivity. After it switches to the mine tab, recreate()
        // must leave only the home tab shown. assertShown checks every fragment in main_layout, so
        // a restored FourFragment still visible beside the new set would fail here.
        click(again.get().findViewById(R.id.ly4));
        assertShown(again.recreate().get(), OneFragment.class);

        // The "toCar" extra set to 1 makes MainActivity open on the cart tab, ThreeFragment,
        // rather than on home.
        MainActivity car = open(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("toCar", 1));
        assertShown(car, ThreeFragment.class);

        // Both presses go to the first MainActivity, main, with no clock advance between them. The
        // first press only shows the toast; the second finishes the activity.
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    /**
     * Without isFristXY, MainActivity shows the agreement popup. Both links open H5Activity with
     * the title and the platform's HTML while the popup stays open. Confirm stores "1" and no new
     * popup appears later. With the flag cleared, a new popup appears, and cancel finishes the
     * activity without storing anything.
     */
    @Test
    public void main2_agreementPopupDocumentsConfirmAndCancel() {
        MainActivity main = open(MainActivity.class);
        PwXyView xy = new PwXyView();
        assertTrue(xy.popup.isShowing());

        click(xy.view(R.id.tv_service_prompt));
        // waitNext drops the permission request, which is started without a component, and any
        // other start until an H5Activity intent comes.
        H5Activity doc = (H5Activity) build(waitNext(main, H5Activity.class));
        assertEquals("用户协议", text(doc, R.id.tv_base_title));
        assertTrue(html(doc).contains(server.db().platform.get("agreement")));
        doc.finish();
        clock(1000);
        click(xy.view(R.id.tv_service2_prompt));
        doc = (H5Activity) build(waitNext(main, H5Activity.class));
        assertEquals("隐私政策", text(doc, R.id.tv_base_title));
        assertTrue(html(doc).contains(server.db().platform.get("privacyInfo")));
        assertTrue("the documents leave the popup open", xy.popup.isShowing());

        click(xy.view(R.id.tv_confirm_prompt));
        assertFalse(xy.popup.isShowing());
        assertFalse(main.isFinishing());
        assertEquals("1", SharedPreferenceUtil.getStringData("isFristXY"));
        open(MainActivity.class);
        // latestPopup still returns the first popup object, so the MainActivity opened just before
        // showed no new popup.
        assertSame("confirmed once, never asked again", xy.popup, latestPopup());

        SharedPreferenceUtil.SaveData("isFristXY", "");
        MainActivity other = open(MainActivity.class);
        PwXyView again = new PwXyView();
        // Clearing the flag makes the next MainActivity ask again; assertNotSame proves a fresh
        // popup was shown.
        assertNotSame(xy.popup, again.popup);
        click(again.view(R.id.tv_cancel_prompt));
        assertFalse(again.popup.isShowing());
        assertTrue("cancel closes the app", other.isFinishing());
        assertEquals("", SharedPreferenceUtil.getStringData("isFristXY"));
    }

    /**
     * Logged in as 1001 with the popup flag set, each tab is opened and its content is waited for
     * from the server data. The last check counts toasts over the whole test and takes any toast
     * as a failed request.
     */
    @Test
    public void tabs_eachOpensWithItsDataFromTheServer() {
        SharedPreferenceUtil.SaveData("isFristXY", "1");
        loginAs("1001", "13800000001");
        MainActivity main = open(MainActivity.class);

        // 首页：分类宫格、秒杀、预售、推荐商品
        View home = fragment(main, OneFragment.class).getView();
        // Home counts as loaded only once both a recommended product name and a category name
        // appear anywhere in its text.
        waitUntil(() -> allText(home).contains("烟台红富士苹果") && allText(home).contains("食品生鲜"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.lv_seckill_one).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lv_presell_one).getVisibility());

        // 分类：左侧一级分类，右侧第一个的二级、三级分类
        click(main.findViewById(R.id.ly2));
        View cls = fragment(main, TwoFragment.class).getView();
        waitUntil(() -> allText(cls).contains("数码家电") && allText(cls).contains("水果") && allText(cls).contains("柑橘橙柚"));

        // 购物车：1001 的两件有效商品与一件失效商品
        click(main.findViewById(R.id.ly3));
        View cart = fragment(main, ThreeFragment.class).getView();
        // The cart title counts only valid items (2), while the invalid one is reported
        // separately, as in "失效商品1件".
        waitUntil(() -> allText(cart).contains("购物车(2)") && allText(cart).contains("失效商品1件"));
        assertTrue(allText(cart).contains("不粘炒锅"));
        assertTrue(allText(cart).contains("黄油曲奇饼干"));
        waitUntil(() -> cart.findViewById(R.id.lv_recommended_three).getVisibility() == View.VISIBLE);

        // 我的
        click(main.findViewById(R.id.ly4));
        View mine = fragment(main, FourFragment.class).getView();
        // After the name loads, the account line carries the phone number, points are a whole
        // number, and the balance shows two decimals, e.g. "1000.00".
        waitUntil(() -> text(mine, R.id.tv_name_four).equals("小明"));
        assertEquals("账号: 13800000001", text(mine, R.id.tv_card_four));
        assertEquals("500", text(mine, R.id.tv_integer_four));
        assertEquals("1000.00", text(mine, R.id.tv_yue_four));
        assertEquals("no request failed", 0, ShadowToast.shownToastCount());
    }

    // ------------------------------------------------------------ helpers

    /** The agreement popup MainActivity shows and its views. */
    private static class PwXyView {
        final PopupWindow popup = latestPopup();

        View view(int id) {
            return popup.getContentView().findViewById(id);
        }
    }

    /**
     * The popup most recently shown anywhere in the application, or null if none has been shown.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the clock run in 100 ms steps, so each delayed message runs on time. */
    private static void clock(long ms) {
        // Runs ceil(ms / 100) steps: for example, 250 runs three steps at t = 0, 100 and 200,
        // which is 300 ms in total.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Takes one intent from the queue, so a second call sees the following start; the test fails
     * when nothing was started.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        return intent;
    }

    /** Waits for the activity to start the given screen; other starts (the permission request) are passed over. */
    private static Intent waitNext(Activity activity, Class<?> type) {
        // The one-element array lets the lambda keep the intent it polled. Each poll takes an
        // intent off the queue, so starts that do not match are dropped for good.
        Intent[] box = new Intent[1];
        waitUntil(() -> (box[0] = shadowOf(activity).getNextStartedActivity()) != null
                && box[0].getComponent() != null && box[0].getComponent().getClassName().equals(type.getName()));
        return box[0];
    }

    /** Opens a screen as a device shows it: created, resumed, visible and with window focus. */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the focus change
        // and the idle that follows let work posted on those callbacks run before the test looks
        // at the screen.
        T activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * The intent must name its component; the class is loaded by that name and opened with the
     * same intent, so its extras reach the new screen.
     */
    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) {
        try {
            return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void back(Activity activity) {
        // Only a key-down event is dispatched, so these tests rely on the screen reacting to back
        // on key down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static String text(View root, int id) {
        // The view must be a TextView, otherwise the cast fails.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    private static String html(H5Activity doc) {
        WebView web = doc.findViewById(R.id.webView);
        // The page text is what the WebView last received through loadDataWithBaseURL.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        // Returns the first added fragment of the type, so with two of a kind the later one is
        // never seen.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /** The given tab is added and shown, every other tab hidden or not added. */
    private static void assertShown(FragmentActivity activity, Class<?> type) {
        // Idling first lets the tab click's fragment transaction commit before the fragments are
        // read. In main_layout, a fragment must be visible exactly when it is of the given type;
        // for example, after tapping ly3, ThreeFragment is visible and OneFragment and TwoFragment
        // are hidden.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_layout) {
                assertEquals(f.getClass().getSimpleName(), type.isInstance(f), !f.isHidden());
            }
        }
        assertFalse(fragment(activity, type).isHidden());
    }

    /** The address Glide was asked to load into the view. */
    private static Object glideModel(ImageView view) {
        // Glide keeps its request in the view's tag. Its private "model" field is read by
        // reflection. Null is returned while no request exists yet, so a wait on it simply keeps
        // polling.
        Object request = view.getTag();
        if (request == null) {
            return null;
        }
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
