/*
 * Looks up the four views of a PwCarCoupons popup in an inflated layout and stores them in that
 * popup's fields, checking each view's type. unbind clears those fields again. The constructor
 * must run on the UI thread with the inflated root as source, and unbind may be called only once.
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

public class PwCarCoupons_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Once it is null, the binding is spent.
   */
  private PwCarCoupons target;

  @UiThread
  public PwCarCoupons_ViewBinding(PwCarCoupons target, View source) {
    this.target = target;

    target.tvClosePwCoupons = Utils.findRequiredViewAsType(source, R.id.tv_close_pw_coupons, "field 'tvClosePwCoupons'", ImageView.class);
    target.rvPwCoupons = Utils.findRequiredViewAsType(source, R.id.rv_pw_coupons, "field 'rvPwCoupons'", RecyclerView.class);
    target.tvConfrimPwCoupons = Utils.findRequiredViewAsType(source, R.id.tv_confrim_pw_coupons, "field 'tvConfrimPwCoupons'", TextView.class);
    target.tvTitlePwCoupons = Utils.findRequiredViewAsType(source, R.id.tv_title_pw_coupons, "field 'tvTitlePwCoupons'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwCarCoupons target = this.target;
    // A second unbind call fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClosePwCoupons = null;
    target.rvPwCoupons = null;
    target.tvConfrimPwCoupons = null;
    target.tvTitlePwCoupons = null;
  }
}
