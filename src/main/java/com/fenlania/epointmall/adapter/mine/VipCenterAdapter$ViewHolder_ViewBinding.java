/*
 * Binds the image, title and content views of the VIP centre row holder when ButterKnife.bind runs
 * in the holder's constructor, and nulls the three fields on unbind. A second unbind throws,
 * because the first one already dropped the target reference. A missing or mistyped view raises an
 * exception that names the field.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class VipCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipCenterAdapter.ViewHolder target;

  public VipCenterAdapter$ViewHolder_ViewBinding(VipCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivVipCenter = Utils.findRequiredViewAsType(source, R.id.iv_vip_center, "field 'ivVipCenter'", ImageView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvContentCenter = Utils.findRequiredViewAsType(source, R.id.tv_content_center, "field 'tvContentCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    VipCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVipCenter = null;
    target.tvTitleCenter = null;
    target.tvContentCenter = null;
  }
}
