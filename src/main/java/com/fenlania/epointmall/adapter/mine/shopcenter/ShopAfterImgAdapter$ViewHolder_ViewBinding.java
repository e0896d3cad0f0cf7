/*
 * Finds the five views of one item row in the inflated row view and stores them in the matching
 * fields of a ShopAfterImgAdapter.ViewHolder, then releases them on unbind. Each lookup goes
 * through findRequiredViewAsType, so a missing id or a view of the wrong class fails at once in
 * the constructor instead of at first use.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopAfterImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAfterImgAdapter.ViewHolder target;

  @UiThread
  public ShopAfterImgAdapter$ViewHolder_ViewBinding(ShopAfterImgAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can null the same fields later.
    this.target = target;

    target.ivImgAfterItem = Utils.findRequiredViewAsType(source, R.id.iv_img_after_item, "field 'ivImgAfterItem'", ImageView.class);
    target.tvTitleAfterItem = Utils.findRequiredViewAsType(source, R.id.tv_title_after_item, "field 'tvTitleAfterItem'", TextView.class);
    target.tvTypeAfterItem = Utils.findRequiredViewAsType(source, R.id.tv_type_after_item, "field 'tvTypeAfterItem'", TextView.class);
    target.tvPriceAfterItem = Utils.findRequiredViewAsType(source, R.id.tv_price_after_item, "field 'tvPriceAfterItem'", TextView.class);
    target.tvNumAfterItem = Utils.findRequiredViewAsType(source, R.id.tv_num_after_item, "field 'tvNumAfterItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAfterImgAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgAfterItem = null;
    target.tvTitleAfterItem = null;
    target.tvTypeAfterItem = null;
    target.tvPriceAfterItem = null;
    target.tvNumAfterItem = null;
  }
}
