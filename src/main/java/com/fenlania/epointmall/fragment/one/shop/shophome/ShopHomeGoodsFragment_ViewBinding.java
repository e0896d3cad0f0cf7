/*
 * Binds the views of ShopHomeGoodsFragment's layout to the fragment's fields and sends clicks on
 * five of them to the fragment's single onClick method. unbind later undoes all of this. The
 * constructor looks up each required view by id and casts it. Each clickable view is also kept in
 * a private field here, so unbind can detach its listener without depending on the fragment's
 * fields. unbind works once only; a second call throws IllegalStateException.
 */
package com.fenlania.epointmall.fragment.one.shop.shophome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopHomeGoodsFragment_ViewBinding implements Unbinder {
  private ShopHomeGoodsFragment target;

  /**
   * Holds the same view as target.tvEvelateShopHomeGood, so unbind can still remove its listener
   * after the fragment field is nulled.
   */
  private View evelateView;

  private View hotView;

  private View salesView;

  private View priceView;

  private View styleView;

  @UiThread
  public ShopHomeGoodsFragment_ViewBinding(final ShopHomeGoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails right away, using this description in its message, if the layout has
    // no view with this id. A layout that drops the view therefore breaks at binding, not later at
    // click time.
    view = Utils.findRequiredView(source, R.id.tv_evelate_shop_home_good, "field 'tvEvelateShopHomeGood' and method 'onClick'");
    target.tvEvelateShopHomeGood = Utils.castView(view, R.id.tv_evelate_shop_home_good, "field 'tvEvelateShopHomeGood'", TextView.class);
    evelateView = view;
    // The debouncing listener drops taps that come too soon after an earlier one, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views share one handler, which must tell them apart by the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_shop_home_good, "field 'tvHotShopHomeGood' and method 'onClick'");
    target.tvHotShopHomeGood = Utils.castView(view, R.id.tv_hot_shop_home_good, "field 'tvHotShopHomeGood'", TextView.class);
    hotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_shop_home_good, "field 'tvSalesShopHomeGood' and method 'onClick'");
    target.tvSalesShopHomeGood = Utils.castView(view, R.id.tv_sales_shop_home_good, "field 'tvSalesShopHomeGood'", TextView.class);
    salesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_shop_home_good, "field 'tvPriceShopHomeGood' and method 'onClick'");
    target.tvPriceShopHomeGood = Utils.castView(view, R.id.tv_price_shop_home_good, "field 'tvPriceShopHomeGood'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The price icon only gets bound here; taps on the price area reach onClick through the price
    // text view.
    target.ivPriceShopHomeGood = Utils.findRequiredViewAsType(source, R.id.iv_price_shop_home_good, "field 'ivPriceShopHomeGood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_style_shop_home_good, "field 'ivStyleShopHomeGood' and method 'onClick'");
    target.ivStyleShopHomeGood = Utils.castView(view, R.id.iv_style_shop_home_good, "field 'ivStyleShopHomeGood'", ImageView.class);
    styleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvShopHomeGood = Utils.findRequiredViewAsType(source, R.id.rv_shop_home_good, "field 'rvShopHomeGood'", RecyclerView.class);
    target.refreshShopHomeGood = Utils.findRequiredViewAsType(source, R.id.refresh_shop_home_good, "field 'refreshShopHomeGood'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else, so a repeated unbind hits the null check and
    // throws instead of clearing the views twice.
    ShopHomeGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvelateShopHomeGood = null;
    target.tvHotShopHomeGood = null;
    target.tvSalesShopHomeGood = null;
    target.tvPriceShopHomeGood = null;
    target.ivPriceShopHomeGood = null;
    target.ivStyleShopHomeGood = null;
    target.ivNull = null;
    target.rvShopHomeGood = null;
    target.refreshShopHomeGood = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // can no longer call back into the fragment.
    evelateView.setOnClickListener(null);
    evelateView = null;
    hotView.setOnClickListener(null);
    hotView = null;
    salesView.setOnClickListener(null);
    salesView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    styleView.setOnClickListener(null);
    styleView = null;
  }
}
