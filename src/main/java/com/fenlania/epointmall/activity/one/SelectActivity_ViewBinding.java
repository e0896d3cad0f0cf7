/*
 * Binds the filter screen's views to fields on a SelectActivity and routes clicks on seven of them
 * to the activity's single OnClick method. The constructor looks up each view by id, casts it to
 * the field's type, and for clickable views keeps a private reference so unbind can later detach
 * its listener. After unbind the binding cannot be used again, and each click callback calls the
 * shared target captured at construction.
 */
package com.fenlania.epointmall.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * One instance serves one activity, from construction until a single unbind call.
 */
public class SelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private SelectActivity target;

  /**
   * Views that got click listeners, kept here because unbind clears the target's fields and would
   * otherwise lose the reference needed to remove each listener.
   */
  private View viewSelectClick;
  private View tvSubmitSelectClick;
  private View tvRechangeSelectClick;
  private View tvRefreshAdsSelectClick;
  private View tvAdsSelectClick;
  private View ivAdsSelectClick;
  private View ivClassSelectClick;

  /**
   * Binds against the window's decor view, so every id below must occur somewhere in the
   * activity's whole view tree.
   */
  public SelectActivity_ViewBinding(SelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; all seven listeners forward
   * to the same OnClick, which must tell the views apart by the View it is passed.
   */
  public SelectActivity_ViewBinding(final SelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error; castView then checks that the view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_class_select, "field 'ivClassSelect' and method 'OnClick'");
    target.ivClassSelect = Utils.castView(view, R.id.iv_class_select, "field 'ivClassSelect'", ImageView.class);
    ivClassSelectClick = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call and are not kept locally.
    target.rvClassSelect = Utils.findRequiredViewAsType(source, R.id.rv_class_select, "field 'rvClassSelect'", RecyclerView.class);
    target.flServiceSelect = Utils.findRequiredViewAsType(source, R.id.fl_service_select, "field 'flServiceSelect'", FlexboxLayout.class);
    target.etMintePriceSelect = Utils.findRequiredViewAsType(source, R.id.et_minte_price_select, "field 'etMintePriceSelect'", EditText.class);
    target.etMaxPriceSelect = Utils.findRequiredViewAsType(source, R.id.et_max_price_select, "field 'etMaxPriceSelect'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ads_select, "field 'ivAdsSelect' and method 'OnClick'");
    target.ivAdsSelect = Utils.castView(view, R.id.iv_ads_select, "field 'ivAdsSelect'", ImageView.class);
    ivAdsSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ads_select, "field 'tvAdsSelect' and method 'OnClick'");
    target.tvAdsSelect = Utils.castView(view, R.id.tv_ads_select, "field 'tvAdsSelect'", TextView.class);
    tvAdsSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_ads_select, "field 'tvRefreshAdsSelect' and method 'OnClick'");
    target.tvRefreshAdsSelect = Utils.castView(view, R.id.tv_refresh_ads_select, "field 'tvRefreshAdsSelect'", TextView.class);
    tvRefreshAdsSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.flCitySelect = Utils.findRequiredViewAsType(source, R.id.fl_city_select, "field 'flCitySelect'", FlexboxLayout.class);
    target.lvCitySelect = Utils.findRequiredViewAsType(source, R.id.lv_city_select, "field 'lvCitySelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rechange_select, "field 'tvRechangeSelect' and method 'OnClick'");
    target.tvRechangeSelect = Utils.castView(view, R.id.tv_rechange_select, "field 'tvRechangeSelect'", TextView.class);
    tvRechangeSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_select, "field 'tvSubmitSelect' and method 'OnClick'");
    target.tvSubmitSelect = Utils.castView(view, R.id.tv_submit_select, "field 'tvSubmitSelect'", TextView.class);
    tvSubmitSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view is stored as a plain View, so no cast is made and any view type at this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.view_select, "field 'viewSelect' and method 'OnClick'");
    target.viewSelect = view;
    viewSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lvClassSelect = Utils.findRequiredViewAsType(source, R.id.lv_class_select, "field 'lvClassSelect'", LinearLayout.class);
  }

  /**
   * Clears the target's fields first, then detaches each listener so no click reaches an activity
   * that may be destroyed.
   */
  @Override
  public void unbind() {
    SelectActivity target = this.target;
    // A second unbind call fails here rather than calling setOnClickListener on the click
    // references, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing so the guard above trips even if a later step throws.
    this.target = null;

    target.ivClassSelect = null;
    target.rvClassSelect = null;
    target.flServiceSelect = null;
    target.etMintePriceSelect = null;
    target.etMaxPriceSelect = null;
    target.ivAdsSelect = null;
    target.tvAdsSelect = null;
    target.tvRefreshAdsSelect = null;
    target.flCitySelect = null;
    target.lvCitySelect = null;
    target.tvRechangeSelect = null;
    target.tvSubmitSelect = null;
    target.viewSelect = null;
    target.lvClassSelect = null;

    // Listener removal uses the kept references because the target's fields were nulled just
    // above.
    viewSelectClick.setOnClickListener(null);
    viewSelectClick = null;
    tvSubmitSelectClick.setOnClickListener(null);
    tvSubmitSelectClick = null;
    tvRechangeSelectClick.setOnClickListener(null);
    tvRechangeSelectClick = null;
    tvRefreshAdsSelectClick.setOnClickListener(null);
    tvRefreshAdsSelectClick = null;
    tvAdsSelectClick.setOnClickListener(null);
    tvAdsSelectClick = null;
    ivAdsSelectClick.setOnClickListener(null);
    ivAdsSelectClick = null;
    ivClassSelectClick.setOnClickListener(null);
    ivClassSelectClick = null;
  }
}
