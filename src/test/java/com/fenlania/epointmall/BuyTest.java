/*
 * Drives the mall's buying flows end to end under Robolectric: product details, spec choice, cart,
 * order confirmation, free claims, payment, the lucky draw page and sharing. Each test builds
 * activities with Robolectric.buildActivity, clicks views found by id or by their visible text,
 * and carries each started intent by hand into the next activity. Picker results, such as a chosen
 * address or spec, are handed back with receiveResult. Assertions check both what the screen shows
 * and the records in server.db(). The wait helpers poll for a loaded label, a toast, a showing
 * popup or the absence of a loading dialog, so each step can rely on the previous request having
 * finished.
 */
package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.activity.LuckyActivity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.mine.AdsManagerActivity;
import com.fenlania.epointmall.activity.mine.OrderActivity;
import com.fenlania.epointmall.activity.mine.SetPayPswActivity;
import com.fenlania.epointmall.activity.mine.VipCenterActivity;
import com.fenlania.epointmall.activity.one.AllEvelateActivity;
import com.fenlania.epointmall.activity.one.ConfrimFreeActivity;
import com.fenlania.epointmall.activity.one.ConfrimOrderActivity;
import com.fenlania.epointmall.activity.one.GetSuccessActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.activity.one.PayActivity;
import com.fenlania.epointmall.activity.one.PaySuccessActivity;
import com.fenlania.epointmall.activity.one.SpecificationsActivity;
import com.fenlania.epointmall.http.ApiService;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;
import mall.Db;

/** Product, cart, checkout and payment (GOODS, CART, ORDER, PAY, LOTTERY, SHARE). */
@Config(qualifiers = "w360dp-h1200dp")
public class BuyTest extends MallTestBase {

    @Before
    public void login() {
        // Runs before every test, so user 1001 is the one the database checks below use; order3
        // logs in again as 1004 on top of this.
        loginAs("1001", "13800000001");
    }

