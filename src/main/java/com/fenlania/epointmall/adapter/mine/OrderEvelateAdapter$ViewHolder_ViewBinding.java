/*
 * Looks up the nine views of one OrderEvelateAdapter row by resource id and stores each into the
 * matching ViewHolder field, then clears them all on unbind. The constructor fills the fields that
 * onBindViewHolder later reads, so it must run before any binding. unbind may be called only once
 * per instance.
 */
package com.fenlania.epointmall.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class OrderEvelateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderEvelateAdapter.ViewHolder target;

  public OrderEvelateAdapter$ViewHolder_ViewBinding(OrderEvelateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.ivGoodsImgEvelate = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_evelate, "field 'ivGoodsImgEvelate'", ImageView.class);
    target.ivScore1Evelate = Utils.findRequiredViewAsType(source, R.id.iv_score1_evelate, "field 'ivScore1Evelate'", ImageView.class);
    target.ivScore2Evelate = Utils.findRequiredViewAsType(source, R.id.iv_score2_evelate, "field 'ivScore2Evelate'", ImageView.class);
    target.ivScore3Evelate = Utils.findRequiredViewAsType(source, R.id.iv_score3_evelate, "field 'ivScore3Evelate'", ImageView.class);
    target.ivScore4Evelate = Utils.findRequiredViewAsType(source, R.id.iv_score4_evelate, "field 'ivScore4Evelate'", ImageView.class);
    target.ivScore5Evelate = Utils.findRequiredViewAsType(source, R.id.iv_score5_evelate, "field 'ivScore5Evelate'", ImageView.class);
    target.etContentEvelate = Utils.findRequiredViewAsType(source, R.id.et_content_evelate, "field 'etContentEvelate'", EditText.class);
    target.tvNumEvelate = Utils.findRequiredViewAsType(source, R.id.tv_num_evelate, "field 'tvNumEvelate'", TextView.class);
    target.rvImgEvelate = Utils.findRequiredViewAsType(source, R.id.rv_img_evelate, "field 'rvImgEvelate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderEvelateAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so any later unbind on this instance hits
    // the guard above.
    this.target = null;

    target.ivGoodsImgEvelate = null;
    target.ivScore1Evelate = null;
    target.ivScore2Evelate = null;
    target.ivScore3Evelate = null;
    target.ivScore4Evelate = null;
    target.ivScore5Evelate = null;
    target.etContentEvelate = null;
    target.tvNumEvelate = null;
    target.rvImgEvelate = null;
  }
}
