/*
 * Robolectric UI tests that drive the mall app's order, after-sales, prize, coupon and
 * repair-review screens through their real views against a test server, then check both the
 * screens and the rows in `server.db()`. Each test logs in as user 1001, usually opens a screen
 * from the Mine tab via `fromMine`, follows launched intents with `next`, and answers popups with
 * `confirmPrompt`, `pick` or `typePayPassword`. Every activity the tests build is recorded in
 * `opened`, so `closeScreens` can tear it down after the test. Asynchronous loads are awaited with
 * `waitUntil` polls rather than fixed delays, so the order of clicks and waits in each test
 * matters.
 */
package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.UpLoadPicActivity;
import com.fenlania.epointmall.activity.mine.AdsManagerActivity;
import com.fenlania.epointmall.activity.mine.AfterActivity;
import com.fenlania.epointmall.activity.mine.AfterDetailsActivity;
import com.fenlania.epointmall.activity.mine.AppleGoodActivity;
import com.fenlania.epointmall.activity.mine.ApplyRefundActivity;
import com.fenlania.epointmall.activity.mine.BackPriceActivity;
import com.fenlania.epointmall.activity.mine.CourusActivity;
import com.fenlania.epointmall.activity.mine.LogsActivity;
import com.fenlania.epointmall.activity.mine.MyPrizeActivity;
import com.fenlania.epointmall.activity.mine.OrderActivity;
import com.fenlania.epointmall.activity.mine.OrderDetailsActivity;
import com.fenlania.epointmall.activity.mine.OrderEvelateActivity;
import com.fenlania.epointmall.activity.mine.PriceConfrimActivity;
import com.fenlania.epointmall.activity.mine.RepairEvelateActivity;
import com.fenlania.epointmall.activity.mine.SendActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mall.Db;

/** My orders, after-sales, reviews, prizes, coupons and the repair review (ORDER-4..10, AFTER-1..6, PRIZE, COUPON, REPAIR). */
public class OrderTest extends MallTestBase {

    /**
     * Runs before every test so each screen loads data for user 1001; the order and after-sales
     * ids used below belong to this user.
     */
    @Before
    public void login() {
        // Sets user 1001 as the logged-in account before any activity is built.
        loginAs("1001", "13800000001");
        SharedPreferenceUtil.SaveData("isFristXY", "1"); // 协议已同意，首页不再弹出
    }

    // ---------------------------------------------------------------- orders

