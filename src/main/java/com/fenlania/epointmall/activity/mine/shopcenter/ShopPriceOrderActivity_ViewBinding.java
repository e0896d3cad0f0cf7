/*
 * Connects ShopPriceOrderActivity's four view fields to views in its layout, and clears them
 * again. The one-argument constructor uses the activity's window decor view as the root. The
 * two-argument constructor looks up each id under the given source view. findRequiredViewAsType
 * fails if a view is missing or of another type, and uses the quoted field text in its message.
 * unbind may be called only once; a second call throws IllegalStateException.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopPriceOrderActivity_ViewBinding implements Unbinder {
    private ShopPriceOrderActivity target;

    @UiThread
    public ShopPriceOrderActivity_ViewBinding(ShopPriceOrderActivity target) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopPriceOrderActivity_ViewBinding(ShopPriceOrderActivity target, View source) {
        this.target = target;

        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
        target.rvYueDetails = Utils.findRequiredViewAsType(source, R.id.rv_yue_details, "field 'rvYueDetails'", RecyclerView.class);
        target.refreshYueDetails = Utils.findRequiredViewAsType(source, R.id.refresh_yue_details, "field 'refreshYueDetails'", SmartRefreshLayout.class);
        target.lvTopDetailsYueDetails = Utils.findRequiredViewAsType(source, R.id.lv_top_details_yue_details, "field 'lvTopDetailsYueDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopPriceOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing the fields is what makes a repeated unbind throw.
        this.target = null;

        target.ivNull = null;
        target.rvYueDetails = null;
        target.refreshYueDetails = null;
        target.lvTopDetailsYueDetails = null;
    }
}
