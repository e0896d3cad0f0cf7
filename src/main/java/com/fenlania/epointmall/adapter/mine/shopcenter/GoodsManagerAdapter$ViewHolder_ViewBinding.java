/*
 * Connects the nine fields of GoodsManagerAdapter.ViewHolder to the views of an inflated goods
 * row, and clears them again. ButterKnife.bind in the holder's constructor runs this constructor,
 * which finds each id under source and stores the view in the holder. unbind forgets the holder
 * and nulls the same nine fields. The holder reads tvRightGoodsManager's text right after binding,
 * so that field must be filled here.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class GoodsManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. unbind sets it to null, so a second unbind call throws
   * IllegalStateException.
   */
  private GoodsManagerAdapter.ViewHolder target;

  public GoodsManagerAdapter$ViewHolder_ViewBinding(GoodsManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name,
    // so the row layout needs all nine ids.
    target.ivImgGoodsManager = Utils.findRequiredViewAsType(source, R.id.iv_img_goods_manager, "field 'ivImgGoodsManager'", ImageView.class);
    target.tvTitleGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_title_goods_manager, "field 'tvTitleGoodsManager'", TextView.class);
    target.tvStateGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_state_goods_manager, "field 'tvStateGoodsManager'", TextView.class);
    target.tvTypeGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_type_goods_manager, "field 'tvTypeGoodsManager'", TextView.class);
    target.tvPriceGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_price_goods_manager, "field 'tvPriceGoodsManager'", TextView.class);
    target.tvNumGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_num_goods_manager, "field 'tvNumGoodsManager'", TextView.class);
    target.tvLeftGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_left_goods_manager, "field 'tvLeftGoodsManager'", TextView.class);
    target.tvCenterGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_center_goods_manager, "field 'tvCenterGoodsManager'", TextView.class);
    target.tvRightGoodsManager = Utils.findRequiredViewAsType(source, R.id.tv_right_goods_manager, "field 'tvRightGoodsManager'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgGoodsManager = null;
    target.tvTitleGoodsManager = null;
    target.tvStateGoodsManager = null;
    target.tvTypeGoodsManager = null;
    target.tvPriceGoodsManager = null;
    target.tvNumGoodsManager = null;
    target.tvLeftGoodsManager = null;
    target.tvCenterGoodsManager = null;
    target.tvRightGoodsManager = null;
  }
}
