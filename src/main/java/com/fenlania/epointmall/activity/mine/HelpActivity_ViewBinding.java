/*
 * Binds HelpActivity's views from its layout into the activity's fields, and sends taps on the
 * service and feedback text views to HelpActivity.onClick through debouncing listeners. The
 * one-argument constructor searches the window's decor view, and the two-argument constructor does
 * the lookups against any root it is given. unbind reverses the work: it nulls the fields and
 * detaches both listeners. It may run only once per binding, because a second call throws
 * IllegalStateException.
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

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    /**
     * Holds the service view so unbind can detach its listener; view7f0904cd plays the same role
     * for the feedback view.
     */
    private View view7f0905f8;
    private View view7f0904cd;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        target.ivNullHelp = Utils.findRequiredViewAsType(source, R.id.iv_null_help, "field 'ivNullHelp'", ImageView.class);
        target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rv_help, "field 'rvHelp'", RecyclerView.class);
        target.refreshHelp = Utils.findRequiredViewAsType(source, R.id.refresh_help, "field 'refreshHelp'", SmartRefreshLayout.class);
        // findRequiredView throws if the id is missing from the layout, and the description names
        // both the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.tv_service_help, "field 'tvServiceHelp' and method 'onClick'");
        target.tvServiceHelp = Utils.castView(view, R.id.tv_service_help, "field 'tvServiceHelp'", TextView.class);
        view7f0905f8 = view;
        // ButterKnife's DebouncingOnClickListener suppresses a rapid repeat tap, so onClick is not
        // fired twice for one quick double press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feed_back_help, "field 'tvFeedBackHelp' and method 'onClick'");
        target.tvFeedBackHelp = Utils.castView(view, R.id.tv_feed_back_help, "field 'tvFeedBackHelp'", TextView.class);
        view7f0904cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity target = this.target;
        // A null target marks a binding that has already been unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNullHelp = null;
        target.rvHelp = null;
        target.refreshHelp = null;
        target.tvServiceHelp = null;
        target.tvFeedBackHelp = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity, which they
        // captured as the final target parameter.
        view7f0905f8.setOnClickListener(null);
        view7f0905f8 = null;
        view7f0904cd.setOnClickListener(null);
        view7f0904cd = null;
    }
}
