/*
 * Checks store pages, favourites, the message centre, store and platform chat, and push delivery
 * against the server's tables in server.db(). Screens are built directly with
 * Robolectric.buildActivity(...).setup(), or taken from the intent the previous screen started and
 * built with open(Activity). frame moves the looper 100 ms so that RecyclerView rows are laid out
 * before a view holder is asked for. The IM login in TIMManager.getInstance() is shared by the
 * tests and the helpers: storeSays and unreadFor switch the logged-in account for a moment, and
 * imLogout ends it after each test.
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
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlania.epointmall.JPush.MyJPushService;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.mine.AfterDetailsActivity;
import com.fenlania.epointmall.activity.mine.CollectionActivity;
import com.fenlania.epointmall.activity.mine.HelpActivity;
import com.fenlania.epointmall.activity.mine.MsgActivity;
import com.fenlania.epointmall.activity.mine.OrderDetailsActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.activity.one.ShopListActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.activity.one.shop.ShopDetailsActivity;
import com.fenlania.epointmall.activity.one.shop.ShopHomeFullActivity;
import com.fenlania.epointmall.activity.one.shop.ShopSearchActivity;
import com.fenlania.epointmall.fragment.one.shop.ShopClassFragment;
import com.fenlania.epointmall.fragment.one.shop.ShopGoodsFragment;
import com.fenlania.epointmall.http.ApiService;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;
import mall.Db;

/** Stores, favourites, messages, chat and push (SHOP, SHARE-2, COLLECT, MSG-1, MAIN-3, CHAT, PUSH-3). */
public class StoreTest extends MallTestBase {

    @After
    public void imLogout() {
        TIMManager.getInstance().logout(null);
    }

    // ------------------------------------------------------------------ SHOP

