/*
 * Finds the image and five text views of a PresellAdapter.ViewHolder in its adapter_sickill row
 * and stores them in the holder, then sets them to null on unbind. Utils.findRequiredViewAsType
 * throws if an id is missing or the view has a different class, and names the field from the
 * quoted string. unbind works only once: it clears target first, so another call throws.
 */
package com.fenlania.epointmall.adapter.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PresellAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The filled holder, or null after unbind, which is the state the null check in unbind detects.
   */
  private PresellAdapter.ViewHolder target;

  public PresellAdapter$ViewHolder_ViewBinding(PresellAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSickill = Utils.findRequiredViewAsType(source, R.id.iv_sickill, "field 'ivSickill'", ImageView.class);
    target.tvTitleSickill = Utils.findRequiredViewAsType(source, R.id.tv_title_sickill, "field 'tvTitleSickill'", TextView.class);
    target.tvNumSickill = Utils.findRequiredViewAsType(source, R.id.tv_num_sickill, "field 'tvNumSickill'", TextView.class);
    target.tvPriceSickill = Utils.findRequiredViewAsType(source, R.id.tv_price_sickill, "field 'tvPriceSickill'", TextView.class);
    target.tvOldPriceSickill = Utils.findRequiredViewAsType(source, R.id.tv_old_price_sickill, "field 'tvOldPriceSickill'", TextView.class);
    target.tvBuySickill = Utils.findRequiredViewAsType(source, R.id.tv_buy_sickill, "field 'tvBuySickill'", TextView.class);
  }

  @Override
  public void unbind() {
    PresellAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSickill = null;
    target.tvTitleSickill = null;
    target.tvNumSickill = null;
    target.tvPriceSickill = null;
    target.tvOldPriceSickill = null;
    target.tvBuySickill = null;
  }
}
