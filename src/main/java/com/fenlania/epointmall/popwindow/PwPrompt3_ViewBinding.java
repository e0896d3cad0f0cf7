/*
 * Looks up PwPrompt3's message and confirm TextViews in source and assigns them to its fields;
 * unbind() clears them along with the stored target. Only these two IDs are required, so no cancel
 * view is looked up.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwPrompt3_ViewBinding implements Unbinder {
  private PwPrompt3 target;

  @UiThread
  public PwPrompt3_ViewBinding(PwPrompt3 target, View source) {
    this.target = target;

    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
    target.tvConfirmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPrompt3 target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgPrompt = null;
    target.tvConfirmPrompt = null;
  }
}
