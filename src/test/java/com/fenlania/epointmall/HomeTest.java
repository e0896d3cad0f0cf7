/*
 * Robolectric tests that drive the mall app's home feed, search, filter sheet, category,
 * flash-sale, presale, free-goods and start-chooser screens against the local mall server from
 * MallTestBase. Each test starts a screen with start(), waits with waitUntil for server answers to
 * reach its lists, and reads rows by binding fresh view holders through holder(). Navigation is
 * checked by taking the next intent the screen recorded (started) and, where the flow goes on,
 * starting that screen with the same intent (next). Test data is changed by editing the server's
 * Db objects in place, which the next request reads. Every controller kept in started is torn down
 * after each test.
 */
package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlania.epointmall.activity.CheckActivity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.WebActivity;
import com.fenlania.epointmall.activity.one.ClassActivity;
import com.fenlania.epointmall.activity.one.FreeActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.activity.one.PresellActivity;
import com.fenlania.epointmall.activity.one.SearchActivity;
import com.fenlania.epointmall.activity.one.SelectActivity;
import com.fenlania.epointmall.activity.one.ShopListActivity;
import com.fenlania.epointmall.activity.one.SickillActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.adapter.one.SearchGoodsAdapter1;
import com.fenlania.epointmall.fragment.TwoFragment;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.zxinglibrary.android.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mall.Db;

/** Home feed, search, categories and campaigns (HOME, SEARCH, CLASS, PROMO, START-3). */
public class HomeTest extends MallTestBase {
    /** 综合 order of every goods on shelf: recommended first, then by sales. */
    private static final List<String> ALL = Arrays.asList("抽纸 24 包", "烟台红富士苹果", "赣南脐橙", "不粘炒锅", "智能手机 X1",
            "快充数据线", "浓缩洗衣液", "纯棉圆领T恤", "每日坚果 30 袋", "轻便跑步鞋", "商务长袖衬衫", "电热水壶 1.7L", "黄油曲奇饼干");

