package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.mine.distribution.SendCenterActivity;
import com.fenlania.epointmall.activity.mine.distribution.SendDetailsActivity;
import com.fenlania.epointmall.activity.mine.distribution.SendUserInfoActivity;
import com.fenlania.epointmall.activity.mine.distribution.SendWaitActivity;
import com.fenlania.epointmall.activity.mine.shopcenter.ShopCenterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;

import mall.Db;

/** Delivery centre (SEND) and merchant back office (SHOPCENTER). */
public class WorkTest extends MallTestBase {

    // ------------------------------------------------------------------ SEND

    @Test
    public void send1_deliveryCentreFromMineTab() {
        loginAs("1002", "13800000002");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ly4));
        View row = main.findViewById(R.id.lv_pszx_four);
        waitUntil(() -> row.getVisibility() == View.VISIBLE);
        click(row);
        Activity centre = open(main);
        assertTrue(centre instanceof SendCenterActivity);
        waitUntil(() -> text(centre, R.id.tv_name_send_center).equals("配送员老王"));
        assertEquals("1", text(centre, R.id.tv_num_send_center));
    }

    @Test
    public void send2_editCourierNameAndHead() throws IOException {
        loginAs("1002", "13800000002");
        Activity centre = Robolectric.buildActivity(SendCenterActivity.class).setup().get();
        click(centre.findViewById(R.id.iv_edit_send_center));
        Activity info = open(centre);
        assertTrue(info instanceof SendUserInfoActivity);
        EditText name = info.findViewById(R.id.et_name_user_info_send);
        waitUntil(() -> name.getText().toString().equals("配送员老王"));
        assertEquals("13800000002", text(info, R.id.tv_phone_user_info_send));

        click(info.findViewById(R.id.iv_head_user_info_send));
        Intent pick = shadowOf(info).getNextStartedActivity();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, picked());
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        name.setText("");
        click(info.findViewById(R.id.tv_submit_user_info_send));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("配送员老李");
        click(info.findViewById(R.id.tv_submit_user_info_send));
        waitUntil(info::isFinishing);
        Db.User u = user(1002);
        assertEquals("配送员老李", u.nickname);
        assertTrue(u.headImg.startsWith("upload/"));
    }

    @Test
    public void send3_listPendingThenCompleted() {
        SendWaitActivity wait = waitList();
        String shown = allText(wait.findViewById(R.id.rv_send_wait));
        assertTrue(shown, shown.contains("处理中") && shown.contains("确认送达") && shown.contains("小明"));
        click(wait.findViewById(R.id.lv_complete_send_wait));
        waitUntil(() -> allText(wait.findViewById(R.id.rv_send_wait)).contains("已完成"));
        assertTrue(allText(wait.findViewById(R.id.rv_send_wait)).contains("删除订单"));
    }

    @Test
    public void send4_confirmedOrderMovesToCompleted() {
        SendWaitActivity wait = waitList();
        click(rowView(wait, 0).findViewById(R.id.tv_right_bt_order));
        confirmPrompt("是否确认送达");
        waitUntil(() -> "已确认送达".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> wait.findViewById(R.id.iv_null).getVisibility() == View.VISIBLE);
        assertEquals(5, order(2007).deliverStatus);
        click(wait.findViewById(R.id.lv_complete_send_wait));
        waitUntil(() -> rows(wait) == 2);
    }

    @Test
    public void send5_deletedOrderLeavesCompleted() {
        SendWaitActivity wait = waitList();
        click(wait.findViewById(R.id.lv_complete_send_wait));
        waitUntil(() -> allText(wait.findViewById(R.id.rv_send_wait)).contains("已完成"));
        frame();
        click(rowView(wait, 0).findViewById(R.id.tv_right_bt_order));
        confirmPrompt("是否删除订单");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> rows(wait) == 0);
        assertTrue(order(2008).courierDeleted);
    }

    @Test
    public void send6_callTheCustomer() {
        SendWaitActivity wait = waitList();
        click(rowView(wait, 0).findViewById(R.id.tv_left_bt_order));
        confirmPrompt("是否拨打电话?");
        Intent dial = shadowOf(wait).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void send7_orderDetailsFromAGoodsRow() {
        SendWaitActivity wait = waitList();
        RecyclerView goods = rowView(wait, 0).findViewById(R.id.rv_order);
        click(goods.getChildAt(0));
        Activity details = open(wait);
        assertTrue(details instanceof SendDetailsActivity);
        assertEquals("待配送", text(details, R.id.tv_state_order_details));
        waitUntil(() -> text(details, R.id.tv_code_order_details).equals("20240101002007"));
        String shown = allText(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小明  13800000001") && shown.contains("文一路") && shown.contains("余额"));
        frame();
        assertTrue(allText(details.findViewById(R.id.rv_goods_order_details)).contains("浓缩洗衣液"));
        click(details.findViewById(R.id.tv_left_order_details));
        confirmPrompt("是否拨打电话?");
        assertEquals("tel:13800000001", shadowOf(details).getNextStartedActivity().getDataString());
    }

    // ------------------------------------------------------------------ helpers

    private SendWaitActivity waitList() {
        loginAs("1002", "13800000002");
        Activity centre = Robolectric.buildActivity(SendCenterActivity.class).setup().get();
        click(centre.findViewById(R.id.lv_wait_send_center));
        SendWaitActivity wait = (SendWaitActivity) open(centre);
        waitUntil(() -> rows(wait) == 1);
        frame();
        return wait;
    }

    private static int rows(SendWaitActivity wait) {
        return ((RecyclerView) wait.findViewById(R.id.rv_send_wait)).getAdapter().getItemCount();
    }

    private static View rowView(Activity a, int pos) {
        frame();
        RecyclerView rv = a.findViewById(R.id.rv_send_wait);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static Db.User user(int id) {
        for (Db.User u : server.db().users) if (u.id == id) return u;
        return null;
    }

    private static Db.Order order(int id) {
        for (Db.Order o : server.db().orders) if (o.id == id) return o;
        return null;
    }

    /** Starts the activity the given one asked for, with that intent. */
    private static Activity open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets a few frames run so RecyclerViews lay out their rows. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void confirmPrompt(String msg) {
        View p = popup();
        assertEquals(msg, ((TextView) p.findViewById(R.id.tv_msg_prompt)).getText().toString());
        click(p.findViewById(R.id.tv_confirm_prompt));
    }

    /** The result the picture picker hands back: one picked image file. */
    private static Intent picked() throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        return new Intent().putExtra("resultList", (Serializable) list);
    }
}
