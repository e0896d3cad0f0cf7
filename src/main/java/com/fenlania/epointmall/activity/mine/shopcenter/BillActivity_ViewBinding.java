/*
 * Binds BillActivity's four statistics text views by id and handles no clicks; unbind sets them to
 * null and may run only once.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;

public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    public BillActivity_ViewBinding(BillActivity target) {
        // Views are searched under the window's decor view, so the content view must be set first;
        // a missing id makes the required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public BillActivity_ViewBinding(final BillActivity target, View source) {
        this.target = target;

        target.tvTodayNumBill = Utils.findRequiredViewAsType(source, R.id.tv_today_num_bill, "field 'tvTodayNumBill'", TextView.class);
        target.tvTodayMoneyBill = Utils.findRequiredViewAsType(source, R.id.tv_today_money_bill, "field 'tvTodayMoneyBill'", TextView.class);
        target.tvTotalNumBill = Utils.findRequiredViewAsType(source, R.id.tv_total_num_bill, "field 'tvTotalNumBill'", TextView.class);
        target.tvTotalMoneyBill = Utils.findRequiredViewAsType(source, R.id.tv_total_money_bill, "field 'tvTotalMoneyBill'", TextView.class);
    }

    @Override
    public void unbind() {
        BillActivity target = this.target;
        // The first unbind clears target, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTodayNumBill = null;
        target.tvTodayMoneyBill = null;
        target.tvTotalNumBill = null;
        target.tvTotalMoneyBill = null;
    }
}
