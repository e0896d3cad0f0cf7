/*
 * Connects an AfterItemAdapter.ViewHolder to the image and four text views of its row. The
 * constructor finds each required view by id and assigns it to the holder, and unbind nulls the
 * same fields again. The binding holds the holder until unbind, and a second unbind throws because
 * the reference is already cleared.
 */
package com.fenlania.epointmall.adapter.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class AfterItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterItemAdapter.ViewHolder target;

  @UiThread
  public AfterItemAdapter$ViewHolder_ViewBinding(AfterItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view has another type.
    target.ivImgAfterItem = Utils.findRequiredViewAsType(source, R.id.iv_img_after_item, "field 'ivImgAfterItem'", ImageView.class);
    target.tvTitleAfterItem = Utils.findRequiredViewAsType(source, R.id.tv_title_after_item, "field 'tvTitleAfterItem'", TextView.class);
    target.tvTypeAfterItem = Utils.findRequiredViewAsType(source, R.id.tv_type_after_item, "field 'tvTypeAfterItem'", TextView.class);
    target.tvPriceAfterItem = Utils.findRequiredViewAsType(source, R.id.tv_price_after_item, "field 'tvPriceAfterItem'", TextView.class);
    target.tvNumAfterItem = Utils.findRequiredViewAsType(source, R.id.tv_num_after_item, "field 'tvNumAfterItem'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgAfterItem = null;
    target.tvTitleAfterItem = null;
    target.tvTypeAfterItem = null;
    target.tvPriceAfterItem = null;
    target.tvNumAfterItem = null;
  }
}