    /**
     * Every controller that start() built in this test, in start order; closeScreens walks this
     * list.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void freshApp() {
        SharedPreferenceUtil.SaveData("isFristXY", "1");
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void closeScreens() {
        // Takes every screen this test opened through pause, stop and destroy, so its callbacks
        // don't run during the next test. One controller throwing does not stop the loop for the
        // rest.
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    @Test
    public void home1_browseFeedRefreshAndLoadMore() {
        MainActivity a = start(MainActivity.class, null);
        RecyclerView goods = a.findViewById(R.id.rv_recommended_one);
        // The first page of recommended goods holds five items; the waits below follow the same
        // pattern for the other home lists.
        waitUntil(() -> goods.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("抽纸 24 包", "烟台红富士苹果", "赣南脐橙", "不粘炒锅", "智能手机 X1"), titles(goods));
        RecyclerView classes = a.findViewById(R.id.rv_class_one);
        waitUntil(() -> classes.getAdapter().getItemCount() == 4);
        assertTrue(row(classes, 0).startsWith("食品生鲜") && row(classes, 3).startsWith("家居日用"));
        RecyclerView seckill = a.findViewById(R.id.rv_seckill_one);
        RecyclerView presell = a.findViewById(R.id.rv_presell_one);
        waitUntil(() -> seckill.getAdapter().getItemCount() == 1 && presell.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lv_seckill_one).getVisibility());
        assertTrue(row(seckill, 0).contains("烟台红富士苹果"));
        assertTrue(row(presell, 0).contains("赣南脐橙"));

        // 下拉刷新取回新推荐的商品；加载更多到了最后一页，列表不变
        goods(109).recommendation = 1;
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_one);
        refresh.autoRefresh();
        waitUntil(() -> goods.getAdapter().getItemCount() == 6 && !refresh.isRefreshing());
        // Loading more after the refresh finds no further page, so the count stays at six; this
        // shows the app keeps the list rather than clearing it on an empty page.
        refresh.autoLoadMore();
        waitUntil(() -> !refresh.isLoading());
        assertEquals(6, goods.getAdapter().getItemCount());

        clickRow(goods, 0);
        // Goods ids travel as a String extra, so the expected value is "114", not an int.
        assertEquals("114", started(a, GoodDetailsActivity.class).getStringExtra("id"));
        click(a.findViewById(R.id.lv_shop_one));
        ShopListActivity shops = next(a, ShopListActivity.class);
        RecyclerView rv = shops.findViewById(R.id.rv_search_shops);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(row(rv, 0).contains("鲜果优选旗舰店") && row(rv, 1).contains("数码生活馆"));
    }

    @Test
    public void home2_bannerClickIsRecordedThenOpensItsTarget() {
        loginAs("1001", "13800000001");
        MainActivity a = start(MainActivity.class, null);
        View banner = a.findViewById(R.id.banner_one);
        // The banner keeps its pages in a RecyclerView as its first child; rows are bound through
        // holder(), so pages that are not on screen can be clicked too.
        RecyclerView pages = (RecyclerView) ((ViewGroup) banner).getChildAt(0);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);

        // The four pages lead to four kinds of target: goods details, a shop, an H5 page carrying
        // a title extra, and an in-app web screen that loads a URL.
        clickRow(pages, 0);
        assertEquals("101", started(a, GoodDetailsActivity.class).getStringExtra("id"));
        clickRow(pages, 1);
        assertEquals("1", started(a, ShopActivity.class).getStringExtra("shopId"));
        clickRow(pages, 2);
        assertEquals("会员专享", started(a, H5Activity.class).getStringExtra("title"));
        clickRow(pages, 3);
        WebActivity web = next(a, WebActivity.class);
        assertEquals("平台公告", text(web, R.id.tv_base_title));
        assertEquals("https://mall.example/hf/notice", shadowOf((WebView) findByClass(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        // Each banner lists the logged-in user 1001 exactly once, so each of the four clicks above
        // was recorded once, before its screen was opened.
        for (Db.Banner b : server.db().banners) {
            assertEquals(Arrays.asList(1001), b.clicks);
        }

        // 记录失败：提示服务器的话，不跳转
        server.db().banners.remove(1);
        clickRow(pages, 1);
        waitUntil(() -> "广告不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNoScreenStarted(a);
    }

    @Test
    public void home3_scannerOpensAndCloses() {
        MainActivity a = start(MainActivity.class, null);
        click(a.findViewById(R.id.iv_ercode_one));
        CaptureActivity scan = next(a, CaptureActivity.class);
        assertEquals("扫一扫", text(scan, R.id.tv_base_title));
        // Robolectric provides no camera, so the scanner shows its no-camera message instead of a
        // preview.
        assertTrue(allText(scan.getWindow().getDecorView()).contains("未检测到可用的相机"));
        click(scan.findViewById(R.id.iv_base_back));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void home4_homeCategoryOpensCategoryTab() {
        MainActivity a = start(MainActivity.class, null);
        RecyclerView classes = a.findViewById(R.id.rv_class_one);
        RecyclerView right = a.findViewById(R.id.rv_right_class);
        // The category tab's right list starts with the two groups of the first category.
        waitUntil(() -> classes.getAdapter().getItemCount() == 4 && right.getAdapter().getItemCount() == 2);
        // Tapping the second home category switches to the category tab and selects the same entry
        // on its left list.
        clickRow(classes, 1);
        waitUntil(() -> row(right, 0).contains("手机通讯"));
        assertTrue(row(right, 1).contains("生活电器"));
        assertFalse(fragment(a, TwoFragment.class).isHidden());
        RecyclerView left = a.findViewById(R.id.rv_left_class);
        assertTrue(holder(left, 1).itemView.findViewById(R.id.tv_class_left).isSelected());
        assertFalse(holder(left, 0).itemView.findViewById(R.id.tv_class_left).isSelected());
    }

    @Test
    public void search1_historyAndHotWords() {
        MainActivity home = start(MainActivity.class, null);
        click(home.findViewById(R.id.tv_search_one));
        SearchActivity s = next(home, SearchActivity.class);
        RecyclerView hot = s.findViewById(R.id.rv_hot_search);
        waitUntil(() -> hot.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("苹果", "手机", "T恤", "洗衣液"), rows(hot));
        assertEquals(View.GONE, s.findViewById(R.id.lv_history_search).getVisibility());

        // The keyword is sent with spaces around it; the history below holds it trimmed.
        send(s.findViewById(R.id.et_search), " 跑步鞋 ");
        RecyclerView goods = goodsList(s);
        waitUntil(() -> titles(goods).equals(Arrays.asList("轻便跑步鞋")));
        assertEquals(View.VISIBLE, s.findViewById(R.id.lv_show_search).getVisibility());
        send(s.findViewById(R.id.et_search), "");

        // 再次进入：历史只记非空的词，热词来自搜过的词
        SearchActivity s2 = start(SearchActivity.class, new Intent());
        RecyclerView hot2 = s2.findViewById(R.id.rv_hot_search);
        // The hot words grow from four to five, because the word searched above is now among them.
        waitUntil(() -> hot2.getAdapter().getItemCount() == 5);
        assertTrue(rows(hot2).contains("跑步鞋"));
        RecyclerView his = s2.findViewById(R.id.rv_history_search);
        assertEquals(Arrays.asList("跑步鞋"), rows(his));
        // Position 2 of the hot words is the T-shirt word; tapping it fills the search box and
        // runs the search.
        clickRow(hot2, 2);
        RecyclerView goods2 = goodsList(s2);
        waitUntil(() -> titles(goods2).equals(Arrays.asList("纯棉圆领T恤")));
        assertEquals("T恤", text(s2, R.id.et_search));

        click(s2.findViewById(R.id.iv_clear_search));
        // Clearing the history stores an empty string under homeHistory rather than deleting the
        // key.
        assertEquals("", SharedPreferenceUtil.getStringData("homeHistory"));
        assertEquals(View.GONE, s2.findViewById(R.id.lv_history_search).getVisibility());
    }

    @Test
    public void search2_goodsResultsSortLayoutAndOpen() {
        SearchActivity s = search("");
        RecyclerView goods = goodsList(s);
        // The first price tap sorts from high to low, so the dearest goods comes first; the second
        // tap sorts from low to high.
        click(s.findViewById(R.id.tv_price_search_goods));
        waitUntil(() -> titles(goods).get(0).equals("智能手机 X1"));
        click(s.findViewById(R.id.tv_price_search_goods));
        waitUntil(() -> titles(goods).get(0).equals("赣南脐橙"));

        // The layout toggle swaps both adapter and layout manager: linear rows with
        // SearchGoodsAdapter1, then back to a grid.
        click(s.findViewById(R.id.iv_type_search));
        assertTrue(goods.getAdapter() instanceof SearchGoodsAdapter1);
        assertFalse(goods.getLayoutManager() instanceof GridLayoutManager);
        // Switching layout reloads the first page, ten goods.
        waitUntil(() -> goods.getAdapter().getItemCount() == 10);
        click(s.findViewById(R.id.iv_type_search));
        assertTrue(goods.getLayoutManager() instanceof GridLayoutManager);

        waitUntil(() -> goods.getAdapter().getItemCount() == 10);
        clickRow(goods, 0);
        // The list is still in ascending price order, so row 0 is the cheapest goods, id 102.
        assertEquals("102", started(s, GoodDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void searchRule_sortOrders() {
        SearchActivity s = search("");
        RecyclerView goods = goodsList(s);
        // With an empty keyword the default order matches the first ten entries of ALL; ten is the
        // page size.
        assertEquals(ALL.subList(0, 10), titles(goods));
        // Each sort reloads from page one, so only the first ten of the new order show. Example:
        // descending price leaves out the three goods that head the ascending list, and ascending
        // leaves out the three that head the descending one.
        click(s.findViewById(R.id.tv_sales_search_goods));
        waitUntil(() -> titles(goods).equals(Arrays.asList("抽纸 24 包", "快充数据线", "浓缩洗衣液", "纯棉圆领T恤", "烟台红富士苹果",
                "赣南脐橙", "每日坚果 30 袋", "不粘炒锅", "轻便跑步鞋", "智能手机 X1")));
        click(s.findViewById(R.id.tv_price_search_goods));
        waitUntil(() -> titles(goods).equals(Arrays.asList("智能手机 X1", "轻便跑步鞋", "不粘炒锅", "电热水壶 1.7L", "商务长袖衬衫",
                "每日坚果 30 袋", "纯棉圆领T恤", "抽纸 24 包", "浓缩洗衣液", "烟台红富士苹果")));
        click(s.findViewById(R.id.tv_price_search_goods));
        waitUntil(() -> titles(goods).equals(Arrays.asList("赣南脐橙", "快充数据线", "黄油曲奇饼干", "烟台红富士苹果", "浓缩洗衣液",
                "抽纸 24 包", "纯棉圆领T恤", "每日坚果 30 袋", "电热水壶 1.7L", "商务长袖衬衫")));
    }

    @Test
    public void searchRule_pagingStopsAtTheLastPage() {
        SearchActivity s = search("");
        RecyclerView goods = goodsList(s);
        SmartRefreshLayout refresh = pageView(s, 0).findViewById(R.id.refresh_search_goods);
        refresh.autoLoadMore();
        // Thirteen goods in all: the second page brings the last three, so the list equals ALL.
        waitUntil(() -> goods.getAdapter().getItemCount() == 13 && !refresh.isLoading());
        // A further load-more past the last page ends without changing the list.
        refresh.autoLoadMore();
        waitUntil(() -> !refresh.isLoading());
        assertEquals(ALL, titles(goods));
    }

    @Test
    public void searchRule_emptyResultShowsNoData() {
        SearchActivity s = start(SearchActivity.class, new Intent());
        // A keyword with no match reaches both result pages, so goods and shops each show their
        // empty view.
        send(s.findViewById(R.id.et_search), "火星");
        View noGoods = pageView(s, 0).findViewById(R.id.iv_null);
        View noShops = pageView(s, 1).findViewById(R.id.iv_null);
        waitUntil(() -> noGoods.getVisibility() == View.VISIBLE && noShops.getVisibility() == View.VISIBLE);
        assertEquals(0, goodsList(s).getAdapter().getItemCount());
    }

    @Test
    public void search3_filterByCategoryServiceAndLocatedCityThenReset() {
        SearchActivity s = search("");
        SelectActivity sel = openFilter(s);
        RecyclerView classes = sel.findViewById(R.id.rv_class_select);
        ViewGroup serves = sel.findViewById(R.id.fl_service_select);
        // The sheet is ready once four categories, four service chips and the located city are
        // shown.
        waitUntil(() -> classes.getAdapter().getItemCount() == 4 && serves.getChildCount() == 4
                && "杭州市".equals(text(sel, R.id.tv_ads_select)));
        clickRow(classes, 0);
        click(clickable(serves.getChildAt(1)));
        // Tapping the city label adds the located city to the conditions.
        click(sel.findViewById(R.id.tv_ads_select));
        // Moving goods 103 to another city before submitting makes the city condition drop it from
        // the result.
        goods(103).cityName = "宁波市";
        RecyclerView goods = submit(s, sel);
        waitUntil(() -> titles(goods).equals(Arrays.asList("烟台红富士苹果")));

        // 再打开时带着当前条件；重置后全部商品回来
        later();
        SelectActivity sel2 = openFilter(s);
        // The search screen passes its current conditions to the sheet as intent extras: category
        // "1" and the located city.
        assertEquals("1", sel2.getIntent().getStringExtra("classId"));
        assertEquals("杭州市", sel2.getIntent().getStringExtra("city"));
        RecyclerView classes2 = sel2.findViewById(R.id.rv_class_select);
        waitUntil(() -> classes2.getAdapter().getItemCount() == 4);
        // The chosen category is drawn in a text colour different from that of an unchosen one.
        assertTrue(((TextView) holder(classes2, 0).itemView.findViewById(R.id.tv_select_history)).getCurrentTextColor()
                != ((TextView) holder(classes2, 1).itemView.findViewById(R.id.tv_select_history)).getCurrentTextColor());
        // After a reset and submit, the full default first page comes back.
        click(sel2.findViewById(R.id.tv_rechange_select));
        submit(s, sel2);
        waitUntil(() -> titles(goods).equals(ALL.subList(0, 10)));
    }

    @Test
    public void searchRule_priceRangeSwappedWhenMinIsOverMax() {
        SearchActivity s = search("");
        SelectActivity sel = openFilter(s);
        ((EditText) sel.findViewById(R.id.et_minte_price_select)).setText("100");
        ((EditText) sel.findViewById(R.id.et_max_price_select)).setText("30");
        // A minimum above the maximum is swapped before the result is returned: entering 100 and
        // 30 gives minPrice "30" and maxPrice "100".
        RecyclerView goods = submit(s, sel);
        Intent result = shadowOf(sel).getResultIntent();
        assertEquals("30", result.getStringExtra("minPrice"));
        assertEquals("100", result.getStringExtra("maxPrice"));
        waitUntil(() -> titles(goods).equals(Arrays.asList("抽纸 24 包", "浓缩洗衣液", "纯棉圆领T恤", "每日坚果 30 袋")));
        // 只输了小数点：不比大小，照原样交回
        later();
        SelectActivity dots = openFilter(s);
        ((EditText) dots.findViewById(R.id.et_minte_price_select)).setText(".");
        ((EditText) dots.findViewById(R.id.et_max_price_select)).setText(".");
        submit(s, dots);
        // Only maxPrice is checked; the dot must come back as entered.
        assertEquals(".", shadowOf(dots).getResultIntent().getStringExtra("maxPrice"));
    }

    @Test
    public void search4_shopResults() {
        SearchActivity s = start(SearchActivity.class, new Intent());
        send(s.findViewById(R.id.et_search), "店");
        // The tab layout keeps its tab views inside its first child, so child 1 of that strip is
        // the shop tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) s.findViewById(R.id.tab_search)).getChildAt(0);
        click(tabs.getChildAt(1));
        assertEquals(1, ((ViewPager) s.findViewById(R.id.vp_search)).getCurrentItem());
        // The layout toggle applies only to goods, so it is hidden on the shop page.
        assertEquals(View.GONE, s.findViewById(R.id.iv_type_search).getVisibility());
        RecyclerView shops = pageView(s, 1).findViewById(R.id.rv_search_shops);
        waitUntil(() -> shops.getAdapter().getItemCount() == 2);
        assertTrue(row(shops, 0).contains("鲜果优选旗舰店") && row(shops, 1).contains("潮流服饰店"));
        clickRow(shops, 1);
        // Shop ids travel as the String extra shopId.
        assertEquals("3", started(s, ShopActivity.class).getStringExtra("shopId"));
    }

    @Test
    public void class1_browseCategoriesAndOpenThirdLevel() {
        MainActivity a = start(MainActivity.class, null);
        // This bottom tab shows TwoFragment, the category page.
        click(a.findViewById(R.id.ly2));
        assertFalse(fragment(a, TwoFragment.class).isHidden());
        RecyclerView left = a.findViewById(R.id.rv_left_class);
        RecyclerView right = a.findViewById(R.id.rv_right_class);
        waitUntil(() -> left.getAdapter().getItemCount() == 4 && right.getAdapter().getItemCount() == 2);
        assertTrue(row(right, 0).contains("水果") && row(right, 1).contains("休闲零食"));
        clickRow(left, 1);
        waitUntil(() -> row(right, 0).contains("手机通讯"));
        // Each right-hand group holds its own nested list of third-level categories.
        RecyclerView phones = holder(right, 0).itemView.findViewById(R.id.rv_class_right);
        assertEquals(Arrays.asList("手机", "手机配件"), rows(phones));
        clickRow(phones, 0);
        Intent i = started(a, SearchActivity.class);
        // A third-level category opens search with its id and type 2.
        assertEquals("211", i.getStringExtra("threeClassId"));
        assertEquals(2, i.getIntExtra("type", 0));

        SearchActivity s = start(SearchActivity.class, i);
        // Opened from a category, the search screen hides its keyword bar and lists only that
        // category's goods.
        assertEquals(View.GONE, s.findViewById(R.id.lv_search).getVisibility());
        RecyclerView goods = goodsList(s);
        waitUntil(() -> titles(goods).equals(Arrays.asList("智能手机 X1")));
    }

    @Test
    public void class2_standaloneCategoryScreen() {
        ClassActivity c = start(ClassActivity.class, new Intent());
        assertEquals("分类", text(c, R.id.tv_base_title));
        RecyclerView left = c.findViewById(R.id.rv_left_class);
        RecyclerView right = c.findViewById(R.id.rv_right_class);
        waitUntil(() -> left.getAdapter().getItemCount() == 4 && right.getAdapter().getItemCount() == 2);
        clickRow(left, 3);
        waitUntil(() -> row(right, 1).contains("清洁用品"));
        // The second group of the fourth category holds the third-level entry with id "421".
        clickRow(holder(right, 1).itemView.findViewById(R.id.rv_class_right), 0);
        Intent i = started(c, SearchActivity.class);
        assertEquals("421", i.getStringExtra("threeClassId"));
        assertEquals(2, i.getIntExtra("type", 0));
    }

    @Test
    public void promo1_flashSaleTabsKeywordAndWant() {
        loginAs("1001", "13800000001");
        MainActivity home = start(MainActivity.class, null);
        click(home.findViewById(R.id.tv_more_seckill_one));
        SickillActivity a = next(home, SickillActivity.class);
        ViewPager vp = a.findViewById(R.id.vp_sickill);
        waitUntil(() -> vp.getAdapter() != null);
        // The flash-sale screen has one tab per category, plus a last tab for sales yet to start.
        assertEquals(Arrays.asList("推荐", "食品生鲜", "数码家电", "秒杀预告"), pageTitles(vp));
        RecyclerView now = pageView(a, 0).findViewById(R.id.rv_sickill);
        waitUntil(() -> now.getAdapter().getItemCount() == 1);
        assertTrue(row(now, 0).contains("烟台红富士苹果") && row(now, 0).contains("抢购"));

        vp.setCurrentItem(3);
        RecyclerView coming = pageView(a, 3).findViewById(R.id.rv_sickill);
        waitUntil(() -> coming.getAdapter().getItemCount() == 1);
        // An upcoming sale row offers a reminder instead of a buy button and shows how many users
        // want it.
        assertTrue(row(coming, 0).contains("快充数据线") && row(coming, 0).contains("0人想买"));
        // Tapping it changes the row to the reminded state, raises the count from 0 to 1, and adds
        // user 1001 to the wants of goods 106 on the server.
        click(holder(coming, 0).itemView.findViewById(R.id.tv_buy_sickill));
        waitUntil(() -> row(coming, 0).contains("已提醒"));
        assertTrue(row(coming, 0).contains("1人想买"));
        assertEquals("活动开始前会提醒您", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(1001), goods(106).flash.wants);

        // 关键字发给每个分页
        send(a.findViewById(R.id.et_sickill), "苹果");
        View noDigital = pageView(a, 2).findViewById(R.id.iv_null);
        // With the keyword applied, the upcoming page empties and the digital page shows its empty
        // view, while the recommended page keeps its one matching row.
        waitUntil(() -> coming.getAdapter().getItemCount() == 0 && noDigital.getVisibility() == View.VISIBLE);
        assertTrue(row(now, 0).contains("烟台红富士苹果"));
    }

    @Test
    public void promo2_presaleTabs() {
        MainActivity home = start(MainActivity.class, null);
        click(home.findViewById(R.id.lv_presell_one));
        PresellActivity a = next(home, PresellActivity.class);
        // The presale screen uses the same view ids as the flash-sale screen, which is why
        // pageView finds its pager by vp_sickill.
        ViewPager vp = a.findViewById(R.id.vp_sickill);
        waitUntil(() -> vp.getAdapter() != null);
        assertEquals(Arrays.asList("推荐", "食品生鲜", "数码家电", "预售预告"), pageTitles(vp));
        RecyclerView now = pageView(a, 0).findViewById(R.id.rv_sickill);
        waitUntil(() -> now.getAdapter().getItemCount() == 1);
        assertTrue(row(now, 0).contains("赣南脐橙"));
        vp.setCurrentItem(2);
        RecyclerView digital = pageView(a, 2).findViewById(R.id.rv_sickill);
        waitUntil(() -> digital.getAdapter().getItemCount() == 1);
        // A presale row on the digital page offers a reminder button.
        assertTrue(row(digital, 0).contains("电热水壶 1.7L") && row(digital, 0).contains("提醒我"));

        send(a.findViewById(R.id.et_sickill), "脐橙");
        View noDigital = pageView(a, 2).findViewById(R.id.iv_null);
        waitUntil(() -> noDigital.getVisibility() == View.VISIBLE);
        clickRow(now, 0);
        assertEquals("102", started(a, GoodDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void promo3_freeGoodsList() {
        MainActivity home = start(MainActivity.class, null);
        click(home.findViewById(R.id.lv_free_one));
        FreeActivity a = next(home, FreeActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_free);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Each free-goods row shows how many places are left; the filtered row below shows zero,
        // yet it still opens its details screen.
        assertTrue(row(rv, 0).contains("每日坚果 30 袋") && row(rv, 0).contains("剩37个名额"));
        send(a.findViewById(R.id.et_sickill), "洗衣");
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(row(rv, 0).contains("浓缩洗衣液") && row(rv, 0).contains("剩0个名额"));
        clickRow(rv, 0);
        assertEquals("113", started(a, GoodDetailsActivity.class).getStringExtra("id"));
        send(a.findViewById(R.id.et_sickill), "火星");
        // A keyword with no match shows the empty view.
        waitUntil(() -> a.findViewById(R.id.iv_null).getVisibility() == View.VISIBLE);
    }

    @Test
    public void start3_communityOrMallChooser() {
        CheckActivity c = start(CheckActivity.class, new Intent());
        click(c.findViewById(R.id.lv_community_check));
        // The community choice opens the main screen with toCommunity set to 1; the mall choice
        // opens it without that extra.
        assertEquals(1, started(c, MainActivity.class).getIntExtra("toCommunity", 0));
        // The wait lets the double-start guard pass before the next choice is tapped.
        later();
        click(c.findViewById(R.id.lv_shop_check));
        assertFalse(started(c, MainActivity.class).hasExtra("toCommunity"));
        later();
        click(c.findViewById(R.id.lv_home_serivce_check));
        // The home-service choice opens no screen.
        assertNoScreenStarted(c);
    }

    // ---------------------------------------------------------------- helpers

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Robolectric builds a default intent when none is given; setup() takes the screen through
        // create, start, resume and making it visible.
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        // Recorded before setup so the screen is torn down after the test even if setup throws.
        started.add(c);
        return c.setup().get();
    }

    /** The next screen a started (the system's permission request is passed over): waits for its intent and asserts its class. */
    private static Intent started(Activity a, Class<?> cls) {
        // A one-element array lets the lambda hand the intent out. Each poll takes one intent off
        // the queue, so intents without a component are dropped while waiting.
        Intent[] i = new Intent[1];
        waitUntil(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null && i[0].getComponent() != null);
        assertEquals(cls.getName(), i[0].getComponent().getClassName());
        return i[0];
    }

