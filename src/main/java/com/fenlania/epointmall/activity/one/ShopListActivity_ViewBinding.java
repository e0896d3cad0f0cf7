/*
 * Binds the store list screen's empty-state image, recycler and refresh layout to
 * ShopListActivity's fields, and clears them again in unbind.
 */
package com.fenlania.epointmall.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, so a layout mismatch
   * fails when the activity binds rather than later.
   */
  public ShopListActivity_ViewBinding(ShopListActivity target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvSearchShops = Utils.findRequiredViewAsType(source, R.id.rv_search_shops, "field 'rvSearchShops'", RecyclerView.class);
    target.refreshSearchShops = Utils.findRequiredViewAsType(source, R.id.refresh_search_shops, "field 'refreshSearchShops'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopListActivity target = this.target;
    // Only one unbind per binding is allowed; a second call throws because target was nulled on
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvSearchShops = null;
    target.refreshSearchShops = null;
  }
}
