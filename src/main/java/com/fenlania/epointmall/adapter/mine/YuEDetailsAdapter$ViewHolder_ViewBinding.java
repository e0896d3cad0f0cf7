/*
 * Fills the title, amount and time text fields of the balance-detail row holder when
 * ButterKnife.bind runs in the holder's constructor, and nulls them on unbind. Calling unbind
 * twice throws, because the target is cleared on the first call. A missing or mistyped view raises
 * an exception that names the field.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class YuEDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YuEDetailsAdapter.ViewHolder target;

  public YuEDetailsAdapter$ViewHolder_ViewBinding(YuEDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitleYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_yue_details, "field 'tvTitleYueDetails'", TextView.class);
    target.tvPriceYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_yue_details, "field 'tvPriceYueDetails'", TextView.class);
    target.tvTimeYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_yue_details, "field 'tvTimeYueDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    YuEDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleYueDetails = null;
    target.tvPriceYueDetails = null;
    target.tvTimeYueDetails = null;
  }
}
