/*
 * Wires three views of a PwPay from source by resource ID: a PasswordEditText, a CustomerKeyboard
 * and a close ImageView, each of which must exist with that class. unbind() forgets the target and
 * nulls those fields, and it may be called only once per binding.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.keyboard.CustomerKeyboard;
import com.fenlania.epointmall.utils.keyboard.PasswordEditText;

public class PwPay_ViewBinding implements Unbinder {
  private PwPay target;

  @UiThread
  public PwPay_ViewBinding(PwPay target, View source) {
    this.target = target;

    target.editextPay = Utils.findRequiredViewAsType(source, R.id.editext_pay, "field 'editextPay'", PasswordEditText.class);
    target.payPasswordPay = Utils.findRequiredViewAsType(source, R.id.payPassword_pay, "field 'payPasswordPay'", CustomerKeyboard.class);
    target.ivClosePay = Utils.findRequiredViewAsType(source, R.id.iv_close_pay, "field 'ivClosePay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPay target = this.target;
    // A second unbind() lands here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextPay = null;
    target.payPasswordPay = null;
    target.ivClosePay = null;
  }
}
