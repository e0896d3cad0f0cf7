/*
 * Attaches an ApplyGoodAdapter.ViewHolder to the seven views of its row: a check mark, a product
 * image and five text views. Each view is found by id when the binding is constructed and nulled
 * in unbind. The binder keeps its holder until unbind, and calling unbind again throws
 * IllegalStateException because the reference is already null.
 */
package com.fenlania.epointmall.adapter.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ApplyGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyGoodAdapter.ViewHolder target;

  @UiThread
  public ApplyGoodAdapter$ViewHolder_ViewBinding(ApplyGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent under source or the view is not the requested class,
    // and the quoted field name appears in that error message.
    target.ivCheckOrderItem = Utils.findRequiredViewAsType(source, R.id.iv_check_order_item, "field 'ivCheckOrderItem'", ImageView.class);
    target.ivImgOrderItem = Utils.findRequiredViewAsType(source, R.id.iv_img_order_item, "field 'ivImgOrderItem'", ImageView.class);
    target.tvTitleOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_title_order_item, "field 'tvTitleOrderItem'", TextView.class);
    target.tvTypeOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_type_order_item, "field 'tvTypeOrderItem'", TextView.class);
    target.tvPriceOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_price_order_item, "field 'tvPriceOrderItem'", TextView.class);
    target.tvNumOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_num_order_item, "field 'tvNumOrderItem'", TextView.class);
    target.tvBtOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_bt_order_item, "field 'tvBtOrderItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckOrderItem = null;
    target.ivImgOrderItem = null;
    target.tvTitleOrderItem = null;
    target.tvTypeOrderItem = null;
    target.tvPriceOrderItem = null;
    target.tvNumOrderItem = null;
    target.tvBtOrderItem = null;
  }
}
