/*
 * Connects ShopOrderActivity's tab strip and pager fields to the views with ids tab_order and
 * vp_order, and clears them in unbind. The lookups run against the window's decor view unless
 * another root is passed in.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ShopOrderActivity_ViewBinding implements Unbinder {
    private ShopOrderActivity target;

    public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopOrderActivity_ViewBinding(ShopOrderActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks either id or uses a different widget type.
        target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", SlidingTabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShopOrderActivity target = this.target;
        // Setting target to null below makes this check reject a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabOrder = null;
        target.vpOrder = null;
    }
}
