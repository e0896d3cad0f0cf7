/*
 * Looks up the empty-state image, the goods list and the refresh layout of ShopHomenewsFragment by
 * id and stores them in its fields. unbind nulls the fields again and throws IllegalStateException
 * if it is called a second time.
 */
package com.fenlania.epointmall.fragment.one.shop.shophome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopHomenewsFragment_ViewBinding implements Unbinder {
  private ShopHomenewsFragment target;

  @UiThread
  public ShopHomenewsFragment_ViewBinding(ShopHomenewsFragment target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvShopHomeNews = Utils.findRequiredViewAsType(source, R.id.rv_shop_home_news, "field 'rvShopHomeNews'", RecyclerView.class);
    target.refreshShopHomeNews = Utils.findRequiredViewAsType(source, R.id.refresh_shop_home_news, "field 'refreshShopHomeNews'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields makes any repeated unbind fail on the null check.
    ShopHomenewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvShopHomeNews = null;
    target.refreshShopHomeNews = null;
  }
}
