/*
 * Binds the single ImageView of a ShopHomeOneTopAdapter.ViewHolder by id from an inflated item and
 * clears it on unbind. The lookup throws if the id is missing or the view is not an ImageView, and
 * a second unbind throws because target is already null.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopHomeOneTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopHomeOneTopAdapter.ViewHolder target;

  @UiThread
  public ShopHomeOneTopAdapter$ViewHolder_ViewBinding(ShopHomeOneTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivShopHomeTop = Utils.findRequiredViewAsType(source, R.id.iv_shop_home_top, "field 'ivShopHomeTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeOneTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopHomeTop = null;
  }
}
