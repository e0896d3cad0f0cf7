/*
 * Connects VipCenterActivity's four view fields to views in its layout. The open-vip and bind-card
 * views also get debouncing listeners that call the activity's onClick. Those two views are kept
 * here so unbind can remove their listeners. unbind also clears the fields and may run only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  private View tvOpenVipCenterView;
  private View tvOpenBankCenterView;

  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // The price and message views only display text, so they are assigned without a listener and
    // without a kept reference.
    target.tvPriceVipCenter = Utils.findRequiredViewAsType(source, R.id.tv_price_vip_center, "field 'tvPriceVipCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip_center, "field 'tvOpenVipCenter' and method 'onClick'");
    target.tvOpenVipCenter = Utils.castView(view, R.id.tv_open_vip_center, "field 'tvOpenVipCenter'", TextView.class);
    tvOpenVipCenterView = view;
    // Both listeners call the same onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMsgVipCenter = Utils.findRequiredViewAsType(source, R.id.tv_msg_vip_center, "field 'tvMsgVipCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_bank_center, "field 'tvOpenBankCenter' and method 'onClick'");
    target.tvOpenBankCenter = Utils.castView(view, R.id.tv_open_bank_center, "field 'tvOpenBankCenter'", TextView.class);
    tvOpenBankCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceVipCenter = null;
    target.tvOpenVipCenter = null;
    target.tvMsgVipCenter = null;
    target.tvOpenBankCenter = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    tvOpenVipCenterView.setOnClickListener(null);
    tvOpenVipCenterView = null;
    tvOpenBankCenterView.setOnClickListener(null);
    tvOpenBankCenterView = null;
  }
}
