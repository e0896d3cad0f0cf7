/*
 * Binds the five TextViews of a coupon row into a CourusItemAdapter.ViewHolder: price, rule,
 * validity, action label and coupon kind. It releases them again on unbind.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class CourusItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourusItemAdapter.ViewHolder target;

  public CourusItemAdapter$ViewHolder_ViewBinding(CourusItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or the view there is not a TextView. A
    // mismatched layout therefore fails as soon as the holder is built.
    target.tvPriceActivit = Utils.findRequiredViewAsType(source, R.id.tv_price_activit, "field 'tvPriceActivit'", TextView.class);
    target.tvRoluesActivit = Utils.findRequiredViewAsType(source, R.id.tv_rolues_activit, "field 'tvRoluesActivit'", TextView.class);
    target.tvTimeActivit = Utils.findRequiredViewAsType(source, R.id.tv_time_activit, "field 'tvTimeActivit'", TextView.class);
    target.tvTypeActivit = Utils.findRequiredViewAsType(source, R.id.tv_type_activit, "field 'tvTypeActivit'", TextView.class);
    target.tvStateActivit = Utils.findRequiredViewAsType(source, R.id.tv_state_activit, "field 'tvStateActivit'", TextView.class);
  }

  @Override
  public void unbind() {
    CourusItemAdapter.ViewHolder target = this.target;
    // After the first call target is null, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceActivit = null;
    target.tvRoluesActivit = null;
    target.tvTimeActivit = null;
    target.tvTypeActivit = null;
    target.tvStateActivit = null;
  }
}
