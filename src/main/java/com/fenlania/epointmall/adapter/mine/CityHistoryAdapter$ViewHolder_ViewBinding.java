/*
 * Looks up the single history TextView of a CityHistoryAdapter row and stores it in the holder,
 * then clears that field again on unbind.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class CityHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityHistoryAdapter.ViewHolder target;

  public CityHistoryAdapter$ViewHolder_ViewBinding(CityHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row layout lacks this id or holds a view that is not a TextView.
    target.tvSelectHistory = Utils.findRequiredViewAsType(source, R.id.tv_select_history, "field 'tvSelectHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    CityHistoryAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectHistory = null;
  }
}
