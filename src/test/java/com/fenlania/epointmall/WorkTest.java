/*
 * Robolectric tests that drive the courier delivery screens and the merchant back-office screens
 * through real activities. They assert on views, toasts, popups and the in-memory records reached
 * through server.db(). Each test logs in, builds a starting activity and clicks a view. open()
 * then builds whatever activity that click asked to start, so it must follow exactly one such
 * click. Tests change server.db() records before opening screens to set up cases, and read them
 * afterwards through order(), user() and store() to check what was saved. frame() and row()
 * advance the main looper so RecyclerViews bind their rows before the tests touch them.
 */
package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.mine.ApplyRefundActivity;
import com.fenlania.epointmall.activity.mine.YuEDetailsActivity;
import com.fenlania.epointmall.activity.mine.distribution.SendCenterActivity;
import com.fenlania.epointmall.activity.mine.distribution.SendDetailsActivity;
import com.fenlania.epointmall.activity.mine.distribution.SendUserInfoActivity;
import com.fenlania.epointmall.activity.mine.distribution.SendWaitActivity;
import com.fenlania.epointmall.activity.mine.shopcenter.ShopCenterActivity;
import com.fenlania.epointmall.activity.mine.shopcenter.ShopSendActivity;
import com.fenlania.epointmall.utils.UtilBox;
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
import java.util.List;

import mall.Db;

/** Delivery centre (SEND) and merchant back office (SHOPCENTER). */
public class WorkTest extends MallTestBase {

    // ------------------------------------------------------------------ SEND

