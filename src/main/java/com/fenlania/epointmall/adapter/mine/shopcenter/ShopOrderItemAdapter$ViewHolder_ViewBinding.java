/*
 * Connects the five view fields of ShopOrderItemAdapter.ViewHolder to the views of an inflated
 * order-item row, and later clears them. ButterKnife.bind in the holder's constructor finds this
 * class by its name and runs the constructor. unbind can succeed only once afterwards.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are set. It is nulled by unbind, which is how a second unbind
   * is detected.
   */
  private ShopOrderItemAdapter.ViewHolder target;

  @UiThread
  public ShopOrderItemAdapter$ViewHolder_ViewBinding(ShopOrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or refers
    // to a view of another type. A layout change therefore fails when the row is bound, not later.
    target.ivImgOrderItem = Utils.findRequiredViewAsType(source, R.id.iv_img_order_item, "field 'ivImgOrderItem'", ImageView.class);
    target.tvTitleOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_title_order_item, "field 'tvTitleOrderItem'", TextView.class);
    target.tvTypeOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_type_order_item, "field 'tvTypeOrderItem'", TextView.class);
    target.tvPriceOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_price_order_item, "field 'tvPriceOrderItem'", TextView.class);
    target.tvNumOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_num_order_item, "field 'tvNumOrderItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // It is cleared before the fields so that a repeat call stops at the check above.
    this.target = null;

    target.ivImgOrderItem = null;
    target.tvTitleOrderItem = null;
    target.tvTypeOrderItem = null;
    target.tvPriceOrderItem = null;
    target.tvNumOrderItem = null;
  }
}
