/*
 * Connects a ShopHomeGoodAdapter1.ViewHolder to the views in its row. The constructor looks up
 * seven views by id and stores them in the holder's fields. unbind clears them again, once. The
 * target field holds the holder until unbind and doubles as the flag that makes a second unbind
 * fail.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopHomeGoodAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind call.
   */
  private ShopHomeGoodAdapter1.ViewHolder target;

  public ShopHomeGoodAdapter1$ViewHolder_ViewBinding(ShopHomeGoodAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups use the same ids as ShopHomeFullAdapter's binding, because both adapters inflate
    // adapter_search_goods1. A missing id or a view of another class stops binding with an error
    // naming the field.
    target.ivImgSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_img_search_goods1, "field 'ivImgSearchGoods1'", ImageView.class);
    target.ivQualitySearchGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_quality_search_goods1, "field 'ivQualitySearchGoods1'", ImageView.class);
    target.tvTitleSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_title_search_goods1, "field 'tvTitleSearchGoods1'", TextView.class);
    target.tvLableSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_lable_search_goods1, "field 'tvLableSearchGoods1'", TextView.class);
    target.tvPriceSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_price_search_goods1, "field 'tvPriceSearchGoods1'", TextView.class);
    target.tvOldPriceSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_old_price_search_goods1, "field 'tvOldPriceSearchGoods1'", TextView.class);
    target.tvNumSearchGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_num_search_goods1, "field 'tvNumSearchGoods1'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopHomeGoodAdapter1.ViewHolder target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views; the holder object itself remains.
    target.ivImgSearchGoods1 = null;
    target.ivQualitySearchGoods1 = null;
    target.tvTitleSearchGoods1 = null;
    target.tvLableSearchGoods1 = null;
    target.tvPriceSearchGoods1 = null;
    target.tvOldPriceSearchGoods1 = null;
    target.tvNumSearchGoods1 = null;
  }
}
