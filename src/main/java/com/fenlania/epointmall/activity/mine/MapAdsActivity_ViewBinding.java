/*
 * Connects MapAdsActivity to its layout: each view is looked up by id and stored in the matching
 * field, and taps on the city, cancel, search and relocate views are routed to its onClick. Only
 * views that take clicks are kept here, so unbind can detach their listeners. Unbind then clears
 * every field and can run only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding fails with an exception if any required id is missing from the layout.
 */
public class MapAdsActivity_ViewBinding implements Unbinder {
  private MapAdsActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View tvCityMapAdsView;
  private View tvCancelMapAdsView;
  private View tvSearchMapAdsView;
  private View tvLocationMapAdsView;

  public MapAdsActivity_ViewBinding(MapAdsActivity target) {
    // Uses the window's decor view as root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MapAdsActivity_ViewBinding(final MapAdsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city_map_ads, "field 'tvCityMapAds' and method 'onClick'");
    target.tvCityMapAds = Utils.castView(view, R.id.tv_city_map_ads, "field 'tvCityMapAds'", TextView.class);
    tvCityMapAdsView = view;
    // The debouncing listener drops rapid repeat taps, so one click cannot open the same
    // sub-screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_map_ads, "field 'tvCancelMapAds' and method 'onClick'");
    target.tvCancelMapAds = Utils.castView(view, R.id.tv_cancel_map_ads, "field 'tvCancelMapAds'", TextView.class);
    tvCancelMapAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map view takes no click listener here; its taps are handled by the map itself.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_map_ads, "field 'tvSearchMapAds' and method 'onClick'");
    target.tvSearchMapAds = Utils.castView(view, R.id.tv_search_map_ads, "field 'tvSearchMapAds'", TextView.class);
    tvSearchMapAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_map_ads, "field 'tvLocationMapAds' and method 'onClick'");
    target.tvLocationMapAds = Utils.castView(view, R.id.tv_location_map_ads, "field 'tvLocationMapAds'", ImageView.class);
    tvLocationMapAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMapAds = Utils.findRequiredViewAsType(source, R.id.rv_map_ads, "field 'rvMapAds'", RecyclerView.class);
    target.refreshMapAds = Utils.findRequiredViewAsType(source, R.id.refresh_map_ads, "field 'refreshMapAds'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MapAdsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityMapAds = null;
    target.tvCancelMapAds = null;
    target.mapView = null;
    target.tvSearchMapAds = null;
    target.tvLocationMapAds = null;
    target.rvMapAds = null;
    target.refreshMapAds = null;

    // Listeners are removed before the stored views are released, so no click can reach the
    // activity afterwards.
    tvCityMapAdsView.setOnClickListener(null);
    tvCityMapAdsView = null;
    tvCancelMapAdsView.setOnClickListener(null);
    tvCancelMapAdsView = null;
    tvSearchMapAdsView.setOnClickListener(null);
    tvSearchMapAdsView = null;
    tvLocationMapAdsView.setOnClickListener(null);
    tvLocationMapAdsView = null;
  }
}
