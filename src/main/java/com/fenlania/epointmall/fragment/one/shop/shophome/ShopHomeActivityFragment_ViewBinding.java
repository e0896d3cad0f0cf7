/*
 * Wires ShopHomeActivityFragment's seven views from its root view and routes taps on the promotion
 * picture to the fragment's onClick. The constructor assigns each field by required lookup, so a
 * missing id or wrong type fails immediately. unbind reverses everything, nulling the fields and
 * removing the click listener.
 */
package com.fenlania.epointmall.fragment.one.shop.shophome;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopHomeActivityFragment_ViewBinding implements Unbinder {
  private ShopHomeActivityFragment target;

  /**
   * Kept separately from the target field so unbind can remove the click listener after the field
   * itself is nulled.
   */
  private View ivShopHomeActivityView;

  public ShopHomeActivityFragment_ViewBinding(final ShopHomeActivityFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTimeShopHomeActivity = Utils.findRequiredViewAsType(source, R.id.tv_time_shop_home_activity, "field 'tvTimeShopHomeActivity'", TextView.class);
    target.tvRolusShopHomeActivity = Utils.findRequiredViewAsType(source, R.id.tv_rolus_shop_home_activity, "field 'tvRolusShopHomeActivity'", TextView.class);
    // Looked up untyped first because the same view serves both as the field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_shop_home_activity, "field 'ivShopHomeActivity' and method 'onClick'");
    target.ivShopHomeActivity = Utils.castView(view, R.id.iv_shop_home_activity, "field 'ivShopHomeActivity'", ImageView.class);
    ivShopHomeActivityView = view;
    // A debouncing listener ignores rapid repeat taps, so one burst of taps opens the full
    // promotion screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lvFullShopHomeActivity = Utils.findRequiredViewAsType(source, R.id.lv_full_shop_home_activity, "field 'lvFullShopHomeActivity'", LinearLayout.class);
    target.rvShopHomeActivity = Utils.findRequiredViewAsType(source, R.id.rv_shop_home_activity, "field 'rvShopHomeActivity'", RecyclerView.class);
    target.lvCouponsShopHomeActivity = Utils.findRequiredViewAsType(source, R.id.lv_coupons_shop_home_activity, "field 'lvCouponsShopHomeActivity'", LinearLayout.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopHomeActivityFragment target = this.target;
    // Fails on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeShopHomeActivity = null;
    target.tvRolusShopHomeActivity = null;
    target.ivShopHomeActivity = null;
    target.lvFullShopHomeActivity = null;
    target.rvShopHomeActivity = null;
    target.lvCouponsShopHomeActivity = null;
    target.tvNull = null;

    // Removing the listener stops it from holding the fragment through the view after unbinding.
    ivShopHomeActivityView.setOnClickListener(null);
    ivShopHomeActivityView = null;
  }
}
