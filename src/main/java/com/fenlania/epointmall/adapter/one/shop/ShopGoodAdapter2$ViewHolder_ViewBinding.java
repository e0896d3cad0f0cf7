/*
 * Fills and clears the seven view fields of a ShopGoodAdapter2 row holder. The constructor finds
 * each view by id in the row and assigns it to the holder. unbind nulls the same seven fields and
 * drops its reference to the holder, so it works once per binding.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.view.RoundImageView2;

public class ShopGoodAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ShopGoodAdapter2.ViewHolder target;

  @UiThread
  public ShopGoodAdapter2$ViewHolder_ViewBinding(ShopGoodAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // The image view is fetched as RoundImageView2, so the view with this id must be that class or
    // a subclass, or the lookup throws.
    target.ivImgSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_img_search_goods2, "field 'ivImgSearchGoods2'", RoundImageView2.class);
    target.ivQualitySearchGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_quality_search_goods2, "field 'ivQualitySearchGoods2'", ImageView.class);
    target.tvTitleSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_title_search_goods2, "field 'tvTitleSearchGoods2'", TextView.class);
    target.tvPriceSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_price_search_goods2, "field 'tvPriceSearchGoods2'", TextView.class);
    target.tvOldPriceSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_old_price_search_goods2, "field 'tvOldPriceSearchGoods2'", TextView.class);
    target.tvLableSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_lable_search_goods2, "field 'tvLableSearchGoods2'", TextView.class);
    // Like every lookup here, this one throws at bind time if the row layout has no view with the
    // id.
    target.tvNumSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_num_search_goods2, "field 'tvNumSearchGoods2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodAdapter2.ViewHolder target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgSearchGoods2 = null;
    target.ivQualitySearchGoods2 = null;
    target.tvTitleSearchGoods2 = null;
    target.tvPriceSearchGoods2 = null;
    target.tvOldPriceSearchGoods2 = null;
    target.tvLableSearchGoods2 = null;
    target.tvNumSearchGoods2 = null;
  }
}
