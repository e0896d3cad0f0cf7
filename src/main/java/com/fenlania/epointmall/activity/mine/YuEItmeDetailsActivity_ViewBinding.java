/*
 * Connects the nine views of the transaction detail layout to the fields of
 * `YuEItmeDetailsActivity`. Only the phone label gets a click listener, and it forwards to
 * `target.onClick`. The constructor runs when `ButterKnife.bind` is called in `onCreate`, and it
 * must run before `initData` writes to any of these views. `unbind` sets every bound field back to
 * null, detaches the phone label's listener, and throws if it is called a second time.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class YuEItmeDetailsActivity_ViewBinding implements Unbinder {
  private YuEItmeDetailsActivity target;

  private View tvPhoneYueItemDetailsView;

  @UiThread
  public YuEItmeDetailsActivity_ViewBinding(YuEItmeDetailsActivity target) {
    // Without an explicit source view, lookups start at the window's decor view, which contains
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuEItmeDetailsActivity_ViewBinding(final YuEItmeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, if the layout lacks the id or the view
    // has a different type.
    target.tvPriceYueItemDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_yue_item_details, "field 'tvPriceYueItemDetails'", TextView.class);
    target.tvTypeYueItemDetails = Utils.findRequiredViewAsType(source, R.id.tv_type_yue_item_details, "field 'tvTypeYueItemDetails'", TextView.class);
    target.tvStateYueItemDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_yue_item_details, "field 'tvStateYueItemDetails'", TextView.class);
    target.lvStateYueItemDetails = Utils.findRequiredViewAsType(source, R.id.lv_state_yue_item_details, "field 'lvStateYueItemDetails'", LinearLayout.class);
    target.tvTimeYueItemDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_yue_item_details, "field 'tvTimeYueItemDetails'", TextView.class);
    target.tvCodeYueItemDetails = Utils.findRequiredViewAsType(source, R.id.tv_code_yue_item_details, "field 'tvCodeYueItemDetails'", TextView.class);
    target.tvRemakeYueItemDetails = Utils.findRequiredViewAsType(source, R.id.tv_remake_yue_item_details, "field 'tvRemakeYueItemDetails'", TextView.class);
    // The phone label is looked up as a plain view first. That view is kept in
    // `tvPhoneYueItemDetailsView` so `unbind` can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_phone_yue_item_details, "field 'tvPhoneYueItemDetails' and method 'onClick'");
    target.tvPhoneYueItemDetails = Utils.castView(view, R.id.tv_phone_yue_item_details, "field 'tvPhoneYueItemDetails'", TextView.class);
    tvPhoneYueItemDetailsView = view;
    // Clicks are passed to `doClick` through `DebouncingOnClickListener` and then forwarded to
    // `target.onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lvBottomYueItemDetails = Utils.findRequiredViewAsType(source, R.id.lv_bottom_yue_item_details, "field 'lvBottomYueItemDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuEItmeDetailsActivity target = this.target;
    // A null `target` means the bindings were already cleared, so a repeated `unbind` fails
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceYueItemDetails = null;
    target.tvTypeYueItemDetails = null;
    target.tvStateYueItemDetails = null;
    target.lvStateYueItemDetails = null;
    target.tvTimeYueItemDetails = null;
    target.tvCodeYueItemDetails = null;
    target.tvRemakeYueItemDetails = null;
    target.tvPhoneYueItemDetails = null;
    target.lvBottomYueItemDetails = null;

    // The listener refers to `target`, so it is removed along with the stored view to release the
    // activity.
    tvPhoneYueItemDetailsView.setOnClickListener(null);
    tvPhoneYueItemDetailsView = null;
  }
}
