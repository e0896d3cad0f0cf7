/*
 * Binds the ConfrimOrderActivity layout into the activity's fields: address rows, the goods list,
 * the discount and coupon rows, the price lines and the submit button. It wires clicks on five of
 * these views to the activity's single onClick method. Lookups go through the given root view and
 * throw at once if an id is missing or has an unexpected type, with the field named in the
 * message. Each clickable view is also stored in a private field, because unbind must clear the
 * activity's fields first and then strip these listeners. A binding can be unbound only once.
 */
package com.fenlania.epointmall.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ConfrimOrderActivity_ViewBinding implements Unbinder {
  /**
   * The only link back to the activity; unbind nulls it before touching any view so that a
   * repeated unbind is detected.
   */
  private ConfrimOrderActivity target;

  /**
   * This and the four fields below exist only so unbind can reach the clickable views after the
   * activity's own references are nulled.
   */
  private View lvNoAdsConfrimOrderClickView;

  private View lvAdsConfrimOrderClickView;

  private View lvCouponsSysConfrimOrderClickView;

  private View ivIntegerCheckConfrimOrderClickView;

  private View tvSubmitConfrimOrderClickView;

  /**
   * Convenience form that binds against the activity window's decor view, so the whole content
   * hierarchy is searched.
   */
  public ConfrimOrderActivity_ViewBinding(ConfrimOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfrimOrderActivity_ViewBinding(final ConfrimOrderActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.viewCouponsSysConfrimOrder = Utils.findRequiredView(source, R.id.view_coupons_sys_confrim_order, "field 'viewCouponsSysConfrimOrder'");
    view = Utils.findRequiredView(source, R.id.lv_no_ads_confrim_order, "field 'lvNoAdsConfrimOrder' and method 'onClick'");
    target.lvNoAdsConfrimOrder = Utils.castView(view, R.id.lv_no_ads_confrim_order, "field 'lvNoAdsConfrimOrder'", LinearLayout.class);
    lvNoAdsConfrimOrderClickView = view;
    // The debouncing listener ignores a second click until the main thread re-enables clicks, so
    // one tap on any bound view produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNamePhoneAdsConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_name_phone_ads_confrim_order, "field 'tvNamePhoneAdsConfrimOrder'", TextView.class);
    target.tvAddressAdsConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_confrim_order, "field 'tvAddressAdsConfrimOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_ads_confrim_order, "field 'lvAdsConfrimOrder' and method 'onClick'");
    target.lvAdsConfrimOrder = Utils.castView(view, R.id.lv_ads_confrim_order, "field 'lvAdsConfrimOrder'", LinearLayout.class);
    lvAdsConfrimOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list's adapter and layout manager are set by the activity, not here; this step only
    // locates the view.
    target.rvConfrimOrder = Utils.findRequiredViewAsType(source, R.id.rv_confrim_order, "field 'rvConfrimOrder'", RecyclerView.class);
    target.tvFullSysConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_full_sys_confrim_order, "field 'tvFullSysConfrimOrder'", TextView.class);
    target.lvFullSysConfrimOrder = Utils.findRequiredViewAsType(source, R.id.lv_full_sys_confrim_order, "field 'lvFullSysConfrimOrder'", LinearLayout.class);
    target.tvCouponsSysConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_coupons_sys_confrim_order, "field 'tvCouponsSysConfrimOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_coupons_sys_confrim_order, "field 'lvCouponsSysConfrimOrder' and method 'onClick'");
    target.lvCouponsSysConfrimOrder = Utils.castView(view, R.id.lv_coupons_sys_confrim_order, "field 'lvCouponsSysConfrimOrder'", LinearLayout.class);
    lvCouponsSysConfrimOrderClickView = view;
    // Tapping the coupon row also goes to onClick; the activity distinguishes it from the other
    // four clickable views by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvSysConfrimOrder = Utils.findRequiredViewAsType(source, R.id.lv_sys_confrim_order, "field 'lvSysConfrimOrder'", LinearLayout.class);
    target.tvPriceGoodConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_price_good_confrim_order, "field 'tvPriceGoodConfrimOrder'", TextView.class);
    target.tvFullPriceConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_full_price_confrim_order, "field 'tvFullPriceConfrimOrder'", TextView.class);
    target.lvFullPriceConfrimOrder = Utils.findRequiredViewAsType(source, R.id.lv_full_price_confrim_order, "field 'lvFullPriceConfrimOrder'", LinearLayout.class);
    target.tvCouponsPriceConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_coupons_price_confrim_order, "field 'tvCouponsPriceConfrimOrder'", TextView.class);
    target.lvCouponsPriceConfrimOrder = Utils.findRequiredViewAsType(source, R.id.lv_coupons_price_confrim_order, "field 'lvCouponsPriceConfrimOrder'", LinearLayout.class);
    target.tvIntegerPriceConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_integer_price_confrim_order, "field 'tvIntegerPriceConfrimOrder'", TextView.class);
    // An ImageView is made clickable here too, sharing the same handler as the rows and the submit
    // text.
    view = Utils.findRequiredView(source, R.id.iv_integer_check_confrim_order, "field 'ivIntegerCheckConfrimOrder' and method 'onClick'");
    target.ivIntegerCheckConfrimOrder = Utils.castView(view, R.id.iv_integer_check_confrim_order, "field 'ivIntegerCheckConfrimOrder'", ImageView.class);
    ivIntegerCheckConfrimOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvIntegerPriceConfrimOrder = Utils.findRequiredViewAsType(source, R.id.lv_integer_price_confrim_order, "field 'lvIntegerPriceConfrimOrder'", LinearLayout.class);
    target.tvMsgBottomConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_msg_bottom_confrim_order, "field 'tvMsgBottomConfrimOrder'", TextView.class);
    target.tvPriceAllConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_price_all_confrim_order, "field 'tvPriceAllConfrimOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_confrim_order, "field 'tvSubmitConfrimOrder' and method 'onClick'");
    target.tvSubmitConfrimOrder = Utils.castView(view, R.id.tv_submit_confrim_order, "field 'tvSubmitConfrimOrder'", TextView.class);
    tvSubmitConfrimOrderClickView = view;
    // The submit button's handler is the same onClick, so every click action of this screen passes
    // through one method keyed on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfrimOrderActivity target = this.target;
    // Throws IllegalStateException on a second call rather than dereferencing the already-nulled
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity keeps no view references
    // after unbinding.
    target.viewCouponsSysConfrimOrder = null;
    target.lvNoAdsConfrimOrder = null;
    target.tvNamePhoneAdsConfrimOrder = null;
    target.tvAddressAdsConfrimOrder = null;
    target.lvAdsConfrimOrder = null;
    target.rvConfrimOrder = null;
    target.tvFullSysConfrimOrder = null;
    target.lvFullSysConfrimOrder = null;
    target.tvCouponsSysConfrimOrder = null;
    target.lvCouponsSysConfrimOrder = null;
    target.lvSysConfrimOrder = null;
    target.tvPriceGoodConfrimOrder = null;
    target.tvFullPriceConfrimOrder = null;
    target.lvFullPriceConfrimOrder = null;
    target.tvCouponsPriceConfrimOrder = null;
    target.lvCouponsPriceConfrimOrder = null;
    target.tvIntegerPriceConfrimOrder = null;
    target.ivIntegerCheckConfrimOrder = null;
    target.lvIntegerPriceConfrimOrder = null;
    target.tvMsgBottomConfrimOrder = null;
    target.tvPriceAllConfrimOrder = null;
    target.tvSubmitConfrimOrder = null;

    // Listener removal happens after the fields are cleared; it uses the private copies, since the
    // activity's fields are already null by this point.
    lvNoAdsConfrimOrderClickView.setOnClickListener(null);
    lvNoAdsConfrimOrderClickView = null;
    lvAdsConfrimOrderClickView.setOnClickListener(null);
    lvAdsConfrimOrderClickView = null;
    lvCouponsSysConfrimOrderClickView.setOnClickListener(null);
    lvCouponsSysConfrimOrderClickView = null;
    ivIntegerCheckConfrimOrderClickView.setOnClickListener(null);
    ivIntegerCheckConfrimOrderClickView = null;
    tvSubmitConfrimOrderClickView.setOnClickListener(null);
    tvSubmitConfrimOrderClickView = null;
  }
}
