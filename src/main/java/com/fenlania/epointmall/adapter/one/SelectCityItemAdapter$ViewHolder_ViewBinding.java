/*
 * Binds the single text view of a city entry row into SelectCityItemAdapter.ViewHolder. The lookup
 * throws if tv_item is missing or is not a TextView. unbind nulls the holder link before the
 * field, so a second call throws IllegalStateException.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SelectCityItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityItemAdapter.ViewHolder target;

  @UiThread
  public SelectCityItemAdapter$ViewHolder_ViewBinding(SelectCityItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
