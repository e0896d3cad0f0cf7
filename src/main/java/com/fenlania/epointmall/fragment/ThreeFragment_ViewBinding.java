/*
 * Connects a ThreeFragment to its layout and sends clicks on seven views to the fragment's single
 * onClick method. The constructor finds each required view under source and casts it to the type
 * of the fragment field that receives it. For every clickable view it also stores the view in its
 * own field and attaches a DebouncingOnClickListener that forwards the tapped view. unbind must
 * run once, after the fragment no longer needs these views. It nulls all twenty fragment fields,
 * detaches the seven listeners and drops its own references, and a second call throws
 * IllegalStateException.
 */
package com.fenlania.epointmall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThreeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses null to detect a repeated
     * call.
     */
    private ThreeFragment target;

    /**
     * These fields keep only the views that have click listeners, so unbind can remove the
     * listeners directly; the other bound views are reached only through the fragment's fields.
     */
    private View view7f080694;
    private View view7f0803d2;
    private View view7f0803a6;
    private View view7f080554;
    private View view7f08061d;
    private View view7f080570;
    private View view7f0803cb;

    /**
     * Every lookup is required: a missing id or a view of an incompatible type throws during
     * construction, and the quoted text names the affected field in that message.
     */
    public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
        // The view is found as a plain View first and then cast, so one reference serves the
        // fragment field, the stored field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_edit_three, "field 'tvEditThree' and method 'onClick'");
        target.tvEditThree = Utils.castView(view, R.id.tv_edit_three, "field 'tvEditThree'", TextView.class);
        view7f080694 = view;
        // The debouncing listener ignores a tap that follows too closely on one it has just passed
        // on, so one quick double tap produces a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same onClick, so the fragment has to branch
                // on the view it receives, for example on its id.
                target.onClick(p0);
            }
        });
        // Views without click handling are found and cast in one call, and no reference to them is
        // kept here.
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
        target.rvGoodsThree = Utils.findRequiredViewAsType(source, R.id.rv_goods_three, "field 'rvGoodsThree'", RecyclerView.class);
        target.tvFailureThree = Utils.findRequiredViewAsType(source, R.id.tv_failure_three, "field 'tvFailureThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_collection_failure_three, "field 'tvAddCollectionFailureThree' and method 'onClick'");
        target.tvAddCollectionFailureThree = Utils.castView(view, R.id.tv_add_collection_failure_three, "field 'tvAddCollectionFailureThree'", TextView.class);
        view7f0803d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_failure_three, "field 'tvDelFailureThree' and method 'onClick'");
        // tvDelFailureThree is cast as ImageView, so the layout element with this id must be an
        // ImageView or a subclass, or castView throws.
        target.tvDelFailureThree = Utils.castView(view, R.id.tv_del_failure_three, "field 'tvDelFailureThree'", ImageView.class);
        view7f0803a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvFailureThree = Utils.findRequiredViewAsType(source, R.id.rv_failure_three, "field 'rvFailureThree'", RecyclerView.class);
        target.rvRecommendedThree = Utils.findRequiredViewAsType(source, R.id.rv_recommended_three, "field 'rvRecommendedThree'", RecyclerView.class);
        target.refreshThree = Utils.findRequiredViewAsType(source, R.id.refresh_three, "field 'refreshThree'", SmartRefreshLayout.class);
        // The stored fields are assigned in the order the views appear in the layout, not in the
        // order the fields are declared, and unbind does not depend on either order.
        view = Utils.findRequiredView(source, R.id.iv_check_three, "field 'ivCheckThree' and method 'onClick'");
        target.ivCheckThree = Utils.castView(view, R.id.iv_check_three, "field 'ivCheckThree'", ImageView.class);
        view7f080554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPriceAllThree = Utils.findRequiredViewAsType(source, R.id.tv_price_all_three, "field 'tvPriceAllThree'", TextView.class);
        target.tvPriceYhThree = Utils.findRequiredViewAsType(source, R.id.tv_price_yh_three, "field 'tvPriceYhThree'", TextView.class);
        target.lvPriceThree = Utils.findRequiredViewAsType(source, R.id.lv_price_three, "field 'lvPriceThree'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_three, "field 'tvPayThree' and method 'onClick'");
        target.tvPayThree = Utils.castView(view, R.id.tv_pay_three, "field 'tvPayThree'", TextView.class);
        view7f08061d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_collection_three, "field 'tvAddCollectionThree' and method 'onClick'");
        target.tvAddCollectionThree = Utils.castView(view, R.id.tv_add_collection_three, "field 'tvAddCollectionThree'", TextView.class);
        view7f080570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_three, "field 'tvDelThree' and method 'onClick'");
        target.tvDelThree = Utils.castView(view, R.id.tv_del_three, "field 'tvDelThree'", TextView.class);
        view7f0803cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last three views are not clickable and take no stored field, so unbind only has to
        // null them on the fragment.
        target.lvBottomThree = Utils.findRequiredViewAsType(source, R.id.lv_bottom_three, "field 'lvBottomThree'", LinearLayout.class);
        target.lvFailThree = Utils.findRequiredViewAsType(source, R.id.lv_fail_three, "field 'lvFailThree'", LinearLayout.class);
        target.lvRecommendedThree = Utils.findRequiredViewAsType(source, R.id.lv_recommended_three, "field 'lvRecommendedThree'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading the target into a local and clearing the field first makes the null check the
        // guard against a second call.
        ThreeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the fragment release the old view hierarchy after its view is
        // destroyed; any later use of these fields will find null.
        target.tvTitleThree = null;
        target.tvEditThree = null;
        target.ivNull = null;
        target.rvGoodsThree = null;
        target.tvFailureThree = null;
        target.tvAddCollectionFailureThree = null;
        target.tvDelFailureThree = null;
        target.rvFailureThree = null;
        target.rvRecommendedThree = null;
        target.refreshThree = null;
        target.ivCheckThree = null;
        target.tvPriceAllThree = null;
        target.tvPriceYhThree = null;
        target.lvPriceThree = null;
        target.tvPayThree = null;
        target.tvAddCollectionThree = null;
        target.tvDelThree = null;
        target.lvBottomThree = null;
        target.lvFailThree = null;
        target.lvRecommendedThree = null;

        // setOnClickListener(null) runs before each reference is dropped, so no view keeps a
        // listener that still points at the fragment.
        view7f080694.setOnClickListener(null);
        view7f080694 = null;
        view7f0803d2.setOnClickListener(null);
        view7f0803d2 = null;
        view7f0803a6.setOnClickListener(null);
        view7f0803a6 = null;
        view7f080554.setOnClickListener(null);
        view7f080554 = null;
        view7f08061d.setOnClickListener(null);
        view7f08061d = null;
        view7f080570.setOnClickListener(null);
        view7f080570 = null;
        view7f0803cb.setOnClickListener(null);
        view7f0803cb = null;
    }
}
