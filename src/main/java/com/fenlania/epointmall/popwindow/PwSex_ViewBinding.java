/*
 * Fills and clears the four TextView fields of a PwSex from its inflated pw_sex view. The
 * constructor looks up each id in source and assigns the result to target, and unbind nulls them
 * again and works only once.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwSex_ViewBinding implements Unbinder {
    private PwSex target;

    @UiThread
    public PwSex_ViewBinding(PwSex target, View source) {
        this.target = target;

        // Looks up the id and checks its type; if the view is missing or has another class, the
        // quoted field name is used to describe the failure.
        target.tvCancelSex = Utils.findRequiredViewAsType(source, R.id.tv_cancel_sex, "field 'tvCancelSex'", TextView.class);
        target.tvConfrimSex = Utils.findRequiredViewAsType(source, R.id.tv_confrim_sex, "field 'tvConfrimSex'", TextView.class);
        target.tvManSex = Utils.findRequiredViewAsType(source, R.id.tv_man_sex, "field 'tvManSex'", TextView.class);
        target.tvWomanSex = Utils.findRequiredViewAsType(source, R.id.tv_woman_sex, "field 'tvWomanSex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PwSex target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of touching
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancelSex = null;
        target.tvConfrimSex = null;
        target.tvManSex = null;
        target.tvWomanSex = null;
    }
}
