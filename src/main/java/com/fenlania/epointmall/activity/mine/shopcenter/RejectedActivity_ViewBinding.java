/*
 * Fills RejectedActivity's view fields from the layout ids and routes clicks on the submit view to
 * the activity's onClick; unbind undoes both. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. Each required lookup fails if an id is
 * missing or has the wrong view type.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class RejectedActivity_ViewBinding implements Unbinder {
  private RejectedActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's own field is
   * nulled.
   */
  private View tvSumitRejectedView;

  public RejectedActivity_ViewBinding(RejectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RejectedActivity_ViewBinding(final RejectedActivity target, View source) {
    this.target = target;

    target.etRejected = Utils.findRequiredViewAsType(source, R.id.et_rejected, "field 'etRejected'", EditText.class);
    target.tvNumRejected = Utils.findRequiredViewAsType(source, R.id.tv_num_rejected, "field 'tvNumRejected'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sumit_rejected, "field 'tvSumitRejected' and method 'onClick'");
    target.tvSumitRejected = Utils.castView(view, R.id.tv_sumit_rejected, "field 'tvSumitRejected'", TextView.class);
    tvSumitRejectedView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNameAdsRejected = Utils.findRequiredViewAsType(source, R.id.tv_name_ads_rejected, "field 'tvNameAdsRejected'", TextView.class);
    target.tvAddressAdsRejected = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_rejected, "field 'tvAddressAdsRejected'", TextView.class);
    target.lvAdsRejected = Utils.findRequiredViewAsType(source, R.id.lv_ads_rejected, "field 'lvAdsRejected'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RejectedActivity target = this.target;
    // Nulling target first makes a second unbind call throw here, rather than silently run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRejected = null;
    target.tvNumRejected = null;
    target.tvSumitRejected = null;
    target.tvNameAdsRejected = null;
    target.tvAddressAdsRejected = null;
    target.lvAdsRejected = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    tvSumitRejectedView.setOnClickListener(null);
    tvSumitRejectedView = null;
  }
}
