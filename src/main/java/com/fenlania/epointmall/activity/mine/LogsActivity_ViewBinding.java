/*
 * Binds LogsActivity's five view fields, including the tracking list and the empty-state image,
 * from the layout root. No listeners are attached. The one-argument constructor uses the window's
 * decor view as the root. unbind nulls every field so the activity no longer holds its views, and
 * it throws IllegalStateException if called twice.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class LogsActivity_ViewBinding implements Unbinder {
    private LogsActivity target;

    @UiThread
    public LogsActivity_ViewBinding(LogsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogsActivity_ViewBinding(LogsActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the stated class, naming
        // the field in the message.
        target.tvTitleLogs = Utils.findRequiredViewAsType(source, R.id.tv_title_logs, "field 'tvTitleLogs'", TextView.class);
        target.tvAdsLogs = Utils.findRequiredViewAsType(source, R.id.tv_ads_logs, "field 'tvAdsLogs'", TextView.class);
        target.rvLogs = Utils.findRequiredViewAsType(source, R.id.rv_logs, "field 'rvLogs'", RecyclerView.class);
        target.tvSubmitLogs = Utils.findRequiredViewAsType(source, R.id.tv_submit_logs, "field 'tvSubmitLogs'", TextView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogsActivity target = this.target;
        // A null target marks a binding that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleLogs = null;
        target.tvAdsLogs = null;
        target.rvLogs = null;
        target.tvSubmitLogs = null;
        target.ivNull = null;
    }
}
