/*
 * Connects AdsManagerActivity's annotated fields to views in its layout and wires the add button's
 * click to the activity's onClick. ButterKnife.bind(this) in the activity reaches the one-argument
 * constructor, which searches from the window's decor view. unbind later clears every field and
 * the click listener, and may run only once.
 */
package com.fenlania.epointmall.activity.mine;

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

public class AdsManagerActivity_ViewBinding implements Unbinder {
  private AdsManagerActivity target;

  /**
   * Holds the add button so unbind can detach its click listener.
   */
  private View view2131297342;

  @UiThread
  public AdsManagerActivity_ViewBinding(AdsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdsManagerActivity_ViewBinding(final AdsManagerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type,
    // so a layout change fails at bind time rather than later.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvAdsManager = Utils.findRequiredViewAsType(source, R.id.rv_ads_manager, "field 'rvAdsManager'", RecyclerView.class);
    target.refreshAdsManager = Utils.findRequiredViewAsType(source, R.id.refresh_ads_manager, "field 'refreshAdsManager'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_ads_manager, "field 'tvAddAdsManager' and method 'onClick'");
    target.tvAddAdsManager = Utils.castView(view, R.id.tv_add_ads_manager, "field 'tvAddAdsManager'", TextView.class);
    view2131297342 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step it posts to the main
    // thread has run, so a rapid double tap does not open two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdsManagerActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvAdsManager = null;
    target.refreshAdsManager = null;
    target.tvAddAdsManager = null;

    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}
