package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.mine.LogsActivity;
import com.fenlania.epointmall.activity.mine.OrderActivity;
import com.fenlania.epointmall.activity.mine.OrderDetailsActivity;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mall.Db;

/** My orders, after-sales, reviews, prizes, coupons and the repair review (ORDER-4..10, AFTER-1..6, PRIZE, COUPON, REPAIR). */
public class OrderTest extends MallTestBase {

    @Before
    public void login() {
        loginAs("1001", "13800000001");
        SharedPreferenceUtil.SaveData("isFristXY", "1");
    }

    // ---------------------------------------------------------------- orders

    @Test
    public void order4_listMyOrdersByStatusAndPage() {
        OrderActivity orders = fromMine(R.id.tv_order_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) ((View) rv.getParent())).autoLoadMore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        click(((ViewGroup) ((ViewGroup) orders.findViewById(R.id.tab_order)).getChildAt(0)).getChildAt(4));
        RecyclerView receiving = orderList(orders);
        waitUntil(() -> receiving.getAdapter().getItemCount() == 3);
        String shown = allText(receiving);
        assertTrue(shown, shown.contains("待收货") && !shown.contains("待付款") && shown.contains("确认收货"));
    }

    @Test
    public void order5_orderDetails() {
        OrderActivity orders = fromMine(R.id.lv_get_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        click(row(rv, 1));
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        waitUntil(() -> text(details, R.id.tv_state_info_order_details).contains("自动确认收货"));
        assertEquals("20240101002003", text(details, R.id.tv_code_order_details));
        assertEquals("待收货", text(details, R.id.tv_state_order_details));
        assertEquals("顺丰速运(SF1234567890)", text(details, R.id.tv_logs_title_order_details));
        assertEquals("¥39.80", text(details, R.id.tv_real_price_order_details));
        assertTrue(allText(details.findViewById(R.id.rv_goods_order_details)).contains("快充数据线"));
    }

    @Test
    public void order6_cancelUnpaidOrder() {
        OrderActivity orders = fromMine(R.id.lv_pay_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        click(button(row(rv, 0), R.id.tv_center_bt_order, "取消订单"));
        confirmPrompt("确定取消当前订单");
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(6, order(2001).status);
    }

    @Test
    public void order7_deleteOrder() {
        OrderActivity orders = fromMine(R.id.lv_evelate_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        click(button(row(rv, 0), R.id.tv_center_bt_order, "删除订单"));
        confirmPrompt("确定删除当前订单信息");
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order(2008).deleted);
    }

    @Test
    public void order8_confirmReceiptWithPayPassword() {
        OrderActivity orders = fromMine(R.id.lv_get_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        click(button(row(rv, 0), R.id.tv_right_bt_order, "确认收货"));
        waitUntil(() -> latestPopupText().contains("确定当前订单已收货"));
        confirmPrompt("确定当前订单已收货");
        typePayPassword("123456");
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order(2007).status);
    }

    @Test
    public void order8_wrongPayPasswordOrOpenAfterSalesKeepTheOrderShipped() {
        OrderActivity orders = fromMine(R.id.lv_get_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        click(button(row(rv, 0), R.id.tv_right_bt_order, "确认收货"));
        waitUntil(() -> latestPopupText().contains("确定当前订单已收货"));
        confirmPrompt("确定当前订单已收货");
        typePayPassword("654321");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, order(2007).status);
        // 2010 的商品售后中
        click(button(row(rv, 2), R.id.tv_right_bt_order, "确认收货"));
        waitUntil(() -> "当前订单有商品未完成售后处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, order(2010).status);
    }

    @Test
    public void order9_trackShipment() {
        OrderActivity orders = fromMine(R.id.lv_get_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        click(button(row(rv, 1), R.id.tv_left_bt_order, "查看物流"));
        LogsActivity logs = next(orders, LogsActivity.class);
        RecyclerView lines = logs.findViewById(R.id.rv_logs);
        waitUntil(() -> lines.getAdapter().getItemCount() == 3);
        assertEquals("顺丰速运(SF1234567890)", text(logs, R.id.tv_title_logs));
        String shown = allText(lines);
        assertTrue(shown, shown.contains("已揽收") && shown.contains("快件已到达【杭州市】"));
    }

    /** 每个状态给出的操作；状态已变的订单，服务器拒绝旧页面上的操作 */
    @Test
    public void orderStates_eachStateOffersItsActionsAndTheServerChecksTheState() {
        String[][] expect = {
                {"2001", "待付款", "取消订单", "立即付款"},
                {"2002", "待发货", "联系客服", "申请退款"},
                {"2003", "待收货", "申请售后", "确认收货"},
                {"2004", "待评价", "删除订单", "评价"},
                {"2005", "已完成", "联系客服", "删除订单"},
                {"2006", "已取消", "联系客服", "删除订单"},
        };
        for (String[] e : expect) {
            OrderDetailsActivity d = details(e[0]);
            assertEquals(e[1], text(d, R.id.tv_state_order_details));
            assertEquals(e[0], e[2], text(d, R.id.tv_center_order_details));
            assertEquals(e[0], e[3], text(d, R.id.tv_right_order_details));
        }
        OrderDetailsActivity unpaid = details("2001");
        order(2001).status = 2;
        click(unpaid.findViewById(R.id.tv_center_order_details));
        confirmPrompt("确定取消当前订单");
        waitUntil(() -> "当前订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, order(2001).status);
    }

    // ---------------------------------------------------------------- helpers

    private static Db.Order order(int id) {
        for (Db.Order o : server.db().orders) if (o.id == id) return o;
        throw new AssertionError("no order " + id);
    }

    /** 我的 tab → 一行入口 → 它打开的页面 */
    private static <T extends Activity> T fromMine(int rowId, Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ly4));
        click(main.findViewById(rowId));
        return next(main, cls);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static OrderDetailsActivity details(String orderId) {
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        waitUntil(() -> text(d, R.id.tv_code_order_details).endsWith(orderId));
        return d;
    }

    /** 当前 tab 的订单列表 */
    private static RecyclerView orderList(OrderActivity a) {
        ViewPager vp = a.findViewById(R.id.vp_order);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView().findViewById(R.id.rv_msg);
    }

    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View button(View row, int id, String label) {
        TextView b = row.findViewById(id);
        assertEquals(label, b.getText().toString());
        return b;
    }

    private static String latestPopupText() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null || !p.isShowing() ? "" : allText(p.getContentView());
    }

    /** PwPrompt：核对提示文字，点确定 */
    private static void confirmPrompt(String msg) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        assertEquals(msg, ((TextView) p.getContentView().findViewById(R.id.tv_msg_prompt)).getText().toString());
        click(p.getContentView().findViewById(R.id.tv_confirm_prompt));
    }

    /** PwPay：在数字键盘上按密码 */
    private static void typePayPassword(String pwd) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup keyboard = p.getContentView().findViewById(R.id.payPassword_pay);
        for (char c : pwd.toCharArray()) {
            int k = c == '0' ? 10 : c - '1';
            click(((ViewGroup) keyboard.getChildAt(k / 3)).getChildAt(k % 3));
        }
    }
}
