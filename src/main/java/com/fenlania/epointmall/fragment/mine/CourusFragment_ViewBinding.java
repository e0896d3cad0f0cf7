/*
 * Connects CourusFragment's three view fields to the inflated layout and clears them again. The
 * constructor looks up each id in the source view and assigns it, throwing an exception that names
 * the field if the view is missing or of the wrong type. unbind nulls the fields and can run only
 * once.
 */
package com.fenlania.epointmall.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourusFragment_ViewBinding implements Unbinder {
  private CourusFragment target;

  @UiThread
  public CourusFragment_ViewBinding(CourusFragment target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.refreshMsg = Utils.findRequiredViewAsType(source, R.id.refresh_msg, "field 'refreshMsg'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourusFragment target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is caught instead
    // of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvMsg = null;
    target.refreshMsg = null;
  }
}