    @Test
    public void send1_deliveryCentreFromMineTab() {
        // Logs in as courier account 1002; the name and courier-row checks below depend on this
        // account's data.
        loginAs("1002", "13800000002");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ly4));
        // The name fills in after the tab opens, so the test waits for it instead of asserting at
        // once.
        waitUntil(() -> text(main, R.id.tv_name_four).equals("配送员老王"));
        View row = main.findViewById(R.id.lv_pszx_four);
        // The delivery-centre row must be visible for this account before it can be clicked.
        assertEquals(View.VISIBLE, row.getVisibility());
        click(row);
        Activity centre = open(main);
        assertTrue(centre instanceof SendCenterActivity);
        waitUntil(() -> text(centre, R.id.tv_name_send_center).equals("配送员老王"));
        // One pending order; waitList() relies on the same count when it waits for rows == 1.
        assertEquals("1", text(centre, R.id.tv_num_send_center));
    }

    @Test
    public void send2_editCourierNameAndHead() throws IOException {
        loginAs("1002", "13800000002");
        // Built directly, skipping the main tabs, because only the centre's edit button matters
        // here.
        Activity centre = Robolectric.buildActivity(SendCenterActivity.class).setup().get();
        click(centre.findViewById(R.id.iv_edit_send_center));
        Activity info = open(centre);
        assertTrue(info instanceof SendUserInfoActivity);
        EditText name = info.findViewById(R.id.et_name_user_info_send);
        waitUntil(() -> name.getText().toString().equals("配送员老王"));
        assertEquals("13800000002", text(info, R.id.tv_phone_user_info_send));

        click(info.findViewById(R.id.iv_head_user_info_send));
        // The picker's intent is captured and answered with picked(), so no real gallery runs.
        Intent pick = shadowOf(info).getNextStartedActivity();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, picked());
        // Waits for the dialog raised while handling the picked image to close before the form is
        // submitted.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // An empty name must be refused with a toast and must not finish the screen.
        name.setText("");
        click(info.findViewById(R.id.tv_submit_user_info_send));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("配送员老李");
        click(info.findViewById(R.id.tv_submit_user_info_send));
        // Finishing marks a completed save; only then is the stored user record read.
        waitUntil(info::isFinishing);
        Db.User u = user(1002);
        assertEquals("配送员老李", u.nickname);
        // The "upload/" prefix shows that the picked file reached the stored head image.
        assertTrue(u.headImg.startsWith("upload/"));
    }

    @Test
    public void send3_listPendingThenCompleted() {
        SendWaitActivity wait = waitList();
        String shown = allText(wait.findViewById(R.id.rv_send_wait));
        assertTrue(shown, shown.contains("处理中") && shown.contains("确认送达") && shown.contains("小明"));
        // Switching to the completed tab reloads the same RecyclerView, so the test waits for the
        // new text.
        click(wait.findViewById(R.id.lv_complete_send_wait));
        waitUntil(() -> allText(wait.findViewById(R.id.rv_send_wait)).contains("已完成"));
        assertTrue(allText(wait.findViewById(R.id.rv_send_wait)).contains("删除订单"));
    }

    @Test
    public void send4_confirmedOrderMovesToCompleted() {
        SendWaitActivity wait = waitList();
        // On a pending row, the right button confirms delivery.
        click(rowView(wait, 0).findViewById(R.id.tv_right_bt_order));
        confirmPrompt("是否确认送达");
        waitUntil(() -> "已确认送达".equals(ShadowToast.getTextOfLatestToast()));
        // The empty-state image turning visible means the pending list is now empty.
        waitUntil(() -> wait.findViewById(R.id.iv_null).getVisibility() == View.VISIBLE);
        // Status 5 is what puts an order on the completed tab; the rule test below sets it by hand
        // for the same effect.
        assertEquals(5, order(2007).deliverStatus);
        click(wait.findViewById(R.id.lv_complete_send_wait));
        // Two rows: order 2008, which was already completed, plus 2007, which was just confirmed.
        waitUntil(() -> rows(wait) == 2);
    }

    @Test
    public void send5_deletedOrderLeavesCompleted() {
        SendWaitActivity wait = waitList();
        click(wait.findViewById(R.id.lv_complete_send_wait));
        waitUntil(() -> allText(wait.findViewById(R.id.rv_send_wait)).contains("已完成"));
        // Lets the reloaded list lay out before row 0 is taken from it.
        frame();
        click(rowView(wait, 0).findViewById(R.id.tv_right_bt_order));
        confirmPrompt("是否删除订单");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> rows(wait) == 0);
        // Deleting only sets a flag on the order; the record itself stays in the database.
        assertTrue(order(2008).courierDeleted);
    }

    @Test
    public void send5_rule_theTappedOrderIsDeletedThoughTheListReloads() {
        SendWaitActivity wait = waitList();
        click(wait.findViewById(R.id.lv_complete_send_wait));
        waitUntil(() -> allText(wait.findViewById(R.id.rv_send_wait)).contains("已完成"));
        frame();
        click(rowView(wait, 0).findViewById(R.id.tv_right_bt_order));
        // while the prompt is open, another delivered order comes first and the list reloads
        order(2007).deliverStatus = 5;
        // A sendTime one greater than 2008's puts 2007 at row 0 once the completed list reloads,
        // under the row that was tapped.
        order(2007).sendTime = order(2008).sendTime + 1;
        click(wait.findViewById(R.id.lv_complete_send_wait));
        // Two rows prove the reload happened while the prompt was still open.
        waitUntil(() -> rows(wait) == 2);
        confirmPrompt("是否删除订单");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order(2008).courierDeleted);
        // 2007 now sits at the tapped position, yet it must survive because the prompt was opened
        // for 2008.
        assertFalse(order(2007).courierDeleted);
    }

    @Test
    public void send6_callTheCustomer() {
        SendWaitActivity wait = waitList();
        // On a pending row, the left button asks whether to call the customer.
        click(rowView(wait, 0).findViewById(R.id.tv_left_bt_order));
        confirmPrompt("是否拨打电话?");
        Intent dial = shadowOf(wait).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number is the customer's phone, the same one shown on the details screen.
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void send7_orderDetailsFromAGoodsRow() {
        SendWaitActivity wait = waitList();
        // The goods list is nested inside the order row; tapping its first item opens the details.
        RecyclerView goods = rowView(wait, 0).findViewById(R.id.rv_order);
        click(goods.getChildAt(0));
        Activity details = open(wait);
        assertTrue(details instanceof SendDetailsActivity);
        // The state label is asserted without waiting, while the order code is waited for.
        assertEquals("待配送", text(details, R.id.tv_state_order_details));
        waitUntil(() -> text(details, R.id.tv_code_order_details).equals("20240101002007"));
        String shown = allText(details.getWindow().getDecorView());
        // Name and phone are joined by exactly two spaces.
        assertTrue(shown, shown.contains("小明  13800000001") && shown.contains("文一路") && shown.contains("余额"));
        // Gives the nested goods list frames to lay out before its text is read.
        frame();
        assertTrue(allText(details.findViewById(R.id.rv_goods_order_details)).contains("浓缩洗衣液"));
        click(details.findViewById(R.id.tv_left_order_details));
        confirmPrompt("是否拨打电话?");
        assertEquals("tel:13800000001", shadowOf(details).getNextStartedActivity().getDataString());
    }

    // ------------------------------------------------------------------ SHOPCENTER

    @Test
    public void shopCenter1_dashboardShowsTheStoreAndItsCounts() {
        // Merchant account 1003; dashboard() asserts that its store id is "1".
        loginAs("1003", "13800000003");
        store(1).profile = "今日到货";
        // Sets the first SKU's stock to 0 for every goods item of store 1 before the dashboard
        // loads, so the counts reflect it.
        for (Db.Goods g : server.db().goods) if (g.storeId == 1) g.skus.get(0).stock = 0;
        Activity centre = dashboard();
        assertEquals("行业: 食品生鲜", text(centre, R.id.tv_industry_shop_center));
        assertEquals("店铺简介: 今日到货", text(centre, R.id.tv_msg_shop_center));
        assertEquals("1", text(centre, R.id.tv_send_num_shop_center));
        assertEquals("0", text(centre, R.id.tv_after_num_shop_center));
        // Four items are expected in the out-of-stock count after that change.
        assertEquals("4", text(centre, R.id.tv_no_num_shop_center));
    }

    @Test
    public void shopCenter2_editStoreInformation() {
        Activity edit = fromDashboard(R.id.iv_edit_shop_center);
        EditText name = edit.findViewById(R.id.et_name_shop_edit);
        // The form is filled after loading, so the test waits for the stored name.
        waitUntil(() -> name.getText().toString().equals("鲜果优选旗舰店"));
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.tv_ads_shop_edit));
        name.setText("");
        click(edit.findViewById(R.id.iv_submit_shop_edit));
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        name.setText("鲜果优选");
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(edit.findViewById(R.id.tv_ads_shop_edit));
        // wheels() collects pickers depth-first in view order; index 2 is the third wheel, and
        // setting it to 1 changes 西湖区 to 滨江区.
        NumberPicker areaWheel = wheels(edit.getWindow().getDecorView(), new ArrayList<>()).get(2);
        areaWheel.setValue(1);
        // Confirming only rewrites the address text; nothing is saved until submit.
        click(edit.findViewById(R.id.tv_confrim_picker_view));
        assertEquals("浙江省杭州市滨江区", text(edit, R.id.tv_ads_shop_edit));
        click(edit.findViewById(R.id.iv_submit_shop_edit));
        waitUntil(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("鲜果优选", store(1).name);
        // Only the area name is compared, since the province and city were left unchanged.
        assertEquals("滨江区", store(1).areaName);
    }

    /** 没有下级城市的省份也能选 */
    @Test
    public void shopCenter2_rule_aProvinceWithoutCitiesCanBeChosen() {
        // A level-1 area with no child entries, added before the edit screen loads its areas.
        Db.Area hk = new Db.Area();
        hk.areaId = 810000;
        hk.level = 1;
        hk.areaName = "香港特别行政区";
        server.db().areas.add(hk);
        Activity edit = fromDashboard(R.id.iv_edit_shop_center);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(edit.findViewById(R.id.tv_ads_shop_edit));
        // Value 4 on the first wheel selects the appended province, which follows the existing
        // entries.
        wheels(edit.getWindow().getDecorView(), new ArrayList<>()).get(0).setValue(4);
        click(edit.findViewById(R.id.tv_confrim_picker_view));
        // With no cities, the address text is just the province name with nothing after it.
        assertEquals("香港特别行政区", text(edit, R.id.tv_ads_shop_edit));
    }

    @Test
    public void shopCenter3_goodsListAsItsCodeFillsIt() {
        Activity goods = fromDashboard(R.id.tv_goods_shop_center);
        assertTrue(allText(goods.getWindow().getDecorView()).contains("已下架"));
        RecyclerView rv = tabList(goods);
        // Ten rows in the first tab as the screen fills them.
        assertEquals(10, rv.getAdapter().getItemCount());
        View row = row(rv, 0);
        click(row.findViewById(R.id.tv_right_goods_manager));
        confirmPrompt("确定删除当前商品");
        // The count is read again after the delete prompt is confirmed and must still be 10.
        assertEquals(10, rv.getAdapter().getItemCount());
        click(row);
        // The extra's default of -1 makes a missing "state" extra fail; row 0 carries state 0.
        assertEquals(0, shadowOf(goods).getNextStartedActivity().getIntExtra("state", -1));
    }

    @Test
    public void shopCenter4_ordersAndOrderDetails() {
        Activity orders = fromDashboard(R.id.tv_order_shop_center);
        RecyclerView rv = tabList(orders);
        assertEquals(10, rv.getAdapter().getItemCount());
        View row = row(rv, 0);
        // Row 0 is awaiting payment, so its right button offers cancel.
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_state_order)).getText().toString());
        click(row.findViewById(R.id.tv_right_bt_order));
        confirmPrompt("确定取消当前订单");
        // Row 3 opens details in the awaiting-review state, whose goods items offer after-sales.
        click(row(rv, 3));
        Activity details = open(orders);
        assertEquals("待评价", text(details, R.id.tv_state_order_details));
        View item = row(details.findViewById(R.id.rv_goods_order_details), 0);
        TextView apply = item.findViewById(R.id.tv_bt_order_item);
        assertEquals("申请售后", apply.getText().toString());
        click(apply);
        click(popup().findViewById(R.id.lv_back_price_check_apply));
        Intent refund = shadowOf(details).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund option in the popup passes type 1 to the refund screen.
        assertEquals(1, refund.getIntExtra("type", -1));
    }

    @Test
    public void shopCenter5_shipAnOrder() {
        Activity orders = fromDashboard(R.id.tv_order_shop_center);
        View row = row(tabList(orders), 1);
        click(row.findViewById(R.id.tv_right_bt_order));
        Activity send = open(orders);
        assertTrue(send instanceof ShopSendActivity);
        click(send.findViewById(R.id.tv_confrim_send_shop));
        // The carrier name is checked before the tracking number, so each empty field yields its
        // own toast in that order.
        assertEquals("请填写物流名称", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_name_send_shop)).setText("顺丰速运");
        click(send.findViewById(R.id.tv_confrim_send_shop));
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_code_send_shop)).setText("SF1234567890");
        click(send.findViewById(R.id.tv_confrim_send_shop));
        // Finishing is checked at once, without waiting, once both fields are filled.
        assertTrue(send.isFinishing());
    }

    @Test
    public void shopCenter6_afterSalesListDetailRejectAndApprove() {
        Activity list = fromDashboard(R.id.tv_after_shop_center);
        frame();
        RecyclerView rv = list.findViewById(R.id.rv_after);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(allText(rv).contains("仅退款,退款中"));
        click(row(rv, 0));
        Activity details = open(list);
        // The centre button of the details screen opens the reject form.
        click(details.findViewById(R.id.tv_center2_bt_after_details));
        Activity reject = open(details);
        click(reject.findViewById(R.id.tv_sumit_rejected));
        assertEquals("请填写驳回申请详细原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.et_rejected)).setText("商品已拆封");
        // The counter shows the length of "商品已拆封", five characters, over the 200 limit.
        assertEquals("5/200", text(reject, R.id.tv_num_rejected));
        click(reject.findViewById(R.id.tv_sumit_rejected));
        assertTrue(reject.isFinishing());

        later();
        click(details.findViewById(R.id.tv_right_bt_after_details));
        TextView msg = popup().findViewById(R.id.tv_msg_prompt);
        // The approve prompt states the refund amount before the test confirms it.
        assertTrue(msg.getText().toString().contains("¥300.00"));
        click(popup().findViewById(R.id.tv_confirm_prompt));
        Activity approve = open(details);
        // Approve reuses the reject layout, including its submit id, and differs only in its title
        // and toast.
        assertEquals("通过申请", text(approve, R.id.tv_base_title));
        click(approve.findViewById(R.id.tv_sumit_rejected));
        assertEquals("请填写通过申请详细备注信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopCenter7_balanceAndSettlementBills() {
        Activity yue = fromDashboard(R.id.tv_sales_shop_center);
        click(yue.findViewById(R.id.tv_wait_order_yue));
        Activity bills = open(yue);
        assertEquals("待结算账单", text(bills, R.id.tv_base_title));
        // The pending-settlement screen lists ten bills.
        assertEquals(10, ((RecyclerView) bills.findViewById(R.id.rv_yue_details)).getAdapter().getItemCount());
        later();
        click(yue.findViewById(R.id.tv_end_order_yue));
        // Each bills button starts its own screen; open() consumes the new intent.
        assertEquals("已结算账单", text(open(yue), R.id.tv_base_title));
        click(yue.findViewById(R.id.lv_top_yue));
        // The top row is checked only by the class name of the activity it starts.
        assertEquals(YuEDetailsActivity.class.getName(), shadowOf(yue).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopCenter8_storeCouponsAsItsCodeFillsThem() {
        Activity coupons = fromDashboard(R.id.tv_yhq_shop_center);
        RecyclerView rv = tabList(coupons);
        assertEquals(10, rv.getAdapter().getItemCount());
        View row = row(rv, 0);
        // Row 0 is not yet issued, so its button offers to issue it.
        assertEquals("未发放", ((TextView) row.findViewById(R.id.tv_type_shop_courus)).getText().toString());
        click(row.findViewById(R.id.tv_bt_shop_courus));
        confirmPrompt("确定发放");
        // The count stays at 10 after the issue prompt is confirmed.
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void shopCenter9_storeBill() {
        Activity bill = fromDashboard(R.id.tv_bill_shop_center);
        // The bill count is waited for because it fills in after the screen opens.
        waitUntil(() -> text(bill, R.id.tv_total_num_bill).equals("1"));
        // The expected total is built with the same formatter as the screen, so formatting
        // differences cannot fail the test.
        assertEquals("¥" + UtilBox.moneyFormat(order(2002).totalMoney + ""), text(bill, R.id.tv_total_money_bill));
    }

    @Test
    public void shopCenter10_uploadQualification() throws IOException {
        Activity zz = fromDashboard(R.id.tv_zz_shop_center);
        click(zz.findViewById(R.id.tv_submit_shop_zz));
        // Submitting with no licence image is refused with a toast.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        click(zz.findViewById(R.id.iv_img_shop_zz));
        shadowOf(zz).receiveResult(shadowOf(zz).getNextStartedActivity(), Activity.RESULT_OK, picked());
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(zz.findViewById(R.id.tv_submit_shop_zz));
        waitUntil(zz::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored qualification path gets the upload prefix once the picked file is submitted.
        assertTrue(store(1).qualification.startsWith("upload/"));
    }

    // ------------------------------------------------------------------ helpers

    private SendWaitActivity waitList() {
        // Each call logs in as the courier, so every caller starts from the same account.
        loginAs("1002", "13800000002");
        Activity centre = Robolectric.buildActivity(SendCenterActivity.class).setup().get();
        click(centre.findViewById(R.id.lv_wait_send_center));
        SendWaitActivity wait = (SendWaitActivity) open(centre);
        // The pending tab must hold exactly one order; frame() then lays out row 0 for rowView().
        waitUntil(() -> rows(wait) == 1);
        frame();
        return wait;
    }

    private static int rows(SendWaitActivity wait) {
        // Counts adapter items, not the child views that have been laid out.
        return ((RecyclerView) wait.findViewById(R.id.rv_send_wait)).getAdapter().getItemCount();
    }

    private static View rowView(Activity a, int pos) {
        return row(a.findViewById(R.id.rv_send_wait), pos);
    }

    /** The row at pos, scrolled to as a user would, once the list has bound it. */
    private static View row(RecyclerView rv, int pos) {
        // Retries the scroll and a frame until the holder at pos is bound;
        // findViewHolderForAdapterPosition returns null before then.
        waitUntil(() -> {
            rv.scrollToPosition(pos);
            frame();
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The merchant dashboard of the logged-in merchant's store, opened from Mine's 商家中心 row. */
    private static Activity dashboard() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ly4));
        // The row is clicked only once its label reads 商家中心, which shows the account's data has
        // loaded.
        waitUntil(() -> text(main, R.id.tv_sjrz_four).equals("商家中心"));
        click(main.findViewById(R.id.lv_sjrz_four));
        Activity centre = open(main);
        assertTrue(centre instanceof ShopCenterActivity);
        // The store id travels as a string extra.
        assertEquals("1", centre.getIntent().getStringExtra("storeId"));
        waitUntil(() -> text(centre, R.id.tv_name_shop_center).equals(store(1).name));
        return centre;
    }

    /**
     * Always logs in as the merchant, so every caller gets store 1's dashboard.
     */
    private static Activity fromDashboard(int entry) {
        loginAs("1003", "13800000003");
        Activity centre = dashboard();
        click(centre.findViewById(entry));
        return open(centre);
    }

    /** The list of the tab shown first in a tabbed screen, laid out. */
    private static RecyclerView tabList(Activity a) {
        frame();
        // Takes the first fragment the manager holds, which is expected to be the tab shown first.
        Fragment first = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        return first.getView().findViewById(R.id.rv_msg);
    }

    private static List<NumberPicker> wheels(View v, List<NumberPicker> found) {
        if (v instanceof NumberPicker) found.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    private static Db.Store store(int id) {
        for (Db.Store st : server.db().stores) if (st.id == id) return st;
        // Returns null when no store has that id.
        return null;
    }

    /** Starts the activity the given one asked for, with that intent. */
    private static Activity open(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second open() without a new
        // click gets null and fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            // The target class is resolved by reflection, so any activity the intent names can be
            // built with that intent.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets a few frames run so RecyclerViews lay out their rows. */
    private static void frame() {
        // Advances the main looper by 100 ms of simulated time, running any work posted in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View popup() {
        // Only the most recently shown popup window is reachable this way.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void confirmPrompt(String msg) {
        View p = popup();
        // The exact message is checked before confirming, so the wrong prompt fails the test
        // rather than being confirmed.
        assertEquals(msg, ((TextView) p.findViewById(R.id.tv_msg_prompt)).getText().toString());
        click(p.findViewById(R.id.tv_confirm_prompt));
    }

    /** The result the picture picker hands back: one picked image file. */
    private static Intent picked() throws IOException {
        // Written to the cache directory and overwritten on every call.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A short non-empty payload; the tests check only the prefix of the stored path.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // Path and compress path name the same file, so the same file is used whichever one is
        // read.
        m.setCompressPath(f.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        // The one-element list is passed as a Serializable under "resultList".
        return new Intent().putExtra("resultList", (Serializable) list);
    }
}
