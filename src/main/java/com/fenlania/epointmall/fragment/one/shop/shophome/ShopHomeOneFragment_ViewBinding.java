/*
 * Looks up the four required views of ShopHomeOneFragment's layout by id and assigns them to its
 * fields, attaching no listeners. unbind sets the fields back to null. Because the target is
 * cleared first, a second unbind throws IllegalStateException.
 */
package com.fenlania.epointmall.fragment.one.shop.shophome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopHomeOneFragment_ViewBinding implements Unbinder {
  private ShopHomeOneFragment target;

  @UiThread
  public ShopHomeOneFragment_ViewBinding(ShopHomeOneFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or its
    // view is not of the requested type.
    target.rvTopShopHomeOne = Utils.findRequiredViewAsType(source, R.id.rv_top_shop_home_one, "field 'rvTopShopHomeOne'", RecyclerView.class);
    target.rvGoodsShopHomeOne = Utils.findRequiredViewAsType(source, R.id.rv_goods_shop_home_one, "field 'rvGoodsShopHomeOne'", RecyclerView.class);
    target.refreshShopHomeOne = Utils.findRequiredViewAsType(source, R.id.refresh_shop_home_one, "field 'refreshShopHomeOne'", SmartRefreshLayout.class);
    target.lvTjShopShopHomeOne = Utils.findRequiredViewAsType(source, R.id.lv_tj_shop_shop_home_one, "field 'lvTjShopShopHomeOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopShopHomeOne = null;
    target.rvGoodsShopHomeOne = null;
    target.refreshShopHomeOne = null;
    target.lvTjShopShopHomeOne = null;
  }
}
