/*
 * Connects the two row views of a coupon-list holder to its fields and later releases them. The
 * constructor looks each view up by id in the row and stores it on the holder, and unbind clears
 * both fields.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class CouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.ViewHolder target;

  @UiThread
  public CouponsAdapter$ViewHolder_ViewBinding(CouponsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleCoupons = Utils.findRequiredViewAsType(source, R.id.tv_title_coupons, "field 'tvTitleCoupons'", TextView.class);
    target.ivCoupons = Utils.findRequiredViewAsType(source, R.id.iv_coupons, "field 'ivCoupons'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCoupons = null;
    target.ivCoupons = null;
  }
}
