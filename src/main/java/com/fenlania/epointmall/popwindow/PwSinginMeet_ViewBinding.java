/*
 * Resolves the three views of a PwSinginMeet from source into its fields and nulls them again in
 * unbind, which works once per instance.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwSinginMeet_ViewBinding implements Unbinder {
    private PwSinginMeet target;

    @UiThread
    public PwSinginMeet_ViewBinding(PwSinginMeet target, View source) {
        this.target = target;

        // Each lookup checks that the id exists and is a TextView; the quoted field name goes into
        // the failure message.
        target.tvTitleSingin = Utils.findRequiredViewAsType(source, R.id.tv_title_singin, "field 'tvTitleSingin'", TextView.class);
        target.tvCancelSingin = Utils.findRequiredViewAsType(source, R.id.tv_cancel_singin, "field 'tvCancelSingin'", TextView.class);
        target.tvConfirmSingin = Utils.findRequiredViewAsType(source, R.id.tv_confirm_singin, "field 'tvConfirmSingin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PwSinginMeet target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleSingin = null;
        target.tvCancelSingin = null;
        target.tvConfirmSingin = null;
    }
}
