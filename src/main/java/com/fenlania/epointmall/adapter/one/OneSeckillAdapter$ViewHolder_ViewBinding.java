/*
 * Finds the image and three text views of a OneSeckillAdapter.ViewHolder in its row and stores
 * them in the holder, then sets them to null on unbind. Utils.findRequiredViewAsType throws if an
 * id is absent from the layout or has the wrong view class. The ids match those bound for
 * OnePresellAdapter, because both adapters inflate adapter_one_seckill.
 */
package com.fenlania.epointmall.adapter.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class OneSeckillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The filled holder, or null after unbind.
   */
  private OneSeckillAdapter.ViewHolder target;

  public OneSeckillAdapter$ViewHolder_ViewBinding(OneSeckillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImgSeckillAdapter = Utils.findRequiredViewAsType(source, R.id.iv_img_seckill_adapter, "field 'ivImgSeckillAdapter'", ImageView.class);
    target.tvNameSeckillAdapter = Utils.findRequiredViewAsType(source, R.id.tv_name_seckill_adapter, "field 'tvNameSeckillAdapter'", TextView.class);
    target.tvPriceSeckillAdapter = Utils.findRequiredViewAsType(source, R.id.tv_price_seckill_adapter, "field 'tvPriceSeckillAdapter'", TextView.class);
    target.tvPrice2SeckillAdapter = Utils.findRequiredViewAsType(source, R.id.tv_price2_seckill_adapter, "field 'tvPrice2SeckillAdapter'", TextView.class);
  }

  @Override
  public void unbind() {
    OneSeckillAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgSeckillAdapter = null;
    target.tvNameSeckillAdapter = null;
    target.tvPriceSeckillAdapter = null;
    target.tvPrice2SeckillAdapter = null;
  }
}
