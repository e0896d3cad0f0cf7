/*
 * Connects the seven view fields of PwActivitis to views in an inflated layout and later
 * disconnects them. The constructor looks up each id in source and casts the view to the field's
 * type, failing with the quoted field description when an id is absent or has another type. unbind
 * clears every field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.fenlania.epointmall.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;

public class PwActivitis_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private PwActivitis target;

    public PwActivitis_ViewBinding(final PwActivitis target, View source) {
        this.target = target;

        target.ivClosePwActivitis = Utils.findRequiredViewAsType(source, R.id.iv_close_pw_activitis, "field 'ivClosePwActivitis'", ImageView.class);
        target.lvIntegerPwActivitis = Utils.findRequiredViewAsType(source, R.id.lv_integer_pw_activitis, "field 'lvIntegerPwActivitis'", LinearLayout.class);
        target.tvIntegerPwActivitis = Utils.findRequiredViewAsType(source, R.id.tv_integer_pw_activitis, "field 'tvIntegerPwActivitis'", TextView.class);
        target.lvMjPwActivitis = Utils.findRequiredViewAsType(source, R.id.lv_mj_pw_activitis, "field 'lvMjPwActivitis'", LinearLayout.class);
        target.tvMjPwActivitis = Utils.findRequiredViewAsType(source, R.id.tv_mj_pw_activitis, "field 'tvMjPwActivitis'", TextView.class);
        target.tvNullPwActivitis = Utils.findRequiredViewAsType(source, R.id.tv_null_pw_activitis, "field 'tvNullPwActivitis'", TextView.class);
        target.rvPwActivitis = Utils.findRequiredViewAsType(source, R.id.rv_pw_activitis, "field 'rvPwActivitis'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PwActivitis target = this.target;
        // Makes unbind usable only once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClosePwActivitis = null;
        target.lvIntegerPwActivitis = null;
        target.tvIntegerPwActivitis = null;
        target.lvMjPwActivitis = null;
        target.tvMjPwActivitis = null;
        target.tvNullPwActivitis = null;
        target.rvPwActivitis = null;
    }
}
