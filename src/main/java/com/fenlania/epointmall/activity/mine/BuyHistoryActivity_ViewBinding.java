/*
 * Connects BuyHistoryActivity's @BindView fields to views by id, and releases them later. The
 * constructor looks up each id under a root view and assigns it to the matching field. unbind sets
 * those fields and the stored target to null, so it can succeed only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyHistoryActivity_ViewBinding implements Unbinder {
  private BuyHistoryActivity target;

  @UiThread
  public BuyHistoryActivity_ViewBinding(BuyHistoryActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must already be on
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyHistoryActivity_ViewBinding(BuyHistoryActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type. The quoted text names
    // the field in that failure.
    target.tvTimeYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_yue_details, "field 'tvTimeYueDetails'", TextView.class);
    target.tvPriceYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_yue_details, "field 'tvPriceYueDetails'", TextView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvYueDetails = Utils.findRequiredViewAsType(source, R.id.rv_yue_details, "field 'rvYueDetails'", RecyclerView.class);
    target.refreshYueDetails = Utils.findRequiredViewAsType(source, R.id.refresh_yue_details, "field 'refreshYueDetails'", SmartRefreshLayout.class);
    target.lvTopDetailsYueDetails = Utils.findRequiredViewAsType(source, R.id.lv_top_details_yue_details, "field 'lvTopDetailsYueDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyHistoryActivity target = this.target;
    // target is set to null on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity no longer holds references to its views.
    target.tvTimeYueDetails = null;
    target.tvPriceYueDetails = null;
    target.ivNull = null;
    target.rvYueDetails = null;
    target.refreshYueDetails = null;
    target.lvTopDetailsYueDetails = null;
  }
}
