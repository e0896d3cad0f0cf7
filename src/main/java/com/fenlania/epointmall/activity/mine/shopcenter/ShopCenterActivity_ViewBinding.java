/*
 * Connects ShopCenterActivity's view fields to the views in its window and sends taps on thirteen
 * of them to the activity's single onClick method. The constructor looks up each view by id and
 * casts it to the field's declared type. For the clickable ones it also installs a debouncing
 * listener and keeps the view in a private field. unbind reverses this and works once per binding:
 * it clears all seventeen activity fields and detaches every listener it installed. The binding
 * must be built after the activity's layout is in place, because a missing view makes the lookup
 * throw.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopCenterActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written; unbind sets this to null, which marks the binding as
     * used up.
     */
    private ShopCenterActivity target;

    /**
     * Only the thirteen clickable views are kept here so unbind can remove their listeners; the
     * four display-only views need no field because nothing is attached to them.
     */
    private View view7f090282;
    private View view7f0903b0;
    private View view7f0903b3;
    private View view7f0903ab;
    private View view7f0903af;
    private View view7f090391;
    private View view7f0903b4;
    private View view7f0903a0;
    private View view7f0903ad;
    private View view7f090399;
    private View view7f090396;
    private View view7f0903b1;
    private View view7f0903a5;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
     * content; the content must already be set when this runs.
     */
    public ShopCenterActivity_ViewBinding(ShopCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it; source can be any
     * ancestor of the bound views.
     */
    public ShopCenterActivity_ViewBinding(final ShopCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the description string names
        // both the field and the click method so the error points at what is missing.
        view = Utils.findRequiredView(source, R.id.iv_edit_shop_center, "field 'ivEditShopCenter' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so a layout change of widget type
        // fails here at bind time rather than later in the activity.
        target.ivEditShopCenter = Utils.castView(view, R.id.iv_edit_shop_center, "field 'ivEditShopCenter'", ImageView.class);
        view7f090282 = view;
        // A debouncing listener drops a tap that arrives before the previous debounced tap has
        // finished being handled, so a quick double tap opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All thirteen listeners call this same method; the clicked view passed in is the
                // only thing that tells the taps apart.
                target.onClick(v);
            }
        });
        // Display-only views are looked up and cast in one call and get no listener.
        target.ivImgShopCenter = Utils.findRequiredViewAsType(source, R.id.iv_img_shop_center, "field 'ivImgShopCenter'", ImageView.class);
        target.tvNameShopCenter = Utils.findRequiredViewAsType(source, R.id.tv_name_shop_center, "field 'tvNameShopCenter'", TextView.class);
        target.tvIndustryShopCenter = Utils.findRequiredViewAsType(source, R.id.tv_industry_shop_center, "field 'tvIndustryShopCenter'", TextView.class);
        target.tvMsgShopCenter = Utils.findRequiredViewAsType(source, R.id.tv_msg_shop_center, "field 'tvMsgShopCenter'", TextView.class);
        // From here on every view follows the same three steps: look up, cast into the activity
        // field, keep a reference and attach a listener.
        view = Utils.findRequiredView(source, R.id.tv_send_num_shop_center, "field 'tvSendNumShopCenter' and method 'onClick'");
        target.tvSendNumShopCenter = Utils.castView(view, R.id.tv_send_num_shop_center, "field 'tvSendNumShopCenter'", TextView.class);
        view7f0903b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_after_num_shop_center, "field 'tvAfterNumShopCenter' and method 'onClick'");
        target.tvAfterNumShopCenter = Utils.castView(view, R.id.tv_after_num_shop_center, "field 'tvAfterNumShopCenter'", TextView.class);
        view7f0903b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_num_shop_center, "field 'tvNoNumShopCenter' and method 'onClick'");
        target.tvNoNumShopCenter = Utils.castView(view, R.id.tv_no_num_shop_center, "field 'tvNoNumShopCenter'", TextView.class);
        view7f0903ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_shop_center, "field 'tvOrderShopCenter' and method 'onClick'");
        target.tvOrderShopCenter = Utils.castView(view, R.id.tv_order_shop_center, "field 'tvOrderShopCenter'", TextView.class);
        view7f0903af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_shop_center, "field 'tvGoodsShopCenter' and method 'onClick'");
        target.tvGoodsShopCenter = Utils.castView(view, R.id.tv_goods_shop_center, "field 'tvGoodsShopCenter'", TextView.class);
        view7f090391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_after_shop_center, "field 'tvAfterShopCenter' and method 'onClick'");
        target.tvAfterShopCenter = Utils.castView(view, R.id.tv_after_shop_center, "field 'tvAfterShopCenter'", TextView.class);
        view7f0903b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_shop_center, "field 'tvSalesShopCenter' and method 'onClick'");
        target.tvSalesShopCenter = Utils.castView(view, R.id.tv_sales_shop_center, "field 'tvSalesShopCenter'", TextView.class);
        view7f0903a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yhq_shop_center, "field 'tvYhqShopCenter' and method 'onClick'");
        target.tvYhqShopCenter = Utils.castView(view, R.id.tv_yhq_shop_center, "field 'tvYhqShopCenter'", TextView.class);
        view7f0903ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zz_shop_center, "field 'tvZzShopCenter' and method 'onClick'");
        target.tvZzShopCenter = Utils.castView(view, R.id.tv_zz_shop_center, "field 'tvZzShopCenter'", TextView.class);
        view7f090399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_shop_center, "field 'tvBillShopCenter' and method 'onClick'");
        target.tvBillShopCenter = Utils.castView(view, R.id.tv_bill_shop_center, "field 'tvBillShopCenter'", TextView.class);
        view7f090396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seckill_shop_center, "field 'tvSeckillShopCenter' and method 'onClick'");
        target.tvSeckillShopCenter = Utils.castView(view, R.id.tv_seckill_shop_center, "field 'tvSeckillShopCenter'", TextView.class);
        view7f0903b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_presell_shop_center, "field 'tvPresellShopCenter' and method 'onClick'");
        target.tvPresellShopCenter = Utils.castView(view, R.id.tv_presell_shop_center, "field 'tvPresellShopCenter'", TextView.class);
        view7f0903a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the activity's views and listeners; calling it a second time throws.
     */
    @Override
    public void unbind() {
        ShopCenterActivity target = this.target;
        // A null target means unbind already ran on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeated call hits the check above instead
        // of nulling things twice.
        this.target = null;

        // After this the activity's view fields are null, so activity code that reads them after
        // unbind gets a NullPointerException.
        target.ivEditShopCenter = null;
        target.ivImgShopCenter = null;
        target.tvNameShopCenter = null;
        target.tvIndustryShopCenter = null;
        target.tvMsgShopCenter = null;
        target.tvSendNumShopCenter = null;
        target.tvAfterNumShopCenter = null;
        target.tvNoNumShopCenter = null;
        target.tvOrderShopCenter = null;
        target.tvGoodsShopCenter = null;
        target.tvAfterShopCenter = null;
        target.tvSalesShopCenter = null;
        target.tvYhqShopCenter = null;
        target.tvZzShopCenter = null;
        target.tvBillShopCenter = null;
        target.tvSeckillShopCenter = null;
        target.tvPresellShopCenter = null;

        // Each listener holds a reference to the activity through the captured target, so
        // detaching it stops a view that outlives the activity from keeping the activity
        // reachable.
        view7f090282.setOnClickListener(null);
        view7f090282 = null;
        view7f0903b0.setOnClickListener(null);
        view7f0903b0 = null;
        view7f0903b3.setOnClickListener(null);
        view7f0903b3 = null;
        view7f0903ab.setOnClickListener(null);
        view7f0903ab = null;
        view7f0903af.setOnClickListener(null);
        view7f0903af = null;
        view7f090391.setOnClickListener(null);
        view7f090391 = null;
        view7f0903b4.setOnClickListener(null);
        view7f0903b4 = null;
        view7f0903a0.setOnClickListener(null);
        view7f0903a0 = null;
        view7f0903ad.setOnClickListener(null);
        view7f0903ad = null;
        view7f090399.setOnClickListener(null);
        view7f090399 = null;
        view7f090396.setOnClickListener(null);
        view7f090396 = null;
        view7f0903b1.setOnClickListener(null);
        view7f0903b1 = null;
        view7f0903a5.setOnClickListener(null);
        view7f0903a5 = null;
    }
}
