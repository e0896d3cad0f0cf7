/*
 * Looks up five TextViews and one ImageView by resource id in a prize row and stores them in a
 * MyPrizeAdapter.ViewHolder, then nulls them on unbind. The stored target is nulled on the first
 * unbind, so unbind works only once per binding.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class MyPrizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private MyPrizeAdapter.ViewHolder target;

  public MyPrizeAdapter$ViewHolder_ViewBinding(MyPrizeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view of the wrong class fails when
    // the holder is built.
    target.tvTimeMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_time_my_price, "field 'tvTimeMyPrice'", TextView.class);
    target.tvStateMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_state_my_price, "field 'tvStateMyPrice'", TextView.class);
    target.ivMyPrice = Utils.findRequiredViewAsType(source, R.id.iv_my_price, "field 'ivMyPrice'", ImageView.class);
    target.tvTitleMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_title_my_price, "field 'tvTitleMyPrice'", TextView.class);
    target.tvExchangeMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_exchange_my_price, "field 'tvExchangeMyPrice'", TextView.class);
    target.tvMsgMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_msg_my_price, "field 'tvMsgMyPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPrizeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its view references after unbinding.
    target.tvTimeMyPrice = null;
    target.tvStateMyPrice = null;
    target.ivMyPrice = null;
    target.tvTitleMyPrice = null;
    target.tvExchangeMyPrice = null;
    target.tvMsgMyPrice = null;
  }
}
