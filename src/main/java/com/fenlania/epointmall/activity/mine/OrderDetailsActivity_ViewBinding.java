/*
 * Connects an OrderDetailsActivity to the views in its layout. The constructor looks up each
 * required view under a root view, casts it to the type of the matching field on the target and
 * stores it there. Seven of those views also get a debounced click listener that forwards to
 * target.onClick, and this class keeps its own reference to each of them. unbind undoes both
 * steps: it clears every target field, then removes the seven listeners. It may run only once per
 * instance.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how unbind detects that the
     * bindings are already cleared.
     */
    private OrderDetailsActivity target;

    /**
     * The seven views that received click listeners. They are kept here because unbind nulls the
     * target's fields before it removes the listeners, so the target can no longer supply these
     * views at that point.
     */
    private View view2131296922;
    private View view2131296969;
    private View view2131297560;
    private View view2131297548;
    private View view2131297402;
    private View view2131297747;
    private View view2131297785;

    /**
     * Uses the window's decor view as the search root, so every lookup covers the whole window.
     * The activity's content must already be set, or the first required lookup fails.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: ButterKnife's Utils throws IllegalStateException when the id
     * is absent or the view is not of the requested class. The quoted description is used only in
     * that error message. A failure midway leaves the fields assigned before it set and all later
     * ones unset.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // A reused temporary for views that need both a field assignment and a click listener.
        View view;
        target.tvStateOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_order_details, "field 'tvStateOrderDetails'", TextView.class);
        target.tvStateInfoOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_info_order_details, "field 'tvStateInfoOrderDetails'", TextView.class);
        target.tvLogsTitleOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_logs_title_order_details, "field 'tvLogsTitleOrderDetails'", TextView.class);
        target.tvLogsLookOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_logs_look_order_details, "field 'tvLogsLookOrderDetails'", TextView.class);
        // Lookup and cast are done in two steps, not with findRequiredViewAsType, because the
        // uncast View is also kept in view2131296922 and given a listener.
        view = Utils.findRequiredView(source, R.id.lv_logs_order_details, "field 'lvLogsOrderDetails' and method 'onClick'");
        target.lvLogsOrderDetails = Utils.castView(view, R.id.lv_logs_order_details, "field 'lvLogsOrderDetails'", LinearLayout.class);
        view2131296922 = view;
        // DebouncingOnClickListener runs doClick only while its shared enabled flag is set. It
        // clears the flag on a click and re-enables it in a posted runnable, so a second tap in
        // the same burst on any debounced view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same target.onClick with the clicked view. The
                // activity must tell the sources apart by the view it receives, for example by its
                // id.
                target.onClick(v);
            }
        });
        target.tvAdsPhoneNameOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_phone_name_order_details, "field 'tvAdsPhoneNameOrderDetails'", TextView.class);
        target.tvAdsAddressOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_address_order_details, "field 'tvAdsAddressOrderDetails'", TextView.class);
        target.lvAdsOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_ads_order_details, "field 'lvAdsOrderDetails'", LinearLayout.class);
        target.ivShopImgOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_shop_img_order_details, "field 'ivShopImgOrderDetails'", ImageView.class);
        target.ivShopNameOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_shop_name_order_details, "field 'ivShopNameOrderDetails'", TextView.class);
        // Same two-step lookup as the one above, here keeping the view in view2131296969 for
        // unbind.
        view = Utils.findRequiredView(source, R.id.lv_shop_order_details, "field 'lvShopOrderDetails' and method 'onClick'");
        target.lvShopOrderDetails = Utils.castView(view, R.id.lv_shop_order_details, "field 'lvShopOrderDetails'", LinearLayout.class);
        view2131296969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the RecyclerView reference is assigned; no layout manager or adapter is set here.
        target.rvGoodsOrderDetails = Utils.findRequiredViewAsType(source, R.id.rv_goods_order_details, "field 'rvGoodsOrderDetails'", RecyclerView.class);
        target.tvRemakeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_remake_order_details, "field 'tvRemakeOrderDetails'", TextView.class);
        target.tvGoodPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_good_price_order_details, "field 'tvGoodPriceOrderDetails'", TextView.class);
        target.tvIntegerPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_integer_price_order_details, "field 'tvIntegerPriceOrderDetails'", TextView.class);
        target.tvFrightPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_fright_price_order_details, "field 'tvFrightPriceOrderDetails'", TextView.class);
        target.tvCourusPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_courus_price_order_details, "field 'tvCourusPriceOrderDetails'", TextView.class);
        target.tvRealPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_real_price_order_details, "field 'tvRealPriceOrderDetails'", TextView.class);
        target.tvCodeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_code_order_details, "field 'tvCodeOrderDetails'", TextView.class);
        target.tvTimeCreateOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_create_order_details, "field 'tvTimeCreateOrderDetails'", TextView.class);
        target.tvPayTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_order_details, "field 'tvPayTimeOrderDetails'", TextView.class);
        target.tvPayTypeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_order_details, "field 'tvPayTypeOrderDetails'", TextView.class);
        target.lvPayOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_pay_order_details, "field 'lvPayOrderDetails'", LinearLayout.class);
        target.tvSendTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_time_order_details, "field 'tvSendTimeOrderDetails'", TextView.class);
        target.lvSendOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_order_details, "field 'lvSendOrderDetails'", LinearLayout.class);
        target.tvGetTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_get_time_order_details, "field 'tvGetTimeOrderDetails'", TextView.class);
        target.lvGetOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_get_order_details, "field 'lvGetOrderDetails'", LinearLayout.class);
        // Third clickable view, kept in view2131297560.
        view = Utils.findRequiredView(source, R.id.tv_look_log_order_details, "field 'tvLookLogOrderDetails' and method 'onClick'");
        target.tvLookLogOrderDetails = Utils.castView(view, R.id.tv_look_log_order_details, "field 'tvLookLogOrderDetails'", TextView.class);
        view2131297560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The left, center and right text views below each get the same forwarding listener, kept
        // in view2131297548, view2131297402 and view2131297747.
        view = Utils.findRequiredView(source, R.id.tv_left_order_details, "field 'tvLeftOrderDetails' and method 'onClick'");
        target.tvLeftOrderDetails = Utils.castView(view, R.id.tv_left_order_details, "field 'tvLeftOrderDetails'", TextView.class);
        view2131297548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_center_order_details, "field 'tvCenterOrderDetails' and method 'onClick'");
        target.tvCenterOrderDetails = Utils.castView(view, R.id.tv_center_order_details, "field 'tvCenterOrderDetails'", TextView.class);
        view2131297402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_order_details, "field 'tvRightOrderDetails' and method 'onClick'");
        target.tvRightOrderDetails = Utils.castView(view, R.id.tv_right_order_details, "field 'tvRightOrderDetails'", TextView.class);
        view2131297747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Seventh and last clickable view, kept in view2131297785; it is also the last field that
        // unbind uses to remove a listener.
        view = Utils.findRequiredView(source, R.id.tv_service_order_details, "field 'tvServiceOrderDetails' and method 'onClick'");
        target.tvServiceOrderDetails = Utils.castView(view, R.id.tv_service_order_details, "field 'tvServiceOrderDetails'", TextView.class);
        view2131297785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining lookups attach no listener; if any of them fails, all seven listeners
        // above are already attached.
        target.tvFullPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_full_price_order_details, "field 'tvFullPriceOrderDetails'", TextView.class);
        target.lvServiceOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_service_order_details, "field 'lvServiceOrderDetails'", LinearLayout.class);
        target.lvBtOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_bt_order_details, "field 'lvBtOrderDetails'", LinearLayout.class);
        target.lvFullPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_full_price_order_details, "field 'lvFullPriceOrderDetails'", LinearLayout.class);
        target.lvIntegerPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_integer_price_order_details, "field 'lvIntegerPriceOrderDetails'", LinearLayout.class);
        target.lvCourusPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_courus_price_order_details, "field 'lvCourusPriceOrderDetails'", LinearLayout.class);
        target.tvLogsStateOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_logs_state_order_details, "field 'tvLogsStateOrderDetails'", TextView.class);
        target.tvCancelTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_order_details, "field 'tvCancelTimeOrderDetails'", TextView.class);
        target.lvCancelOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_cancel_order_details, "field 'lvCancelOrderDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local variable and clears the field before doing any other
        // work, so a second call fails at the check below.
        OrderDetailsActivity target = this.target;
        // A repeated unbind throws, so a caller that can reach this twice has to track whether it
        // has already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each view field on the activity, so it holds no view references after unbind;
        // code that reads these fields later sees null and must check for it.
        target.tvStateOrderDetails = null;
        target.tvStateInfoOrderDetails = null;
        target.tvLogsTitleOrderDetails = null;
        target.tvLogsLookOrderDetails = null;
        target.lvLogsOrderDetails = null;
        target.tvAdsPhoneNameOrderDetails = null;
        target.tvAdsAddressOrderDetails = null;
        target.lvAdsOrderDetails = null;
        target.ivShopImgOrderDetails = null;
        target.ivShopNameOrderDetails = null;
        target.lvShopOrderDetails = null;
        target.rvGoodsOrderDetails = null;
        target.tvRemakeOrderDetails = null;
        target.tvGoodPriceOrderDetails = null;
        target.tvIntegerPriceOrderDetails = null;
        target.tvFrightPriceOrderDetails = null;
        target.tvCourusPriceOrderDetails = null;
        target.tvRealPriceOrderDetails = null;
        target.tvCodeOrderDetails = null;
        target.tvTimeCreateOrderDetails = null;
        target.tvPayTimeOrderDetails = null;
        target.tvPayTypeOrderDetails = null;
        target.lvPayOrderDetails = null;
        target.tvSendTimeOrderDetails = null;
        target.lvSendOrderDetails = null;
        target.tvGetTimeOrderDetails = null;
        target.lvGetOrderDetails = null;
        target.tvLookLogOrderDetails = null;
        target.tvLeftOrderDetails = null;
        target.tvCenterOrderDetails = null;
        target.tvRightOrderDetails = null;
        target.tvServiceOrderDetails = null;
        target.tvFullPriceOrderDetails = null;
        target.lvServiceOrderDetails = null;
        target.lvBtOrderDetails = null;
        target.lvFullPriceOrderDetails = null;
        target.lvIntegerPriceOrderDetails = null;
        target.lvCourusPriceOrderDetails = null;
        target.tvLogsStateOrderDetails = null;
        target.tvCancelTimeOrderDetails = null;
        target.lvCancelOrderDetails = null;

        // Each anonymous listener captures the target, so removing it drops the view's path back
        // to the activity. Nulling the field drops this binding's own reference to the view. This
        // relies on the constructor having finished: if it threw before a listener was attached,
        // the matching field is null and this call would throw NullPointerException.
        view2131296922.setOnClickListener(null);
        view2131296922 = null;
        view2131296969.setOnClickListener(null);
        view2131296969 = null;
        view2131297560.setOnClickListener(null);
        view2131297560 = null;
        view2131297548.setOnClickListener(null);
        view2131297548 = null;
        view2131297402.setOnClickListener(null);
        view2131297402 = null;
        view2131297747.setOnClickListener(null);
        view2131297747 = null;
        view2131297785.setOnClickListener(null);
        view2131297785 = null;
    }
}
