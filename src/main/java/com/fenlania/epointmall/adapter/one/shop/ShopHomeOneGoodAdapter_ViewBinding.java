/*
 * Binds six child views of a source view, found by id, directly onto fields declared on a
 * ShopHomeOneGoodAdapter instance, following ButterKnife's Unbinder contract. unbind nulls the
 * same fields. Each instance can be unbound only once.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.view.RoundImageView2;

public class ShopHomeOneGoodAdapter_ViewBinding implements Unbinder {
  private ShopHomeOneGoodAdapter target;

  @UiThread
  public ShopHomeOneGoodAdapter_ViewBinding(ShopHomeOneGoodAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing from the
    // source view or the view is not of the expected class.
    target.ivShopHomeGood = Utils.findRequiredViewAsType(source, R.id.iv_shop_home_good, "field 'ivShopHomeGood'", RoundImageView2.class);
    target.ivQualityShopHomeGood = Utils.findRequiredViewAsType(source, R.id.iv_quality_shop_home_good, "field 'ivQualityShopHomeGood'", ImageView.class);
    target.tvTitleShopHomeGood = Utils.findRequiredViewAsType(source, R.id.tv_title_shop_home_good, "field 'tvTitleShopHomeGood'", TextView.class);
    target.tvPriceShopHomeGood = Utils.findRequiredViewAsType(source, R.id.tv_price_shop_home_good, "field 'tvPriceShopHomeGood'", TextView.class);
    target.tvLableShopHomeGood = Utils.findRequiredViewAsType(source, R.id.tv_lable_shop_home_good, "field 'tvLableShopHomeGood'", TextView.class);
    target.tvNumShopHomeGood = Utils.findRequiredViewAsType(source, R.id.tv_num_shop_home_good, "field 'tvNumShopHomeGood'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeOneGoodAdapter target = this.target;
    // target is nulled before the fields are cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopHomeGood = null;
    target.ivQualityShopHomeGood = null;
    target.tvTitleShopHomeGood = null;
    target.tvPriceShopHomeGood = null;
    target.tvLableShopHomeGood = null;
    target.tvNumShopHomeGood = null;
  }
}
