/*
 * Finds the seven views of a OneGoodAdapter.ViewHolder inside its inflated row and stores them in
 * the holder's fields, then sets them to null on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is missing from the layout or the view has
 * another class. The quoted field name is used only in that error message. ButterKnife.bind in the
 * holder's constructor creates this object, and unbind may be called only once.
 */
package com.fenlania.epointmall.adapter.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.view.RoundImageView2;

public class OneGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is what makes a second unbind throw.
   */
  private OneGoodAdapter.ViewHolder target;

  public OneGoodAdapter$ViewHolder_ViewBinding(OneGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOneGood = Utils.findRequiredViewAsType(source, R.id.iv_one_good, "field 'ivOneGood'", RoundImageView2.class);
    target.ivQualityOneGood = Utils.findRequiredViewAsType(source, R.id.iv_quality_one_good, "field 'ivQualityOneGood'", ImageView.class);
    target.tvTitleOneGood = Utils.findRequiredViewAsType(source, R.id.tv_title_one_good, "field 'tvTitleOneGood'", TextView.class);
    target.tvPriceOneGood = Utils.findRequiredViewAsType(source, R.id.tv_price_one_good, "field 'tvPriceOneGood'", TextView.class);
    target.tvPriceOldOneGood = Utils.findRequiredViewAsType(source, R.id.tv_price_old_one_good, "field 'tvPriceOldOneGood'", TextView.class);
    target.tvLableOneGood = Utils.findRequiredViewAsType(source, R.id.tv_lable_one_good, "field 'tvLableOneGood'", TextView.class);
    target.tvEvelateOneGood = Utils.findRequiredViewAsType(source, R.id.tv_evelate_one_good, "field 'tvEvelateOneGood'", TextView.class);
  }

  @Override
  public void unbind() {
    OneGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOneGood = null;
    target.ivQualityOneGood = null;
    target.tvTitleOneGood = null;
    target.tvPriceOneGood = null;
    target.tvPriceOldOneGood = null;
    target.tvLableOneGood = null;
    target.tvEvelateOneGood = null;
  }
}
