/*
 * Fills and clears the five text view fields of a ShopHomeActivityAdapter row holder. The
 * constructor finds each view by id in the row, and unbind nulls them and forgets the holder.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopHomeActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopHomeActivityAdapter.ViewHolder target;

  @UiThread
  public ShopHomeActivityAdapter$ViewHolder_ViewBinding(ShopHomeActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id or the view is not a TextView.
    target.tvPriceActivit = Utils.findRequiredViewAsType(source, R.id.tv_price_activit, "field 'tvPriceActivit'", TextView.class);
    target.tvRoluesActivit = Utils.findRequiredViewAsType(source, R.id.tv_rolues_activit, "field 'tvRoluesActivit'", TextView.class);
    target.tvTimeActivit = Utils.findRequiredViewAsType(source, R.id.tv_time_activit, "field 'tvTimeActivit'", TextView.class);
    target.tvTypeActivit = Utils.findRequiredViewAsType(source, R.id.tv_type_activit, "field 'tvTypeActivit'", TextView.class);
    target.tvStateActivit = Utils.findRequiredViewAsType(source, R.id.tv_state_activit, "field 'tvStateActivit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeActivityAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceActivit = null;
    target.tvRoluesActivit = null;
    target.tvTimeActivit = null;
    target.tvTypeActivit = null;
    target.tvStateActivit = null;
  }
}
