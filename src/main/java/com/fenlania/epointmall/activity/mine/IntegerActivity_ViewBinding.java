/*
 * Binds IntegerActivity's seven view fields from its layout. Only the month label gets a click
 * listener, which forwards to IntegerActivity.onClick, and that is how the month picker opens. The
 * one-argument constructor searches the window's decor view. unbind nulls every field and detaches
 * the listener, and calling it a second time throws IllegalStateException.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegerActivity_ViewBinding implements Unbinder {
    private IntegerActivity target;

    /**
     * Holds the month label so unbind can remove its listener after the target field is cleared.
     */
    private View view7f09063a;

    @UiThread
    public IntegerActivity_ViewBinding(IntegerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegerActivity_ViewBinding(final IntegerActivity target, View source) {
        this.target = target;

        View view;
        target.tvNumberInteger = Utils.findRequiredViewAsType(source, R.id.tv_number_integer, "field 'tvNumberInteger'", TextView.class);
        target.tvNumberHistoryInteger = Utils.findRequiredViewAsType(source, R.id.tv_number_history_integer, "field 'tvNumberHistoryInteger'", TextView.class);
        // The description names both the field and the onClick method, and it appears in the error
        // thrown if tv_time_integer is missing.
        view = Utils.findRequiredView(source, R.id.tv_time_integer, "field 'tvTimeInteger' and method 'onClick'");
        target.tvTimeInteger = Utils.castView(view, R.id.tv_time_integer, "field 'tvTimeInteger'", TextView.class);
        view7f09063a = view;
        // Debouncing suppresses a rapid second tap, so one quick double press does not build and
        // show two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNumberInOutInteger = Utils.findRequiredViewAsType(source, R.id.tv_number_in_out_integer, "field 'tvNumberInOutInteger'", TextView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
        target.rvInteger = Utils.findRequiredViewAsType(source, R.id.rv_integer, "field 'rvInteger'", RecyclerView.class);
        target.refreshInteger = Utils.findRequiredViewAsType(source, R.id.refresh_integer, "field 'refreshInteger'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegerActivity target = this.target;
        // A null target means unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumberInteger = null;
        target.tvNumberHistoryInteger = null;
        target.tvTimeInteger = null;
        target.tvNumberInOutInteger = null;
        target.ivNull = null;
        target.rvInteger = null;
        target.refreshInteger = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        view7f09063a.setOnClickListener(null);
        view7f09063a = null;
    }
}
