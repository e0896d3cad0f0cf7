/*
 * Connects AfterActivity's three annotated fields to views found under the window's decor view,
 * and clears them again on unbind. No click listeners are wired here; the activity handles item
 * taps through its adapter.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfterActivity_ViewBinding implements Unbinder {
  private AfterActivity target;

  @UiThread
  public AfterActivity_ViewBinding(AfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterActivity_ViewBinding(AfterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so a mismatched
    // layout fails as soon as binding runs.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvAfter = Utils.findRequiredViewAsType(source, R.id.rv_after, "field 'rvAfter'", RecyclerView.class);
    target.refreshAfter = Utils.findRequiredViewAsType(source, R.id.refresh_after, "field 'refreshAfter'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AfterActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvAfter = null;
    target.refreshAfter = null;
  }
}
