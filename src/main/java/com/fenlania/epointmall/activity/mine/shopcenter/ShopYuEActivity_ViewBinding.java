/*
 * Binds ShopYuEActivity's three price text views and three clickable views. Each clickable view
 * gets a DebouncingOnClickListener that forwards the clicked view to target.onClick, where the
 * view id picks the screen to open. Each clickable view is also kept in its own field, so unbind
 * can detach its listener after nulling the target's fields. unbind throws IllegalStateException
 * on a second call, since it sets target to null first.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopYuEActivity_ViewBinding implements Unbinder {
    private ShopYuEActivity target;

    /**
     * These three fields follow the order of the lookups below: the end-order text, the wait-order
     * text, then the top layout.
     */
    private View view2131297475;
    private View view2131297935;
    private View view2131296983;

    @UiThread
    public ShopYuEActivity_ViewBinding(ShopYuEActivity target) {
        // Uses the activity's window decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopYuEActivity_ViewBinding(final ShopYuEActivity target, View source) {
        this.target = target;

        View view;
        // Plain lookups: these views are only stored, with no listener attached.
        target.tvPriceNowYue = Utils.findRequiredViewAsType(source, R.id.tv_price_now_yue, "field 'tvPriceNowYue'", TextView.class);
        target.tvPriceWaitYue = Utils.findRequiredViewAsType(source, R.id.tv_price_wait_yue, "field 'tvPriceWaitYue'", TextView.class);
        target.tvPriceAllYue = Utils.findRequiredViewAsType(source, R.id.tv_price_all_yue, "field 'tvPriceAllYue'", TextView.class);
        // Looked up untyped first because the same view is stored in the field and gets the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_end_order_yue, "field 'tvEndOrderYue' and method 'onClick'");
        target.tvEndOrderYue = Utils.castView(view, R.id.tv_end_order_yue, "field 'tvEndOrderYue'", TextView.class);
        view2131297475 = view;
        // Each anonymous listener captures target, which is why the constructor parameter is
        // final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern for the pending-order text, whose click opens the list with type 1.
        view = Utils.findRequiredView(source, R.id.tv_wait_order_yue, "field 'tvWaitOrderYue' and method 'onClick'");
        target.tvWaitOrderYue = Utils.castView(view, R.id.tv_wait_order_yue, "field 'tvWaitOrderYue'", TextView.class);
        view2131297935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cast to LinearLayout, so a view of another type under this id makes castView fail.
        view = Utils.findRequiredView(source, R.id.lv_top_yue, "field 'lvTopYue' and method 'onClick'");
        target.lvTopYue = Utils.castView(view, R.id.lv_top_yue, "field 'lvTopYue'", LinearLayout.class);
        view2131296983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopYuEActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields on the activity; the listener fields are handled separately below.
        target.tvPriceNowYue = null;
        target.tvPriceWaitYue = null;
        target.tvPriceAllYue = null;
        target.tvEndOrderYue = null;
        target.tvWaitOrderYue = null;
        target.lvTopYue = null;

        // Removing each listener releases the activity captured by it; the fields are then nulled
        // so this binding holds no views.
        view2131297475.setOnClickListener(null);
        view2131297475 = null;
        view2131297935.setOnClickListener(null);
        view2131297935 = null;
        view2131296983.setOnClickListener(null);
        view2131296983 = null;
    }
}
