/*
 * Binds the six views of a SendDetailsItemAdapter.ViewHolder to their views in one order-item row:
 * the image, title, spec, price, count and a button. The constructor resolves each id in `source`
 * and assigns it to the holder, and unbind sets each field back to null. Bind once, then unbind
 * once, in that order.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SendDetailsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendDetailsItemAdapter.ViewHolder target;

  public SendDetailsItemAdapter$ViewHolder_ViewBinding(SendDetailsItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks the id or the view is not the expected
    // ImageView or TextView. The quoted field name identifies the field in that error.
    target.ivImgOrderItem = Utils.findRequiredViewAsType(source, R.id.iv_img_order_item, "field 'ivImgOrderItem'", ImageView.class);
    target.tvTitleOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_title_order_item, "field 'tvTitleOrderItem'", TextView.class);
    target.tvTypeOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_type_order_item, "field 'tvTypeOrderItem'", TextView.class);
    target.tvPriceOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_price_order_item, "field 'tvPriceOrderItem'", TextView.class);
    target.tvNumOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_num_order_item, "field 'tvNumOrderItem'", TextView.class);
    target.tvBtOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_bt_order_item, "field 'tvBtOrderItem'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields are, so a second unbind finds null and throws
    // instead of running again.
    SendDetailsItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgOrderItem = null;
    target.tvTitleOrderItem = null;
    target.tvTypeOrderItem = null;
    target.tvPriceOrderItem = null;
    target.tvNumOrderItem = null;
    target.tvBtOrderItem = null;
  }
}
