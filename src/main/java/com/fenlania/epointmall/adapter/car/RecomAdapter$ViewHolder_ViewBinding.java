/*
 * Connects a RecomAdapter row holder to its six views: the constructor finds each one by id in the
 * row and assigns it to the holder, and unbind drops all the references. The target field doubles
 * as a bound flag, so unbind may run once; a second call throws IllegalStateException.
 */
package com.fenlania.epointmall.adapter.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.view.RoundImageView2;

public class RecomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecomAdapter.ViewHolder target;

  @UiThread
  public RecomAdapter$ViewHolder_ViewBinding(RecomAdapter.ViewHolder target, View source) {
    this.target = target;

    // The product image is looked up as RoundImageView2, so the row layout must use that view
    // class under this id.
    target.ivOneGood = Utils.findRequiredViewAsType(source, R.id.iv_one_good, "field 'ivOneGood'", RoundImageView2.class);
    target.ivQualityOneGood = Utils.findRequiredViewAsType(source, R.id.iv_quality_one_good, "field 'ivQualityOneGood'", ImageView.class);
    target.tvTitleOneGood = Utils.findRequiredViewAsType(source, R.id.tv_title_one_good, "field 'tvTitleOneGood'", TextView.class);
    target.tvPriceOneGood = Utils.findRequiredViewAsType(source, R.id.tv_price_one_good, "field 'tvPriceOneGood'", TextView.class);
    target.tvPriceOldOneGood = Utils.findRequiredViewAsType(source, R.id.tv_price_old_one_good, "field 'tvPriceOldOneGood'", TextView.class);
    target.tvEvelateOneGood = Utils.findRequiredViewAsType(source, R.id.tv_evelate_one_good, "field 'tvEvelateOneGood'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.ivOneGood = null;
    target.ivQualityOneGood = null;
    target.tvTitleOneGood = null;
    target.tvPriceOneGood = null;
    target.tvPriceOldOneGood = null;
    target.tvEvelateOneGood = null;
  }
}
