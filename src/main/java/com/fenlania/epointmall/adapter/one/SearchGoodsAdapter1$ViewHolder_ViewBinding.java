/*
 * Finds the seven views of a goods search row inside a source view and stores them in the matching
 * fields of a SearchGoodsAdapter1.ViewHolder. unbind later sets those fields back to null. The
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

public class SearchGoodsAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodsAdapter1.ViewHolder target;

  @UiThread
  public SearchGoodsAdapter1$ViewHolder_ViewBinding(SearchGoodsAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row layout or the view is not of the
    // given class, binding fails with an error that names the field from the quoted description.
    target.ivImgSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_img_search_goods1, "field 'ivImgSearchGoods1'", ImageView.class);
    target.ivQualitySearchGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_quality_search_goods1, "field 'ivQualitySearchGoods1'", ImageView.class);
    target.tvTitleSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_title_search_goods1, "field 'tvTitleSearchGoods1'", TextView.class);
    target.tvLableSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_lable_search_goods1, "field 'tvLableSearchGoods1'", TextView.class);
    target.tvPriceSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_price_search_goods1, "field 'tvPriceSearchGoods1'", TextView.class);
    target.tvOldPriceSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_old_price_search_goods1, "field 'tvOldPriceSearchGoods1'", TextView.class);
    target.tvNumSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_num_search_goods1, "field 'tvNumSearchGoods1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which marks this binding as used. A repeated unbind
    // then hits the null check above instead of running again.
    this.target = null;

    target.ivImgSearchGoods1 = null;
    target.ivQualitySearchGoods1 = null;
    target.tvTitleSearchGoods1 = null;
    target.tvLableSearchGoods1 = null;
    target.tvPriceSearchGoods1 = null;
    target.tvOldPriceSearchGoods1 = null;
    target.tvNumSearchGoods1 = null;
  }
}