    @Test
    public void order4_listMyOrdersByStatusAndPage() {
        // Opens the all-orders list; the first page holds 10 rows, and loading more brings it to
        // 12, which implies a page size of 10.
        OrderActivity orders = fromMine(R.id.tv_order_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        // The list fills asynchronously, so every count check polls instead of reading the adapter
        // once.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) rv.getParent()).autoLoadMore();
        // Triggers the refresh layout's load-more directly, since the list view is a child of the
        // SmartRefreshLayout.
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        // Reaches the fifth tab's view through the tab layout's inner strip (child 0), then index
        // 4; this selects the shipped-orders page.
        click(((ViewGroup) ((ViewGroup) orders.findViewById(R.id.tab_order)).getChildAt(0)).getChildAt(4));
        // The list is fetched again because each tab has its own fragment and RecyclerView.
        RecyclerView receiving = orderList(orders);
        waitUntil(() -> receiving.getAdapter().getItemCount() == 3);
        String shown = allText(receiving);
        // The first argument is the failure message, so a failed check prints everything the list
        // shows.
        assertTrue(shown, shown.contains("待收货") && !shown.contains("待付款") && shown.contains("确认收货"));
    }

    @Test
    public void order5_orderDetails() {
        OrderActivity orders = fromMine(R.id.lv_get_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // Row 1 of the shipped list is order 2003; `details` elsewhere confirms this by matching
        // the trailing id of the order code.
        click(row(rv, 1));
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        // Waiting on the auto-confirm hint makes sure the details request has finished before the
        // other fields are read.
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
        // `button` also asserts the label, so the test fails early if the row shows a different
        // action for its state.
        click(button(row(rv, 0), R.id.tv_center_bt_order, "取消订单"));
        confirmPrompt("确定取消当前订单");
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // After cancellation the server row for 2001 moves to status 6, the value `orderStates`
        // shows as the cancelled state.
        assertEquals(6, order(2001).status);
    }

    @Test
    public void order7_deleteOrder() {
        OrderActivity orders = fromMine(R.id.lv_evelate_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // Row 0 of the to-review list is order 2008, the newest one at the start.
        click(button(row(rv, 0), R.id.tv_center_bt_order, "删除订单"));
        confirmPrompt("确定删除当前订单信息");
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The order is only flagged as deleted in the database, not removed, so it can still be
        // looked up by id.
        assertTrue(order(2008).deleted);
    }

    @Test
    public void order7_rule_theTappedOrderIsDeletedThoughTheListReloads() {
        OrderActivity orders = fromMine(R.id.lv_evelate_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        click(button(row(rv, 0), R.id.tv_center_bt_order, "删除订单"));
        // while the prompt is open, another order becomes the newest and the list reloads
        Db.Order other = server.db().orders.stream().filter(o -> o.userId == 1001 && o.status == 4 && o.id != 2008).findFirst().get();
        // One millisecond newer than 2008 is enough to put this order first once the list sorts
        // again.
        other.createTime = order(2008).createTime + 1;
        // Posts the refresh event the order list listens for, then `idle` lets the reload finish
        // before the prompt is confirmed.
        EventBus.getDefault().post("REFRESH_MYORDER");
        idle();
        confirmPrompt("确定删除当前订单信息");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both checks together prove the prompt kept the order it was opened for, not whatever now
        // sits in the tapped row.
        assertTrue(order(2008).deleted);
        assertFalse(other.deleted);
    }

    @Test
    public void order8_confirmReceiptWithPayPassword() {
        OrderActivity orders = fromMine(R.id.lv_get_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // Row 0 of the shipped list is order 2007.
        click(button(row(rv, 0), R.id.tv_right_bt_order, "确认收货"));
        // The confirmation popup may appear only after a server check, so the test polls
        // `latestPopupText`, which returns an empty string while no popup is showing.
        waitUntil(() -> latestPopupText().contains("确定当前订单已收货"));
        confirmPrompt("确定当前订单已收货");
        // Receipt also needs the pay password, entered on the pay popup's keypad after the prompt
        // is accepted.
        typePayPassword("123456");
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // Status moves from 3 (shipped) to 4, the to-review state.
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
        // A wrong password must leave the order at status 3, which is checked once the error toast
        // appears.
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
        // The left button of the shipped row opens tracking for order 2003, the same waybill that
        // its details page shows.
        click(button(row(rv, 1), R.id.tv_left_bt_order, "查看物流"));
        LogsActivity logs = next(orders, LogsActivity.class);
        RecyclerView lines = logs.findViewById(R.id.rv_logs);
        // Three tracking events are expected for this waybill; the title line joins carrier name
        // and tracking number.
        waitUntil(() -> lines.getAdapter().getItemCount() == 3);
        assertEquals("顺丰速运(SF1234567890)", text(logs, R.id.tv_title_logs));
        String shown = allText(lines);
        assertTrue(shown, shown.contains("已揽收") && shown.contains("快件已到达【杭州市】"));
    }

    /** 每个状态给出的操作；状态已变的订单，服务器拒绝旧页面上的操作 */
    @Test
    public void orderStates_eachStateOffersItsActionsAndTheServerChecksTheState() {
        // Each row holds the order id, the expected state label, then the centre and right button
        // labels on the details page.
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
            // The order id is the assertion message, so a failure names the state that showed the
            // wrong button.
            assertEquals(e[0], e[2], text(d, R.id.tv_center_order_details));
            assertEquals(e[0], e[3], text(d, R.id.tv_right_order_details));
        }
        // Built directly rather than through `build` because the test keeps the controller to
        // drive a stop/restart later; it is added to `opened` by hand for that reason.
        ActivityController<OrderDetailsActivity> paid = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", "2001")).setup();
        opened.add(paid);
        // Order 2001 is unpaid at this point, so the hint shows the payment countdown.
        waitUntil(() -> text(paid.get(), R.id.tv_state_info_order_details).startsWith("支付剩余时间"));
        // A second details screen for the same order simulates a stale page that still offers
        // cancellation.
        OrderDetailsActivity unpaid = details("2001");
        // Marks the order paid on the server behind both screens' backs; neither screen has
        // reloaded yet.
        order(2001).status = 2;
        click(unpaid.findViewById(R.id.tv_center_order_details));
        confirmPrompt("确定取消当前订单");
        // The stale page's cancel request is refused and the order keeps status 2.
        waitUntil(() -> "当前订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, order(2001).status);
        // 付过款回到详情：重新加载成待发货，付款倒计时收起
        paid.stop().restart().start().resume();
        waitUntil(() -> "待发货".equals(text(paid.get(), R.id.tv_state_order_details)));
        assertEquals(View.GONE, paid.get().findViewById(R.id.tv_state_info_order_details).getVisibility());
    }


    @Test
    public void order10_reviewTheGoodsWithStarsTextAndPhoto() {
        OrderActivity orders = fromMine(R.id.lv_evelate_four, OrderActivity.class);
        RecyclerView rv = orderList(orders);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // Row 1 of the to-review list is order 2004; its goods are rated in the review screen.
        click(button(row(rv, 1), R.id.tv_right_bt_order, "评价"));
        OrderEvelateActivity review = next(orders, OrderEvelateActivity.class);
        View goods = row(review.findViewById(R.id.rv_order_evelate), 0);
        // The third star gives the score of 3 checked on the saved comment.
        click(goods.findViewById(R.id.iv_score3_evelate));
        click(review.findViewById(R.id.iv_td4_order_evelate));
        click(review.findViewById(R.id.tv_push_order_evelate));
        // Submitting without text is rejected locally before any request.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // The row is fetched again because the earlier clicks may have rebound the item view.
        goods = row(review.findViewById(R.id.rv_order_evelate), 0);
        ((EditText) goods.findViewById(R.id.et_content_evelate)).setText("锅很好用，不粘");
        // The only tile in an empty image grid is the add-photo tile; tapping it launches the
        // picture chooser that `pickPhoto` completes.
        click(row(goods.findViewById(R.id.rv_img_evelate), 0).findViewById(R.id.iv_defult_img));
        pickPhoto(review);
        waitUntil(() -> ((RecyclerView) row(review.findViewById(R.id.rv_order_evelate), 0).findViewById(R.id.rv_img_evelate))
                .getAdapter().getItemCount() == 2);
        click(review.findViewById(R.id.tv_push_order_evelate));
        waitUntil(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The order leaves the to-review state for status 5, shown as completed in `orderStates`.
        assertEquals(5, order(2004).status);
        // The newest comment is the last one in the list, which assumes the server appends new
        // reviews.
        Db.Comment c = server.db().comments.get(server.db().comments.size() - 1);
        assertEquals(112, c.goodsId);
        assertEquals(3, c.score);
        assertEquals("锅很好用，不粘", c.content);
        assertEquals(1, c.imgs.size());
        // The stored image path is the server's upload path, not the local file the test wrote.
        assertTrue(c.imgs.get(0).startsWith("upload/"));
    }

    // ---------------------------------------------------------------- after-sales

    @Test
    public void after1_chooseTheGoodsForAfterSales() {
        OrderDetailsActivity d = details("2003");
        // The centre button of a shipped order opens a popup listing after-sales kinds, which is
        // then read through `latestPopup`.
        click(d.findViewById(R.id.tv_center_order_details));
        click(latestPopup().getContentView().findViewById(R.id.lv_back_all_check_apply));
        AppleGoodActivity choose = next(d, AppleGoodActivity.class);
        click(choose.findViewById(R.id.tv_confrim_apply_good));
        // Confirming with nothing ticked is refused.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(row(choose.findViewById(R.id.rv_apply_good), 0).findViewById(R.id.iv_check_order_item));
        click(choose.findViewById(R.id.tv_confrim_apply_good));
        Intent apply = shadowOf(choose).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), apply.getComponent().getClassName());
        // Extras handed to the refund form: the ticked line id, its quantity of 2, its price 39.8
        // and type 2 from the chosen popup option.
        assertEquals("106001", apply.getStringExtra("checkIds"));
        assertEquals(2, apply.getIntExtra("goodNum", 0));
        assertEquals(39.8, apply.getDoubleExtra("price", 0), 0.001);
        assertEquals(2, apply.getIntExtra("type", 0));
    }

    @Test
    public void after2_applyForARefundWithReasonAndPhoto() {
        OrderDetailsActivity d = details("2002");
        // For an order awaiting shipment the per-item button on the goods row starts a refund
        // directly, with no goods chooser.
        click(row(d.findViewById(R.id.rv_goods_order_details), 0).findViewById(R.id.tv_bt_order_item));
        ApplyRefundActivity apply = next(d, ApplyRefundActivity.class);
        click(apply.findViewById(R.id.tv_submit_apply_refund));
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        // The reason picker may not exist until its data has loaded, so the click is retried until
        // the picker's confirm view is present.
        waitUntil(() -> {
            click(apply.findViewById(R.id.tv_why_apply_refund));
            return apply.findViewById(R.id.tv_confrim_picker_view) != null;
        });
        // Wheel index 1 selects the reason asserted next.
        pick(apply, 1);
        assertEquals("拍错了/多拍了", text(apply, R.id.tv_why_apply_refund));
        ((EditText) apply.findViewById(R.id.et_content_apply_refund)).setText("买重复了");
        click(row(apply.findViewById(R.id.rv_apply_refund), 0).findViewById(R.id.iv_defult_img));
        pickPhoto(apply);
        click(apply.findViewById(R.id.tv_submit_apply_refund));
        waitUntil(apply::isFinishing);
        assertEquals("申请成功,请等待商家处理", ShadowToast.getTextOfLatestToast());
        Db.After a = server.db().afters.get(server.db().afters.size() - 1);
        assertEquals(2002, a.orderId);
        assertEquals(1, a.aftermarketType);
        // The refund amount is 29.9, taken from the single line of order 2002.
        assertEquals(29.9, a.money, 0.001);
        assertEquals("拍错了/多拍了", a.reason);
        assertEquals("买重复了", a.reasonInfo);
        assertEquals(1, a.imgs.size());
        // The refunded line moves to status 1 while the application is open.
        assertEquals(1, order(2002).lines.get(0).status);
    }

    @Test
    public void after2_editAnApplication() {
        // Application 3003 is still pending, the only state where the right-hand button opens the
        // form for editing.
        AfterDetailsActivity d = afterDetails("3003", "申请中");
        click(d.findViewById(R.id.tv_right_bt_after_details));
        ApplyRefundActivity edit = next(d, ApplyRefundActivity.class);
        // The form opens prefilled with the stored reason before any change.
        assertEquals("不想要了", text(edit, R.id.tv_why_apply_refund));
        waitUntil(() -> {
            click(edit.findViewById(R.id.tv_why_apply_refund));
            return edit.findViewById(R.id.tv_confrim_picker_view) != null;
        });
        pick(edit, 2);
        click(edit.findViewById(R.id.tv_submit_apply_refund));
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the id and only changes the reason; the details screen still open
        // behind shows it once it refreshes.
        assertEquals("未按约定时间发货", after(3003).reason);
        waitUntil(() -> text(d, R.id.tv_why_after_details).equals("未按约定时间发货"));
    }

    @Test
    public void after3_listMyAfterSales() {
        AfterActivity list = fromMine(R.id.lv_after_four, AfterActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_after);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // Rows combine after-sales kind and state in one label, so whole-row text is matched.
        assertTrue(allText(row(rv, 0)).contains("仅退款,待处理"));
        assertTrue(allText(row(rv, 1)).contains("退款退货,待寄回"));
        click(row(rv, 1));
        AfterDetailsActivity d = next(list, AfterDetailsActivity.class);
        // Row 1 is a return awaiting shipment back, whose details label reads awaiting dispatch.
        waitUntil(() -> text(d, R.id.tv_state_after_details).equals("待寄件"));
        assertEquals("质量问题", text(d, R.id.tv_why_after_details));
    }

    @Test
    public void after4_cancelAnApplicationAndChatWithTheStore() {
        AfterDetailsActivity d = afterDetails("3003", "申请中");
        // The left button opens chat with the store; only the chat id carried in `ChatInfo` is
        // checked.
        click(d.findViewById(R.id.tv_left_bt_after_details));
        Intent chat = shadowOf(d).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("D4", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // The second centre button withdraws the application after a prompt.
        click(d.findViewById(R.id.tv_center2_bt_after_details));
        confirmPrompt("确认撤销申请");
        waitUntil(() -> text(d, R.id.tv_state_after_details).equals("退款关闭"));
        assertEquals("已撤销申请", ShadowToast.getTextOfLatestToast());
        // Withdrawal sets the application to status 8, shown as closed, and returns the order line
        // of 2012 to status 0.
        assertEquals(8, after(3003).status);
        assertEquals(0, order(2012).lines.get(0).status);
        // 换货待收货：商家发货约 2 天 2 小时前，7 天后自动确认收货
        AfterDetailsActivity ex = afterDetails("3002", "待收货");
        // Worked example: shipped about 2 days 2 hours ago with a 7-day window leaves about 4 days
        // 22 hours, shown as 4 whole days.
        waitUntil(() -> text(ex, R.id.tv_state_info_details).equals("剩余: 4天时间自动确认收货"));
    }

    @Test
    public void after5_submitTheReturnShipment() {
        // Application 3001 has been approved and waits for the goods to be sent back.
        AfterDetailsActivity d = afterDetails("3001", "待寄件");
        click(d.findViewById(R.id.tv_right_bt_after_details));
        SendActivity send = next(d, SendActivity.class);
        click(send.findViewById(R.id.tv_submit_send));
        // The form checks the courier name before the tracking number, so the two toasts come in
        // this order.
        assertEquals("请选择物流名称", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> {
            click(send.findViewById(R.id.et_name_send));
            return send.findViewById(R.id.tv_confrim_picker_view) != null;
        });
        // Index 1 on the courier wheel is the carrier checked on the details page afterwards.
        pick(send, 1);
        click(send.findViewById(R.id.tv_submit_send));
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_code_send)).setText("ZT8888888888");
        click(send.findViewById(R.id.tv_submit_send));
        waitUntil(send::isFinishing);
        assertEquals("寄件信息已提交", ShadowToast.getTextOfLatestToast());
        // Submitting moves the application to status 4, shown as awaiting the merchant's receipt.
        assertEquals(4, after(3001).status);
        waitUntil(() -> text(d, R.id.tv_state_after_details).equals("待确认收货"));
        assertEquals("中通快递", text(d, R.id.tv_send_name_after_details));
        assertEquals("ZT8888888888", text(d, R.id.tv_send_code_title_after_details));
        // The shipment block on the details page becomes visible only once tracking data exists.
        assertEquals(View.VISIBLE, d.findViewById(R.id.lv_send_name_after_details).getVisibility());
    }

    @Test
    public void after6_refundPhotoForm() {
        // Opened with an empty intent, so the form is exercised only for adding and removing
        // photos.
        BackPriceActivity form = build(BackPriceActivity.class, new Intent());
        RecyclerView grid = form.findViewById(R.id.rv_back_price);
        click(row(grid, 0).findViewById(R.id.iv_defult_img));
        pickPhoto(form);
        // Two items: the chosen photo plus the add-photo tile, which stays last.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.iv_show_img).getVisibility());
        click(row(grid, 0).findViewById(R.id.iv_delete_img));
        // Deleting the photo leaves only the add tile.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** 换货：申请、商家同意、寄回、商家收到并重发、确认收货 */
    @Test
    public void afterFlow_exchangeFromApplyToDone() {
        OrderDetailsActivity d = details("2003");
        click(d.findViewById(R.id.tv_center_order_details));
        click(latestPopup().getContentView().findViewById(R.id.lv_exchange_check_apply));
        AppleGoodActivity choose = next(d, AppleGoodActivity.class);
        // Select-all ticks every line of order 2003 instead of one row.
        click(choose.findViewById(R.id.tv_check_all_apply_good));
        click(choose.findViewById(R.id.tv_confrim_apply_good));
        ApplyRefundActivity apply = next(choose, ApplyRefundActivity.class);
        waitUntil(() -> {
            click(apply.findViewById(R.id.tv_why_apply_refund));
            return apply.findViewById(R.id.tv_confrim_picker_view) != null;
        });
        pick(apply, 0);
        click(apply.findViewById(R.id.tv_submit_apply_refund));
        waitUntil(apply::isFinishing);
        // The goods chooser closes together with the form once the application succeeds.
        assertTrue(choose.isFinishing());
        Db.After a = server.db().afters.get(server.db().afters.size() - 1);
        // Type 3 is the exchange kind, created in status 1 (pending).
        assertEquals(3, a.aftermarketType);
        assertEquals(1, a.status);
        // 商家同意
        a.status = 3;
        AfterDetailsActivity ad = afterDetails(a.id + "", "待寄件");
        click(ad.findViewById(R.id.tv_right_bt_after_details));
        SendActivity send = next(ad, SendActivity.class);
        waitUntil(() -> {
            click(send.findViewById(R.id.et_name_send));
            return send.findViewById(R.id.tv_confrim_picker_view) != null;
        });
        pick(send, 0);
        ((EditText) send.findViewById(R.id.et_code_send)).setText("SF7777777777");
        click(send.findViewById(R.id.tv_submit_send));
        // The shipment submit moves the application on, as in `after5`.
        waitUntil(() -> text(ad, R.id.tv_state_after_details).equals("待确认收货"));
        // 商家收到退回的商品并重新发货
        a.status = 6;
        // Both timestamps are set to now, so the auto-confirm countdown starts from the full
        // window.
        a.confirmTime = a.sentTime = System.currentTimeMillis();
        a.logisticsName = "顺丰速运";
        a.logisticsNum = "SF9999999999";
        AfterDetailsActivity received = afterDetails(a.id + "", "待收货");
        click(received.findViewById(R.id.tv_right_bt_after_details));
        confirmPrompt("确认收货");
        waitUntil(() -> text(received, R.id.tv_state_after_details).equals("换货成功"));
        assertEquals(7, a.status);
        // A finished exchange sets the order line of 2003 to status 2.
        assertEquals(2, order(2003).lines.get(0).status);
    }

    // ---------------------------------------------------------------- prizes, coupons, repair

    @Test
    public void prize1_seeMyPrizes() {
        MyPrizeActivity prizes = fromMine(R.id.lv_wdjp_four, MyPrizeActivity.class);
        RecyclerView rv = prizes.findViewById(R.id.rv_my_prize);
        // The three seeded prizes cover pending, redeemed and points-only cases.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertTrue(allText(row(rv, 0)).contains("抽纸 24 包"));
        assertEquals("待兑奖", ((TextView) row(rv, 0).findViewById(R.id.tv_state_my_price)).getText().toString());
        // The redeem button is visible only on the pending prize.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_exchange_my_price).getVisibility());
        assertEquals("已兑奖", ((TextView) row(rv, 1).findViewById(R.id.tv_state_my_price)).getText().toString());
        assertTrue(allText(row(rv, 1)).contains("发放信息: 已发货，中通快递 ZT7777777777"));
        assertTrue(allText(row(rv, 2)).contains("三等奖 50 积分"));
    }

    @Test
    public void prize2_redeemAPrizeToAnAddress() {
        MyPrizeActivity prizes = fromMine(R.id.lv_wdjp_four, MyPrizeActivity.class);
        RecyclerView rv = prizes.findViewById(R.id.rv_my_prize);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // Redeeming goes through a confirm screen that needs a delivery address.
        click(row(rv, 0).findViewById(R.id.tv_exchange_my_price));
        PriceConfrimActivity confirm = next(prizes, PriceConfrimActivity.class);
        assertEquals("抽纸 24 包", text(confirm, R.id.tv_title_prize_confrim_good));
        click(confirm.findViewById(R.id.tv_submit_prize_confrim));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        click(confirm.findViewById(R.id.lv_no_ads_prize_confrim));
        // Address picking is a started-for-result activity; the test builds it from that intent
        // and then feeds its result back by hand.
        Intent pickAddress = shadowOf(confirm).getNextStartedActivity();
        AdsManagerActivity ads = build(AdsManagerActivity.class, pickAddress);
        RecyclerView adsList = ads.findViewById(R.id.rv_ads_manager);
        waitUntil(() -> adsList.getAdapter().getItemCount() == 2);
        click(row(adsList, 0));
        // Passing the address screen's result intent back to the confirm screen fills in the
        // address, as the real result callback would.
        shadowOf(confirm).receiveResult(pickAddress, Activity.RESULT_OK, shadowOf(ads).getResultIntent());
        click(confirm.findViewById(R.id.tv_submit_prize_confrim));
        waitUntil(confirm::isFinishing);
        assertEquals("兑奖成功", ShadowToast.getTextOfLatestToast());
        // The prize list behind updates its row once redemption succeeds.
        waitUntil(() -> "已兑奖".equals(((TextView) row(rv, 0).findViewById(R.id.tv_state_my_price)).getText().toString()));
        // Redemption creates a new order for prize goods 114 with status 2, shown as awaiting
        // shipment in `orderStates`.
        Db.Order gift = server.db().orders.get(server.db().orders.size() - 1);
        assertEquals(114, gift.lines.get(0).goodsId);
        assertEquals(2, gift.status);
    }

    @Test
    public void coupon1_seeMyCouponsByStateAndGoUseOne() {
        CourusActivity coupons = fromMine(R.id.lv_courus_four, CourusActivity.class);
        RecyclerView unused = couponList(coupons);
        waitUntil(() -> unused.getAdapter().getItemCount() == 3);
        // Each coupon group row holds its own inner RecyclerView of coupons, so the first coupon
        // is two levels down.
        View platform = row(row(unused, 0).findViewById(R.id.rv_courus), 0);
        assertEquals("平台优惠券", ((TextView) platform.findViewById(R.id.tv_state_activit)).getText().toString());
        click(button(platform, R.id.tv_type_activit, "立即使用"));
        // A platform coupon sends the user to the home screen; a store coupon opens that store
        // with its id as an extra.
        assertEquals(MainActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
        View store = row(row(unused, 1).findViewById(R.id.rv_courus), 0);
        click(button(store, R.id.tv_type_activit, "立即使用"));
        Intent shop = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("shopId"));
        // Third tab of the coupon tabs: expired coupons, one in the seed data.
        click(((ViewGroup) ((ViewGroup) coupons.findViewById(R.id.tab_db)).getChildAt(0)).getChildAt(2));
        RecyclerView expired = couponList(coupons);
        waitUntil(() -> expired.getAdapter().getItemCount() == 1);
        assertTrue(allText(expired).contains("已过期"));
    }

    @Test
    public void repair1_rateTheWorkerAndTipFromTheBalance() {
        // Built straight from an intent carrying repair id and number, not through the Mine tab.
        RepairEvelateActivity rate = build(RepairEvelateActivity.class,
                new Intent().putExtra("id", "1002").putExtra("num", "R20240101"));
        click(rate.findViewById(R.id.tv_submit_evelate_repair));
        // Empty review text is refused before any payment choice appears.
        assertEquals("请描述您对师傅的维修评价", ShadowToast.getTextOfLatestToast());
        ((EditText) rate.findViewById(R.id.et_evelate_repair)).setText("上门准时，修得很好");
        click(rate.findViewById(R.id.lv_defult_repair_evelate_repair));
        // Choosing a tip option makes submit open the payment-method popup instead of finishing
        // straight away.
        click(rate.findViewById(R.id.lv_ds1_evelate_repair));
        click(rate.findViewById(R.id.tv_submit_evelate_repair));
        View payType = latestPopup().getContentView();
        click(payType.findViewById(R.id.tv_confrim_pw_pay_type));
        // Confirming without a payment method is refused; choosing balance then leads to the
        // pay-password keypad.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(payType.findViewById(R.id.lv_yue_pay_type));
        click(payType.findViewById(R.id.tv_confrim_pw_pay_type));
        typePayPassword("123456");
        waitUntil(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The tip is taken from the user's balance, so the balance drops to 999.42.
        assertEquals(999.42, server.db().users.get(0).money, 0.001);
        // The review text is stored as a feedback entry and matched by substring.
        assertTrue(server.db().feedbacks.get(server.db().feedbacks.size() - 1).content.contains("上门准时，修得很好"));
    }

    // ---------------------------------------------------------------- helpers

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** 测试结束时关掉打开过的页面，它们不再收到下一个测试的 EventBus 消息 */
    @After
    public void closeScreens() {
        // Torn down in the order pause, stop, destroy; the list is per test because JUnit 4 makes
        // a new instance for each test method.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /**
     * Runs the full `setup` lifecycle up to resume and records the controller so `closeScreens`
     * tears it down.
     */
    private <T extends Activity> T build(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Linear lookup over the server's after-sales rows; an unknown id fails the test instead of
     * returning null.
     */
    private static Db.After after(int id) {
        for (Db.After a : server.db().afters) if (a.id == id) return a;
        throw new AssertionError("no after-sales " + id);
    }

    /**
     * Opens after-sales details by id and waits until the state label matches, which doubles as a
     * check of the expected state.
     */
    private AfterDetailsActivity afterDetails(String id, String state) {
        AfterDetailsActivity d = build(AfterDetailsActivity.class,
                new Intent().putExtra("id", id));
        waitUntil(() -> text(d, R.id.tv_state_after_details).equals(state));
        return d;
    }

    /**
     * Reads the fragment the pager adapter gives for the current page and returns its `rv_msg`
     * list; call it again after switching tabs.
     */
    private static RecyclerView couponList(CourusActivity a) {
        ViewPager vp = a.findViewById(R.id.vp_db);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView().findViewById(R.id.rv_msg);
    }

    private static PopupWindow latestPopup() {
        // Robolectric tracks popups per application, so this is whichever popup was shown last,
        // whether or not it is still open.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** 选择器：第一个转轮转到 index，点确定 */
    private static void pick(Activity a, int index) {
        // The picker's confirm view doubles as the anchor for finding the wheel in the same
        // window.
        View confirm = a.findViewById(R.id.tv_confrim_picker_view);
        // Searches from the root view because the wheel is not a child of the confirm button.
        NumberPicker wheel = find(confirm.getRootView(), NumberPicker.class);
        // Only the first wheel found is set, so multi-wheel pickers are set on their first column
        // only.
        wheel.setValue(index);
        click(confirm);
    }

    /**
     * Depth-first preorder search: returns the first view of the given type, or null when none is
     * found.
     */
    private static <V extends View> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** from 已打开选图页（UpLoadPicActivity）：选"相册"，在系统选图里选一张 PNG，结果交回 from */
    private void pickPhoto(Activity from) {
        // The calling screen must already have started the chooser, so this must follow the click
        // on the add-photo tile.
        Intent sheet = shadowOf(from).getNextStartedActivity();
        assertEquals(UpLoadPicActivity.class.getName(), sheet.getComponent().getClassName());
        UpLoadPicActivity up = build(UpLoadPicActivity.class, sheet);
        click(up.findViewById(R.id.tv_uploadPic_picture));
        // The gallery option fires an ACTION_GET_CONTENT intent, answered here with a local file.
        Intent gallery = shadowOf(up).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The nano-time suffix keeps each PNG file name unique when a test picks more than one
        // photo.
        File png = new File(up.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A tiny 8 by 8 bitmap is enough to give the app a real decodable image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The result is first given to the chooser, whose own result intent is then handed to the
        // original screen, just as the real two-step return would.
        shadowOf(up).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(from).receiveResult(sheet, Activity.RESULT_OK, shadowOf(up).getResultIntent());
        // Lets posted work such as the upload or grid update run before the caller checks the
        // result.
        idle();
    }

    /** 我的 tab → 一行入口 → 它打开的页面 */
    private <T extends Activity> T fromMine(int rowId, Class<T> cls) {
        // Each call builds a fresh home screen rather than reusing one.
        MainActivity main = build(MainActivity.class, new Intent());
        // `ly4` is the bottom-bar entry for the Mine page whose rows are clicked next.
        click(main.findViewById(R.id.ly4));
        click(main.findViewById(rowId));
        return next(main, cls);
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // Asserts the started activity's class before building it from the same intent, so extras
        // such as ids reach the new screen.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return build(cls, i);
    }

    private OrderDetailsActivity details(String orderId) {
        OrderDetailsActivity d = build(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", orderId));
        // Ready check: the order code ends with the id, for example 20240101002003 for 2003, and
        // is filled in only after loading.
        waitUntil(() -> text(d, R.id.tv_code_order_details).endsWith(orderId));
        return d;
    }

    /** 当前 tab 的订单列表 */
    private static RecyclerView orderList(OrderActivity a) {
        ViewPager vp = a.findViewById(R.id.vp_order);
        // Same lookup as `couponList`, against the order pager.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView().findViewById(R.id.rv_msg);
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling and idling lets the RecyclerView bind the row; a position that is not laid out
        // would give a null holder.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View button(View row, int id, String label) {
        TextView b = row.findViewById(id);
        // Fails if the row's button shows another label, guarding against clicking the wrong
        // action.
        assertEquals(label, b.getText().toString());
        return b;
    }

    private static String latestPopupText() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // An empty string instead of null lets `waitUntil` lambdas call `contains` safely while
        // nothing is open.
        return p == null || !p.isShowing() ? "" : allText(p.getContentView());
    }

    /** PwPrompt：核对提示文字，点确定 */
    private static void confirmPrompt(String msg) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails at once if no prompt is open or the prompt was dismissed.
        assertTrue(p.isShowing());
        assertEquals(msg, ((TextView) p.getContentView().findViewById(R.id.tv_msg_prompt)).getText().toString());
        click(p.getContentView().findViewById(R.id.tv_confirm_prompt));
    }

    /** PwPay：在数字键盘上按密码 */
    private static void typePayPassword(String pwd) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup keyboard = p.getContentView().findViewById(R.id.payPassword_pay);
        for (char c : pwd.toCharArray()) {
            // Maps digits to keypad slots in rows of three: '1' to '9' become 0 to 8 and '0'
            // becomes 10, so '5' presses row 1, column 1 and '0' presses row 3, column 1.
            int k = c == '0' ? 10 : c - '1';
            click(((ViewGroup) keyboard.getChildAt(k / 3)).getChildAt(k % 3));
        }
    }
}
