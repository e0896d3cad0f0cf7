/*
 * Finds the five text views of a coupon row (price, rules, validity, status and action button) and
 * stores them in a ShopCourusAdapter.ViewHolder, then clears them on unbind. A missing id or a
 * view of another class makes the constructor fail through findRequiredViewAsType.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopCourusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCourusAdapter.ViewHolder target;

  @UiThread
  public ShopCourusAdapter$ViewHolder_ViewBinding(ShopCourusAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can later null exactly these fields.
    this.target = target;

    target.tvPriceShopCourus = Utils.findRequiredViewAsType(source, R.id.tv_price_shop_courus, "field 'tvPriceShopCourus'", TextView.class);
    target.tvRoluesShopCourus = Utils.findRequiredViewAsType(source, R.id.tv_rolues_shop_courus, "field 'tvRoluesShopCourus'", TextView.class);
    target.tvTimeShopCourus = Utils.findRequiredViewAsType(source, R.id.tv_time_shop_courus, "field 'tvTimeShopCourus'", TextView.class);
    target.tvTypeShopCourus = Utils.findRequiredViewAsType(source, R.id.tv_type_shop_courus, "field 'tvTypeShopCourus'", TextView.class);
    target.tvBtShopCourus = Utils.findRequiredViewAsType(source, R.id.tv_bt_shop_courus, "field 'tvBtShopCourus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCourusAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceShopCourus = null;
    target.tvRoluesShopCourus = null;
    target.tvTimeShopCourus = null;
    target.tvTypeShopCourus = null;
    target.tvBtShopCourus = null;
  }
}
