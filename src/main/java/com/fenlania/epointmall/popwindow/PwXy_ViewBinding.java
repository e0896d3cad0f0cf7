/*
 * Binds the six TextViews of a PwXy to their ids in pw_xy and clears them on unbind. The
 * constructor writes each looked-up view straight into the target's package-visible fields, and
 * unbind nulls target first and then each field, so a second call throws. The field names quoted
 * in the lookups appear in the failure message if an id is missing or is not a TextView.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwXy_ViewBinding implements Unbinder {
    private PwXy target;

    @UiThread
    public PwXy_ViewBinding(PwXy target, View source) {
        this.target = target;

        // Lookups run in field order, and the first one that fails throws, leaving the later
        // fields unset.
        target.tvMsgTitlePrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_title_prompt, "field 'tvMsgTitlePrompt'", TextView.class);
        target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
        target.tvServicePrompt = Utils.findRequiredViewAsType(source, R.id.tv_service_prompt, "field 'tvServicePrompt'", TextView.class);
        target.tvCancelPrompt = Utils.findRequiredViewAsType(source, R.id.tv_cancel_prompt, "field 'tvCancelPrompt'", TextView.class);
        target.tvConfirmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt'", TextView.class);
        target.tvService2Prompt = Utils.findRequiredViewAsType(source, R.id.tv_service2_prompt, "field 'tvService2Prompt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PwXy target = this.target;
        // Once unbound this binding cannot be reused, so a new target needs a new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTitlePrompt = null;
        target.tvMsgPrompt = null;
        target.tvServicePrompt = null;
        target.tvCancelPrompt = null;
        target.tvConfirmPrompt = null;
        target.tvService2Prompt = null;
    }
}
