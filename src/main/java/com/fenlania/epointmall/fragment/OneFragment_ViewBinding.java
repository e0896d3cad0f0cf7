/*
 * Connects a OneFragment to the views of its inflated layout and sends clicks on seven of those
 * views to the fragment's onClick. The constructor looks up every required view under source and
 * casts it to the type of the fragment field that receives it. For each clickable view it also
 * keeps its own reference and attaches a DebouncingOnClickListener that forwards to
 * target.onClick. unbind undoes this: it nulls the fragment's view fields, removes each listener
 * it attached and forgets its references, and only the first call succeeds.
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
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks the bindings as already cleared.
     */
    private OneFragment target;

    /**
     * The seven view fields keep the views that received click listeners, so unbind can detach the
     * listeners without searching the hierarchy again.
     */
    private View view7f080672;
    private View view7f08064a;
    private View view7f080649;
    private View view7f080288;
    private View view7f080286;
    private View view7f080242;
    private View view7f080670;

    /**
     * Each lookup throws if the id is missing under source or the view has the wrong type; the
     * quoted text names the field and method for that error message.
     */
    public OneFragment_ViewBinding(final OneFragment target, View source) {
        this.target = target;

        View view;
        // A clickable view is found once as a plain View and then cast, so the same reference can
        // be stored, assigned to the fragment field and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_ercode_one, "field 'ivErcodeOne' and method 'onClick'");
        target.ivErcodeOne = Utils.castView(view, R.id.iv_ercode_one, "field 'ivErcodeOne'", ImageView.class);
        view7f080672 = view;
        // The debouncing listener drops a click that arrives too soon after one it has just let
        // through, which keeps rapid repeat taps from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views call the same target.onClick, so the fragment has to
                // tell them apart by the view it receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_one, "field 'tvSearchOne' and method 'onClick'");
        target.tvSearchOne = Utils.castView(view, R.id.tv_search_one, "field 'tvSearchOne'", TextView.class);
        view7f08064a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_msg_one, "field 'tvMsgOne' and method 'onClick'");
        // tvMsgOne is cast as ImageView, so the element with this id in the layout must be an
        // ImageView or castView throws.
        target.tvMsgOne = Utils.castView(view, R.id.tv_msg_one, "field 'tvMsgOne'", ImageView.class);
        view7f080649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks are found and cast in one step, and no extra reference is kept
        // because unbind has no listener to remove from them.
        target.bannerOne = Utils.findRequiredViewAsType(source, R.id.banner_one, "field 'bannerOne'", ConvenientBanner.class);
        target.rvClassOne = Utils.findRequiredViewAsType(source, R.id.rv_class_one, "field 'rvClassOne'", RecyclerView.class);
        target.ivShopOne = Utils.findRequiredViewAsType(source, R.id.iv_shop_one, "field 'ivShopOne'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lv_shop_one, "field 'lvShopOne' and method 'onClick'");
        target.lvShopOne = Utils.castView(view, R.id.lv_shop_one, "field 'lvShopOne'", LinearLayout.class);
        view7f080288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivFreeOne = Utils.findRequiredViewAsType(source, R.id.iv_free_one, "field 'ivFreeOne'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lv_free_one, "field 'lvFreeOne' and method 'onClick'");
        target.lvFreeOne = Utils.castView(view, R.id.lv_free_one, "field 'lvFreeOne'", LinearLayout.class);
        view7f080286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_seckill_one, "field 'tvMoreSeckillOne' and method 'onClick'");
        target.tvMoreSeckillOne = Utils.castView(view, R.id.tv_more_seckill_one, "field 'tvMoreSeckillOne'", TextView.class);
        view7f080670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvSeckillOne = Utils.findRequiredViewAsType(source, R.id.rv_seckill_one, "field 'rvSeckillOne'", RecyclerView.class);
        target.lvSeckillOne = Utils.findRequiredViewAsType(source, R.id.lv_seckill_one, "field 'lvSeckillOne'", LinearLayout.class);
        target.rvPresellOne = Utils.findRequiredViewAsType(source, R.id.rv_presell_one, "field 'rvPresellOne'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.lv_presell_one, "field 'lvPresellOne' and method 'onClick'");
        target.lvPresellOne = Utils.castView(view, R.id.lv_presell_one, "field 'lvPresellOne'", LinearLayout.class);
        view7f080242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvRecommendedOne = Utils.findRequiredViewAsType(source, R.id.rv_recommended_one, "field 'rvRecommendedOne'", RecyclerView.class);
        target.refreshOne = Utils.findRequiredViewAsType(source, R.id.refresh_one, "field 'refreshOne'", SmartRefreshLayout.class);
        target.ivNewMsgOne = Utils.findRequiredViewAsType(source, R.id.iv_new_msg_one, "field 'ivNewMsgOne'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work, so a
        // second unbind fails at once with IllegalStateException instead of nulling the fields
        // again.
        OneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the fragment stop referring to a view hierarchy whose
        // views have been destroyed.
        target.ivErcodeOne = null;
        target.tvSearchOne = null;
        target.tvMsgOne = null;
        target.bannerOne = null;
        target.rvClassOne = null;
        target.ivShopOne = null;
        target.lvShopOne = null;
        target.ivFreeOne = null;
        target.lvFreeOne = null;
        target.tvMoreSeckillOne = null;
        target.rvSeckillOne = null;
        target.lvSeckillOne = null;
        target.rvPresellOne = null;
        target.lvPresellOne = null;
        target.rvRecommendedOne = null;
        target.refreshOne = null;
        target.ivNewMsgOne = null;

        // Each listener is removed before its reference is dropped, so the views stop holding a
        // listener that captured the fragment.
        view7f080672.setOnClickListener(null);
        view7f080672 = null;
        view7f08064a.setOnClickListener(null);
        view7f08064a = null;
        view7f080649.setOnClickListener(null);
        view7f080649 = null;
        view7f080288.setOnClickListener(null);
        view7f080288 = null;
        view7f080286.setOnClickListener(null);
        view7f080286 = null;
        view7f080670.setOnClickListener(null);
        view7f080670 = null;
        view7f080242.setOnClickListener(null);
        view7f080242 = null;
    }
}
