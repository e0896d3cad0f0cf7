/*
 * Assigns the six view fields of AllEvelateActivity from the layout by id and clears them again in
 * unbind. Each lookup uses findRequiredViewAsType, which fails when the id is absent or the view
 * has another type.
 */
package com.fenlania.epointmall.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllEvelateActivity_ViewBinding implements Unbinder {
  private AllEvelateActivity target;

  @UiThread
  public AllEvelateActivity_ViewBinding(AllEvelateActivity target) {
    // With no root view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllEvelateActivity_ViewBinding(AllEvelateActivity target, View source) {
    this.target = target;

    target.tvNumEvelate = Utils.findRequiredViewAsType(source, R.id.tv_num_evelate, "field 'tvNumEvelate'", TextView.class);
    target.tvRateEvelate = Utils.findRequiredViewAsType(source, R.id.tv_rate_evelate, "field 'tvRateEvelate'", TextView.class);
    target.rvSelectEvelate = Utils.findRequiredViewAsType(source, R.id.rv_select_evelate, "field 'rvSelectEvelate'", RecyclerView.class);
    target.rvEvelate = Utils.findRequiredViewAsType(source, R.id.rv_evelate, "field 'rvEvelate'", RecyclerView.class);
    target.refreshEvelate = Utils.findRequiredViewAsType(source, R.id.refresh_evelate, "field 'refreshEvelate'", SmartRefreshLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEvelateActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumEvelate = null;
    target.tvRateEvelate = null;
    target.rvSelectEvelate = null;
    target.rvEvelate = null;
    target.refreshEvelate = null;
    target.ivNull = null;
  }
}
