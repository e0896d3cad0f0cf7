/*
 * Binds PwReply's input EditText and send TextView from source by resource ID, with a class check.
 * unbind() forgets the target and nulls both fields, and throws IllegalStateException on a second
 * call.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwReply_ViewBinding implements Unbinder {
  private PwReply target;

  @UiThread
  public PwReply_ViewBinding(PwReply target, View source) {
    this.target = target;

    // Fails at bind time if et_reply is absent or is not an EditText.
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwReply target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReply = null;
    target.tvReply = null;
  }
}
