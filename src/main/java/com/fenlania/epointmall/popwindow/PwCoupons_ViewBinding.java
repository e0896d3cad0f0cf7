/*
 * Fills a PwCoupons popup's close icon, coupon list and confirm button from its inflated layout,
 * checking each view's type, and empties them again on unbind. One instance binds one target.
 * After unbind it holds no reference, and a second unbind throws.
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

public class PwCoupons_ViewBinding implements Unbinder {
  private PwCoupons target;

  @UiThread
  public PwCoupons_ViewBinding(PwCoupons target, View source) {
    this.target = target;

    // Every id must exist in the layout, or binding fails here before the popup sets any listener.
    target.tvClosePwCoupons = Utils.findRequiredViewAsType(source, R.id.tv_close_pw_coupons, "field 'tvClosePwCoupons'", ImageView.class);
    target.rvPwCoupons = Utils.findRequiredViewAsType(source, R.id.rv_pw_coupons, "field 'rvPwCoupons'", RecyclerView.class);
    target.tvConfrimPwCoupons = Utils.findRequiredViewAsType(source, R.id.tv_confrim_pw_coupons, "field 'tvConfrimPwCoupons'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwCoupons target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClosePwCoupons = null;
    target.rvPwCoupons = null;
    target.tvConfrimPwCoupons = null;
  }
}
