/*
 * Connects SendDetailsActivity's view fields to the views in its layout and sends clicks on the
 * shop row and the call button to the activity's onClick. The constructor looks up every view by
 * id and assigns it to the matching field. Only the two clickable views are also kept in this
 * class, so unbind can remove their listeners. unbind nulls every field and removes both
 * listeners, and it can run only once.
 */
package com.fenlania.epointmall.activity.mine.distribution;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SendDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value is how a repeated unbind is detected.
     */
    private SendDetailsActivity target;

    /**
     * These keep the views that got click listeners so unbind can detach them directly.
     */
    private View view2131296969;
    private View view2131297548;

    /**
     * Searches from the window's decor view, so this works only after the activity has set its
     * content view.
     */
    public SendDetailsActivity_ViewBinding(SendDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, naming the field in its message, if the id is missing from the
     * layout or the view's type does not match.
     */
    public SendDetailsActivity_ViewBinding(final SendDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Display-only fields are assigned with a typed lookup and get no listener.
        target.tvStateOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_order_details, "field 'tvStateOrderDetails'", TextView.class);
        target.tvStateInfoOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_info_order_details, "field 'tvStateInfoOrderDetails'", TextView.class);
        target.tvAdsPhoneNameOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_phone_name_order_details, "field 'tvAdsPhoneNameOrderDetails'", TextView.class);
        target.tvAdsAddressOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_address_order_details, "field 'tvAdsAddressOrderDetails'", TextView.class);
        target.lvAdsOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_ads_order_details, "field 'lvAdsOrderDetails'", LinearLayout.class);
        target.ivShopImgOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_shop_img_order_details, "field 'ivShopImgOrderDetails'", ImageView.class);
        target.ivShopNameOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_shop_name_order_details, "field 'ivShopNameOrderDetails'", TextView.class);
        // The shop row is looked up as a plain View first, so the same object can be cast for the
        // field and also receive a listener.
        view = Utils.findRequiredView(source, R.id.lv_shop_order_details, "field 'lvShopOrderDetails' and method 'onClick'");
        target.lvShopOrderDetails = Utils.castView(view, R.id.lv_shop_order_details, "field 'lvShopOrderDetails'", LinearLayout.class);
        view2131296969 = view;
        // Rapid repeated taps produce one call, which goes to the activity's onClick; there the id
        // selects the shop branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The RecyclerView is only bound here; its layout manager and adapter are set later in the
        // activity's initView.
        target.rvGoodsOrderDetails = Utils.findRequiredViewAsType(source, R.id.rv_goods_order_details, "field 'rvGoodsOrderDetails'", RecyclerView.class);
        target.tvCodeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_code_order_details, "field 'tvCodeOrderDetails'", TextView.class);
        target.tvTimeCreateOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_create_order_details, "field 'tvTimeCreateOrderDetails'", TextView.class);
        target.tvPayTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_order_details, "field 'tvPayTimeOrderDetails'", TextView.class);
        target.tvPayTypeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_order_details, "field 'tvPayTypeOrderDetails'", TextView.class);
        target.lvPayOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_pay_order_details, "field 'lvPayOrderDetails'", LinearLayout.class);
        target.tvSendTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_time_order_details, "field 'tvSendTimeOrderDetails'", TextView.class);
        target.lvSendOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_order_details, "field 'lvSendOrderDetails'", LinearLayout.class);
        target.tvGetTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_get_time_order_details, "field 'tvGetTimeOrderDetails'", TextView.class);
        target.lvGetOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_get_order_details, "field 'lvGetOrderDetails'", LinearLayout.class);
        target.tvCancelTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_order_details, "field 'tvCancelTimeOrderDetails'", TextView.class);
        target.lvCancelOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_cancel_order_details, "field 'lvCancelOrderDetails'", LinearLayout.class);
        // The call-action text view follows the same pattern as the shop row: a required lookup, a
        // cast, a stored reference and a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_left_order_details, "field 'tvLeftOrderDetails' and method 'onClick'");
        target.tvLeftOrderDetails = Utils.castView(view, R.id.tv_left_order_details, "field 'tvLeftOrderDetails'", TextView.class);
        view2131297548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendDetailsActivity target = this.target;
        // The first call sets target to null, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even if the activity object lives on.
        target.tvStateOrderDetails = null;
        target.tvStateInfoOrderDetails = null;
        target.tvAdsPhoneNameOrderDetails = null;
        target.tvAdsAddressOrderDetails = null;
        target.lvAdsOrderDetails = null;
        target.ivShopImgOrderDetails = null;
        target.ivShopNameOrderDetails = null;
        target.lvShopOrderDetails = null;
        target.rvGoodsOrderDetails = null;
        target.tvCodeOrderDetails = null;
        target.tvTimeCreateOrderDetails = null;
        target.tvPayTimeOrderDetails = null;
        target.tvPayTypeOrderDetails = null;
        target.lvPayOrderDetails = null;
        target.tvSendTimeOrderDetails = null;
        target.lvSendOrderDetails = null;
        target.tvGetTimeOrderDetails = null;
        target.lvGetOrderDetails = null;
        target.tvCancelTimeOrderDetails = null;
        target.lvCancelOrderDetails = null;
        target.tvLeftOrderDetails = null;

        // The listeners capture the activity, so they are removed to stop the views from keeping
        // it reachable.
        view2131296969.setOnClickListener(null);
        view2131296969 = null;
        view2131297548.setOnClickListener(null);
        view2131297548 = null;
    }
}
