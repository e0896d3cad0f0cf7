/*
 * Fills a CourusAdapter.ViewHolder with the views found in its row: the store logo, the store
 * name, the tappable text, the store section and the nested coupon list. All of them are set back
 * to null on unbind.
 */
package com.fenlania.epointmall.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class CourusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourusAdapter.ViewHolder target;

  public CourusAdapter$ViewHolder_ViewBinding(CourusAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImgCourus = Utils.findRequiredViewAsType(source, R.id.iv_img_courus, "field 'ivImgCourus'", ImageView.class);
    target.tvTitleCourus = Utils.findRequiredViewAsType(source, R.id.tv_title_courus, "field 'tvTitleCourus'", TextView.class);
    target.tvInCourus = Utils.findRequiredViewAsType(source, R.id.tv_in_courus, "field 'tvInCourus'", TextView.class);
    target.lvShopCourus = Utils.findRequiredViewAsType(source, R.id.lv_shop_courus, "field 'lvShopCourus'", LinearLayout.class);
    // The nested list is found here so onBindViewHolder can give it its own layout manager and
    // adapter.
    target.rvCourus = Utils.findRequiredViewAsType(source, R.id.rv_courus, "field 'rvCourus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourusAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgCourus = null;
    target.tvTitleCourus = null;
    target.tvInCourus = null;
    target.lvShopCourus = null;
    target.rvCourus = null;
  }
}