    @Test
    public void goods1_detailsShowPriceStoreReviewsPromotionsServiceAndVideo() {
        GoodDetailsActivity a = details("104");
        String page = shown(a.getWindow().getDecorView());
        // Each expected string must appear somewhere in the visible text; the failure message
        // carries the whole page dump so a missing price or promotion is easy to spot.
        for (String s : new String[]{"黄油曲奇饼干", "25.80", "快递费: 8.00", "七天无理由退货", "暂无评价", "满100.0减10.0、满200.0减25.0"}) {
            assertTrue(s + " in " + page, page.contains(s));
        }
        // 店铺卡片在 initView 里隐藏（应用本身如此），店名仍填入
        assertEquals("鲜果优选旗舰店", text(a, R.id.tv_title_shop_info_good_details));
        // 促销：积分、满减和可领的券，点一张未领的券即领取
        click(a.findViewById(R.id.lv_activity_good_details));
        // The promotion popup loads asynchronously, so this waits until the coupon text is on
        // screen and only then reads the popup's content.
        View pw = waitPopupText("满¥300.0减30.0");
        assertTrue(shown(pw).contains("购买可获得3积分"));
        // Clicking a coupon the user does not hold yet claims it; the toast wait confirms the
        // request returned before the database is read.
        click(rowView(pw, "满¥300.0减30.0"));
        waitUntil(() -> "领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(hasCoupon(1001, 2));
        // 服务说明
        click(a.findViewById(R.id.lv_service_good_details));
        assertTrue(shown(waitPopupText("七天无理由退货")).contains("签收后 7 天内可无理由退货"));

        // 有视频的商品：轮播第一页是视频，点开全屏播放；评价摘要是最好的一条
        GoodDetailsActivity b = details("101");
        // The page label reads current/total, so "1/3" means the banner starts on the first of
        // three pages, which for goods 101 is the video.
        assertEquals("1/3", text(b, R.id.tv_page_good_details));
        String page2 = shown(b.getWindow().getDecorView());
        assertTrue(page2, page2.contains("(2条热评)") && page2.contains("苹果很甜很脆，包装完好。"));
        RecyclerView banner = find(b.findViewById(R.id.banner_good_details), RecyclerView.class);
        // The banner's first child is the video page; clicking it must start a player, which is
        // what sets Jzvd.CURRENT_JZVD.
        click(banner.getChildAt(0));
        assertNotNull(Jzvd.CURRENT_JZVD);
        assertTrue(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().endsWith("video/goods/101.mp4"));
    }

    @Test
    public void goods2_collectAndUncollect() {
        GoodDetailsActivity a = details("104");
        // The first collect icon adds the goods and the second one removes them; each wait on the
        // selected state makes sure the request has come back before the database is checked.
        click(a.findViewById(R.id.iv_collection_good_details));
        waitUntil(() -> a.findViewById(R.id.iv_collection_good_details).isSelected());
        assertTrue(collected(1001, 1, 104));
        // The counter label ends with the collect count, which goes to 1 once user 1001 has
        // collected goods 104.
        waitUntil(() -> text(a, R.id.tv_num_good_details).endsWith("收藏1"));
        click(a.findViewById(R.id.iv_collection2_good_details));
        waitUntil(() -> !a.findViewById(R.id.iv_collection_good_details).isSelected());
        assertFalse(collected(1001, 1, 104));
    }

    @Test
    public void goods3_allReviewsAndLikeUnlike() {
        GoodDetailsActivity d = details("101");
        click(d.findViewById(R.id.tv_evelate_more_good_details));
        // The reviews page is opened with the exact intent the details page started, so it gets
        // the same goods id.
        AllEvelateActivity a = Robolectric.buildActivity(AllEvelateActivity.class, next(d)).setup().get();
        View root = a.getWindow().getDecorView();
        waitUntil(() -> shown(root).contains("个头一般，味道还行。"));
        // 801 已被 1001 点赞，802 未点赞
        assertEquals("已赞", zan(root, "苹果很甜很脆").getText().toString());
        assertEquals("点赞", zan(root, "个头一般").getText().toString());
        // Clicking the like label toggles it; the database check confirms the like was stored, not
        // just drawn on screen.
        click(zan(root, "个头一般"));
        waitUntil(() -> "已赞".equals(zan(root, "个头一般").getText().toString()));
        assertTrue(comment(802).likes.contains(1001));
        click(zan(root, "苹果很甜很脆"));
        waitUntil(() -> "点赞".equals(zan(root, "苹果很甜很脆").getText().toString()));
        assertFalse(comment(801).likes.contains(1001));
    }

    /**
     * Finds the like label inside the review row whose content starts with the given text, so the
     * two reviews on the page can be told apart.
     */
    private static TextView zan(View root, String content) {
        return rowView(root, content).findViewById(R.id.tv_zan_all_evelate);
    }

    @Test
    public void goods4_chooseSpecAndQuantityWithinStock() {
        GoodDetailsActivity d = details("110");
        click(d.findViewById(R.id.lv_specifications_good_details));
        Intent in = next(d);
        SpecificationsActivity s = spec(in);
        option(s, "浅蓝");
        waitUntil(() -> text(s, R.id.tv_inventory_specifications).equals("库存30"));
        option(s, "XL");
        waitUntil(() -> text(s, R.id.tv_inventory_specifications).equals("库存15"));
        // The count starts at 1 and minus leaves it at 1. Fourteen adds then reach 15, which is
        // the stock of light blue XL, and the extra add is refused with the low-stock toast.
        click(s.findViewById(R.id.iv_minus_specifications));
        assertEquals("1", text(s, R.id.tv_number_specifications));
        for (int i = 0; i < 14; i++) {
            click(s.findViewById(R.id.iv_add_specifications));
        }
        assertEquals("15", text(s, R.id.tv_number_specifications));
        click(s.findViewById(R.id.iv_add_specifications));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("15", text(s, R.id.tv_number_specifications));
        click(s.findViewById(R.id.iv_close_specifications));
        // Closing the spec page sets a result; handing that result to the details page is what
        // makes it show the chosen colour and size, joined by two spaces.
        shadowOf(d).receiveResult(in, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        assertEquals("浅蓝  XL", text(d, R.id.tv_specifications_good_details));
    }

    @Test
    public void specOutOfStockCannotBeChosen() {
        GoodDetailsActivity d = details("105");
        click(d.findViewById(R.id.tv_buy_good_details));
        SpecificationsActivity s = spec(next(d));
        option(s, "冰川蓝");
        waitUntil(() -> text(s, R.id.tv_type_specifications).contains("冰川蓝"));
        // The 256G option has no stock with this colour, so the click only toasts and the spec
        // label keeps the colour alone.
        option(s, "256G");
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertFalse(text(s, R.id.tv_type_specifications).contains("256G"));
        // With the spec still incomplete, buying must warn and start no activity.
        click(s.findViewById(R.id.tv_buy_specifications));
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void goods5_freeDrawRules() {
        GoodDetailsActivity d = details("103");
        click(d.findViewById(R.id.tv_rolues_free_good_details));
        Intent in = next(d);
        // The rules link opens the H5 page and passes the rules text in the "content" extra rather
        // than a URL.
        assertEquals(H5Activity.class.getName(), in.getComponent().getClassName());
        H5Activity h = Robolectric.buildActivity(H5Activity.class, in).setup().get();
        assertTrue(shown(h.getWindow().getDecorView()).contains("详细规则"));
        assertTrue(in.getStringExtra("content").contains("免费抽奖规则"));
    }

    @Test
    public void cart1_addGoodsToCart() {
        GoodDetailsActivity d = details("110");
        click(d.findViewById(R.id.tv_add_car_good_details));
        SpecificationsActivity s = spec(next(d));
        option(s, "浅蓝");
        option(s, "L");
        waitUntil(() -> text(s, R.id.tv_inventory_specifications).equals("库存15"));
        // One add on top of the default 1 gives the count of 2 stored on the cart line; cartLine
        // looks the line up by spec id for user 1001.
        click(s.findViewById(R.id.iv_add_specifications));
        click(s.findViewById(R.id.tv_buy_specifications));
        waitUntil(s::isFinishing);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        Db.CartLine line = cartLine(110001);
        assertEquals(2, line.goodsCount);
        assertEquals(3, line.storeId);
    }

    @Test
    public void cart2_manageCartThenCheckOut() {
        MainActivity m = cart();
        View root = m.getWindow().getDecorView();
        String page = shown(root);
        assertTrue(page, page.contains("购物车(2)") && page.contains("不粘炒锅") && page.contains("黄油曲奇饼干"));
        assertTrue(page, page.contains("失效商品1件") && page.contains("负离子吹风机"));
        assertTrue(page, page.contains("为你推荐") && page.contains("抽纸 24 包"));
        // 领本店的券
        click(rowView(root, "黄油曲奇饼干").findViewById(R.id.tv_coupons_car));
        View pw = waitPopupText("领取优惠券");
        RecyclerView coupons = pw.findViewById(R.id.rv_pw_coupons);
        // The coupon list fills in after a request; four items are expected and the fourth is the
        // one to claim.
        waitUntil(() -> coupons.getAdapter().getItemCount() == 4);
        // A RecyclerView only has child views for laid-out positions, so the list is scrolled to
        // the last coupon and idled before rowView can find its row.
        coupons.scrollToPosition(3);
        idle();
        click(rowView(pw, "满¥99.0减10.0"));
        waitUntil(() -> "领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(hasCoupon(1001, 12));
        click(pw.findViewById(R.id.tv_confrim_pw_coupons));
        // 勾选曲奇（2 件 25.8），加一件
        click(rowView(root, "黄油曲奇饼干").findViewById(R.id.iv_check_car));
        // Two cookie boxes at 25.80 give 51.60; after one add there are three, 3 × 25.80 = 77.40.
        assertEquals("¥51.60", text(m, R.id.tv_price_all_three));
        click(rowView(root, "黄油曲奇饼干").findViewById(R.id.tv_add_car));
        waitUntil(() -> "¥77.40".equals(text(m, R.id.tv_price_all_three)));
        assertEquals(3, cartLineById(992).goodsCount);
        // 编辑：删掉炒锅
        click(m.findViewById(R.id.tv_edit_three));
        click(rowView(root, "黄油曲奇饼干").findViewById(R.id.iv_check_car));
        click(rowView(root, "不粘炒锅").findViewById(R.id.iv_check_car));
        click(m.findViewById(R.id.tv_del_three));
        click(withText(popup(), "确定"));
        waitUntil(() -> shown(root).contains("购物车(1)"));
        assertNull(cartLineById(991));
        // 结算
        click(m.findViewById(R.id.tv_edit_three));
        click(rowView(root, "黄油曲奇饼干").findViewById(R.id.iv_check_car));
        click(m.findViewById(R.id.tv_pay_three));
        Intent in = shadowOf(m).getNextStartedActivity();
        assertEquals(ConfrimOrderActivity.class.getName(), in.getComponent().getClassName());
        // Checkout passes the checked cart line ids in the "ids" extra; with only the cookies
        // checked that is "992".
        assertEquals("992", in.getStringExtra("ids"));
    }

    @Test
    public void cart3_goToCartFromProduct() {
        GoodDetailsActivity d = details("104");
        click(d.findViewById(R.id.tv_car_good_details));
        Intent in = next(d);
        // The cart button opens MainActivity with toCar=1, the same extra cart() uses to land on
        // the cart tab.
        assertEquals(1, in.getIntExtra("toCar", 0));
        MainActivity m = Robolectric.buildActivity(MainActivity.class, in).setup().get();
        waitUntil(() -> shown(m.getWindow().getDecorView()).contains("购物车(2)"));
    }

    @Test
    public void order1_buyNowConfirmAndSubmit() {
        GoodDetailsActivity d = details("104");
        click(d.findViewById(R.id.tv_buy_good_details));
        SpecificationsActivity s = spec(next(d));
        option(s, "单盒装");
        waitUntil(() -> text(s, R.id.tv_inventory_specifications).equals("库存100"));
        click(s.findViewById(R.id.iv_add_specifications));
        click(s.findViewById(R.id.tv_buy_specifications));
        ConfrimOrderActivity c = confirm(next(s));
        View root = c.getWindow().getDecorView();
        // The confirm page starts with the user's current address, the one on 文一路.
        assertTrue(shown(root).contains("文一路 1 号"));
        // 换收货地址
        click(c.findViewById(R.id.lv_ads_confrim_order));
        Intent pick = next(c);
        AdsManagerActivity ads = Robolectric.buildActivity(AdsManagerActivity.class, pick).setup().get();
        waitUntil(() -> shown(ads.getWindow().getDecorView()).contains("网商路"));
        click(rowView(ads.getWindow().getDecorView(), "收货地址: 浙江省杭州市滨江区网商路"));
        // The address picker's result is handed back by hand; the wait then needs both the new
        // address and no loading dialog before the total is read.
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK, shadowOf(ads).getResultIntent());
        waitUntil(() -> shown(root).contains("网商路 599 号") && !isLoading());
        // 51.6 满 50 减 5 的店铺券自动选上，快递 8 元
        assertEquals("54.60", text(c, R.id.tv_price_all_confrim_order));
        // 换成不用券
        click(root.findViewById(R.id.lv_coupons_confrim_order));
        View pw = waitPopupText("不使用优惠劵");
        click(rowView(pw, "不使用优惠劵"));
        click(pw.findViewById(R.id.tv_confrim_pw_coupons));
        waitUntil(() -> "59.60".equals(text(c, R.id.tv_price_all_confrim_order)));
        ((EditText) root.findViewById(R.id.et_remake_confrim_order)).setText("请尽快发货");
        click(c.findViewById(R.id.tv_submit_confrim_order));
        waitUntil(c::isFinishing);
        Intent pay = shadowOf(c).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // A buy-now order is a single order, so "orderIds" holds one id that parses as an int;
        // status 1 is the state the pay tests below keep for an order that is not yet paid.
        Db.Order o = order(Integer.parseInt(pay.getStringExtra("orderIds")));
        assertEquals(1, o.status);
        assertEquals("请尽快发货", o.remark);
        assertTrue(o.address.contains("网商路 599 号"));
        assertEquals(59.6, o.totalMoney, 0.001);
        assertEquals("59.60", pay.getStringExtra("money"));
    }

    @Test
    public void orderTotalFromQuantitiesSpecPricesCouponAndFreight() {
        // Opens the confirm page straight from the num and specId extras, the same ones the spec
        // page sends, without going through the product page.
        ConfrimOrderActivity c = confirm(new Intent().putExtra("num", 2).putExtra("specId", "112002"));
        // 179 × 2 = 358，满 150 减 15，店铺券满 150 减 20，平台券满 100 减 10，快递 6 元
        assertEquals("¥364.00", text(c, R.id.tv_price_good_confrim_order));
        assertEquals("319.00", text(c, R.id.tv_price_all_confrim_order));
        // 改配送员配送：不收快递费
        click(c.getWindow().getDecorView().findViewById(R.id.tv_peisong_confrim_order));
        assertEquals("313.00", text(c, R.id.tv_price_all_confrim_order));
        click(c.findViewById(R.id.tv_submit_confrim_order));
        waitUntil(c::isFinishing);
        Intent pay = shadowOf(c).getNextStartedActivity();
        Db.Order o = order(Integer.parseInt(pay.getStringExtra("orderIds")));
        assertEquals(313, o.totalMoney, 0.001);
        assertEquals(0, o.freight, 0.001);
        assertEquals(2, o.lines.get(0).goodsCount);
    }

    @Test
    public void order2_checkOutSelectedCartLines() {
        MainActivity m = cart();
        // The select-all box checks both valid lines, 991 and 992, so one order is made for each
        // of the two stores.
        click(m.findViewById(R.id.iv_check_three));
        click(m.findViewById(R.id.tv_pay_three));
        ConfrimOrderActivity c = confirm(shadowOf(m).getNextStartedActivity());
        String page = shown(c.getWindow().getDecorView());
        assertTrue(page, page.contains("鲜果优选旗舰店") && page.contains("居家好物铺"));
        // 炒锅 159 满 150 减 15，曲奇 51.6 用满 50 减 5 的券，平台券满 100 减 10，快递 6 + 8 元
        String total = text(c, R.id.tv_price_all_confrim_order);
        // Pot: 159 − 15 = 144. Cookies: 51.60 − 5 = 46.60. Together 190.60, minus the 10 platform
        // coupon = 180.60, plus 6 + 8 freight = 194.60.
        assertEquals("194.60", total);
        click(c.findViewById(R.id.tv_submit_confrim_order));
        waitUntil(c::isFinishing);
        Intent pay = shadowOf(c).getNextStartedActivity();
        // One order per store, so the ids come comma-joined and the money extra carries the
        // combined total shown on screen.
        assertEquals(2, pay.getStringExtra("orderIds").split(",").length);
        assertEquals(total, pay.getStringExtra("money"));
        assertNull(cartLineById(991));
        assertNull(cartLineById(992));
        assertNotNull(cartLineById(993));
    }

    @Test
    public void order3_claimFreeProduct() {
        loginAs("1004", "13800000004");
        GoodDetailsActivity d = details("103");
        // For user 1004 the buy button of goods 103 reads as a free claim, which routes the spec
        // page to ConfrimFreeActivity.
        assertEquals("免费领取", text(d, R.id.tv_buy_good_details));
        click(d.findViewById(R.id.tv_buy_good_details));
        SpecificationsActivity s = spec(next(d));
        option(s, "原味");
        waitUntil(() -> text(s, R.id.tv_inventory_specifications).equals("库存40"));
        click(s.findViewById(R.id.tv_buy_specifications));
        ConfrimFreeActivity f = Robolectric.buildActivity(ConfrimFreeActivity.class, next(s)).setup().get();
        // Submitting before an address is picked must only toast a request for an address.
        click(f.findViewById(R.id.tv_submit_confrim_free));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        click(f.findViewById(R.id.lv_no_ads_confrim_free));
        Intent pick = next(f);
        AdsManagerActivity ads = Robolectric.buildActivity(AdsManagerActivity.class, pick).setup().get();
        waitUntil(() -> shown(ads.getWindow().getDecorView()).contains("张杨路"));
        click(rowView(ads.getWindow().getDecorView(), "收货地址: 上海市上海市浦东新区张杨路 500 号1 号楼"));
        shadowOf(f).receiveResult(pick, Activity.RESULT_OK, shadowOf(ads).getResultIntent());
        ((EditText) f.findViewById(R.id.et_remake_confrim_free)).setText("谢谢");
        click(f.findViewById(R.id.tv_submit_confrim_free));
        waitUntil(f::isFinishing);
        assertEquals("领取成功,等待开奖", ShadowToast.getTextOfLatestToast());
        // The claim is the newest order in the database; status 7, the remark and the remaining
        // free count on goods 103 show the server stored it.
        Db.Order o = server.db().orders.get(server.db().orders.size() - 1);
        assertEquals(7, o.status);
        assertEquals("谢谢", o.remark);
        assertEquals(36, goods(103).free.surplus);
        GetSuccessActivity g = Robolectric.buildActivity(GetSuccessActivity.class, next(f)).setup().get();
        click(g.findViewById(R.id.tv_look_get_success));
        Intent orders = next(g);
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The look-at-orders button opens OrderActivity on tab index 2; the other button returns
        // to MainActivity and finishes this page.
        assertEquals(2, orders.getIntExtra("index", 0));
        click(g.findViewById(R.id.tv_to_main_get_success));
        assertEquals(MainActivity.class.getName(), next(g).getComponent().getClassName());
        assertTrue(g.isFinishing());
    }

    @Test
    public void pay1_balanceWithPayPassword() {
        PayActivity p = newOrderPayment("114001", 1);
        int id = orderId(p);
        click(p.findViewById(R.id.lv_yue_pay));
        waitUntil(() -> p.findViewById(R.id.iv_yue_pay).isSelected());
        String page = shown(p.getWindow().getDecorView());
        // The page must show the 1000.00 balance, a payment countdown and the 55.90 price of one
        // unit of spec 114001.
        assertTrue(page, page.contains("余额: 1000.00") && page.contains("支付剩余时间: 29分钟") && page.contains("55.90"));
        click(p.findViewById(R.id.tv_submit_pay));
        // The right password finishes the page, marks the order status 2 and takes 55.90 off the
        // balance.
        typePassword("123456");
        waitUntil(p::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), next(p).getComponent().getClassName());
        assertEquals(2, order(id).status);
        assertEquals(1000 - 55.9, user(1001).money, 0.001);
    }

    @Test
    public void pay1_wechatAnswersBackAlipayAndUnionPayStayUnpaid() {
        PayActivity p = newOrderPayment("114001", 1);
        int id = orderId(p);
        // 微信（默认）：请求交给微信，微信答取消，页面留在支付页
        assertTrue(p.findViewById(R.id.iv_wx_pay).isSelected());
        click(p.findViewById(R.id.tv_submit_pay));
        waitUntil(() -> !isLoading());
        // The entry activity finishes after handling the answer, and a cancel answer leaves the
        // pay page open with a cancel toast.
        assertTrue(wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        // The toast is reset before each further try so the next wait sees a new cancel toast, not
        // the one already shown.
        ShadowToast.reset();
        click(p.findViewById(R.id.lv_ali_pay));
        waitUntil(() -> p.findViewById(R.id.iv_ali_pay).isSelected());
        click(p.findViewById(R.id.tv_submit_pay));
        waitUntil(() -> "支付取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
        click(p.findViewById(R.id.lv_bank_pay));
        waitUntil(() -> p.findViewById(R.id.iv_bank_pay).isSelected());
        click(p.findViewById(R.id.tv_submit_pay));
        waitUntil(() -> "支付取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(p.isFinishing());
        // After the three cancelled tries neither the order nor the balance has changed.
        assertEquals(1, order(id).status);
        assertEquals(1000, user(1001).money, 0.001);
        // 微信答支付成功：支付页转到支付成功页（订单已付是微信服务器对商城说的，这里没有）
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        waitUntil(p::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), next(p).getComponent().getClassName());
    }

    @Test
    public void pay1_wechatStaysTheChannelWhenItsAmountFails() throws Exception {
        PayActivity first = newOrderPayment("114001", 1);
        offline("order/payOrderType");
        // A second pay page is built on the first one's intent, so it opens the same order after
        // offline has been called for order/payOrderType.
        PayActivity p = Robolectric.buildActivity(PayActivity.class, first.getIntent()).setup().get();
        waitUntil(() -> !isLoading());
        assertTrue(p.findViewById(R.id.iv_wx_pay).isSelected());
        click(p.findViewById(R.id.tv_submit_pay));
        waitUntil(() -> !isLoading());
        // the order goes to WeChat, not to the balance's password keypad
        assertNull(popup());
        assertEquals(1, order(orderId(p)).status);
    }

    @Test
    public void payPasswordWrongOrUnset() {
        PayActivity p = newOrderPayment("114001", 1);
        click(p.findViewById(R.id.lv_yue_pay));
        waitUntil(() -> p.findViewById(R.id.iv_yue_pay).isSelected());
        click(p.findViewById(R.id.tv_submit_pay));
        typePassword("111111");
        waitUntil(() -> "支付密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, order(orderId(p)).status);
        // 没设支付密码：提示去设置
        user(1001).payPwd = "";
        click(p.findViewById(R.id.tv_submit_pay));
        View pw = waitPopupText("请先设置支付密码");
        click(withText(pw, "去设置"));
        assertEquals(SetPayPswActivity.class.getName(), next(p).getComponent().getClassName());
    }

    @Test
    public void balanceTooLow() {
        // The balance is set below the 55.90 price before the order is made, so the right password
        // still ends in a low-balance toast and nothing is charged.
        user(1001).money = 20;
        PayActivity p = newOrderPayment("114001", 1);
        click(p.findViewById(R.id.lv_yue_pay));
        waitUntil(() -> p.findViewById(R.id.iv_yue_pay).isSelected());
        click(p.findViewById(R.id.tv_submit_pay));
        typePassword("123456");
        waitUntil(() -> "余额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(p.isFinishing());
        assertEquals(1, order(orderId(p)).status);
        assertEquals(20, user(1001).money, 0.001);
    }

    @Test
    public void givingUpAPayment() {
        PayActivity p = newOrderPayment("114001", 1);
        // Back does not leave at once; it asks for confirmation, and giving up opens OrderActivity
        // on tab 1 while the order stays unpaid.
        click(p.findViewById(R.id.iv_base_back));
        View pw = waitPopupText("确定放弃本次支付?");
        click(withText(pw, "放弃"));
        assertTrue(p.isFinishing());
        Intent in = next(p);
        assertEquals(OrderActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(1, in.getIntExtra("index", 0));
        assertEquals(1, order(orderId(p)).status);
    }

    @Test
    public void pay2_paymentSuccessPage() {
        // Both success-page buttons are checked on fresh instances built without an intent, since
        // the first click finishes its page.
        PaySuccessActivity s = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        click(s.findViewById(R.id.tv_look_pay_success));
        Intent in = next(s);
        assertEquals(OrderActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(3, in.getIntExtra("index", 0));
        assertTrue(s.isFinishing());
        PaySuccessActivity s2 = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        click(s2.findViewById(R.id.tv_draw_pay_success));
        assertEquals(LuckyActivity.class.getName(), next(s2).getComponent().getClassName());
    }

    @Test
    public void pay3_buyAnnualVipWithBalance() {
        org.robolectric.android.controller.ActivityController<VipCenterActivity> vc = Robolectric.buildActivity(VipCenterActivity.class).setup();
        VipCenterActivity v = vc.get();
        waitUntil(() -> shown(v.getWindow().getDecorView()).contains("年卡仅售 99"));
        click(v.findViewById(R.id.tv_open_vip_center));
        Intent in = next(v);
        // The VIP center starts PayActivity with type 3 and no order, and the pay page then shows
        // the 99.00 card price.
        assertEquals(3, in.getIntExtra("type", 0));
        PayActivity p = Robolectric.buildActivity(PayActivity.class, in).setup().get();
        waitUntil(() -> "99.00".equals(text(p, R.id.tv_price_pay)));
        click(p.findViewById(R.id.lv_yue_pay));
        click(p.findViewById(R.id.tv_submit_pay));
        typePassword("123456");
        waitUntil(p::isFinishing);
        // An annual card must push the VIP end time more than 300 days past now, and the balance
        // drops from 1000 to 1000 − 99 = 901.
        assertTrue(user(1001).vipLevelId > 0 && user(1001).vipEndTime > System.currentTimeMillis() + 300L * 24 * 3600000L);
        assertEquals(901, user(1001).money, 0.001);
        // The activity is cycled through stop and resume so the page comes back to the foreground
        // after the payment, where the button must then read as activated.
        vc.pause().stop().restart().start().resume();
        waitUntil(() -> "已开通".equals(text(v, R.id.tv_open_vip_center)));
    }

    @Test
    public void lottery1_luckyDrawPage() {
        LuckyActivity l = Robolectric.buildActivity(LuckyActivity.class).setup().get();
        WebView w = l.findViewById(R.id.webView);
        assertTrue(w.getSettings().getJavaScriptEnabled());
        // The draw page is a web page loaded with the current user's id, and it talks back through
        // the JavaScript bridge registered as "android".
        assertTrue(shadowOf(w).getLastLoadedUrl().endsWith("/admin/lottery/?userId=1001"));
        Object bridge = shadowOf(w).getJavascriptInterface("android");
        ((LuckyActivity.JavaScriptinterface) bridge).callAndroid("close");
        assertTrue(l.isFinishing());
    }

    @Test
    public void share1_shareProductWithTheUserOfThatMoment() {
        GoodDetailsActivity d = details("104");
        for (String user : new String[]{"", "1001", "1002"}) {
            // The user id is changed in preferences after the page is open, so each share must
            // read the id at the moment of sharing; the empty id gives the bare shareUrl.
            SharedPreferenceUtil.SaveData("userId", user);
            // The toast is reset each round so the wait sees this round's success toast, not the
            // previous one.
            ShadowToast.reset();
            click(d.findViewById(R.id.iv_share_good_details));
            click(popup().findViewById(R.id.tv_wx_pw_share));
            waitUntil(() -> "分享成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastPlatform());
            assertEquals(ApiService.shareUrl + user, ShareAction.getLastMedia().toUrl());
        }
        // 下架商品不能分享
        ShadowToast.reset();
        // Goods 108 are off the shelf; the share icon only toasts and no share starts.
        GoodDetailsActivity off = details("108");
        click(off.findViewById(R.id.iv_share_good_details));
        assertEquals("此商品已下架", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- helpers

    private static GoodDetailsActivity details(String id) {
        GoodDetailsActivity a = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The title label stays empty until the details request returns, so a non-empty title
        // means the page has loaded.
        waitUntil(() -> !text(a, R.id.tv_title_good_details).isEmpty());
        return a;
    }

    private static SpecificationsActivity spec(Intent in) {
        SpecificationsActivity s = Robolectric.buildActivity(SpecificationsActivity.class, in).setup().get();
        // The stock label gets its "库存" prefix only once the spec data has loaded.
        waitUntil(() -> text(s, R.id.tv_inventory_specifications).startsWith("库存"));
        return s;
    }

    /** 点规格选项（点击在选项外框上） */
    private static void option(SpecificationsActivity s, String name) {
        // The click goes to the label's parent, the option frame, and then waits for the request a
        // choice triggers.
        click((View) withText(s.getWindow().getDecorView(), name).getParent());
        waitUntil(() -> !isLoading());
    }

    private static ConfrimOrderActivity confirm(Intent in) {
        ConfrimOrderActivity c = Robolectric.buildActivity(ConfrimOrderActivity.class, in).setup().get();
        // The total label fills in after the confirm request, and the loading dialog must be gone
        // so later totals are not read mid-update.
        waitUntil(() -> !text(c, R.id.tv_price_all_confrim_order).isEmpty() && !isLoading());
        return c;
    }

    /** 立即购买一个规格并提交订单，进入支付页 */
    private static PayActivity newOrderPayment(String specId, int num) {
        // Buys num units of specId through the confirm page and follows the started intent into
        // PayActivity.
        ConfrimOrderActivity c = confirm(new Intent().putExtra("num", num).putExtra("specId", specId));
        click(c.findViewById(R.id.tv_submit_confrim_order));
        waitUntil(c::isFinishing);
        PayActivity p = Robolectric.buildActivity(PayActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        // The pay page is ready once WeChat, the default channel, is selected and no loading
        // dialog shows.
        waitUntil(() -> p.findViewById(R.id.iv_wx_pay).isSelected() && !isLoading());
        return p;
    }

    private static int orderId(PayActivity p) {
        // Only works for single-order payments; a comma-joined list of ids would fail to parse.
        return Integer.parseInt(p.getIntent().getStringExtra("orderIds"));
    }

    private static MainActivity cart() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("toCar", 1)).setup().get();
        // Both the cart count and the invalid-goods section must show, so the valid and the
        // invalid lists have both loaded.
        waitUntil(() -> shown(m.getWindow().getDecorView()).contains("购物车(2)")
                && shown(m.getWindow().getDecorView()).contains("失效商品"));
        return m;
    }

    /** 在支付密码弹窗的数字键盘上按键 */
    private static void typePassword(String pwd) {
        // The keypad is looked for only inside the popup that shows the delete key, so the digits
        // clicked are the keypad's own and not other text in the popup.
        View keys = find(waitPopupText("删除"), com.fenlania.epointmall.utils.keyboard.CustomerKeyboard.class);
        for (char c : pwd.toCharArray()) {
            click(withText(keys, String.valueOf(c)));
        }
    }

    /** WeChat's answer to a pay request, handed to the app's entry activity as WeChat sends it. */
    private static WXPayEntryActivity wechatAnswers(int errCode) {
        // The PayResp is written into a Bundle with toBundle, so the entry activity receives its
        // errCode among the intent extras.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=wx-mall-stand-in";
        Intent intent = new Intent().putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
        // Building the entry activity lets it handle the answer; idle runs what it posts, such as
        // the toast and the pay page's reaction.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        idle();
        return entry;
    }

    private static boolean isLoading() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Any showing latest dialog counts as loading, so callers wait until it is dismissed; with
        // no dialog at all this is false.
        return d != null && d.isShowing();
    }

    private static Intent next(Activity a) {
        // Peeking leaves the intent in the queue while waiting; getNextStartedActivity then
        // consumes it, so the next call returns the activity started after it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static boolean collected(int userId, int typeId, int targetId) {
        // Returns true on the first record matching user, type and target; any other combination
        // gives false.
        for (Db.Collection c : server.db().collections) {
            if (c.userId == userId && c.typeId == typeId && c.targetId == targetId) {
                return true;
            }
        }
        return false;
    }

    private static Db.Goods goods(int id) {
        // Linear search by id; returns null when no goods have that id.
        for (Db.Goods g : server.db().goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    private static Db.Comment comment(int id) {
        // Linear search by id; returns null when no comment has that id.
        for (Db.Comment c : server.db().comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private static boolean hasCoupon(int userId, int couponId) {
        // True if the user holds at least one copy of the coupon.
        for (Db.CouponDetail d : server.db().couponDetails) {
            if (d.userId == userId && d.couponId == couponId) {
                return true;
            }
        }
        return false;
    }

    private static Db.CartLine cartLine(int specId) {
        // Only looks at user 1001's cart and returns the first line for the spec, or null.
        for (Db.CartLine c : server.db().cart) {
            if (c.userId == 1001 && c.goodsSpecId == specId) {
                return c;
            }
        }
        return null;
    }

    private static Db.CartLine cartLineById(int id) {
        // Looks up a cart line by its own id, whatever the user; null means the line was deleted
        // or checked out.
        for (Db.CartLine c : server.db().cart) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A dismissed popup counts as none, so waits on popup() keep polling until one is actually
        // showing.
        return p == null || !p.isShowing() ? null : p.getContentView();
    }

    /** Waits until the latest popup shows text containing s, and returns its content view. */
    private static View waitPopupText(String s) {
        // Polls until a showing popup contains s, then returns its content view.
        waitUntil(() -> popup() != null && shown(popup()).contains(s));
        return popup();
    }

    /** Texts of the views that are visible. */
    private static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        collectShown(v, sb);
        return sb.toString();
    }

    private static void collectShown(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped with its whole subtree, so text in hidden
        // containers never counts as shown.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Each text ends with a newline, so a contains check against one label's text is not
            // thrown off by the texts around it.
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectShown(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static TextView withText(View root, String s) {
        // Like collectShown, skips hidden subtrees; the match must be the whole text, and the
        // first match in depth-first child order wins, or null if there is none.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(s)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), s);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows a text starting with s. */
    private static View rowView(View root, String s) {
        // The first visible text starting with s is found and must exist, with s as the failure
        // message.
        View v = startsWith(root, s);
        assertNotNull(s, v);
        // Climbs until the parent is a RecyclerView, so the text must sit inside a list row for
        // the climb to end there.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view showing a text starting with s, for rows whose click is on the text itself. */
    private static View row(View root, String s) {
        View v = startsWith(root, s);
        assertNotNull(s, v);
        return v;
    }

    private static View startsWith(View root, String s) {
        // Same depth-first walk as withText but matches by prefix, which lets callers name a row
        // by the start of a longer label.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(s)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View t = startsWith(((ViewGroup) root).getChildAt(i), s);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Unlike the text searches this ignores visibility and returns the root itself when it
        // already has the type; null if nothing in the tree matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
