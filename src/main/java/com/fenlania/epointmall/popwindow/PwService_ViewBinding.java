/*
 * Looks up PwService's close icon, RecyclerView and confirm TextView in source by resource ID,
 * checks each view's class and assigns it to the target's field. unbind() first clears the stored
 * target and then nulls the three fields, so the popup no longer references its views. Calling
 * unbind() twice throws IllegalStateException.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwService_ViewBinding implements Unbinder {
  private PwService target;

  @UiThread
  public PwService_ViewBinding(PwService target, View source) {
    this.target = target;

    target.tvClosePwService = Utils.findRequiredViewAsType(source, R.id.tv_close_pw_service, "field 'tvClosePwService'", ImageView.class);
    // The type check uses the support-library RecyclerView imported above, so the layout must
    // declare that same class for the lookup to succeed.
    target.rvPwService = Utils.findRequiredViewAsType(source, R.id.rv_pw_service, "field 'rvPwService'", RecyclerView.class);
    target.tvConfrimPwService = Utils.findRequiredViewAsType(source, R.id.tv_confrim_pw_service, "field 'tvConfrimPwService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClosePwService = null;
    target.rvPwService = null;
    target.tvConfrimPwService = null;
  }
}
