/*
 * Fills the price and sale-price text fields of the top-up row holder from its layout, and nulls
 * both on unbind, rejecting a second unbind. ButterKnife.bind in the holder's constructor creates
 * it. A missing id or a wrong view type raises an exception that names the field.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class TopUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopUpAdapter.ViewHolder target;

  public TopUpAdapter$ViewHolder_ViewBinding(TopUpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPriceTopUp = Utils.findRequiredViewAsType(source, R.id.tv_price_top_up, "field 'tvPriceTopUp'", TextView.class);
    target.tvRealPriceTopUp = Utils.findRequiredViewAsType(source, R.id.tv_real_price_top_up, "field 'tvRealPriceTopUp'", TextView.class);
  }

  @Override
  public void unbind() {
    TopUpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceTopUp = null;
    target.tvRealPriceTopUp = null;
  }
}
