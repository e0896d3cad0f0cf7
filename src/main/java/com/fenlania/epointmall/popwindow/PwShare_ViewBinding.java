/*
 * Connects the six views of pw_share to a PwShare's fields and releases them again. The
 * constructor resolves each id in source, checks its class and writes it into target, and unbind
 * nulls every field once and refuses a second call. The ids and types here must match the
 * @BindView declarations in PwShare, including the ImageView used for the close control.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwShare_ViewBinding implements Unbinder {
    private PwShare target;

    @UiThread
    public PwShare_ViewBinding(PwShare target, View source) {
        this.target = target;

        // The close control is looked up as an ImageView; if the layout view is of another class,
        // the lookup fails with a message naming tvClosePwShare.
        target.tvClosePwShare = Utils.findRequiredViewAsType(source, R.id.tv_close_pw_share, "field 'tvClosePwShare'", ImageView.class);
        target.tvWxPwShare = Utils.findRequiredViewAsType(source, R.id.tv_wx_pw_share, "field 'tvWxPwShare'", TextView.class);
        target.tvWxQuanPwShare = Utils.findRequiredViewAsType(source, R.id.tv_wx_quan_pw_share, "field 'tvWxQuanPwShare'", TextView.class);
        target.tvQqPwShare = Utils.findRequiredViewAsType(source, R.id.tv_qq_pw_share, "field 'tvQqPwShare'", TextView.class);
        target.tvQzonePwShare = Utils.findRequiredViewAsType(source, R.id.tv_qzone_pw_share, "field 'tvQzonePwShare'", TextView.class);
        target.tvConfrimPwShare = Utils.findRequiredViewAsType(source, R.id.tv_confrim_pw_share, "field 'tvConfrimPwShare'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PwShare target = this.target;
        // After the first unbind target is null, so calling it again throws rather than doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClosePwShare = null;
        target.tvWxPwShare = null;
        target.tvWxQuanPwShare = null;
        target.tvQqPwShare = null;
        target.tvQzonePwShare = null;
        target.tvConfrimPwShare = null;
    }
}
