/*
 * Robolectric tests that drive the mall app's screens for wallet, points, VIP, help, feedback,
 * store application, addresses, maps, invites and photo picking, and check both what the screens
 * show and what lands in server.db(). Each test logs a seeded user in, builds a screen (directly
 * or through the Mine tab), taps views and waits for text, rows, toasts or popups. Screens reached
 * by a tap are built by next() from the intent the earlier screen recorded, and results are passed
 * back by hand with receiveResult, so a multi-screen flow keeps its order of start, finish and
 * result. The helpers lay out lists at fixed sizes so their rows exist as child views, search view
 * trees for text or NumberPicker wheels, and add bills straight into the database. The device
 * position is set through system properties before every test and cleared after it.
 */
package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.UpLoadPicActivity;
import com.fenlania.epointmall.activity.mine.AboutUsActivity;
import com.fenlania.epointmall.activity.mine.AdsManagerActivity;
import com.fenlania.epointmall.activity.mine.ApplyRefundActivity;
import com.fenlania.epointmall.activity.mine.BindCardActivity;
import com.fenlania.epointmall.activity.mine.BuyHistoryActivity;
import com.fenlania.epointmall.activity.mine.EditAdsActivity;
import com.fenlania.epointmall.activity.mine.FeedBackActivity;
import com.fenlania.epointmall.activity.mine.HelpActivity;
import com.fenlania.epointmall.activity.mine.IntegerActivity;
import com.fenlania.epointmall.activity.mine.MapAdsActivity;
import com.fenlania.epointmall.activity.mine.MapCityActivity;
import com.fenlania.epointmall.activity.mine.MapSearchActivity;
import com.fenlania.epointmall.activity.mine.SecurityActivity;
import com.fenlania.epointmall.activity.mine.SetActivity;
import com.fenlania.epointmall.activity.mine.ShareActivity;
import com.fenlania.epointmall.activity.mine.ShopRealActivity;
import com.fenlania.epointmall.activity.mine.SiginActivity;
import com.fenlania.epointmall.activity.mine.VipCenterActivity;
import com.fenlania.epointmall.activity.mine.WithActivity;
import com.fenlania.epointmall.activity.mine.YuEActivity;
import com.fenlania.epointmall.activity.mine.YuEDetailsActivity;
import com.fenlania.epointmall.activity.mine.YuEItmeDetailsActivity;
import com.fenlania.epointmall.activity.one.PayActivity;
import com.fenlania.epointmall.http.ApiService;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.google.zxing.BinaryBitmap;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import mall.Db;

/** Wallet, points, VIP, help, addresses and maps, invite (MINE-6..12, WALLET, ADDR, MAP, SHARE-3, MEDIA-1). */
public class WalletTest extends MallTestBase {

    // ---------------------------------------------------------------- helpers

    private ActivityController<MainActivity> mainScreen;

    /** The Mine tab of the app's main screen, loaded for user 1001. */
    private MainActivity mineTab() {
        loginAs("1001", "13800000001");
        // The controller is kept in a field so a test can later pause and resume this same main
        // screen to make the Mine tab reload (mine8).
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        // The Mine tab is reached by tapping ly4, and the wait that follows holds until the seeded
        // user's name has been filled in.
        click(main.findViewById(R.id.ly4));
        waitUntil(() -> text(main, R.id.tv_name_four).equals("小明"));
        // the start screen's permission request is not part of these jobs
        while (shadowOf(main).getNextStartedActivity() != null) {
            idle();
        }
        return main;
    }

    /** Builds the next activity that was started (from from); it must be of class cls. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // taken only once; tests that only need to wait for a start use peekNextStartedActivity,
        // which leaves it queued.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertNotNull(intent.toString(), intent.getComponent());
        // An intent without an explicit component, or one naming another class, fails here before
        // anything is built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The screen is built with the recorded intent and taken through the full setup lifecycle,
        // so the extras the caller set reach it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lays a list out tall enough for all its rows and returns them. */
    private static List<View> rows(RecyclerView rv) {
        // The exact 1080 by 20000 pixel size lets the RecyclerView lay out every row that fits in
        // 20000 pixels; rows beyond that height would not be children and would be missing from
        // the result.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) l.add(rv.getChildAt(i));
        return l;
    }

    private static List<View> rows(Activity a, int id) {
        return rows((RecyclerView) a.findViewById(id));
    }

