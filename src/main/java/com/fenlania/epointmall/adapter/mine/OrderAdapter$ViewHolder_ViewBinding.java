/*
 * Binds each view field of an OrderAdapter.ViewHolder to the matching child of an inflated order
 * row, and later clears those fields. The constructor looks up all ten views by id under the
 * source view and stores them on the holder. unbind drops the holder reference first and then
 * nulls every field, so the binding can be undone only once.
 */
package com.fenlania.epointmall.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing id
    // or a view of another type throws, with the quoted field name in the message.
    target.ivImgOrder = Utils.findRequiredViewAsType(source, R.id.iv_img_order, "field 'ivImgOrder'", ImageView.class);
    target.tvTitleOrder = Utils.findRequiredViewAsType(source, R.id.tv_title_order, "field 'tvTitleOrder'", TextView.class);
    target.tvStateOrder = Utils.findRequiredViewAsType(source, R.id.tv_state_order, "field 'tvStateOrder'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.tvNumOrder = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tvNumOrder'", TextView.class);
    target.tvPriceOrder = Utils.findRequiredViewAsType(source, R.id.tv_price_order, "field 'tvPriceOrder'", TextView.class);
    target.tvLeftBtOrder = Utils.findRequiredViewAsType(source, R.id.tv_left_bt_order, "field 'tvLeftBtOrder'", TextView.class);
    target.tvCenterBtOrder = Utils.findRequiredViewAsType(source, R.id.tv_center_bt_order, "field 'tvCenterBtOrder'", TextView.class);
    target.tvRightBtOrder = Utils.findRequiredViewAsType(source, R.id.tv_right_bt_order, "field 'tvRightBtOrder'", TextView.class);
    target.lvBottomOrder = Utils.findRequiredViewAsType(source, R.id.lv_bottom_order, "field 'lvBottomOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder into a local before clearing the field, so the nulling below still has a
    // target while any repeat call sees null and throws.
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgOrder = null;
    target.tvTitleOrder = null;
    target.tvStateOrder = null;
    target.rvOrder = null;
    target.tvNumOrder = null;
    target.tvPriceOrder = null;
    target.tvLeftBtOrder = null;
    target.tvCenterBtOrder = null;
    target.tvRightBtOrder = null;
    target.lvBottomOrder = null;
  }
}
