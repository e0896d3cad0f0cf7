/*
 * Finds the five views of one goods row by resource id, checks each against its field type and
 * assigns them to the ConfrimOrderGoodAdapter.ViewHolder. unbind nulls all five fields and throws
 * if it is called a second time.
 */
package com.fenlania.epointmall.adapter.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

/**
 * 确认订单item的商品
 */

public class ConfrimOrderGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ConfrimOrderGoodAdapter.ViewHolder target;

  public ConfrimOrderGoodAdapter$ViewHolder_ViewBinding(ConfrimOrderGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted text, when the id is missing from
    // source or the view has another class.
    target.ivImgConfrimOrderGood = Utils.findRequiredViewAsType(source, R.id.iv_img_confrim_order_good, "field 'ivImgConfrimOrderGood'", ImageView.class);
    target.tvTitleConfrimOrderGood = Utils.findRequiredViewAsType(source, R.id.tv_title_confrim_order_good, "field 'tvTitleConfrimOrderGood'", TextView.class);
    target.tvTypeConfrimOrderGood = Utils.findRequiredViewAsType(source, R.id.tv_type_confrim_order_good, "field 'tvTypeConfrimOrderGood'", TextView.class);
    target.tvPriceConfrimOrderGood = Utils.findRequiredViewAsType(source, R.id.tv_price_confrim_order_good, "field 'tvPriceConfrimOrderGood'", TextView.class);
    target.tvNumConfrimOrderGood = Utils.findRequiredViewAsType(source, R.id.tv_num_confrim_order_good, "field 'tvNumConfrimOrderGood'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfrimOrderGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgConfrimOrderGood = null;
    target.tvTitleConfrimOrderGood = null;
    target.tvTypeConfrimOrderGood = null;
    target.tvPriceConfrimOrderGood = null;
    target.tvNumConfrimOrderGood = null;
  }
}