    /**
     * Depth-first search that returns the first TextView, EditText included, whose whole text
     * equals s exactly, or null if none matches.
     */
    private static View withText(View root, String s) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(s)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), s);
                if (v != null) return v;
            }
        return null;
    }

    /**
     * Gives only the most recent PopupWindow, so a test calls this again after each tap that may
     * replace the popup.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Only the latest toast text is kept, so each toast has to be asserted before another one can
     * appear.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads only content given to loadDataWithBaseURL on the screen's webView, which is how these
     * screens show their rules and answers.
     */
    private static String html(Activity h5) {
        return shadowOf((WebView) h5.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * setText runs the field's TextWatchers, so counters, clamps and filters react as they would
     * to typing (see mine11, wallet4 and addr2).
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The picker stand-in's wheels, in order, under the activity's content view. */
    private static List<NumberPicker> wheels(View root) {
        // Pre-order walk, so the wheels come back in view-tree order; it does not search inside a
        // NumberPicker's own children.
        List<NumberPicker> l = new ArrayList<>();
        if (root instanceof NumberPicker) l.add((NumberPicker) root);
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(wheels(((ViewGroup) root).getChildAt(i)));
        return l;
    }

    /** Waits until the loading dialog a request opened is closed. */
    private static void waitLoaded() {
        // Also true when no dialog was ever shown; only the latest dialog is checked.
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Chooses year and month on the time picker stand-in the tap opened, and confirms. */
    private static void pickMonth(Activity a, int year, int month) {
        // The picker is looked for under the activity's content view, so its wheels are found
        // there rather than in another window.
        List<NumberPicker> w = wheels(a.findViewById(android.R.id.content));
        // The raw wheel values are the year and the 1-based month, so pickMonth(a, 2024, 3) sets
        // 2024 and 3, which wallet2 then sees shown as 2024年03月.
        w.get(0).setValue(year);
        w.get(1).setValue(month);
        click(a.findViewById(R.id.tv_confrim_picker_time));
    }

    private static long at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, hence month - 1; noon keeps the day clear of midnight, and
        // rows show the time as 12:00; milliseconds are not reset, which the minute-level display
        // never shows.
        c.set(year, month - 1, day, 12, 0, 0);
        return c.getTimeInMillis();
    }

    private static void bill(int userId, int typeId, double money, String remark, long time) {
        Db.Bill b = new Db.Bill();
        // Pre-incrementing the shared counter gives each bill a fresh id, and the order number is
        // N plus that id (id 42 gives N42), which wallet3 checks starts with N.
        b.id = ++server.db().nextId;
        b.userId = userId;
        b.typeId = typeId;
        b.money = money;
        // Status "2" is the value wallet3 reads back as 已完成 on the entry screen.
        b.status = "2";
        b.orderNumber = "N" + b.id;
        b.remark = remark;
        b.createTime = time;
        server.db().bills.add(b);
    }

    /**
     * Answers the picker sheet (UpLoadPicActivity) that caller opened: the camera takes a picture,
     * or the gallery returns files; the sheet's result goes back to caller.
     */
    @SuppressWarnings("unchecked")
    private static List<LocalMedia> pickMedia(Activity caller, File... files) {
        // Takes the for-result start the caller made; its intent is needed again to route the
        // sheet's answer back to that request.
        ShadowActivity.IntentForResult req = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(UpLoadPicActivity.class.getName(), req.intent.getComponent().getClassName());
        ActivityController<UpLoadPicActivity> c = Robolectric.buildActivity(UpLoadPicActivity.class, req.intent).setup();
        UpLoadPicActivity sheet = c.get();
        // No files means the camera button, otherwise the gallery button; the sheet then starts
        // the matching device intent for result.
        click(sheet.findViewById(files.length == 0 ? R.id.tv_uploadPic_camera : R.id.tv_uploadPic_picture));
        ShadowActivity.IntentForResult device = shadowOf(sheet).getNextStartedActivityForResult();
        Intent answer = new Intent();
        if (files.length == 0) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, device.intent.getAction());
            // The camera answer carries a 64 by 48 bitmap in the "data" extra.
            answer.putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, device.intent.getAction());
            // The first file starts the ClipData and the rest are added as items, so two files
            // give a clip of two URIs.
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            answer.setClipData(clip);
        }
        // Stopping the sheet before delivering the result and restarting it afterwards follows the
        // order Android uses when a screen comes back from another app.
        c.pause().stop();
        shadowOf(sheet).receiveResult(device.intent, Activity.RESULT_OK, answer);
        c.restart();
        assertTrue(sheet.isFinishing());
        // The sheet's answer is the serializable "resultList" extra of LocalMedia.
        List<LocalMedia> picked = (List<LocalMedia>) shadowOf(sheet).getResultIntent().getSerializableExtra("resultList");
        // Each picked item must point to a compressed file on disk with a length above zero.
        for (LocalMedia m : picked) assertTrue(new File(m.getCompressPath()).length() > 0);
        // The sheet's own code and data are forwarded as the answer to the caller's original
        // request.
        shadowOf(caller).receiveResult(req.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        return picked;
    }

    /** The device stands at 文一路 in Hangzhou (the AMap location stand-in's setting). */
    @Before
    public void placeDevice() {
        // These coordinates come back as the map camera's target in map1 and as the saved
        // address's lat and lng in addr2.
        System.setProperty("amap.lat", "30.2875");
        System.setProperty("amap.lng", "120.13");
    }

    @After
    public void clearDevice() {
        // Cleared so that tests run later in the same JVM do not inherit the position.
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lng");
    }

    /** The map screen opened for result by caller, with the location permissions granted. */
    private static MapAdsActivity openMap(Activity caller) {
        // Granting before the screen is built keeps it open; map1 shows that without these grants
        // it finishes at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MapAdsActivity map = next(caller, MapAdsActivity.class);
        // Returns only after the nearby-place list has at least one row.
        waitUntil(() -> !rows(map, R.id.rv_map_ads).isEmpty());
        return map;
    }

    /** Hands the finished child's result back to caller, as to the request that opened it. */
    private static void result(Activity caller, Activity child) {
        // Only a finished child has a settled result, so that is asserted before its code and data
        // are forwarded to caller.
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(new Intent(caller, child.getClass()), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Lays the list out at a screen's height and returns the row of adapter position pos, if shown. */
    private static View section(RecyclerView list, int pos) {
        // At 500 pixels tall only the first screen of rows is laid out, and findViewByPosition
        // gives null for a position outside it; map2 uses this to show that the S group is out of
        // view until the index bar is touched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 500);
        return list.getLayoutManager().findViewByPosition(pos);
    }

    private static List<String> titles(Activity a, int rvId) {
        List<String> l = new ArrayList<>();
        // Keeps the first line of each row's text, which for place rows is the place's title.
        for (View row : rows(a, rvId)) l.add(allText(row).split("\n")[0]);
        return l;
    }

    private static void more(Activity a) {
        // Taps the right-hand action of the base title bar, which opens the type filter on the
        // statements screen and the rules page on the points and VIP screens.
        click(a.findViewById(R.id.tv_base_more));
    }

    // ---------------------------------------------------------------- MINE

    @Test
    public void mine6_aboutUsFromSettings() {
        loginAs("1001", "13800000001");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set.findViewById(R.id.tv_about_us_set));
        AboutUsActivity about = next(set, AboutUsActivity.class);
        // The about-us text is filled in after the screen opens, so the test waits for it before
        // comparing.
        waitUntil(() -> text(about, R.id.tv_name_about_us).length() > 0);
        assertEquals("会员价到", text(about, R.id.tv_name_about_us));
        assertEquals("版本号: 1.0.0", text(about, R.id.tv_edition_about_us));
        assertTrue(text(about, R.id.tv_profile_about_us).contains("会员价到是一个综合购物平台"));
    }

    @Test
    public void mine7_dailySignInWithItsPopups() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_sigin_four));
        SiginActivity sign = next(main, SiginActivity.class);
        // The seeded user starts with a streak of zero days.
        waitUntil(() -> text(sign, R.id.tv_count_sigin).equals("已连续签到0天"));
        click(sign.findViewById(R.id.tv_sigin));
        View confirm = popup();
        assertEquals("确定今日签到吗？", ((TextView) confirm.findViewById(R.id.tv_title_singin)).getText().toString());
        click(confirm.findViewById(R.id.tv_confirm_singin));
        waitUntil(() -> text(sign, R.id.tv_sigin).equals("今日已签到"));
        // The success popup has replaced the confirm popup, so popup() is read again; the seeded
        // score of 500 plus the 5 awarded points gives the 505 checked next.
        assertEquals("签到成功,获得5积分", ((TextView) popup().findViewById(R.id.tv_msg_sigin)).getText().toString());
        assertEquals("已连续签到1天", text(sign, R.id.tv_count_sigin));
        assertEquals(505, user(1001).score);
        // A second tap on the same day opens no popup and only shows a toast.
        click(sign.findViewById(R.id.tv_sigin));
        assertEquals("今日已签到", toast());
    }

    @Test
    public void mine9_purchaseHistoryShowsTheRowsItsCodeMakes() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.lv_gmjl_four));
        BuyHistoryActivity history = next(main, BuyHistoryActivity.class);
        // The first page shows 10 rows; loading more appends a second page, giving 20 adapter
        // items.
        assertEquals(10, rows(history, R.id.rv_yue_details).size());
        ((SmartRefreshLayout) history.findViewById(R.id.refresh_yue_details)).autoLoadMore();
        idle();
        assertEquals(20, ((RecyclerView) history.findViewById(R.id.rv_yue_details)).getAdapter().getItemCount());
        assertTrue(allText(rows(history, R.id.rv_yue_details).get(0)).contains("购买商品"));
    }

    @Test
    public void mine10_helpCentreFaqAndSupport() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.lv_ptbz_four));
        HelpActivity help = next(main, HelpActivity.class);
        // The FAQ list holds four entries; each row's text is just the question with a trailing
        // newline.
        waitUntil(() -> rows(help, R.id.rv_help).size() == 4);
        View second = rows(help, R.id.rv_help).get(1);
        assertEquals("多久发货？\n", allText(second));
        // Tapping a question opens the web screen with the question as title and the answer as
        // HTML.
        click(second);
        H5Activity h5 = next(help, H5Activity.class);
        assertEquals("多久发货？", text(h5, R.id.tv_base_title));
        assertTrue(html(h5).contains("付款后 24 小时内发货"));
        click(help.findViewById(R.id.tv_service_help));
        // The support button only has its ChatActivity intent checked; the chat screen is not
        // built.
        Intent chat = shadowOf(help).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void mine11_sendFeedback() {
        loginAs("1001", "13800000001");
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        click(help.findViewById(R.id.tv_feed_back_help));
        FeedBackActivity feedback = next(help, FeedBackActivity.class);
        type(feedback, R.id.et_feed_back, "希望增加夜间模式");
        // The counter shows typed characters against the 200 limit: the eight characters typed
        // give 8/200.
        assertEquals("8/200", text(feedback, R.id.tv_num_feed_back));
        click(feedback.findViewById(R.id.tv_submit_feed_back));
        // On success the screen finishes itself, and the stored feedback carries user 1001 and the
        // typed text.
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功,感谢您的反馈", toast());
        Db.Feedback f = server.db().feedbacks.get(0);
        assertEquals(1001, f.userId);
        assertEquals("希望增加夜间模式", f.content);
    }

    @Test
    public void mine11_rule_emptyFeedbackIsRefused() {
        loginAs("1001", "13800000001");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting with an empty field only toasts: the screen stays open and nothing is stored.
        click(feedback.findViewById(R.id.tv_submit_feed_back));
        assertEquals("请输入反馈意见", toast());
        assertFalse(feedback.isFinishing());
        assertTrue(server.db().feedbacks.isEmpty());
    }


    @Test
    public void mine8_applyToOpenAStore() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.lv_sjrz_four));
        ShopRealActivity shop = next(main, ShopRealActivity.class);
        type(shop, R.id.et_name_shop_real, "小明果园");
        type(shop, R.id.et_phone_shop_real, "13800000001");
        type(shop, R.id.et_brand_shop_real, "小明");
        type(shop, R.id.et_address_shop_real, "文一路 1 号");
        // The tap is repeated inside the wait until wheels appear under the content view, so a tap
        // that opened nothing is simply tried again.
        waitUntil(() -> {
            click(shop.findViewById(R.id.tv_trade_shop_real));
            return !wheels(shop.findViewById(android.R.id.content)).isEmpty();
        });
        // Wheel value 1 picks the second trade, which is shown as 数码家电 and stored as tradeId 2.
        wheels(shop.findViewById(android.R.id.content)).get(0).setValue(1);
        click(shop.findViewById(R.id.tv_confrim_picker_view));
        assertEquals("数码家电", text(shop, R.id.tv_trade_shop_real));
        click(shop.findViewById(R.id.iv_logo_shop_real));
        // No files given, so the logo is taken through the camera path; the upload's loading
        // dialog is then waited out.
        pickMedia(shop);
        waitLoaded();
        click(shop.findViewById(R.id.tv_submit_shop_real));
        waitUntil(shop::isFinishing);
        assertEquals("提交成功,请等待审核", toast());
        // The new store is the last one in the list, with its logo saved under an upload/ path.
        Db.Store st = server.db().stores.get(server.db().stores.size() - 1);
        assertEquals("小明果园", st.name);
        assertEquals(2, st.tradeId);
        assertTrue(st.logo.startsWith("upload/"));
        // Store status 2 on the user is what makes the Mine entry answer with the under-review
        // toast once the tab reloads on resume.
        assertEquals(2, user(1001).storeStatus);
        // back on the Mine tab, the entry now tells the review state
        mainScreen.pause().resume();
        waitUntil(() -> {
            click(main.findViewById(R.id.lv_sjrz_four));
            return "店铺审核中".equals(toast());
        });
    }

    // ---------------------------------------------------------------- WALLET

    @Test
    public void wallet1_balanceAndAccountDescription() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.lv_yue_four));
        YuEActivity yue = next(main, YuEActivity.class);
        // User 1001 is seeded with a balance shown as 1000.00.
        waitUntil(() -> text(yue, R.id.tv_price_yue).equals("1000.00"));
        click(yue.findViewById(R.id.lv_info_yue));
        // The account description opens only after its content arrives, so the test peeks without
        // removing the intent and then lets next() take it.
        waitUntil(() -> shadowOf(yue).peekNextStartedActivity() != null);
        H5Activity h5 = next(yue, H5Activity.class);
        assertEquals("账户说明", text(h5, R.id.tv_base_title));
        assertTrue(html(h5).contains("余额可用于支付订单和开通会员"));
        click(yue.findViewById(R.id.lv_details_yue));
        // Statements and withdrawal are checked only by the class their intents name.
        assertEquals(YuEDetailsActivity.class.getName(), shadowOf(yue).getNextStartedActivity().getComponent().getClassName());
        click(yue.findViewById(R.id.lv_with_yue));
        assertEquals(WithActivity.class.getName(), shadowOf(yue).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wallet2_statementsOfAChosenMonth() {
        // Types used here: 1 is a purchase, 5 a refund and 2 a VIP purchase; three bills fall in
        // March 2024 and one in April.
        bill(1001, 1, 40, "购买商品", at(2024, 3, 5));
        bill(1001, 5, 20, "商品退款", at(2024, 3, 9));
        bill(1001, 2, 99, "购买会员", at(2024, 3, 20));
        bill(1001, 1, 15, "购买商品", at(2024, 4, 1));
        loginAs("1001", "13800000001");
        YuEActivity yue = Robolectric.buildActivity(YuEActivity.class).setup().get();
        click(yue.findViewById(R.id.lv_details_yue));
        YuEDetailsActivity details = next(yue, YuEDetailsActivity.class);
        // The summary line is first filled for the default period; the test then switches to March
        // 2024.
        waitUntil(() -> text(details, R.id.tv_price_yue_details).startsWith("收入"));
        click(details.findViewById(R.id.tv_time_yue_details));
        pickMonth(details, 2024, 3);
        assertEquals("2024年03月", text(details, R.id.tv_time_yue_details));
        waitUntil(() -> rows(details, R.id.rv_yue_details).size() == 3);
        // Income is the 20 refund; expense is 40 + 99 = 139; the April bill of 15 is left out.
        assertEquals("收入: ¥ 20.0  支出: ¥ 139.0", text(details, R.id.tv_price_yue_details));
        List<View> rows = rows(details, R.id.rv_yue_details);
        // Rows come newest first (20th, 9th, 5th); expenses show as -99.0 and income as + 20.0,
        // with a space after the plus sign.
        assertEquals("购买会员\n2024-03-20 12:00\n-99.0\n", allText(rows.get(0)));
        assertTrue(allText(rows.get(1)).startsWith("商品退款\n2024-03-09 12:00\n+ 20.0"));
        assertTrue(allText(rows.get(2)).startsWith("购买商品\n2024-03-05 12:00\n-40.0"));
    }

    @Test
    public void wallet2_rule_statementsFilteredByType() {
        // Bills dated now fall in the period shown when the screen opens.
        long now = System.currentTimeMillis();
        bill(1001, 2, 99, "购买会员", now);
        bill(1001, 1, 40, "购买商品", now);
        // Another user's VIP bill must not appear in user 1001's list.
        bill(1004, 2, 99, "购买会员", now);
        loginAs("1001", "13800000001");
        YuEDetailsActivity details = Robolectric.buildActivity(YuEDetailsActivity.class).setup().get();
        waitUntil(() -> rows(details, R.id.rv_yue_details).size() >= 2);
        more(details);
        List<NumberPicker> w = wheels(details.findViewById(android.R.id.content));
        // Option 2 of the type wheel is the VIP purchase label; choosing it leaves only user
        // 1001's one type-2 bill, so expense is 99 and income 0.
        assertEquals("购买会员", w.get(0).getDisplayedValues()[2]);
        w.get(0).setValue(2);
        click(details.findViewById(R.id.tv_confrim_picker_view));
        waitUntil(() -> rows(details, R.id.rv_yue_details).size() == 1);
        assertEquals("收入: ¥ 0.0  支出: ¥ 99.0", text(details, R.id.tv_price_yue_details));
        assertTrue(allText(rows(details, R.id.rv_yue_details).get(0)).endsWith("-99.0\n"));
    }

    @Test
    public void wallet3_oneStatementEntryAndCallSupport() {
        // A single type-1 bill of 40, shown on the entry screen as -40.0 with its N-prefixed order
        // number.
        bill(1001, 1, 40, "购买商品", System.currentTimeMillis());
        loginAs("1001", "13800000001");
        YuEDetailsActivity details = Robolectric.buildActivity(YuEDetailsActivity.class).setup().get();
        waitUntil(() -> !rows(details, R.id.rv_yue_details).isEmpty());
        click(rows(details, R.id.rv_yue_details).get(0));
        YuEItmeDetailsActivity item = next(details, YuEItmeDetailsActivity.class);
        assertEquals("-40.0", text(item, R.id.tv_price_yue_item_details));
        assertEquals("购买商品", text(item, R.id.tv_type_yue_item_details));
        assertEquals("已完成", text(item, R.id.tv_state_yue_item_details));
        assertTrue(text(item, R.id.tv_code_yue_item_details).startsWith("N"));
        assertEquals("购买商品", text(item, R.id.tv_remake_yue_item_details));
        // The phone button first asks in a prompt popup; only confirming starts an ACTION_DIAL
        // intent with the tel: number.
        click(item.findViewById(R.id.tv_phone_yue_item_details));
        assertEquals("是否拨打?", ((TextView) popup().findViewById(R.id.tv_msg_prompt)).getText().toString());
        click(popup().findViewById(R.id.tv_confirm_prompt));
        Intent dial = shadowOf(item).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }

    @Test
    public void wallet4_withdrawAsFarAsItsCodeGoes() {
        loginAs("1001", "13800000001");
        YuEActivity yue = Robolectric.buildActivity(YuEActivity.class).setup().get();
        click(yue.findViewById(R.id.lv_with_yue));
        // The controller is kept so the screen can be paused and resumed after a card is bound
        // elsewhere.
        ActivityController<WithActivity> c = Robolectric.buildActivity(WithActivity.class, shadowOf(yue).getNextStartedActivity()).setup();
        WithActivity with = c.get();
        waitUntil(() -> text(with, R.id.tv_yue_with).equals("当前账户余额: ¥1000.00"));
        waitUntil(() -> text(with, R.id.tv_rolues_with).equals("手续费为提现金额的0.6%"));
        // With nothing bound the submit button prompts, and confirming opens SecurityActivity.
        click(with.findViewById(R.id.tv_submit_with));
        assertEquals("您还未绑定微信", ((TextView) popup().findViewById(R.id.tv_msg_prompt)).getText().toString());
        click(popup().findViewById(R.id.tv_confirm_prompt));
        assertEquals(SecurityActivity.class.getName(), shadowOf(with).getNextStartedActivity().getComponent().getClassName());
        // a card bound meanwhile is read back on return
        user(1001).cardNum = "6222020000000000";
        c.pause().resume();
        click(with.findViewById(R.id.lv_card_with));
        assertTrue(with.findViewById(R.id.iv_card_with).isSelected());
        // Submit is tapped again inside the wait until the empty-amount toast shows, so the check
        // does not depend on how long the reload takes.
        waitUntil(() -> {
            click(with.findViewById(R.id.tv_submit_with));
            return "请输入提现金额".equals(toast());
        });
        type(with, R.id.et_with, "2000");
        // Typing 2000 is cut to the balance, shown as 1000.0.
        assertEquals("1000.0", text(with, R.id.et_with));
        click(with.findViewById(R.id.tv_submit_with));
        View pay = popup();
        // split("") turns "123456" into six one-digit strings, and each is tapped on the keypad
        // popup by its exact text.
        for (String k : "123456".split("")) click(withText(pay, k));
        // The screen finishes after the sixth digit, while the stored balance is still 1000.
        assertTrue(with.isFinishing());
        assertEquals(1000, user(1001).money, 0.001);
    }

    @Test
    public void wallet5_pointsHistoryAndRules() {
        // One points bill of +30 dated 8 March 2024 for user 1001.
        Db.ScoreBill b = new Db.ScoreBill();
        b.userId = 1001;
        b.score = 30;
        b.remark = "购物赠送积分";
        b.createTime = at(2024, 3, 8);
        server.db().scoreBills.add(b);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.lv_integer_four));
        IntegerActivity points = next(main, IntegerActivity.class);
        // The seeded user has 500 current points and 800 in total.
        assertEquals("500", text(points, R.id.tv_number_integer));
        assertEquals("历史积分: 800", text(points, R.id.tv_number_history_integer));
        click(points.findViewById(R.id.tv_time_integer));
        pickMonth(points, 2024, 3);
        // March 2024 holds only that one bill, so the totals read income 30 and expense 0.
        waitUntil(() -> rows(points, R.id.rv_integer).size() == 1);
        assertEquals("购物赠送积分\n2024-03-08 12:00\n+ 30\n", allText(rows(points, R.id.rv_integer).get(0)));
        assertEquals("收入: ¥30   支出: ¥ 0", text(points, R.id.tv_number_in_out_integer));
        // The title bar action opens the points rules page once its content has arrived.
        more(points);
        waitUntil(() -> shadowOf(points).peekNextStartedActivity() != null);
        H5Activity h5 = next(points, H5Activity.class);
        assertEquals("积分说明", text(h5, R.id.tv_base_title));
        assertTrue(html(h5).contains("100 积分可抵扣 1 元"));
    }


    // ---------------------------------------------------------------- ADDR, MAP

    @Test
    public void addr1_manageAddressesOrPickOneForAnOrder() {
        loginAs("1001", "13800000001");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set.findViewById(R.id.tv_ads_manager_set));
        AdsManagerActivity ads = next(set, AdsManagerActivity.class);
        // User 1001 has two addresses; the first row carries the default mark and the second does
        // not.
        waitUntil(() -> rows(ads, R.id.rv_ads_manager).size() == 2);
        View first = rows(ads, R.id.rv_ads_manager).get(0);
        assertEquals("小明        13800000001\n家\n收货地址: 浙江省杭州市西湖区文一路 1 号3 幢 201\n", allText(first));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_defult_ads_manager).getVisibility());
        View second = rows(ads, R.id.rv_ads_manager).get(1);
        assertEquals(View.GONE, second.findViewById(R.id.iv_defult_ads_manager).getVisibility());
        // Deleting asks first; confirming removes the row and the stored address, leaving one for
        // the user.
        click(second.findViewById(R.id.iv_del_ads_manager));
        assertEquals("确定删除当前地址吗?", ((TextView) popup().findViewById(R.id.tv_msg_prompt)).getText().toString());
        click(popup().findViewById(R.id.tv_confirm_prompt));
        waitUntil(() -> rows(ads, R.id.rv_ads_manager).size() == 1);
        assertEquals("删除成功", toast());
        assertEquals(1, server.db().addresses.stream().filter(a -> a.userId == 1001).count());
        // picking mode, as the order screens open it
        AdsManagerActivity pick = Robolectric.buildActivity(AdsManagerActivity.class, new Intent().putExtra("checkAds", "1")).setup().get();
        // With checkAds set to "1" the list is in picking mode: tapping a row finishes the screen
        // with that address instead of editing it.
        waitUntil(() -> rows(pick, R.id.rv_ads_manager).size() == 1);
        click(rows(pick, R.id.rv_ads_manager).get(0));
        assertTrue(pick.isFinishing());
        Intent chosen = shadowOf(pick).getResultIntent();
        // 701 is the address left after 702 was deleted above; namePhone joins name and phone with
        // two spaces.
        assertEquals("701", chosen.getStringExtra("adsId"));
        assertEquals("小明  13800000001", chosen.getStringExtra("namePhone"));
        assertEquals("浙江省杭州市西湖区文一路 1 号", chosen.getStringExtra("ads"));
    }

    @Test
    public void addr1_rule_theTappedAddressIsDeletedThoughTheListReloads() {
        loginAs("1001", "13800000001");
        AdsManagerActivity ads = Robolectric.buildActivity(AdsManagerActivity.class).setup().get();
        waitUntil(() -> rows(ads, R.id.rv_ads_manager).size() == 2);
        // The delete button is tapped on the second row, address 702, which is not the default.
        click(rows(ads, R.id.rv_ads_manager).get(1).findViewById(R.id.iv_del_ads_manager));
        // while the prompt is open, the second address is made default elsewhere and the list reloads first
        for (Db.Address a : server.db().addresses) if (a.userId == 1001) a.status = a.id == 702 ? 1 : 0;
        // Posting this string on the default EventBus makes the address list reload.
        EventBus.getDefault().post("REFRESH_ADS_MANAGER");
        waitUntil(() -> allText(rows(ads, R.id.rv_ads_manager).get(0)).contains("网商路"));
        click(popup().findViewById(R.id.tv_confirm_prompt));
        waitUntil(() -> "删除成功".equals(toast()));
        // Confirming must delete address 702, the one tapped, and not whatever now sits at its old
        // position, so only 701 remains.
        assertEquals("[701]", server.db().addresses.stream().filter(a -> a.userId == 1001).map(a -> a.id).collect(Collectors.toList()).toString());
    }

    @Test
    public void addr2_addAnAddressWithItsChecksAndTheMap() {
        loginAs("1001", "13800000001");
        AdsManagerActivity ads = Robolectric.buildActivity(AdsManagerActivity.class).setup().get();
        waitUntil(() -> rows(ads, R.id.rv_ads_manager).size() == 2);
        click(ads.findViewById(R.id.tv_add_ads_manager));
        EditAdsActivity edit = next(ads, EditAdsActivity.class);
        // The checks come in order: name, then a valid phone (12345 fails), then a chosen region,
        // then the door number.
        click(edit.findViewById(R.id.tv_submit_edit_ads));
        assertEquals("请输入收货人真实姓名", toast());
        type(edit, R.id.et_name_edit_ads, "小刚");
        type(edit, R.id.et_phone_edit_ads, "12345");
        click(edit.findViewById(R.id.tv_submit_edit_ads));
        assertEquals("请输入正确的联系方式", toast());
        type(edit, R.id.et_phone_edit_ads, "13900000009");
        click(edit.findViewById(R.id.tv_submit_edit_ads));
        assertEquals("请选择收货地址", toast());
        click(edit.findViewById(R.id.tv_town_edit_ads));
        MapAdsActivity map = openMap(edit);
        click(rows(map, R.id.rv_map_ads).get(0));
        // The map result fills the region line as province, city, area and place title joined
        // without spaces.
        result(edit, map);
        assertEquals("浙江省杭州市西湖区文一路公交站", text(edit, R.id.tv_town_edit_ads));
        click(edit.findViewById(R.id.tv_submit_edit_ads));
        assertEquals("请输入门牌号", toast());
        // 表情滤掉，扩展区的生僻字留下
        type(edit, R.id.et_address_edit_ads, "\uD842\uDFB7\uD83D\uDE00");
        assertEquals("\uD842\uDFB7", text(edit, R.id.et_address_edit_ads));
        type(edit, R.id.et_address_edit_ads, "2 号楼 301");
        // The tv_job choice stores address type 2 and shows 单位 on the new row.
        click(edit.findViewById(R.id.tv_job_edit_ads));
        click(edit.findViewById(R.id.tv_submit_edit_ads));
        waitUntil(edit::isFinishing);
        assertEquals("添加成功", toast());
        waitUntil(() -> rows(ads, R.id.rv_ads_manager).size() == 3);
        Db.Address a = server.db().addresses.get(server.db().addresses.size() - 1);
        // lat and lng come from the device position through the map pick, type is 2 and status 0
        // because the default box was not ticked.
        assertEquals("小刚 13900000009 浙江省 杭州市 西湖区 文一路公交站 2 号楼 301 30.2875 120.13 2 0",
                String.join(" ", a.userName, a.mobile, a.provinceName, a.cityName, a.areaName, a.address, a.detail, a.lat, a.lng,
                        a.type + "", a.status + ""));
        assertTrue(allText(rows(ads, R.id.rv_ads_manager).get(2)).startsWith("小刚        13900000009\n单位\n"));
    }

    @Test
    public void addr2_rule_theDefaultAddressMovesToTheOneMadeDefault() {
        loginAs("1001", "13800000001");
        AdsManagerActivity ads = Robolectric.buildActivity(AdsManagerActivity.class).setup().get();
        waitUntil(() -> rows(ads, R.id.rv_ads_manager).size() == 2);
        // Edit is opened on the second address, 702, which the edit screen shows unticked as
        // default.
        click(rows(ads, R.id.rv_ads_manager).get(1).findViewById(R.id.iv_edit_ads_manager));
        EditAdsActivity edit = next(ads, EditAdsActivity.class);
        assertEquals("编辑收货地址", text(edit, R.id.tv_base_title));
        assertEquals("浙江省杭州市滨江区网商路 599 号", text(edit, R.id.tv_town_edit_ads));
        assertFalse(edit.findViewById(R.id.iv_check_edit_ads).isSelected());
        click(edit.findViewById(R.id.iv_check_edit_ads));
        click(edit.findViewById(R.id.tv_submit_edit_ads));
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", toast());
        // After saving, the reloaded list puts the new default first, and the database holds
        // status 1 only on address 702.
        waitUntil(() -> allText(rows(ads, R.id.rv_ads_manager).get(0)).contains("网商路"));
        assertEquals(View.VISIBLE, rows(ads, R.id.rv_ads_manager).get(0).findViewById(R.id.iv_defult_ads_manager).getVisibility());
        assertEquals(View.GONE, rows(ads, R.id.rv_ads_manager).get(1).findViewById(R.id.iv_defult_ads_manager).getVisibility());
        for (Db.Address a : server.db().addresses) if (a.userId == 1001) assertEquals(a.id == 702 ? 1 : 0, a.status);
    }

    @Test
    public void map1_pickAPlaceNearTheMapCentre() {
        loginAs("1001", "13800000001");
        EditAdsActivity edit = Robolectric.buildActivity(EditAdsActivity.class).setup().get();
        click(edit.findViewById(R.id.tv_town_edit_ads));
        // without the location permissions the map closes at once
        MapAdsActivity refused = next(edit, MapAdsActivity.class);
        assertTrue(refused.isFinishing());
        assertEquals("同意权限才能使用此功能", toast());
        later();
        click(edit.findViewById(R.id.tv_town_edit_ads));
        MapAdsActivity map = openMap(edit);
        // The camera starts at the device latitude with zoom 13, and the nearby list holds two
        // places in the order checked next.
        CameraPosition camera = ((MapView) map.findViewById(R.id.map_view)).getMap().getCameraPosition();
        assertEquals(30.2875, camera.target.latitude, 1e-6);
        assertEquals(13f, camera.zoom, 0f);
        assertEquals("杭州市", text(map, R.id.tv_city_map_ads));
        assertEquals(Arrays.asList("文一路公交站", "文三路数码市场"), titles(map, R.id.rv_map_ads));
        click(rows(map, R.id.rv_map_ads).get(1));
        Intent picked = shadowOf(map).getResultIntent();
        // The result carries province, city, area, title, street address and coordinates as
        // separate extras.
        assertEquals("浙江省 杭州市 西湖区 文三路数码市场 西湖区文三路100号 30.2789 120.143",
                String.join(" ", picked.getStringExtra("province"), picked.getStringExtra("city"), picked.getStringExtra("area"),
                        picked.getStringExtra("title"), picked.getStringExtra("ads"), picked.getDoubleExtra("lat", 0) + "",
                        picked.getDoubleExtra("lng", 0) + ""));
        result(edit, map);
        assertEquals("浙江省杭州市西湖区文三路数码市场", text(edit, R.id.tv_town_edit_ads));
    }

    @Test
    public void map2_switchCityFromTheIndexOrTheHistory() {
        loginAs("1001", "13800000001");
        EditAdsActivity edit = Robolectric.buildActivity(EditAdsActivity.class).setup().get();
        click(edit.findViewById(R.id.tv_town_edit_ads));
        MapAdsActivity map = openMap(edit);
        click(map.findViewById(R.id.tv_city_map_ads));
        MapCityActivity city = next(map, MapCityActivity.class);
        assertEquals("当前访问城市: 杭州市", text(city, R.id.tv_city_map_city));
        // The history block stays hidden while no city has been picked before.
        assertEquals(View.GONE, city.findViewById(R.id.lv_history_map_city).getVisibility());
        RecyclerView list = city.findViewById(R.id.rv_select_map_city);
        // The city index ends up with 26 adapter items.
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
        // the A-Z bar brings the S group into view
        assertNull(section(list, 18));
        View bar = city.findViewById(R.id.az_view);
        // At 260 pixels tall, if the bar splits its height evenly over 26 letters each gets 10
        // pixels, and a touch at y 185 lands in band 18, the letter S.
        bar.layout(0, 0, 30, 260);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 15, 185, 0));
        View s = section(list, 18);
        // The S group shows its header and two cities; tapping one returns it to the map, which
        // then lists that city's places.
        assertEquals("S\n深圳市\n上海市\n", allText(s));
        click(withText(s, "深圳市"));
        result(map, city);
        assertEquals("深圳市", text(map, R.id.tv_city_map_ads));
        waitUntil(() -> titles(map, R.id.rv_map_ads).equals(Arrays.asList("市民中心")));
        // the city picked from the index is kept in the history
        later();
        click(map.findViewById(R.id.tv_city_map_ads));
        MapCityActivity again = next(map, MapCityActivity.class);
        // After one pick the history block shows, and its first entry returns the city name and
        // its latitude.
        assertEquals(View.VISIBLE, again.findViewById(R.id.lv_history_map_city).getVisibility());
        click(rows(again, R.id.rv_history_map_city).get(0).findViewById(R.id.tv_select_history));
        assertEquals("深圳市", shadowOf(again).getResultIntent().getStringExtra("city"));
        assertEquals(22.54, shadowOf(again).getResultIntent().getDoubleExtra("lat", 0), 1e-9);
    }

    @Test
    public void map3_searchPlacesByKeyword() {
        loginAs("1001", "13800000001");
        EditAdsActivity edit = Robolectric.buildActivity(EditAdsActivity.class).setup().get();
        click(edit.findViewById(R.id.tv_town_edit_ads));
        MapAdsActivity map = openMap(edit);
        click(map.findViewById(R.id.tv_search_map_ads));
        MapSearchActivity search = next(map, MapSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_map_search);
        keyword.setText("文");
        // The search runs on the IME send action, not on each change of text.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> titles(search, R.id.rv_map_search).equals(Arrays.asList("文一路公交站", "文三路数码市场")));
        keyword.setText("");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Sending an empty keyword clears the list at once, with no wait.
        assertTrue(rows(search, R.id.rv_map_search).isEmpty());
        keyword.setText("数码");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> titles(search, R.id.rv_map_search).equals(Arrays.asList("文三路数码市场")));
        click(rows(search, R.id.rv_map_search).get(0));
        // The search hands its pick to the map, and the map then hands it on to the address
        // screen.
        result(map, search);
        // the map hands the pick on to the address screen and closes
        result(edit, map);
        assertEquals("浙江省杭州市西湖区文三路数码市场", text(edit, R.id.tv_town_edit_ads));
    }

    // ---------------------------------------------------------------- SHARE, MEDIA

    @Test
    public void share3_inviteWithQrCodeAndShare() throws Exception {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.lv_yqjl_four));
        ShareActivity share = next(main, ShareActivity.class);
        // The invite QR bitmap is read back from the ImageView and decoded with ZXing from its
        // ARGB pixels.
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_ercode_share)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // The code holds the share URL followed by the user id.
        assertEquals(ApiService.shareUrl + "1001", decoded);
        click(share.findViewById(R.id.tv_submit_share));
        // The WeChat option in the share popup shares the same link the QR code holds.
        click(popup().findViewById(R.id.tv_wx_pw_share));
        idle();
        assertEquals("分享成功", toast());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastPlatform());
        assertEquals(decoded, ShareAction.getLastMedia().toUrl());
    }

    @Test
    public void media1_pickPhotosFromTheGalleryForARefund() throws Exception {
        loginAs("1001", "13800000001");
        // type 1 is passed as an extra; the screen loads behind a dialog that is waited out before
        // tapping.
        ApplyRefundActivity refund = Robolectric.buildActivity(ApplyRefundActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        waitLoaded();
        click(rows(refund, R.id.rv_apply_refund).get(0).findViewById(R.id.iv_defult_img));
        File[] photos = new File[2];
        for (int i = 0; i < 2; i++) {
            // Real PNG files are written into the cache directory so the picked items have files
            // that can be compressed.
            photos[i] = new File(refund.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photos[i])) {
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        assertEquals(2, pickMedia(refund, photos).size());
        // After two photos are picked the photo list has three rows.
        assertEquals(3, rows(refund, R.id.rv_apply_refund).size());
    }

    @Test
    public void mine12_vipCentre() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.iv_vip_four));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<VipCenterActivity> c = Robolectric.buildActivity(VipCenterActivity.class, open).setup();
        VipCenterActivity vip = c.get();
        waitUntil(() -> text(vip, R.id.tv_price_vip_center).length() > 0);
        waitUntil(() -> text(vip, R.id.tv_open_bank_center).equals("立即绑卡"));
        // The annual card price is shown as 99.0 and the open button starts enabled.
        assertEquals("年卡仅售 99.0", text(vip, R.id.tv_price_vip_center));
        assertTrue(vip.findViewById(R.id.tv_open_vip_center).isEnabled());
        more(vip);
        waitUntil(() -> shadowOf(vip).peekNextStartedActivity() != null);
        assertTrue(html(next(vip, H5Activity.class)).contains("全场商品享会员价"));
        click(vip.findViewById(R.id.tv_open_vip_center));
        Intent pay = shadowOf(vip).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Opening VIP starts PayActivity with type 3.
        assertEquals(3, pay.getIntExtra("type", 0));
        click(vip.findViewById(R.id.tv_open_bank_center));
        assertEquals(BindCardActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        // back from the purchase and card binding: VIP active and a card bound
        Db.User u = user(1001);
        // Returning from payment and card binding is simulated by writing VIP level 1, an end time
        // one hour ahead (3,600,000 ms) and a card number.
        u.vipLevelId = 1;
        u.vipEndTime = System.currentTimeMillis() + 3600000L;
        u.cardNum = "6222020000000000";
        // The full stop, restart and resume cycle makes the screen reload both states, after which
        // both buttons read as done and are disabled.
        c.pause().stop().restart().resume();
        waitUntil(() -> text(vip, R.id.tv_open_vip_center).equals("已开通"));
        waitUntil(() -> text(vip, R.id.tv_open_bank_center).equals("已绑定"));
        assertFalse(vip.findViewById(R.id.tv_open_vip_center).isEnabled());
        assertFalse(vip.findViewById(R.id.tv_open_bank_center).isEnabled());
    }
}
