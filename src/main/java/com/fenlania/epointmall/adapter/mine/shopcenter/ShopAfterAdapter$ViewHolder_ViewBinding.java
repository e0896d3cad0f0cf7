/*
 * Connects the five fields of ShopAfterAdapter.ViewHolder to the views of an inflated row, and
 * clears them in unbind. unbind nulls the holder reference first, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopAfterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopAfterAdapter.ViewHolder target;

  public ShopAfterAdapter$ViewHolder_ViewBinding(ShopAfterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing under source or the
    // view has another class, so the row layout needs all five ids.
    target.ivImgAfter = Utils.findRequiredViewAsType(source, R.id.iv_img_after, "field 'ivImgAfter'", ImageView.class);
    target.tvNameAfter = Utils.findRequiredViewAsType(source, R.id.tv_name_after, "field 'tvNameAfter'", TextView.class);
    target.tvStateAfter = Utils.findRequiredViewAsType(source, R.id.tv_state_after, "field 'tvStateAfter'", TextView.class);
    target.rvAfter = Utils.findRequiredViewAsType(source, R.id.rv_after, "field 'rvAfter'", RecyclerView.class);
    target.tvDetailsAfter = Utils.findRequiredViewAsType(source, R.id.tv_details_after, "field 'tvDetailsAfter'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopAfterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgAfter = null;
    target.tvNameAfter = null;
    target.tvStateAfter = null;
    target.rvAfter = null;
    target.tvDetailsAfter = null;
  }
}