    private static void assertNoScreenStarted(Activity a) {
        // Empties the queue of started intents; only intents without a component, such as
        // permission requests, may remain.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) assertNull(i.getComponent());
    }

    private <T extends Activity> T next(Activity a, Class<T> cls) {
        // Robolectric only records a start, so the screen is built here from that same intent; its
        // extras arrive, and submit can later match the result to this request.
        return start(cls, started(a, cls));
    }

    private SearchActivity search(String keyword) {
        // An empty keyword lists every goods; this waits for the first page to arrive.
        SearchActivity s = start(SearchActivity.class, new Intent());
        send(s.findViewById(R.id.et_search), keyword);
        RecyclerView goods = goodsList(s);
        waitUntil(() -> goods.getAdapter().getItemCount() > 0);
        return s;
    }

    private SelectActivity openFilter(SearchActivity s) {
        // The filter button lives on the goods page of the search screen.
        click(pageView(s, 0).findViewById(R.id.tv_select_search_goods));
        return next(s, SelectActivity.class);
    }

    /** Submits the filter sheet and hands its result back to the search screen, as the system does. */
    private static RecyclerView submit(SearchActivity s, SelectActivity sel) {
        // The sheet must set RESULT_OK and finish itself when submitted.
        click(sel.findViewById(R.id.tv_submit_select));
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        assertTrue(sel.isFinishing());
        // Delivers the result to the search screen's onActivityResult. sel.getIntent() is the
        // intent the search screen started, so Robolectric can look up the matching request.
        shadowOf(s).receiveResult(sel.getIntent(), Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        return goodsList(s);
    }

    private static void send(EditText et, String text) {
        // The send action reaches the screen's editor listener, which is how these screens start a
        // keyword search; idle then runs the work it posted.
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    private static View pageView(Activity a, int page) {
        // The search screen keeps its pages in vp_search; the flash-sale and presale screens use
        // vp_sickill.
        ViewPager vp = a.findViewById(a instanceof SearchActivity ? R.id.vp_search : R.id.vp_sickill);
        // Waits until the adapter's fragment for the page has a view, then returns that view.
        waitUntil(() -> ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(page).getView() != null);
        return ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(page).getView();
    }

    private static RecyclerView goodsList(SearchActivity s) {
        return pageView(s, 0).findViewById(R.id.rv_search_goods);
    }

    private static List<String> pageTitles(ViewPager vp) {
        List<String> l = new ArrayList<>();
        // Titles are read from the adapter, not from the tab views.
        for (int i = 0; i < vp.getAdapter().getCount(); i++) l.add(vp.getAdapter().getPageTitle(i).toString());
        return l;
    }

    private static <F> F fragment(MainActivity a, Class<F> cls) {
        // Returns the first attached fragment of the class and fails with the class name if there
        // is none.
        for (Object f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getName());
    }

    private static Db.Goods goods(int id) {
        // Returns the live server object; changes to it show up in the server's next answer.
        for (Db.Goods g : server.db().goods) if (g.id == id) return g;
        throw new AssertionError(id);
    }

    /** A row of a list as its adapter draws it, whether or not it is scrolled into view. */
    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // Each call creates and binds a new holder, so reading it leaves the on-screen list alone.
        // A tap on its views reaches whatever listener the adapter set while binding.
        RecyclerView.Adapter ad = rv.getAdapter();
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(position));
        ad.bindViewHolder(h, position);
        return h;
    }

    private static String row(RecyclerView rv, int position) {
        // Texts are joined in view-tree order, each followed by a newline.
        return allText(holder(rv, position).itemView);
    }

    private static List<String> rows(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        // Trimmed, because these lists show single words that can carry padding.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) l.add(row(rv, i).trim());
        return l;
    }

    /** The first line of each row: the goods' title. */
    private static List<String> titles(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        // Keeps the text before the first newline; for a row reading "抽纸 24 包", then its price,
        // the title is "抽纸 24 包".
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) l.add(row(rv, i).split("\n")[0]);
        return l;
    }

    private static void clickRow(RecyclerView rv, int position) {
        // If no view in the row has a listener, clickable returns null and click then fails with a
        // NullPointerException.
        click(clickable(holder(rv, position).itemView));
    }

    /** The view of a row that takes the tap: the row itself or its first child with a listener. */
    private static View clickable(View v) {
        // Depth-first: the view itself is checked before its children, and the first match found
        // wins.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first view of the class, such as the WebView inside a screen's
     * decor view; returns null if there is none.
     */
    private static View findByClass(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = findByClass(((ViewGroup) v).getChildAt(i), cls);
                if (c != null) return c;
            }
        }
        return null;
    }
}
