/*
 * Fills MyPrizeActivity's empty image, list and refresh layout fields with the views that carry
 * matching ids under a root view, the window's decor view unless one is given. unbind nulls those
 * fields and the target.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPrizeActivity_ViewBinding implements Unbinder {
    private MyPrizeActivity target;

    @UiThread
    public MyPrizeActivity_ViewBinding(MyPrizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPrizeActivity_ViewBinding(MyPrizeActivity target, View source) {
        this.target = target;

        // The lookup fails with an error naming the quoted field when the id is absent or the view
        // has another type.
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
        target.rvMyPrize = Utils.findRequiredViewAsType(source, R.id.rv_my_prize, "field 'rvMyPrize'", RecyclerView.class);
        target.refreshMyPrize = Utils.findRequiredViewAsType(source, R.id.refresh_my_prize, "field 'refreshMyPrize'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPrizeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind throws at the check above.
        this.target = null;

        target.ivNull = null;
        target.rvMyPrize = null;
        target.refreshMyPrize = null;
    }
}
