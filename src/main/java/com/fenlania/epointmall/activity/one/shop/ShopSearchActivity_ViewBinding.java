/*
 * Looks up every view the search screen needs inside one root view, stores them in the activity's
 * fields, and routes clicks from six of them to the activity's single onClick(View). The
 * constructor does all lookups at once, so the layout must contain each id or binding fails before
 * the screen is usable. unbind() undoes this: it nulls the activity's view fields and removes the
 * click listeners held through the six view fields. It may be called once per binding; a second
 * call throws.
 */
package com.fenlania.epointmall.activity.one.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ShopSearchActivity target;

    /**
     * These fields exist only so unbind() can detach each listener. Views bound without a click
     * handler, such as the price arrow image, get no field here.
     */
    private View viewTvEvelateShopHomeGood;
    private View viewTvHotShopHomeGood;
    private View viewTvSalesShopHomeGood;
    private View viewTvPriceShopHomeGood;
    private View viewIvStyleShopHomeGood;
    private View viewIvBackSearch;

    /**
     * Binds against the window's decor view. The activity's content view must already be set when
     * this runs, or the ids are not found.
     */
    public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent, and the cast fails if the view has another type. The quoted text is used only in
        // that message.
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
        target.rvShopHomeGood = Utils.findRequiredViewAsType(source, R.id.rv_shop_home_good, "field 'rvShopHomeGood'", RecyclerView.class);
        target.refreshShopHomeGood = Utils.findRequiredViewAsType(source, R.id.refresh_shop_home_good, "field 'refreshShopHomeGood'", SmartRefreshLayout.class);
        // Clickable views are first found as a plain View and then cast for the field. The same
        // View object gets the listener and is kept for unbind().
        view = Utils.findRequiredView(source, R.id.tv_evelate_shop_home_good, "field 'tvEvelateShopHomeGood' and method 'onClick'");
        target.tvEvelateShopHomeGood = Utils.castView(view, R.id.tv_evelate_shop_home_good, "field 'tvEvelateShopHomeGood'", TextView.class);
        viewTvEvelateShopHomeGood = view;
        // The debouncing listener drops a click that arrives before the main thread has handled
        // the previous one, so a double tap reaches onClick once. All six handlers share
        // target.onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_shop_home_good, "field 'tvHotShopHomeGood' and method 'onClick'");
        target.tvHotShopHomeGood = Utils.castView(view, R.id.tv_hot_shop_home_good, "field 'tvHotShopHomeGood'", TextView.class);
        viewTvHotShopHomeGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_shop_home_good, "field 'tvSalesShopHomeGood' and method 'onClick'");
        target.tvSalesShopHomeGood = Utils.castView(view, R.id.tv_sales_shop_home_good, "field 'tvSalesShopHomeGood'", TextView.class);
        viewTvSalesShopHomeGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price_shop_home_good, "field 'tvPriceShopHomeGood' and method 'onClick'");
        target.tvPriceShopHomeGood = Utils.castView(view, R.id.tv_price_shop_home_good, "field 'tvPriceShopHomeGood'", TextView.class);
        viewTvPriceShopHomeGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The price arrow is bound for display only and has no listener.
        target.ivPriceShopHomeGood = Utils.findRequiredViewAsType(source, R.id.iv_price_shop_home_good, "field 'ivPriceShopHomeGood'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_style_shop_home_good, "field 'ivStyleShopHomeGood' and method 'onClick'");
        target.ivStyleShopHomeGood = Utils.castView(view, R.id.iv_style_shop_home_good, "field 'ivStyleShopHomeGood'", ImageView.class);
        viewIvStyleShopHomeGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_search, "field 'ivBackSearch' and method 'onClick'");
        target.ivBackSearch = Utils.castView(view, R.id.iv_back_search, "field 'ivBackSearch'", ImageView.class);
        viewIvBackSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        ShopSearchActivity target = this.target;
        // Throwing here makes a second unbind fail at once instead of clearing fields of an
        // already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that this binding no longer points at the activity.
        this.target = null;

        target.ivNull = null;
        target.rvShopHomeGood = null;
        target.refreshShopHomeGood = null;
        target.tvEvelateShopHomeGood = null;
        target.tvHotShopHomeGood = null;
        target.tvSalesShopHomeGood = null;
        target.tvPriceShopHomeGood = null;
        target.ivPriceShopHomeGood = null;
        target.ivStyleShopHomeGood = null;
        target.ivBackSearch = null;
        target.etSearch = null;

        // The listeners are anonymous classes that hold the activity, so removing them means the
        // views no longer reference it through them. This relies on the constructor having set all
        // six view fields.
        viewTvEvelateShopHomeGood.setOnClickListener(null);
        viewTvEvelateShopHomeGood = null;
        viewTvHotShopHomeGood.setOnClickListener(null);
        viewTvHotShopHomeGood = null;
        viewTvSalesShopHomeGood.setOnClickListener(null);
        viewTvSalesShopHomeGood = null;
        viewTvPriceShopHomeGood.setOnClickListener(null);
        viewTvPriceShopHomeGood = null;
        viewIvStyleShopHomeGood.setOnClickListener(null);
        viewIvStyleShopHomeGood = null;
        viewIvBackSearch.setOnClickListener(null);
        viewIvBackSearch = null;
    }
}