    @Test
    public void shop1_boutiqueStoresFromHome() {
        // The home entry opens ShopListActivity. The list must hold the three boutique stores and
        // leave out 潮流服饰店. Its first row opens ShopActivity with shopId "1", the store the other
        // tests use.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.lv_shop_one));
        Activity list = open(main);
        assertTrue(list instanceof ShopListActivity);
        RecyclerView rv = list.findViewById(R.id.rv_search_shops);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        // The adapter count can be set before rows are bound; one frame lays them out so allText
        // and findViewHolderForAdapterPosition find them.
        frame();
        String shown = allText(rv);
        assertTrue(shown, shown.contains("鲜果优选旗舰店") && shown.contains("数码生活馆") && shown.contains("精选好店"));
        assertFalse(shown, shown.contains("潮流服饰店"));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("shopId"));
    }

    @Test
    public void shop2_storeHomeGoodsAndClassTabs() {
        // User 1001 already holds store 1 as a favourite (collect2 lists it). The page therefore
        // shows one collector, the 已收藏 label and a selected fourth star. In the store, ly2 is the
        // goods tab and ly3 the class tab; ly4 opens chat, as chat1 shows.
        loginAs("1001", "13800000001");
        Activity shop = shop("1");
        assertEquals("精选好店", text(shop, R.id.tv_choiceness_shop));
        assertEquals("1人收藏", text(shop, R.id.tv_num_shop));
        assertEquals("已收藏", text(shop, R.id.tv_collection_shop));
        assertTrue(shop.findViewById(R.id.iv_star4_shop).isSelected());

        click(shop.findViewById(R.id.ly2));
        RecyclerView goods = fragmentView(shop, ShopGoodsFragment.class).findViewById(R.id.rv_shop_home_good);
        waitUntil(() -> goods.getAdapter().getItemCount() == 4);
        frame();
        assertTrue(allText(goods).contains("烟台红富士苹果"));

        click(shop.findViewById(R.id.ly3));
        RecyclerView right = shop.findViewById(R.id.rv_right_class);
        waitUntil(() -> right.getAdapter().getItemCount() == 2);
        frame();
        // The class page text holds both first-level classes (水果, 零食) and the second-level ones on
        // the right (苹果, 橙子).
        String classes = allText(fragmentView(shop, ShopClassFragment.class));
        assertTrue(classes, classes.contains("水果") && classes.contains("零食") && classes.contains("苹果") && classes.contains("橙子"));
        // Tapping the first right-hand class opens ShopSearchActivity already filtered to that
        // class, which leaves one good.
        click(right.findViewHolderForAdapterPosition(0).itemView);
        Activity search = open(shop);
        assertTrue(search instanceof ShopSearchActivity);
        RecyclerView found = search.findViewById(R.id.rv_shop_home_good);
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        frame();
        assertTrue(allText(found).contains("烟台红富士苹果"));

        // 重建（转屏、进程回收）后只有新的一套页签，首页在上
        ActivityController<ShopActivity> again = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("shopId", "1")).setup();
        // Here the class tab is shown before recreate(). Afterwards exactly one visible fragment
        // may remain in main_layout, named ShopHomeFragment. A restored ShopClassFragment left
        // visible would add a second name and fail the list compare.
        click(again.get().findViewById(R.id.ly3));
        List<String> shown = new ArrayList<>();
        for (Fragment f : again.recreate().get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_layout && !f.isHidden()) shown.add(f.getClass().getSimpleName());
        }
        assertEquals(Arrays.asList("ShopHomeFragment"), shown);
    }

    @Test
    public void shop3_collectionTogglesBothWays() {
        // 1004 starts without store 1 as a favourite. In the collections table, typeId 2 marks a
        // store and typeId 1 a good (collect1 uses 1 with good ids 101 and 112). Each tap is
        // checked both on the button and in the server rows.
        loginAs("1004", "13800000004");
        Activity shop = shop("1");
        TextView button = shop.findViewById(R.id.tv_collection_shop);
        assertEquals("收藏", button.getText().toString());
        click(button);
        waitUntil(() -> "已收藏".equals(button.getText().toString()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(collected(1004, 2, 1));

        click(button);
        waitUntil(() -> "收藏".equals(button.getText().toString()));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(collected(1004, 2, 1));

        // 店铺详情里收藏，店铺页随 COLLECTION_SHOP 重新载入
        click(shop.findViewById(R.id.lv_shop));
        // Collecting on the details screen also refreshes the store page behind it. The count goes
        // from 1 to 2 collectors, 1001 plus 1004, without the page being reopened.
        Activity details = open(shop);
        TextView detailsButton = details.findViewById(R.id.tv_collection_shop_details);
        waitUntil(() -> "收藏".equals(detailsButton.getText().toString()));
        click(detailsButton);
        waitUntil(() -> "已收藏".equals(detailsButton.getText().toString()));
        waitUntil(() -> "已收藏".equals(button.getText().toString()) && text(shop, R.id.tv_num_shop).equals("2人收藏"));
        assertTrue(collected(1004, 2, 1));
    }

    @Test
    public void shop4_detailsAndCall() {
        // The details screen shows the store's scores, brand, address and guarantee text. Tapping
        // the phone number asks first, and only confirming through confirmPrompt starts an
        // ACTION_DIAL intent with a tel: URI.
        Activity shop = shop("1");
        click(shop.findViewById(R.id.lv_shop));
        Activity details = open(shop);
        assertTrue(details instanceof ShopDetailsActivity);
        waitUntil(() -> text(details, R.id.tv_title_shop_details).equals("鲜果优选旗舰店"));
        assertEquals("4.8分", text(details, R.id.tv_score_all_shop_details));
        assertEquals("4.9分  高", text(details, R.id.tv_score_ms_shop_details));
        assertEquals("4.7分  高", text(details, R.id.tv_score_wl_shop_details));
        assertEquals("鲜果优选", text(details, R.id.tv_brand_shop_details));
        assertEquals("浙江省杭州市西湖区文三路 100 号", text(details, R.id.tv_ads_shop_details));
        assertEquals("店铺已完成商家诚信保障认证", text(details, R.id.tv_security_shop_details));
        click(details.findViewById(R.id.tv_phone_shop_details));
        confirmPrompt("是否拨打电话?");
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88000001", dial.getDataString());
    }

    @Test
    public void shop5_searchInsideTheStore() {
        // The search screen first lists all four goods of store 1. Submitting the keyword narrows
        // the list to one. Its row opens GoodDetailsActivity with the good id passed as the String
        // extra "id".
        Activity shop = shop("1");
        click(shop.findViewById(R.id.tv_search_shop));
        Activity search = open(shop);
        assertTrue(search instanceof ShopSearchActivity);
        RecyclerView rv = search.findViewById(R.id.rv_shop_home_good);
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        EditText et = search.findViewById(R.id.et_search);
        et.setText("饼干");
        // Sends the keyboard's search action, the way the screen gets the query when the user
        // presses search.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        frame();
        assertTrue(allText(rv).contains("黄油曲奇饼干"));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("id"));
    }

    @Test
    public void shop6_promotionAndCouponClaimedOnce() {
        // Tab index 3 is the activity page: a promotion summary and two coupons, the first still
        // claimable. Claiming turns it to 已领取 and writes one couponDetails row. A second tap sends
        // no request, and a fresh store page also shows the coupon as claimed, with the row count
        // still 1.
        loginAs("1004", "13800000004");
        Activity shop = shop("1");
        View page = homePage(shop, 3);
        waitUntil(() -> allText(page).contains("满100.0减10.0、满200.0减25.0"));
        RecyclerView coupons = page.findViewById(R.id.rv_shop_home_activity);
        waitUntil(() -> coupons.getAdapter().getItemCount() == 2);
        frame();
        assertTrue(allText(coupons), allText(coupons).contains("满¥50.0减5.0"));
        assertEquals("立即领取", couponState(coupons, 0));

        click(coupons.findViewHolderForAdapterPosition(0).itemView);
        waitUntil(() -> "已领取".equals(couponState(coupons, 0)));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, claims(1004, 11));

        // 再点已领取的券不再请求；服务器也只认一次
        ShadowToast.reset();
        click(coupons.findViewHolderForAdapterPosition(0).itemView);
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // A new ShopActivity loads the claim state from the server, so 已领取 here does not come from
        // the first page's adapter.
        Activity again = shop("1");
        RecyclerView reloaded = homePage(again, 3).findViewById(R.id.rv_shop_home_activity);
        waitUntil(() -> reloaded.getAdapter().getItemCount() == 2);
        frame();
        assertEquals("已领取", couponState(reloaded, 0));
        assertEquals(1, claims(1004, 11));
    }

    @Test
    public void shop7_fullReductionGoods() {
        // Once the full-reduction block on the activity page is visible, its image opens
        // ShopHomeFullActivity, which lists all four goods of the store.
        Activity shop = shop("1");
        View page = homePage(shop, 3);
        waitUntil(() -> page.findViewById(R.id.lv_full_shop_home_activity).getVisibility() == View.VISIBLE);
        click(page.findViewById(R.id.iv_shop_home_activity));
        Activity full = open(shop);
        assertTrue(full instanceof ShopHomeFullActivity);
        RecyclerView rv = full.findViewById(R.id.rv_shop_home_full);
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        frame();
        String shown = allText(rv);
        assertTrue(shown, shown.contains("烟台红富士苹果") && shown.contains("黄油曲奇饼干"));
    }

    @Test
    public void shop8_recommendedNewAndAllGoods() {
        // The home tab's recommendations include the apple and the navel orange but not 每日坚果. The
        // all-goods tab holds four goods and the new tab holds the cookies but not the orange. The
        // first top picture opens H5Activity with the picture's HTML in the "content" extra.
        Activity shop = shop("1");
        View one = homePage(shop, 0);
        waitUntil(() -> allText(one).contains("赣南脐橙"));
        String rec = allText(one);
        assertTrue(rec, rec.contains("烟台红富士苹果") && !rec.contains("每日坚果"));
        RecyclerView pics = one.findViewById(R.id.rv_top_shop_home_one);
        waitUntil(() -> pics.getAdapter().getItemCount() == 2);

        RecyclerView all = homePage(shop, 1).findViewById(R.id.rv_shop_home_good);
        waitUntil(() -> all.getAdapter().getItemCount() == 4);
        View news = homePage(shop, 2);
        waitUntil(() -> allText(news).contains("黄油曲奇饼干"));
        assertFalse(allText(news).contains("赣南脐橙"));

        // A frame is run before the click so the first picture's row has a view holder after the
        // tab switches above.
        frame();
        click(pics.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("content").contains("产地直采"));
    }

    // ------------------------------------------------------------------ SHARE

    @Test
    public void share2_shareAStore() {
        // 1001 shares store 2 to WeChat Moments from the share popup. ShareAction's static getters
        // give the last platform and media. The link is ApiService.shareUrl followed by the user
        // id, 1001, not the store id.
        loginAs("1001", "13800000001");
        Activity shop = shop("2");
        click(shop.findViewById(R.id.iv_share_shop));
        View pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pw.findViewById(R.id.tv_wx_quan_pw_share));
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastPlatform());
        assertEquals(ApiService.shareUrl + "1001", ShareAction.getLastMedia().toUrl());
        assertEquals("会员价到", ShareAction.getLastMedia().getTitle());
    }

    // ------------------------------------------------------------------ COLLECT

    @Test
    public void collect1_removeSeveralFavouriteGoods() {
        // 1001 has two favourite goods, 101 and 112. In edit mode, delete with nothing chosen only
        // toasts. Check-all, delete and confirm then remove both rows on the server. The store
        // favourite (type 2, id 1) stays.
        loginAs("1001", "13800000001");
        Activity coll = collections();
        RecyclerView rv = (RecyclerView) pagerPage(coll, R.id.vp_collection, 0).findViewById(R.id.rv_collection);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        frame();
        String shown = allText(rv);
        assertTrue(shown, shown.contains("烟台红富士苹果") && shown.contains("不粘炒锅"));

        click(coll.findViewById(R.id.tv_edit_collection));
        View page = pagerPage(coll, R.id.vp_collection, 0);
        click(page.findViewById(R.id.tv_del_collection));
        assertEquals("请选择收藏商品", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.tv_check_all_collection));
        click(page.findViewById(R.id.tv_del_collection));
        confirmPrompt("确认删除收藏商品");
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertFalse(collected(1001, 1, 101));
        assertFalse(collected(1001, 1, 112));
        assertTrue(collected(1001, 2, 1));
    }

    @Test
    public void collect2_favouriteStores() {
        // The store tab of the favourites pager is page index 1. It lists the one store 1001
        // collected, and its row opens ShopActivity with shopId "1".
        loginAs("1001", "13800000001");
        Activity coll = collections();
        click(coll.findViewById(R.id.lv_shop_collection));
        RecyclerView rv = (RecyclerView) pagerPage(coll, R.id.vp_collection, 1).findViewById(R.id.rv_collection);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        frame();
        assertTrue(allText(rv).contains("鲜果优选旗舰店"));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(coll).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("shopId"));
    }

    // ------------------------------------------------------------------ MSG, MAIN-3

    @Test
    public void msg1_storeConversationsAndSystemMessages() {
        // The store's message must be sent before 1001 logs in, because storeSays ends with an IM
        // logout. The conversation row shows the store nickname, the last message and the unread
        // count 1 on consecutive lines. The system tab, pager page 1, lists the platform messages.
        // The row opens ChatActivity with a ChatInfo for D3.
        storeSays("D3", "潮流服饰店", "1001", "您好，T恤已补货");
        loginAs("1001", "13800000001");
        Activity main = mainLoggedIn("1001");
        click(main.findViewById(R.id.tv_msg_one));
        Activity msg = open(main);
        assertTrue(msg instanceof MsgActivity);
        ConversationLayout conv = msg.findViewById(R.id.conversation_layout);
        waitUntil(() -> conv.getConversationList().getItems().size() == 1);
        frame();
        assertTrue(allText(conv), allText(conv).contains("潮流服饰店\n您好，T恤已补货\n1"));

        click(labelled(msg.findViewById(R.id.tab_msg), "系统"));
        View sys = pagerPage(msg, R.id.vp_msg, 1);
        waitUntil(() -> allText(sys).contains("订单已发货"));
        assertTrue(allText(sys).contains("欢迎使用会员价到"));

        click(conv.getConversationList().findViewHolderForAdapterPosition(0).itemView);
        Intent chat = shadowOf(msg).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("D3", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void main3_unreadBadgeFallsWhenMessagesAreRead() {
        // 1004 gets one unread store message and one or more unread system messages. Reading the
        // system tab sets the server count to 0, but the red dots stay while the store
        // conversation is unread. Opening that chat brings the IM unread total to 0, and after the
        // next restart both dots are gone.
        storeSays("D2", "数码生活馆", "1004", "新品到货");
        loginAs("1004", "13800000004");
        ActivityController<MainActivity> ctrl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = ctrl.get();
        // The IM login completes after setup() returns, so the unread total is read only once 1004
        // is the logged-in user.
        waitUntil(() -> "1004".equals(TIMManager.getInstance().getLoginUser()));
        assertEquals(1, ConversationManagerKit.getInstance().getUnreadTotal());
        // The push alias is the account's phone number with the prefix "jpush".
        assertEquals("jpush13800000004", JPushInterface.getAlias(main));
        View homeDot = main.findViewById(R.id.iv_new_msg_one);
        waitUntil(() -> homeDot.getVisibility() == View.VISIBLE);

        click(main.findViewById(R.id.ly4));
        View mineDot = main.findViewById(R.id.iv_new_msg_four);
        click(main.findViewById(R.id.iv_msg_four));
        Activity msg = open(main);
        click(labelled(msg.findViewById(R.id.tab_msg), "系统"));
        waitUntil(() -> allText(pagerPage(msg, R.id.vp_msg, 1)).contains("欢迎使用会员价到"));

        // 系统消息已读，店铺会话仍未读：回到首页时红点仍亮
        assertEquals(0, unreadSystem(1004));
        // Stops and restarts the MainActivity behind the message screen, as when the user comes
        // back to it, so it reads the unread state again.
        ctrl.stop().restart();
        waitUntil(() -> mineDot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, homeDot.getVisibility());

        ConversationLayout conv = msg.findViewById(R.id.conversation_layout);
        waitUntil(() -> conv.getConversationList().getItems().size() == 1);
        assertEquals(1, conv.getConversationList().getItems().get(0).getUnRead());
        frame();
        click(conv.getConversationList().findViewHolderForAdapterPosition(0).itemView);
        Activity chat = open(msg);
        waitUntil(() -> ((ChatLayout) chat.findViewById(R.id.chat_layout)).getMessages().size() == 1);
        assertEquals(0, ConversationManagerKit.getInstance().getUnreadTotal());
        assertEquals(0, conv.getConversationList().getItems().get(0).getUnRead());

        ctrl.stop().restart();
        waitUntil(() -> homeDot.getVisibility() == View.GONE && mineDot.getVisibility() == View.GONE);
    }

    // ------------------------------------------------------------------ CHAT

    @Test
    public void chat1_storeCustomerServiceFromStoreProductOrderAndAfterSales() {
        // 1003 writes to store 4 through its chat tab. The conversation is with D4, titled with
        // the store name, and the message is unread on D4's side. Good 112 belongs to the same
        // store, so its service button shows that message. The contact buttons on order 2002 and
        // after-sales 3001 lead to D1 and D2.
        loginAs("1003", "13800000003");
        // Waits for 1003's IM login through MainActivity before any chat screen is opened.
        mainLoggedIn("1003");
        Activity shop = shop("4");
        click(shop.findViewById(R.id.ly4));
        Activity chat = open(shop);
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        waitUntil(() -> "居家好物铺".equals(layout.getTitleBar().getMiddleTitle().getText().toString()));
        assertEquals("D4", layout.getChatInfo().getId());
        layout.getInputEditText().setText("炒锅有现货吗");
        click(layout.getSendButton());
        waitUntil(() -> layout.getMessages().size() == 1);
        assertEquals(1, unreadFor("D4", "1003"));

        Activity goods = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent().putExtra("id", "112")).setup().get();
        waitUntil(() -> text(goods, R.id.tv_title_shop_info_good_details).equals("居家好物铺"));
        click(goods.findViewById(R.id.tv_kefu_good_details));
        Activity chat2 = open(goods);
        ChatLayout layout2 = chat2.findViewById(R.id.chat_layout);
        waitUntil(() -> layout2.getMessages().size() == 1);
        assertEquals("D4", layout2.getChatInfo().getId());
        assertEquals("炒锅有现货吗", layout2.getMessages().get(0).getText());

        Activity order = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", "2002")).setup().get();
        waitUntil(() -> text(order, R.id.tv_center_order_details).equals("联系客服"));
        click(order.findViewById(R.id.tv_center_order_details));
        // chatWith only reads the started intent, so the chat screens for the order and the
        // after-sales case are never built.
        assertEquals("D1", chatWith(order).getId());
        Activity after = Robolectric.buildActivity(AfterDetailsActivity.class,
                new Intent().putExtra("id", "3001")).setup().get();
        waitUntil(() -> labelled(after.getWindow().getDecorView(), "联系商家") != null);
        click(labelled(after.getWindow().getDecorView(), "联系商家"));
        assertEquals("D2", chatWith(after).getId());
    }

    @Test
    public void chat2_platformSupportFromHelp() {
        // The help screen's service entry opens a chat with the platform account "administrator",
        // titled 客服. The sent message is unread on that account's side.
        loginAs("1002", "13800000002");
        Activity main = mainLoggedIn("1002");
        click(main.findViewById(R.id.ly4));
        click(main.findViewById(R.id.lv_ptbz_four));
        Activity help = open(main);
        assertTrue(help instanceof HelpActivity);
        click(help.findViewById(R.id.tv_service_help));
        Activity chat = open(help);
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        waitUntil(() -> layout.getChatInfo() != null);
        assertEquals("administrator", layout.getChatInfo().getId());
        assertEquals("客服", layout.getTitleBar().getMiddleTitle().getText().toString());
        layout.getInputEditText().setText("怎么开发票");
        click(layout.getSendButton());
        waitUntil(() -> layout.getMessages().size() == 1);
        assertEquals(1, unreadFor("administrator", "1002"));
    }

    // ------------------------------------------------------------------ PUSH

    @Test
    public void push3_pushReachesTheReceiver() {
        // Each deliver call returns true when delivery succeeded. The receiver keeps the last
        // message and the last notification. The manifest must resolve the service action to
        // MyJPushService as the first match.
        assertTrue(JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "订单", "您的订单已发货", "{}"));
        idle();
        assertEquals("您的订单已发货", JPushMessageReceiver.getLastMessage().message);
        assertTrue(JPushInterface.deliverNotification(RuntimeEnvironment.getApplication(), "活动", "满减进行中", "{}"));
        idle();
        assertEquals("满减进行中", JPushMessageReceiver.getLastNotification().notificationContent);
        Intent service = new Intent("cn.jiguang.user.service.action").setPackage("com.fenlania.epointmall");
        assertEquals(MyJPushService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(service, 0).get(0).serviceInfo.name);
    }

    // ------------------------------------------------------------------ helpers

    private static Activity shop(String id) {
        // A non-empty title shows the store's info has loaded; the caller's checks start from
        // there.
        Activity shop = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("shopId", id)).setup().get();
        waitUntil(() -> !text(shop, R.id.tv_title_shop).isEmpty());
        return shop;
    }

    /** Taps a tab of the store home (首页, 全部商品, 新品, 活动) and returns its page. */
    private static View homePage(Activity shop, int i) {
        // Index i picks the tab label, so 0 to 3 are the only valid values. The pager must then be
        // on page i.
        View tab = labelled(shop.findViewById(R.id.tab_shop_home), new String[]{"首页", "全部商品", "新品", "活动"}[i]);
        click(tab);
        assertEquals(i, ((ViewPager) shop.findViewById(R.id.vp_shop_home)).getCurrentItem());
        return pagerPage(shop, R.id.vp_shop_home, i);
    }

    private static View pagerPage(Activity a, int pagerId, int i) {
        ViewPager vp = a.findViewById(pagerId);
        // The pager must have more than i children. For example, page 1 needs two, so its
        // fragment's view exists before it is read.
        waitUntil(() -> vp.getAdapter() != null && vp.getChildCount() > i);
        android.support.v4.app.FragmentPagerAdapter adapter = (android.support.v4.app.FragmentPagerAdapter) vp.getAdapter();
        // FragmentPagerAdapter.instantiateItem returns the fragment already added for that
        // position, so this reads the live page rather than making a new one.
        return ((android.support.v4.app.Fragment) adapter.instantiateItem(vp, i)).getView();
    }

    private static Activity collections() {
        // Reaches the favourites screen the way a user does: the mine tab, then the goods
        // favourites entry.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ly4));
        click(main.findViewById(R.id.lv_spsc_four));
        Activity coll = open(main);
        assertTrue(coll instanceof CollectionActivity);
        return coll;
    }

    private static Activity mainLoggedIn(String userId) {
        // Building MainActivity is what brings the IM login for the logged-in user; the wait makes
        // later chat and unread checks see that account.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> userId.equals(TIMManager.getInstance().getLoginUser()));
        return main;
    }

    /** The store's account, under its nickname, sends a chat message to the user. */
    private static void storeSays(String from, String nick, String to, String text) {
        // Logs in as the store account with the signature "sig", sets its nickname, sends one C2C
        // message to the user and logs out. All callbacks are null, and the idle at the end lets
        // the queued work run.
        TIMManager.getInstance().login(from, "sig", null);
        java.util.HashMap<String, Object> profile = new java.util.HashMap<>();
        profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK, nick);
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, null);
        TIMMessage m = new TIMMessage();
        m.setText(text);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, to).sendMessage(m, null);
        TIMManager.getInstance().logout(null);
        idle();
    }

    /** Messages from peer that account has not read, as that account sees it. */
    private static int unreadFor(String account, String peer) {
        // Remembers the current IM user, switches to the given account to read its unread count
        // with the peer, then logs back in as the remembered user. This keeps the app's login as
        // it was.
        String me = TIMManager.getInstance().getLoginUser();
        TIMManager.getInstance().login(account, "sig", null);
        int n = (int) TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getUnreadMessageNum();
        TIMManager.getInstance().login(me, "sig", null);
        idle();
        return n;
    }

    private static ChatInfo chatWith(Activity from) {
        // Takes the next started intent off the queue, so each call checks a different start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return (ChatInfo) intent.getSerializableExtra("chatInfo");
    }

    /** The shown TextView with exactly this text, or null. */
    private static View labelled(View v, String label) {
        // A depth-first search in child order that skips invisible views and everything under
        // them, and returns the first match.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = labelled(g.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View fragmentView(Activity a, Class<?> cls) {
        // Returns the view of the first fragment of that class in the activity's support fragment
        // manager.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String couponState(RecyclerView rv, int pos) {
        // A frame runs first so the row is rebound after a claim before its status text is read.
        frame();
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_type_activit)).getText().toString();
    }

    private static boolean collected(int user, int type, int target) {
        for (Db.Collection c : server.db().collections) {
            // A favourite counts when user, type and target all match; typeId 1 is a good and 2 a
            // store.
            if (c.userId == user && c.typeId == type && c.targetId == target) return true;
        }
        return false;
    }

    private static int unreadSystem(int user) {
        int n = 0;
        for (Db.Message m : server.db().messages) {
            // A message with userId 0 goes to every user. It counts as unread until the user's id
            // is in readBy.
            if ((m.userId == 0 || m.userId == user) && !m.readBy.contains(user)) n++;
        }
        return n;
    }

    private static int claims(int user, int coupon) {
        int n = 0;
        // Counts rows instead of stopping at the first, so a coupon claimed twice would show as 2.
        for (Db.CouponDetail d : server.db().couponDetails) {
            if (d.userId == user && d.couponId == coupon) n++;
        }
        return n;
    }

    private static Activity open(Activity from) {
        // Builds the next started screen with setup() only. Unlike StartTest's open, there is no
        // window focus and no idle afterwards.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void frame() {
        // One 100 ms step of the main looper, enough for a layout pass and any message due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void confirmPrompt(String msg) {
        // The prompt must be the latest popup. Its message is checked before confirm is tapped, so
        // a wrong prompt fails the test instead of being confirmed.
        View p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(msg, ((TextView) p.findViewById(R.id.tv_msg_prompt)).getText().toString());
        click(p.findViewById(R.id.tv_confirm_prompt));
    }
}
