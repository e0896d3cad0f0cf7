/*
 * Finds the views SearchGoodsFragment uses by resource id in the given root and assigns them to
 * its fields. The five sort and filter text views are also stored here, and each gets a debouncing
 * click listener that calls target.onClick. The list, refresh layout and two image views are only
 * assigned. unbind clears the target, then the fragment's fields, then the five listeners through
 * the stored references.
 */
package com.fenlania.epointmall.fragment.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGoodsFragment_ViewBinding implements Unbinder {
  private SearchGoodsFragment target;

  /**
   * Keeps the evaluate tab so unbind can remove its listener after the fragment's field is
   * cleared; the next four fields do the same for the hot, sales, price and select views.
   */
  private View view2131297481;

  private View view2131297517;

  private View view2131297755;

  private View view2131297709;

  private View view2131297770;

  public SearchGoodsFragment_ViewBinding(final SearchGoodsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the onClick method, so a missing view is
    // reported for both.
    view = Utils.findRequiredView(source, R.id.tv_evelate_search_goods, "field 'tvEvelateSearchGoods' and method 'onClick'");
    target.tvEvelateSearchGoods = Utils.castView(view, R.id.tv_evelate_search_goods, "field 'tvEvelateSearchGoods'", TextView.class);
    view2131297481 = view;
    // ButterKnife's debouncing wrapper calls doClick but ignores a repeat click made very quickly
    // after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_search_goods, "field 'tvHotSearchGoods' and method 'onClick'");
    target.tvHotSearchGoods = Utils.castView(view, R.id.tv_hot_search_goods, "field 'tvHotSearchGoods'", TextView.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_search_goods, "field 'tvSalesSearchGoods' and method 'onClick'");
    target.tvSalesSearchGoods = Utils.castView(view, R.id.tv_sales_search_goods, "field 'tvSalesSearchGoods'", TextView.class);
    view2131297755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_search_goods, "field 'tvPriceSearchGoods' and method 'onClick'");
    target.tvPriceSearchGoods = Utils.castView(view, R.id.tv_price_search_goods, "field 'tvPriceSearchGoods'", TextView.class);
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_search_goods, "field 'tvSelectSearchGoods' and method 'onClick'");
    target.tvSelectSearchGoods = Utils.castView(view, R.id.tv_select_search_goods, "field 'tvSelectSearchGoods'", TextView.class);
    view2131297770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four views are only assigned; they get no click listener.
    target.rvSearchGoods = Utils.findRequiredViewAsType(source, R.id.rv_search_goods, "field 'rvSearchGoods'", RecyclerView.class);
    target.refreshSearchGoods = Utils.findRequiredViewAsType(source, R.id.refresh_search_goods, "field 'refreshSearchGoods'", SmartRefreshLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.ivPriceSearchGoods = Utils.findRequiredViewAsType(source, R.id.iv_price_search_goods, "field 'ivPriceSearchGoods'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchGoodsFragment target = this.target;
    // The target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvelateSearchGoods = null;
    target.tvHotSearchGoods = null;
    target.tvSalesSearchGoods = null;
    target.tvPriceSearchGoods = null;
    target.tvSelectSearchGoods = null;
    target.rvSearchGoods = null;
    target.refreshSearchGoods = null;
    target.ivNull = null;
    target.ivPriceSearchGoods = null;

    // Listeners are removed through the stored views, since the fragment's fields were already set
    // to null above.
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
  }
}
