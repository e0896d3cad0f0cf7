/*
 * Finds the seven views of a goods search row inside a source view and stores them in the matching
 * fields of a SearchGoodsAdapter2.ViewHolder. unbind later sets those fields back to null. The
 * constructor fills every field at once, and unbind may run only once, because a second call finds
 * target null and throws.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.view.RoundImageView2;

public class SearchGoodsAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodsAdapter2.ViewHolder target;

  @UiThread
  public SearchGoodsAdapter2$ViewHolder_ViewBinding(SearchGoodsAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // The image field is checked against RoundImageView2, not plain ImageView, so the layout must
    // declare that view class under this id or binding fails. Each lookup is required and errors
    // with the quoted field name.
    target.ivImgSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_img_search_goods2, "field 'ivImgSearchGoods2'", RoundImageView2.class);
    target.ivQualitySearchGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_quality_search_goods2, "field 'ivQualitySearchGoods2'", ImageView.class);
    target.tvTitleSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_title_search_goods2, "field 'tvTitleSearchGoods2'", TextView.class);
    target.tvPriceSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_price_search_goods2, "field 'tvPriceSearchGoods2'", TextView.class);
    target.tvOldPriceSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_old_price_search_goods2, "field 'tvOldPriceSearchGoods2'", TextView.class);
    target.tvLableSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_lable_search_goods2, "field 'tvLableSearchGoods2'", TextView.class);
    target.tvNumSearchGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_num_search_goods2, "field 'tvNumSearchGoods2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the null check above instead of
    // touching the holder again.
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
