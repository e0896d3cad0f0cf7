/*
 * Binds GoodDetailsActivity's view fields to the views of its layout and routes taps on 21 of
 * those views to the activity's single onClick(View) method, following Butter Knife's Unbinder
 * contract. The constructor searches a source view for each resource id with Butter Knife's Utils
 * helpers and writes each typed result straight into an activity field. For each clickable view,
 * the found View is also kept in a private field of this class, so unbind() can later detach its
 * listener. The activity reference and these 21 view fields are the state that the constructor and
 * unbind() share, and unbind() may run only once, after the constructor has returned.
 */
package com.fenlania.epointmall.activity.one;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Holds the activity only from construction until unbind(). After unbind() the object keeps no
 * views and cannot be reused, because a second unbind() throws.
 */
public class GoodDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). unbind() uses its null value to tell that
     * the bindings were already released.
     */
    private GoodDetailsActivity target;

    /**
     * Each of these fields holds one view that gets a click listener in the constructor. They are
     * kept apart from the activity's own field for the same view, so unbind() can still call
     * setOnClickListener(null) after it has nulled the activity's fields. Match each field to its
     * view by the assignment in the constructor, not by the number in its name.
     */
    private View view718;
    private View view750;
    private View view786;
    private View view788;
    private View view676;
    private View view908;
    private View view736;
    private View view804;
    private View view803;
    private View view806;
    private View view762;
    private View view681;
    private View view684;
    private View view678;
    private View view680;
    private View view906;
    private View view677;
    private View view679;
    private View view683;
    private View view907;
    private View view905;

    /**
     * Binds against the activity's window decor view, so every lookup searches the whole window,
     * content view included. Calling this before the layout is set makes the first required lookup
     * throw.
     */
    public GoodDetailsActivity_ViewBinding(GoodDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds target's fields to views found under source, in a fixed top-to-bottom order. If a
     * required id is missing or a view has the wrong type, Butter Knife throws
     * IllegalStateException at that point. Fields and listeners assigned before that point stay
     * assigned and none after it are set, and because no object is returned, unbind() can never be
     * called for that partial binding.
     */
    public GoodDetailsActivity_ViewBinding(final GoodDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view. It holds the untyped View so that one
        // reference can be cast for the activity field, stored for unbind() and given a listener.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one call. The quoted text is used
        // only in the exception message, so if banner_good_details is missing, the error names
        // field 'bannerGoodDetails' along with the missing resource.
        target.bannerGoodDetails = Utils.findRequiredViewAsType(source, R.id.banner_good_details, "field 'bannerGoodDetails'", ConvenientBanner.class);
        target.tvPageGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_page_good_details, "field 'tvPageGoodDetails'", TextView.class);
        target.ivQualityGoodDetails = Utils.findRequiredViewAsType(source, R.id.iv_quality_good_details, "field 'ivQualityGoodDetails'", ImageView.class);
        target.tvPriceGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_good_details, "field 'tvPriceGoodDetails'", TextView.class);
        target.tvOldPriceGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_old_price_good_details, "field 'tvOldPriceGoodDetails'", TextView.class);
        target.tvLableGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_lable_good_details, "field 'tvLableGoodDetails'", TextView.class);
        target.tvTitleGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_good_details, "field 'tvTitleGoodDetails'", TextView.class);
        target.tvNumGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_num_good_details, "field 'tvNumGoodDetails'", TextView.class);
        target.tvPriceNoVipGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_no_vip_good_details, "field 'tvPriceNoVipGoodDetails'", TextView.class);
        // Clickable views are bound in two steps. findRequiredView returns the plain View that
        // receives the listener, then castView checks the type the field needs. For example, if
        // tv_open_vip_good_details were an ImageView in the layout, castView would throw
        // IllegalStateException naming field 'tvOpenVipGoodDetails' before any listener is
        // attached.
        view = Utils.findRequiredView(source, R.id.tv_open_vip_good_details, "field 'tvOpenVipGoodDetails' and method 'onClick'");
        target.tvOpenVipGoodDetails = Utils.castView(view, R.id.tv_open_vip_good_details, "field 'tvOpenVipGoodDetails'", TextView.class);
        // Keeps the exact view that receives the listener, so unbind() can detach it without going
        // through the activity field it clears first.
        view718 = view;
        // DebouncingOnClickListener is Butter Knife's wrapper that calls doClick. It drops a click
        // that arrives before the main thread re-enables clicks after an earlier one. Its enabled
        // flag is shared by all such listeners, so two of these views tapped in the same frame
        // produce one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls this same target.onClick and passes the
                // tapped view. The activity therefore gets all 21 kinds of tap through one method
                // and can tell them apart only by the View argument, for example its id.
                target.onClick(v);
            }
        });
        // The no-VIP and is-VIP LinearLayouts are bound as plain fields with no listener; only
        // tvOpenVipGoodDetails above takes taps in this group.
        target.lvNoVipGoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_no_vip_good_details, "field 'lvNoVipGoodDetails'", LinearLayout.class);
        target.tvPriceIsVipGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_is_vip_good_details, "field 'tvPriceIsVipGoodDetails'", TextView.class);
        target.lvIsVipGoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_is_vip_good_details, "field 'lvIsVipGoodDetails'", LinearLayout.class);
        target.tvActivityGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_activity_good_details, "field 'tvActivityGoodDetails'", TextView.class);
        target.rvActivityGoodDetails = Utils.findRequiredViewAsType(source, R.id.rv_activity_good_details, "field 'rvActivityGoodDetails'", RecyclerView.class);
        // A LinearLayout is the click target here. A tap inside the row that no clickable child
        // consumes reaches onClick with this layout as v, not the child that was touched.
        view = Utils.findRequiredView(source, R.id.lv_activity_good_details, "field 'lvActivityGoodDetails' and method 'onClick'");
        target.lvActivityGoodDetails = Utils.castView(view, R.id.lv_activity_good_details, "field 'lvActivityGoodDetails'", LinearLayout.class);
        view750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSendAdsFreightGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_ads_freight_good_details, "field 'tvSendAdsFreightGoodDetails'", TextView.class);
        target.tvSpecificationsGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_specifications_good_details, "field 'tvSpecificationsGoodDetails'", TextView.class);
        // Same pattern: the row layout lv_specifications_good_details carries the listener, while
        // tvSpecificationsGoodDetails, bound just above, has none.
        view = Utils.findRequiredView(source, R.id.lv_specifications_good_details, "field 'lvSpecificationsGoodDetails' and method 'onClick'");
        target.lvSpecificationsGoodDetails = Utils.castView(view, R.id.lv_specifications_good_details, "field 'lvSpecificationsGoodDetails'", LinearLayout.class);
        view786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvServiceGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_service_good_details, "field 'tvServiceGoodDetails'", TextView.class);
        // The service row is handled the same way: its text view is a plain field and only the
        // surrounding layout is clickable.
        view = Utils.findRequiredView(source, R.id.lv_service_good_details, "field 'lvServiceGoodDetails' and method 'onClick'");
        target.lvServiceGoodDetails = Utils.castView(view, R.id.lv_service_good_details, "field 'lvServiceGoodDetails'", LinearLayout.class);
        view788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvGoodGoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_good_good_details, "field 'lvGoodGoodDetails'", LinearLayout.class);
        target.tvGoodDownGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_good_down_good_details, "field 'tvGoodDownGoodDetails'", TextView.class);
        target.tvEvelateNumGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_evelate_num_good_details, "field 'tvEvelateNumGoodDetails'", TextView.class);
        // In the evaluation group, only this "more" text view gets a listener;
        // tvEvelateNumGoodDetails and lvEvelateGoodDetails are plain fields.
        view = Utils.findRequiredView(source, R.id.tv_evelate_more_good_details, "field 'tvEvelateMoreGoodDetails' and method 'onClick'");
        target.tvEvelateMoreGoodDetails = Utils.castView(view, R.id.tv_evelate_more_good_details, "field 'tvEvelateMoreGoodDetails'", TextView.class);
        view736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvEvelateGoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_evelate_good_details, "field 'lvEvelateGoodDetails'", LinearLayout.class);
        target.ivShopInfoGoodDetails = Utils.findRequiredViewAsType(source, R.id.iv_shop_info_good_details, "field 'ivShopInfoGoodDetails'", ImageView.class);
        target.tvTitleShopInfoGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_shop_info_good_details, "field 'tvTitleShopInfoGoodDetails'", TextView.class);
        // The five star images are bound as five separate fields rather than a collection, so code
        // that works with this rating must address ivStar1 through ivStar5 by name.
        target.ivStar1ShopInfoGoodDetails = Utils.findRequiredViewAsType(source, R.id.iv_star1_shop_info_good_details, "field 'ivStar1ShopInfoGoodDetails'", ImageView.class);
        target.ivStar2ShopInfoGoodDetails = Utils.findRequiredViewAsType(source, R.id.iv_star2_shop_info_good_details, "field 'ivStar2ShopInfoGoodDetails'", ImageView.class);
        target.ivStar3ShopInfoGoodDetails = Utils.findRequiredViewAsType(source, R.id.iv_star3_shop_info_good_details, "field 'ivStar3ShopInfoGoodDetails'", ImageView.class);
        target.ivStar4ShopInfoGoodDetails = Utils.findRequiredViewAsType(source, R.id.iv_star4_shop_info_good_details, "field 'ivStar4ShopInfoGoodDetails'", ImageView.class);
        target.ivStar5ShopInfoGoodDetails = Utils.findRequiredViewAsType(source, R.id.iv_star5_shop_info_good_details, "field 'ivStar5ShopInfoGoodDetails'", ImageView.class);
        target.tvPeopleNumShopInfoGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_people_num_shop_info_good_details, "field 'tvPeopleNumShopInfoGoodDetails'", TextView.class);
        target.tvGoodNumShopInfoGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_good_num_shop_info_good_details, "field 'tvGoodNumShopInfoGoodDetails'", TextView.class);
        // The whole shop-info row is the click target, so onClick receives
        // lv_shop_info_good_details rather than the image or title inside it.
        view = Utils.findRequiredView(source, R.id.lv_shop_info_good_details, "field 'lvShopInfoGoodDetails' and method 'onClick'");
        target.lvShopInfoGoodDetails = Utils.castView(view, R.id.lv_shop_info_good_details, "field 'lvShopInfoGoodDetails'", LinearLayout.class);
        view762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rvDetailsGoodDetails must be a RecyclerView; a ListView with this id would fail the type
        // check here.
        target.rvDetailsGoodDetails = Utils.findRequiredViewAsType(source, R.id.rv_details_good_details, "field 'rvDetailsGoodDetails'", RecyclerView.class);
        target.lvDetailsGoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_details_good_details, "field 'lvDetailsGoodDetails'", LinearLayout.class);
        // The type check here requires a NestedScrollView, so a plain ScrollView with this id in
        // the layout would make binding throw.
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        // Four clickable text views follow back to back, each with its own listener field. The
        // order in which they are bound differs from the order of the field declarations; unbind()
        // only needs each field to be non-null.
        view = Utils.findRequiredView(source, R.id.tv_kefu_good_details, "field 'tvKefuGoodDetails' and method 'onClick'");
        target.tvKefuGoodDetails = Utils.castView(view, R.id.tv_kefu_good_details, "field 'tvKefuGoodDetails'", TextView.class);
        view681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_good_details, "field 'tvCarGoodDetails' and method 'onClick'");
        target.tvCarGoodDetails = Utils.castView(view, R.id.tv_car_good_details, "field 'tvCarGoodDetails'", TextView.class);
        view684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_car_good_details, "field 'tvAddCarGoodDetails' and method 'onClick'");
        target.tvAddCarGoodDetails = Utils.castView(view, R.id.tv_add_car_good_details, "field 'tvAddCarGoodDetails'", TextView.class);
        view678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_good_details, "field 'tvBuyGoodDetails' and method 'onClick'");
        target.tvBuyGoodDetails = Utils.castView(view, R.id.tv_buy_good_details, "field 'tvBuyGoodDetails'", TextView.class);
        view680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // lvBottom is stored for the activity and gets no listener.
        target.lvBottom = Utils.findRequiredViewAsType(source, R.id.lv_bottom, "field 'lvBottom'", LinearLayout.class);
        // The back-to-top image is a clickable ImageView. Its listener field is detached in
        // unbind() like the text-view ones.
        view = Utils.findRequiredView(source, R.id.iv_back2_top_good_details, "field 'ivBack2TopGoodDetails' and method 'onClick'");
        target.ivBack2TopGoodDetails = Utils.castView(view, R.id.iv_back2_top_good_details, "field 'ivBack2TopGoodDetails'", ImageView.class);
        view908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredView without a type keeps this field a plain View, so any widget with this
        // id passes. viewGoodsTopGoodDetails and viewDetailsTopGoodDetails below are bound the
        // same way, each just before its clickable lv*Top row.
        target.viewEvelateTopGoodDetails = Utils.findRequiredView(source, R.id.view_evelate_top_good_details, "field 'viewEvelateTopGoodDetails'");
        view = Utils.findRequiredView(source, R.id.lv_evelate_top_good_details, "field 'lvEvelateTopGoodDetails' and method 'onClick'");
        target.lvEvelateTopGoodDetails = Utils.castView(view, R.id.lv_evelate_top_good_details, "field 'lvEvelateTopGoodDetails'", LinearLayout.class);
        view906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain View field with no listener, paired with the clickable lv_goods_top_good_details
        // row bound next.
        target.viewGoodsTopGoodDetails = Utils.findRequiredView(source, R.id.view_goods_top_good_details, "field 'viewGoodsTopGoodDetails'");
        view = Utils.findRequiredView(source, R.id.lv_goods_top_good_details, "field 'lvGoodsTopGoodDetails' and method 'onClick'");
        target.lvGoodsTopGoodDetails = Utils.castView(view, R.id.lv_goods_top_good_details, "field 'lvGoodsTopGoodDetails'", LinearLayout.class);
        view676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain View field with no listener, paired with the clickable lv_details_top_good_details
        // row bound next.
        target.viewDetailsTopGoodDetails = Utils.findRequiredView(source, R.id.view_details_top_good_details, "field 'viewDetailsTopGoodDetails'");
        view = Utils.findRequiredView(source, R.id.lv_details_top_good_details, "field 'lvDetailsTopGoodDetails' and method 'onClick'");
        target.lvDetailsTopGoodDetails = Utils.castView(view, R.id.lv_details_top_good_details, "field 'lvDetailsTopGoodDetails'", LinearLayout.class);
        view677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This second share image and ivShareGoodDetails further down both send taps to onClick;
        // their ids are what tell them apart.
        view = Utils.findRequiredView(source, R.id.iv_share2_good_details, "field 'ivShare2GoodDetails' and method 'onClick'");
        target.ivShare2GoodDetails = Utils.castView(view, R.id.iv_share2_good_details, "field 'ivShare2GoodDetails'", ImageView.class);
        view679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rlTitleTopGoodDetails and rlTitleGoodDetails are separate RelativeLayout fields with no
        // listeners. The back, collection and share images bound between them are the clickable
        // ones.
        target.rlTitleTopGoodDetails = Utils.findRequiredViewAsType(source, R.id.rl_title_top_good_details, "field 'rlTitleTopGoodDetails'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back1_good_details, "field 'ivBack1GoodDetails' and method 'onClick'");
        target.ivBack1GoodDetails = Utils.castView(view, R.id.iv_back1_good_details, "field 'ivBack1GoodDetails'", ImageView.class);
        view803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // First of two collection images; ivCollection2GoodDetails is bound later with its own
        // listener field.
        view = Utils.findRequiredView(source, R.id.iv_collection_good_details, "field 'ivCollectionGoodDetails' and method 'onClick'");
        target.ivCollectionGoodDetails = Utils.castView(view, R.id.iv_collection_good_details, "field 'ivCollectionGoodDetails'", ImageView.class);
        view806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_good_details, "field 'ivShareGoodDetails' and method 'onClick'");
        target.ivShareGoodDetails = Utils.castView(view, R.id.iv_share_good_details, "field 'ivShareGoodDetails'", ImageView.class);
        view683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rlTitleGoodDetails is a plain field; the next two bindings are clickable again.
        target.rlTitleGoodDetails = Utils.findRequiredViewAsType(source, R.id.rl_title_good_details, "field 'rlTitleGoodDetails'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_good_details, "field 'tvShopGoodDetails' and method 'onClick'");
        target.tvShopGoodDetails = Utils.castView(view, R.id.tv_shop_good_details, "field 'tvShopGoodDetails'", TextView.class);
        view804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Second collection image, held in its own listener field and detached separately in
        // unbind().
        view = Utils.findRequiredView(source, R.id.iv_collection2_good_details, "field 'ivCollection2GoodDetails' and method 'onClick'");
        target.ivCollection2GoodDetails = Utils.castView(view, R.id.iv_collection2_good_details, "field 'ivCollection2GoodDetails'", ImageView.class);
        view907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tv*SickillGoodDetails views and lvSickillGoodDetails are plain fields with no
        // listeners. Hours, minutes and seconds each get their own TextView field.
        target.tvPriceSickillGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_sickill_good_details, "field 'tvPriceSickillGoodDetails'", TextView.class);
        target.tvOldPriceSickillGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_old_price_sickill_good_details, "field 'tvOldPriceSickillGoodDetails'", TextView.class);
        target.tvNumSickillGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_num_sickill_good_details, "field 'tvNumSickillGoodDetails'", TextView.class);
        target.tvTimeTitleSickillGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_title_sickill_good_details, "field 'tvTimeTitleSickillGoodDetails'", TextView.class);
        target.tvHoursSickillGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_hours_sickill_good_details, "field 'tvHoursSickillGoodDetails'", TextView.class);
        target.tvMinuteSickillGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_minute_sickill_good_details, "field 'tvMinuteSickillGoodDetails'", TextView.class);
        target.tvSecondSickillGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_second_sickill_good_details, "field 'tvSecondSickillGoodDetails'", TextView.class);
        target.tvLongSickillGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_long_sickill_good_details, "field 'tvLongSickillGoodDetails'", TextView.class);
        target.lvSickillGoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_sickill_good_details, "field 'lvSickillGoodDetails'", LinearLayout.class);
        // lvDefultGoodDetails is a plain LinearLayout field with no listener.
        target.lvDefultGoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_defult_good_details, "field 'lvDefultGoodDetails'", LinearLayout.class);
        // The presell group has two text fields and its container, and none of them takes taps.
        target.tvTimePresellGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_presell_good_details, "field 'tvTimePresellGoodDetails'", TextView.class);
        target.tvSendTimePresellGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_time_presell_good_details, "field 'tvSendTimePresellGoodDetails'", TextView.class);
        target.lvPresellGoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_presell_good_details, "field 'lvPresellGoodDetails'", LinearLayout.class);
        // The free group is bound as three containers, lvFree1, lvFree2 and lvFree3, with their
        // texts; only tvRoluesFreeGoodDetails inside it is clickable.
        target.tvPriceFreeGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_free_good_details, "field 'tvPriceFreeGoodDetails'", TextView.class);
        target.tvNumFreeGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_num_free_good_details, "field 'tvNumFreeGoodDetails'", TextView.class);
        target.lvFree1GoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_free1_good_details, "field 'lvFree1GoodDetails'", LinearLayout.class);
        target.tvPlanFreeGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_plan_free_good_details, "field 'tvPlanFreeGoodDetails'", TextView.class);
        target.tvNumResidueFreeGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_num_residue_free_good_details, "field 'tvNumResidueFreeGoodDetails'", TextView.class);
        // Only the ProgressBar class is checked, so any style of progress bar with this id passes.
        target.progressBarFreeGoodDetails = Utils.findRequiredViewAsType(source, R.id.progressBar_free_good_details, "field 'progressBarFreeGoodDetails'", ProgressBar.class);
        target.lvFree2GoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_free2_good_details, "field 'lvFree2GoodDetails'", LinearLayout.class);
        // Last clickable binding; its view is kept in view905 so unbind() can detach it.
        view = Utils.findRequiredView(source, R.id.tv_rolues_free_good_details, "field 'tvRoluesFreeGoodDetails' and method 'onClick'");
        target.tvRoluesFreeGoodDetails = Utils.castView(view, R.id.tv_rolues_free_good_details, "field 'tvRoluesFreeGoodDetails'", TextView.class);
        view905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvFree3GoodDetails = Utils.findRequiredViewAsType(source, R.id.lv_free3_good_details, "field 'lvFree3GoodDetails'", LinearLayout.class);
        // The WebView is only found and stored. No client, settings or content are set on it in
        // this class.
        target.webViewGoodDetails = Utils.findRequiredViewAsType(source, R.id.webView_good_details, "field 'webViewGoodDetails'", WebView.class);
        // The evaluation preview views that follow are plain fields with no listeners, including a
        // second set of five star images separate from the shop-info stars.
        target.tvNoEvelateGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_no_evelate_good_details, "field 'tvNoEvelateGoodDetails'", TextView.class);
        target.ivHeadEvelateGood = Utils.findRequiredViewAsType(source, R.id.iv_head_evelate_good, "field 'ivHeadEvelateGood'", ImageView.class);
        target.tvNameEvelateGood = Utils.findRequiredViewAsType(source, R.id.tv_name_evelate_good, "field 'tvNameEvelateGood'", TextView.class);
        target.ivStar1EvelateGood = Utils.findRequiredViewAsType(source, R.id.iv_star1_evelate_good, "field 'ivStar1EvelateGood'", ImageView.class);
        target.ivStar2EvelateGood = Utils.findRequiredViewAsType(source, R.id.iv_star2_evelate_good, "field 'ivStar2EvelateGood'", ImageView.class);
        target.ivStar3EvelateGood = Utils.findRequiredViewAsType(source, R.id.iv_star3_evelate_good, "field 'ivStar3EvelateGood'", ImageView.class);
        target.ivStar4EvelateGood = Utils.findRequiredViewAsType(source, R.id.iv_star4_evelate_good, "field 'ivStar4EvelateGood'", ImageView.class);
        target.ivStar5EvelateGood = Utils.findRequiredViewAsType(source, R.id.iv_star5_evelate_good, "field 'ivStar5EvelateGood'", ImageView.class);
        target.tvContentEvelateGood = Utils.findRequiredViewAsType(source, R.id.tv_content_evelate_good, "field 'tvContentEvelateGood'", TextView.class);
        target.rvEvelateGood = Utils.findRequiredViewAsType(source, R.id.rv_evelate_good, "field 'rvEvelateGood'", RecyclerView.class);
        target.tvTypeEvelateGood = Utils.findRequiredViewAsType(source, R.id.tv_type_evelate_good, "field 'tvTypeEvelateGood'", TextView.class);
        target.tvNumEvelateGood = Utils.findRequiredViewAsType(source, R.id.tv_num_evelate_good, "field 'tvNumEvelateGood'", TextView.class);
        // Another plain View field: no type check and no listener.
        target.viewFreeGoodDetails = Utils.findRequiredView(source, R.id.view_free_good_details, "field 'viewFreeGoodDetails'");
        // Final lookup. Once it succeeds the constructor returns with every field above non-null,
        // which unbind() relies on when it uses the listener fields without null checks.
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    }

    /**
     * Releases the activity's view references and detaches the 21 click listeners. The first call
     * does the work and any later call throws.
     */
    @Override
    public void unbind() {
        GoodDetailsActivity target = this.target;
        // A second call reaches this check because the first call nulled this.target, so repeated
        // unbind() calls fail with an exception instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared through the local copy before the field work below, so if a later step threw,
        // another call would stop at the guard rather than run twice.
        this.target = null;

        // Nulling the bound fields drops the activity's references to its views. After this,
        // activity code that reads these fields gets null, so callbacks that can run after
        // unbind() must check them.
        target.bannerGoodDetails = null;
        target.tvPageGoodDetails = null;
        target.ivQualityGoodDetails = null;
        target.tvPriceGoodDetails = null;
        target.tvOldPriceGoodDetails = null;
        target.tvLableGoodDetails = null;
        target.tvTitleGoodDetails = null;
        target.tvNumGoodDetails = null;
        target.tvPriceNoVipGoodDetails = null;
        target.tvOpenVipGoodDetails = null;
        target.lvNoVipGoodDetails = null;
        target.tvPriceIsVipGoodDetails = null;
        target.lvIsVipGoodDetails = null;
        target.tvActivityGoodDetails = null;
        target.rvActivityGoodDetails = null;
        target.lvActivityGoodDetails = null;
        target.tvSendAdsFreightGoodDetails = null;
        target.tvSpecificationsGoodDetails = null;
        target.lvSpecificationsGoodDetails = null;
        target.tvServiceGoodDetails = null;
        target.lvServiceGoodDetails = null;
        target.lvGoodGoodDetails = null;
        target.tvGoodDownGoodDetails = null;
        target.tvEvelateNumGoodDetails = null;
        target.tvEvelateMoreGoodDetails = null;
        target.lvEvelateGoodDetails = null;
        target.ivShopInfoGoodDetails = null;
        target.tvTitleShopInfoGoodDetails = null;
        target.ivStar1ShopInfoGoodDetails = null;
        target.ivStar2ShopInfoGoodDetails = null;
        target.ivStar3ShopInfoGoodDetails = null;
        target.ivStar4ShopInfoGoodDetails = null;
        target.ivStar5ShopInfoGoodDetails = null;
        target.tvPeopleNumShopInfoGoodDetails = null;
        target.tvGoodNumShopInfoGoodDetails = null;
        target.lvShopInfoGoodDetails = null;
        target.rvDetailsGoodDetails = null;
        target.lvDetailsGoodDetails = null;
        target.nsv = null;
        target.tvKefuGoodDetails = null;
        target.tvCarGoodDetails = null;
        target.tvAddCarGoodDetails = null;
        target.tvBuyGoodDetails = null;
        target.lvBottom = null;
        target.ivBack2TopGoodDetails = null;
        target.viewEvelateTopGoodDetails = null;
        target.lvEvelateTopGoodDetails = null;
        target.viewGoodsTopGoodDetails = null;
        target.lvGoodsTopGoodDetails = null;
        target.viewDetailsTopGoodDetails = null;
        target.lvDetailsTopGoodDetails = null;
        target.ivShare2GoodDetails = null;
        target.rlTitleTopGoodDetails = null;
        target.ivBack1GoodDetails = null;
        target.ivCollectionGoodDetails = null;
        target.ivShareGoodDetails = null;
        target.rlTitleGoodDetails = null;
        target.tvShopGoodDetails = null;
        target.ivCollection2GoodDetails = null;
        target.tvPriceSickillGoodDetails = null;
        target.tvOldPriceSickillGoodDetails = null;
        target.tvNumSickillGoodDetails = null;
        target.tvTimeTitleSickillGoodDetails = null;
        target.tvHoursSickillGoodDetails = null;
        target.tvMinuteSickillGoodDetails = null;
        target.tvSecondSickillGoodDetails = null;
        target.tvLongSickillGoodDetails = null;
        target.lvSickillGoodDetails = null;
        target.lvDefultGoodDetails = null;
        target.tvTimePresellGoodDetails = null;
        target.tvSendTimePresellGoodDetails = null;
        target.lvPresellGoodDetails = null;
        target.tvPriceFreeGoodDetails = null;
        target.tvNumFreeGoodDetails = null;
        target.lvFree1GoodDetails = null;
        target.tvPlanFreeGoodDetails = null;
        target.tvNumResidueFreeGoodDetails = null;
        target.progressBarFreeGoodDetails = null;
        target.lvFree2GoodDetails = null;
        target.tvRoluesFreeGoodDetails = null;
        target.lvFree3GoodDetails = null;
        target.webViewGoodDetails = null;
        target.tvNoEvelateGoodDetails = null;
        // The evaluation preview fields are cleared like the others, so nothing in the activity
        // still points at them after unbind().
        target.ivHeadEvelateGood = null;
        target.tvNameEvelateGood = null;
        target.ivStar1EvelateGood = null;
        target.ivStar2EvelateGood = null;
        target.ivStar3EvelateGood = null;
        target.ivStar4EvelateGood = null;
        target.ivStar5EvelateGood = null;
        target.tvContentEvelateGood = null;
        target.rvEvelateGood = null;
        target.tvTypeEvelateGood = null;
        target.tvNumEvelateGood = null;
        target.viewFreeGoodDetails = null;
        target.rlBanner = null;

        // Detaching each listener drops the anonymous DebouncingOnClickListener, which holds the
        // final target parameter and would otherwise keep the activity reachable from its view.
        // These fields cannot be null here because the constructor assigns all of them before it
        // can return.
        view718.setOnClickListener(null);
        view718 = null;
        view750.setOnClickListener(null);
        view750 = null;
        view786.setOnClickListener(null);
        view786 = null;
        view788.setOnClickListener(null);
        view788 = null;
        view736.setOnClickListener(null);
        view736 = null;
        view762.setOnClickListener(null);
        view762 = null;
        view681.setOnClickListener(null);
        view681 = null;
        view684.setOnClickListener(null);
        view684 = null;
        view678.setOnClickListener(null);
        view678 = null;
        view680.setOnClickListener(null);
        view680 = null;
        view908.setOnClickListener(null);
        view908 = null;
        view906.setOnClickListener(null);
        view906 = null;
        view676.setOnClickListener(null);
        view676 = null;
        view677.setOnClickListener(null);
        view677 = null;
        view679.setOnClickListener(null);
        view679 = null;
        view803.setOnClickListener(null);
        view803 = null;
        view806.setOnClickListener(null);
        view806 = null;
        view683.setOnClickListener(null);
        view683 = null;
        view804.setOnClickListener(null);
        view804 = null;
        view907.setOnClickListener(null);
        view907 = null;
        view905.setOnClickListener(null);
        // Last listener field. After this the object holds no views or activity and is inert.
        view905 = null;
    }
}
