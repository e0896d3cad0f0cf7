/*
 * Connects views from the layout to the fields of `YuEDetailsActivity` and sends clicks on the
 * month label to `target.onClick`. `unbind` reverses all of it. The constructor must run before
 * the activity uses any of those fields.
 */
package com.fenlania.epointmall.activity.mine;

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

public class YuEDetailsActivity_ViewBinding implements Unbinder {
  private YuEDetailsActivity target;

  private View tvTimeYueDetailsView;

  @UiThread
  public YuEDetailsActivity_ViewBinding(YuEDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuEDetailsActivity_ViewBinding(final YuEDetailsActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` and `findRequiredViewAsType` fail with the quoted field description if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_time_yue_details, "field 'tvTimeYueDetails' and method 'onClick'");
    target.tvTimeYueDetails = Utils.castView(view, R.id.tv_time_yue_details, "field 'tvTimeYueDetails'", TextView.class);
    tvTimeYueDetailsView = view;
    // `DebouncingOnClickListener` passes a click through to `doClick`, which forwards it to
    // `target.onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPriceYueDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_yue_details, "field 'tvPriceYueDetails'", TextView.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvYueDetails = Utils.findRequiredViewAsType(source, R.id.rv_yue_details, "field 'rvYueDetails'", RecyclerView.class);
    target.refreshYueDetails = Utils.findRequiredViewAsType(source, R.id.refresh_yue_details, "field 'refreshYueDetails'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuEDetailsActivity target = this.target;
    // A second `unbind` throws, because `target` was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeYueDetails = null;
    target.tvPriceYueDetails = null;
    target.ivNull = null;
    target.rvYueDetails = null;
    target.refreshYueDetails = null;

    // The listener captures `target`, so it is removed here along with the view reference to drop
    // the last hold on the activity.
    tvTimeYueDetailsView.setOnClickListener(null);
    tvTimeYueDetailsView = null;
  }
}
