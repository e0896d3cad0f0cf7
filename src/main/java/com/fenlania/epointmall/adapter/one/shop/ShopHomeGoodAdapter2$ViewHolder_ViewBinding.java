/*
 * Attaches the seven views of an adapter_search_goods2 row to a ShopHomeGoodAdapter2.ViewHolder,
 * and detaches them again. The constructor assigns each field from a lookup by id, casting the
 * main image to RoundImageView2. unbind can succeed only once: it nulls the target field first,
 * and later calls throw.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.view.RoundImageView2;

public class ShopHomeGoodAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ShopHomeGoodAdapter2.ViewHolder target;

  public ShopHomeGoodAdapter2$ViewHolder_ViewBinding(ShopHomeGoodAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // The main image must be a RoundImageView2 in the layout; a plain ImageView under this id
    // fails the type check with an error naming ivImgSearchGoods2.
    target.ivImgSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_img_search_goods2, "field 'ivImgSearchGoods2'", RoundImageView2.class);
    // The other views are looked up the same way; each quoted string appears only in the error for
    // a missing or mistyped view.
    target.ivQualitySearchGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_quality_search_goods2, "field 'ivQualitySearchGoods2'", ImageView.class);
    target.tvTitleSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_title_search_goods2, "field 'tvTitleSearchGoods2'", TextView.class);
    target.tvPriceSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_price_search_goods2, "field 'tvPriceSearchGoods2'", TextView.class);
    target.tvOldPriceSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_old_price_search_goods2, "field 'tvOldPriceSearchGoods2'", TextView.class);
    target.tvLableSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_lable_search_goods2, "field 'tvLableSearchGoods2'", TextView.class);
    target.tvNumSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_num_search_goods2, "field 'tvNumSearchGoods2'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopHomeGoodAdapter2.ViewHolder target = this.target;
    // A repeated unbind throws here, leaving the already cleared fields as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be released apart from the holder.
    target.ivImgSearchGoods2 = null;
    target.ivQualitySearchGoods2 = null;
    target.tvTitleSearchGoods2 = null;
    target.tvPriceSearchGoods2 = null;
    target.tvOldPriceSearchGoods2 = null;
    target.tvLableSearchGoods2 = null;
    target.tvNumSearchGoods2 = null;
  }
}
