/*
 * Looks up the three views PresellFragment uses by resource id in the given root and assigns them
 * to its fields. unbind nulls them and forgets the target.
 */
package com.fenlania.epointmall.fragment.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PresellFragment_ViewBinding implements Unbinder {
  private PresellFragment target;

  public PresellFragment_ViewBinding(PresellFragment target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvSickill = Utils.findRequiredViewAsType(source, R.id.rv_sickill, "field 'rvSickill'", RecyclerView.class);
    target.refreshSickill = Utils.findRequiredViewAsType(source, R.id.refresh_sickill, "field 'refreshSickill'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PresellFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvSickill = null;
    target.refreshSickill = null;
  }
}
