/*
 * Binds the heading text and the nested list of one city-group row into
 * SelectCityAdapter.ViewHolder. The lookup by ID throws if either view is absent or not of the
 * stated class. unbind clears the holder reference before nulling both fields, so a repeated
 * unbind throws.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SelectCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityAdapter.ViewHolder target;

  @UiThread
  public SelectCityAdapter$ViewHolder_ViewBinding(SelectCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitleSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_title_select_city, "field 'tvTitleSelectCity'", TextView.class);
    // Must be a RecyclerView in the row layout, because SelectCityAdapter gives it its own adapter
    // on every bind.
    target.rvSelectCity = Utils.findRequiredViewAsType(source, R.id.rv_select_city, "field 'rvSelectCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleSelectCity = null;
    target.rvSelectCity = null;
  }
}
