/*
 * Assigns the two RecyclerViews of TwoFragment's layout to its fields and nulls them again in
 * unbind. A missing id throws during construction, and a second unbind throws
 * IllegalStateException.
 */
package com.fenlania.epointmall.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class TwoFragment_ViewBinding implements Unbinder {
    private TwoFragment target;

    public TwoFragment_ViewBinding(TwoFragment target, View source) {
        this.target = target;

        target.rvLeftClass = Utils.findRequiredViewAsType(source, R.id.rv_left_class, "field 'rvLeftClass'", RecyclerView.class);
        target.rvRightClass = Utils.findRequiredViewAsType(source, R.id.rv_right_class, "field 'rvRightClass'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TwoFragment target = this.target;
        // Clearing target before nulling the fields makes any repeated call fail at the check
        // above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeftClass = null;
        target.rvRightClass = null;
    }
}
