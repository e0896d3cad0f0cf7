/*
 * Binds the eight TextViews of a RepairAdapter.ViewHolder to their views inside one inflated
 * repair row, and releases them again. The constructor looks up each field's view by id in the row
 * view `source` and assigns it to the holder. unbind sets every one of those fields back to null.
 * Each instance must be constructed before unbind is called, and it can be unbound only once.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class RepairAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairAdapter.ViewHolder target;

  public RepairAdapter$ViewHolder_ViewBinding(RepairAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the row or the view
    // is not a TextView; the quoted field name is used in that error message.
    target.tvCodeRepair = Utils.findRequiredViewAsType(source, R.id.tv_code_repair, "field 'tvCodeRepair'", TextView.class);
    target.tvStateRepair = Utils.findRequiredViewAsType(source, R.id.tv_state_repair, "field 'tvStateRepair'", TextView.class);
    target.tvNameRepair = Utils.findRequiredViewAsType(source, R.id.tv_name_repair, "field 'tvNameRepair'", TextView.class);
    target.tvAdsRepair = Utils.findRequiredViewAsType(source, R.id.tv_ads_repair, "field 'tvAdsRepair'", TextView.class);
    target.tvTimeRepair = Utils.findRequiredViewAsType(source, R.id.tv_time_repair, "field 'tvTimeRepair'", TextView.class);
    target.tvLeftRepair = Utils.findRequiredViewAsType(source, R.id.tv_left_repair, "field 'tvLeftRepair'", TextView.class);
    target.tvCenterRepair = Utils.findRequiredViewAsType(source, R.id.tv_center_repair, "field 'tvCenterRepair'", TextView.class);
    target.tvRightRepair = Utils.findRequiredViewAsType(source, R.id.tv_right_repair, "field 'tvRightRepair'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields are nulled. A
    // second unbind call therefore sees null and throws instead of silently running again.
    RepairAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodeRepair = null;
    target.tvStateRepair = null;
    target.tvNameRepair = null;
    target.tvAdsRepair = null;
    target.tvTimeRepair = null;
    target.tvLeftRepair = null;
    target.tvCenterRepair = null;
    target.tvRightRepair = null;
  }
}
