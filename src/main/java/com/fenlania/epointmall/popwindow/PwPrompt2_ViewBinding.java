/*
 * Resolves the four TextViews of PwPrompt2, including the title view, from source by resource ID
 * and stores them in the target's fields. unbind() forgets the target and nulls the same four
 * fields. A missing ID or a view of another class makes the constructor throw, and a second
 * unbind() throws IllegalStateException.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwPrompt2_ViewBinding implements Unbinder {
  private PwPrompt2 target;

  @UiThread
  public PwPrompt2_ViewBinding(PwPrompt2 target, View source) {
    this.target = target;

    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
    target.tvCancelPrompt = Utils.findRequiredViewAsType(source, R.id.tv_cancel_prompt, "field 'tvCancelPrompt'", TextView.class);
    target.tvConfirmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt'", TextView.class);
    // This lookup is required, so a layout without tv_msg_title_prompt fails here at binding time,
    // before PwPrompt2 calls setVisibility on the field.
    target.tvMsgTitlePrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_title_prompt, "field 'tvMsgTitlePrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPrompt2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgPrompt = null;
    target.tvCancelPrompt = null;
    target.tvConfirmPrompt = null;
    target.tvMsgTitlePrompt = null;
  }
}
