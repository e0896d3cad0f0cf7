/*
 * Fills the twelve view fields of the shop-collection row holder from its inflated row layout, and
 * empties them again on unbind. ButterKnife.bind in the holder's constructor creates this class,
 * so these lookups run once per holder rather than on every bind. Each lookup takes a resource id
 * and a field description. The description appears in the exception raised when the layout lacks
 * that id or holds a view of another type there.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null so that a later unbind can tell
   * the bindings are already gone.
   */
  private ShopCollectionAdapter.ViewHolder target;

  public ShopCollectionAdapter$ViewHolder_ViewBinding(ShopCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCheckSearchShop = Utils.findRequiredViewAsType(source, R.id.iv_check_search_shop, "field 'ivCheckSearchShop'", ImageView.class);
    target.ivImgSearchShop = Utils.findRequiredViewAsType(source, R.id.iv_img_search_shop, "field 'ivImgSearchShop'", ImageView.class);
    target.ivBaoSearchShop = Utils.findRequiredViewAsType(source, R.id.iv_bao_search_shop, "field 'ivBaoSearchShop'", ImageView.class);
    target.tvTitleSearchShop = Utils.findRequiredViewAsType(source, R.id.tv_title_search_shop, "field 'tvTitleSearchShop'", TextView.class);
    target.tvInSearchShop = Utils.findRequiredViewAsType(source, R.id.tv_in_search_shop, "field 'tvInSearchShop'", TextView.class);
    target.tvLableSearchShop = Utils.findRequiredViewAsType(source, R.id.tv_lable_search_shop, "field 'tvLableSearchShop'", TextView.class);
    target.ivStar1SearchShop = Utils.findRequiredViewAsType(source, R.id.iv_star1_search_shop, "field 'ivStar1SearchShop'", ImageView.class);
    target.ivStar2SearchShop = Utils.findRequiredViewAsType(source, R.id.iv_star2_search_shop, "field 'ivStar2SearchShop'", ImageView.class);
    target.ivStar3SearchShop = Utils.findRequiredViewAsType(source, R.id.iv_star3_search_shop, "field 'ivStar3SearchShop'", ImageView.class);
    target.ivStar4SearchShop = Utils.findRequiredViewAsType(source, R.id.iv_star4_search_shop, "field 'ivStar4SearchShop'", ImageView.class);
    target.ivStar5SearchShop = Utils.findRequiredViewAsType(source, R.id.iv_star5_search_shop, "field 'ivStar5SearchShop'", ImageView.class);
    target.tvNumSearchShop = Utils.findRequiredViewAsType(source, R.id.tv_num_search_shop, "field 'tvNumSearchShop'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCollectionAdapter.ViewHolder target = this.target;
    // A second unbind is rejected rather than ignored, because the first call already dropped the
    // target reference and there is nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views. From here on the holder can no longer display
    // a shop, since onBindViewHolder would read these fields as null.
    target.ivCheckSearchShop = null;
    target.ivImgSearchShop = null;
    target.ivBaoSearchShop = null;
    target.tvTitleSearchShop = null;
    target.tvInSearchShop = null;
    target.tvLableSearchShop = null;
    target.ivStar1SearchShop = null;
    target.ivStar2SearchShop = null;
    target.ivStar3SearchShop = null;
    target.ivStar4SearchShop = null;
    target.ivStar5SearchShop = null;
    target.tvNumSearchShop = null;
  }
}
