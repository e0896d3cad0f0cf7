/*
 * Locates the text field and the cancel and confirm buttons of a PwComment2 popup by id in the
 * inflated layout, type-checks them and stores them in its fields. unbind nulls those fields and
 * drops the target reference, so a repeated call throws.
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

public class PwComment2_ViewBinding implements Unbinder {
  private PwComment2 target;

  @UiThread
  public PwComment2_ViewBinding(PwComment2 target, View source) {
    this.target = target;

    target.etContentComment = Utils.findRequiredViewAsType(source, R.id.et_content_comment, "field 'etContentComment'", EditText.class);
    target.tvCancelComment = Utils.findRequiredViewAsType(source, R.id.tv_cancel_comment, "field 'tvCancelComment'", TextView.class);
    target.tvConfirmComment = Utils.findRequiredViewAsType(source, R.id.tv_confirm_comment, "field 'tvConfirmComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwComment2 target = this.target;
    // The target is cleared before the fields, so any later unbind sees null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContentComment = null;
    target.tvCancelComment = null;
    target.tvConfirmComment = null;
  }
}
