/*
 * Finds the fragment's image, list and refresh-layout views by id in the inflated layout and
 * stores them in its fields, then clears them again on unbind. ButterKnife.bind in onCreateView
 * creates it, and onDestroyView calls unbind; it keeps the fragment only between those two calls.
 */
package com.fenlania.epointmall.fragment.mine.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsManagerFragment_ViewBinding implements Unbinder {
  private GoodsManagerFragment target;

  @UiThread
  public GoodsManagerFragment_ViewBinding(GoodsManagerFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails at bind time if the id is missing or the view has
    // another type.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.refreshMsg = Utils.findRequiredViewAsType(source, R.id.refresh_msg, "field 'refreshMsg'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagerFragment target = this.target;
    // A second call finds target already null and throws, so unbind must run once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvMsg = null;
    target.refreshMsg = null;
  }
}
