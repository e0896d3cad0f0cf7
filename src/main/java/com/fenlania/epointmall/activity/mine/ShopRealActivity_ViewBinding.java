/*
 * Connects ShopRealActivity's view fields to the views in its layout and sends clicks on three of
 * them to the activity's onClick. The constructor looks up each required view by id and casts it
 * to the field's type. For each clickable view it also keeps the view in a field of its own, so
 * unbind can later remove the click listener. unbind may be called only once after binding; a
 * second call throws because target has already been cleared.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;

public class ShopRealActivity_ViewBinding implements Unbinder {
    private ShopRealActivity target;

    /**
     * These fields are held only so unbind can remove the click listeners once the activity's own
     * fields have been set to null.
     */
    private View viewTvTradeShopReal;
    private View viewIvLogoShopReal;
    private View viewTvSubmitShopReal;

    public ShopRealActivity_ViewBinding(ShopRealActivity target) {
        // The window's decor view is the search root, so the activity's content view must be set
        // before this runs; otherwise a required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ShopRealActivity_ViewBinding(final ShopRealActivity target, View source) {
        this.target = target;

        View view;
        target.etNameShopReal = Utils.findRequiredViewAsType(source, R.id.et_name_shop_real, "field 'etNameShopReal'", EditText.class);
        target.etPhoneShopReal = Utils.findRequiredViewAsType(source, R.id.et_phone_shop_real, "field 'etPhoneShopReal'", EditText.class);
        target.etBrandShopReal = Utils.findRequiredViewAsType(source, R.id.et_brand_shop_real, "field 'etBrandShopReal'", EditText.class);
        // For clickable views, findRequiredView and castView are called separately because the
        // same view object serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_trade_shop_real, "field 'tvTradeShopReal' and method 'onClick'");
        target.tvTradeShopReal = Utils.castView(view, R.id.tv_trade_shop_real, "field 'tvTradeShopReal'", TextView.class);
        viewTvTradeShopReal = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so
        // a quick double tap calls target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share the activity's single onClick, which must tell
                // them apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_logo_shop_real, "field 'ivLogoShopReal' and method 'onClick'");
        target.ivLogoShopReal = Utils.castView(view, R.id.iv_logo_shop_real, "field 'ivLogoShopReal'", ImageView.class);
        viewIvLogoShopReal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMsgShopReal = Utils.findRequiredViewAsType(source, R.id.et_msg_shop_real, "field 'etMsgShopReal'", EditText.class);
        target.etAddressShopReal = Utils.findRequiredViewAsType(source, R.id.et_address_shop_real, "field 'etAddressShopReal'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_shop_real, "field 'tvSubmitShopReal' and method 'onClick'");
        target.tvSubmitShopReal = Utils.castView(view, R.id.tv_submit_shop_real, "field 'tvSubmitShopReal'", TextView.class);
        viewTvSubmitShopReal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopRealActivity target = this.target;
        // target is cleared right after this check, so any repeated unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNameShopReal = null;
        target.etPhoneShopReal = null;
        target.etBrandShopReal = null;
        target.tvTradeShopReal = null;
        target.ivLogoShopReal = null;
        target.etMsgShopReal = null;
        target.etAddressShopReal = null;
        target.tvSubmitShopReal = null;

        // Each anonymous listener captures target, so removing the listeners stops the views from
        // keeping the activity reachable.
        viewTvTradeShopReal.setOnClickListener(null);
        viewTvTradeShopReal = null;
        viewIvLogoShopReal.setOnClickListener(null);
        viewIvLogoShopReal = null;
        viewTvSubmitShopReal.setOnClickListener(null);
        viewTvSubmitShopReal = null;
    }
}
