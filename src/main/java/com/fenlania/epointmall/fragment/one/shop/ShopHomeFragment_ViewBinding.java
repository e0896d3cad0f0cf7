/*
 * Binds ShopHomeFragment's tab strip and view pager from its inflated root view and clears both
 * references on unbind. Each lookup is required, so the source view must contain both ids with
 * matching types.
 */
package com.fenlania.epointmall.fragment.one.shop;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;

  public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
    this.target = target;

    target.tabShopHome = Utils.findRequiredViewAsType(source, R.id.tab_shop_home, "field 'tabShopHome'", SlidingTabLayout.class);
    target.vpShopHome = Utils.findRequiredViewAsType(source, R.id.vp_shop_home, "field 'vpShopHome'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopHomeFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabShopHome = null;
    target.vpShopHome = null;
  }
}
