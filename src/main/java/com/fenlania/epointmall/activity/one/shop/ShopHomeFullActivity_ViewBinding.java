/*
 * Binds the placeholder image, list and refresh layout to the activity's fields by layout id,
 * failing if a view is missing or has the wrong type, and clears them on unbind.
 */
package com.fenlania.epointmall.activity.one.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopHomeFullActivity_ViewBinding implements Unbinder {
  private ShopHomeFullActivity target;

  public ShopHomeFullActivity_ViewBinding(ShopHomeFullActivity target) {
    // The search for views starts from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopHomeFullActivity_ViewBinding(ShopHomeFullActivity target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvShopHomeFull = Utils.findRequiredViewAsType(source, R.id.rv_shop_home_full, "field 'rvShopHomeFull'", RecyclerView.class);
    target.refreshShopHomeFull = Utils.findRequiredViewAsType(source, R.id.refresh_shop_home_full, "field 'refreshShopHomeFull'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopHomeFullActivity target = this.target;
    // Only one unbind is allowed; because the target is already null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvShopHomeFull = null;
    target.refreshShopHomeFull = null;
  }
}
