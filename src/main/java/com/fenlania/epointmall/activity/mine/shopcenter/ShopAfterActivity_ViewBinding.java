/*
 * Assigns the after-sales screen's empty image, list and refresh layout from their layout ids, and
 * nulls them on unbind. No click listeners are attached, so unbind only clears fields. The
 * one-argument constructor reads the decor view, so the content view must be set first.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopAfterActivity_ViewBinding implements Unbinder {
  private ShopAfterActivity target;

  public ShopAfterActivity_ViewBinding(ShopAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopAfterActivity_ViewBinding(ShopAfterActivity target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvAfter = Utils.findRequiredViewAsType(source, R.id.rv_after, "field 'rvAfter'", RecyclerView.class);
    target.refreshAfter = Utils.findRequiredViewAsType(source, R.id.refresh_after, "field 'refreshAfter'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopAfterActivity target = this.target;
    // Once target has been nulled, any further unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvAfter = null;
    target.refreshAfter = null;
  }
}
