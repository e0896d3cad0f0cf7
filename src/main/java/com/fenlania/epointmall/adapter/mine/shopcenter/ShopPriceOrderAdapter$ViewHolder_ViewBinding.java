/*
 * Assigns the three text views of ShopPriceOrderAdapter.ViewHolder from an adapter_yue_details row
 * and clears them on unbind. The constructor runs when the holder calls ButterKnife.bind. unbind
 * works once and then throws.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopPriceOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopPriceOrderAdapter.ViewHolder target;

  @UiThread
  public ShopPriceOrderAdapter$ViewHolder_ViewBinding(ShopPriceOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or does not point to a TextView, the lookup raises an exception that
    // names the field.
    target.tvTitleYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_yue_details, "field 'tvTitleYueDetails'", TextView.class);
    target.tvPriceYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_yue_details, "field 'tvPriceYueDetails'", TextView.class);
    target.tvTimeYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_yue_details, "field 'tvTimeYueDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPriceOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // It is nulled first so that a second call fails at the check above instead of doing nothing.
    this.target = null;

    target.tvTitleYueDetails = null;
    target.tvPriceYueDetails = null;
    target.tvTimeYueDetails = null;
  }
}
