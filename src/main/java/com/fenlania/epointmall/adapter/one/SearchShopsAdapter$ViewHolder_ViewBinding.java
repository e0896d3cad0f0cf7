/*
 * Wires the eleven views of one shop search-result row into a SearchShopsAdapter.ViewHolder, and
 * later clears them again. The constructor looks up each view by resource ID inside the inflated
 * row and stores it in the matching holder field. unbind drops the stored holder reference first
 * and then nulls every field, so a second unbind call fails instead of running twice.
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

public class SearchShopsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private SearchShopsAdapter.ViewHolder target;

  @UiThread
  public SearchShopsAdapter$ViewHolder_ViewBinding(SearchShopsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class; the quoted field name is used in that error message.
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
  @CallSuper
  public void unbind() {
    SearchShopsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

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
