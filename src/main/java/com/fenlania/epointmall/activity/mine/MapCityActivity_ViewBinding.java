/*
 * Connects MapCityActivity to its layout by looking up six views by id and storing each in the
 * matching field. No click listeners are attached here, since taps go through the adapters and the
 * side bar's listener set up in the activity. Unbind clears the fields and throws if it is called
 * a second time.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.view.MySideBarView;

public class MapCityActivity_ViewBinding implements Unbinder {
  private MapCityActivity target;

  public MapCityActivity_ViewBinding(MapCityActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MapCityActivity_ViewBinding(MapCityActivity target, View source) {
    this.target = target;

    target.tvCityMapCity = Utils.findRequiredViewAsType(source, R.id.tv_city_map_city, "field 'tvCityMapCity'", TextView.class);
    target.rvHistoryMapCity = Utils.findRequiredViewAsType(source, R.id.rv_history_map_city, "field 'rvHistoryMapCity'", RecyclerView.class);
    target.rvSelectMapCity = Utils.findRequiredViewAsType(source, R.id.rv_select_map_city, "field 'rvSelectMapCity'", RecyclerView.class);
    target.tvTitleMapCity = Utils.findRequiredViewAsType(source, R.id.tv_title_map_city, "field 'tvTitleMapCity'", TextView.class);
    target.azView = Utils.findRequiredViewAsType(source, R.id.az_view, "field 'azView'", MySideBarView.class);
    target.lvHistoryMapCity = Utils.findRequiredViewAsType(source, R.id.lv_history_map_city, "field 'lvHistoryMapCity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapCityActivity target = this.target;
    // Clearing target first makes a repeated unbind fail straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityMapCity = null;
    target.rvHistoryMapCity = null;
    target.rvSelectMapCity = null;
    target.tvTitleMapCity = null;
    target.azView = null;
    target.lvHistoryMapCity = null;
  }
}
