/*
 * Assigns and later clears the three bound views of a PwSigin from its inflated pw_sigin layout;
 * unbind can be called only once per binding.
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

public class PwSigin_ViewBinding implements Unbinder {
    private PwSigin target;

    @UiThread
    public PwSigin_ViewBinding(PwSigin target, View source) {
        this.target = target;

        // A required lookup: a missing id or a view of the wrong class throws, with ivSigin named
        // in the message.
        target.ivSigin = Utils.findRequiredViewAsType(source, R.id.iv_sigin, "field 'ivSigin'", ImageView.class);
        target.tvMsgSigin = Utils.findRequiredViewAsType(source, R.id.tv_msg_sigin, "field 'tvMsgSigin'", TextView.class);
        target.tvConfirmSigin = Utils.findRequiredViewAsType(source, R.id.tv_confirm_sigin, "field 'tvConfirmSigin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PwSigin target = this.target;
        // Guards against a second unbind, since the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSigin = null;
        target.tvMsgSigin = null;
        target.tvConfirmSigin = null;
    }
}
