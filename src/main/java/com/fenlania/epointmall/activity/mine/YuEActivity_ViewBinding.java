/*
 * Connects YuEActivity's balance label and three clickable rows to the layout and routes row
 * clicks to its onClick. The constructor looks up each view by id, casts it to the field's type
 * and keeps the clickable ones for cleanup. unbind clears the fields, removes the listeners and
 * throws if called twice.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class YuEActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private YuEActivity target;

  private View lvWithYueView;
  private View lvDetailsYueView;
  private View lvInfoYueView;

  public YuEActivity_ViewBinding(YuEActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public YuEActivity_ViewBinding(final YuEActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent or the view is not a TextView.
    target.tvPriceYue = Utils.findRequiredViewAsType(source, R.id.tv_price_yue, "field 'tvPriceYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_with_yue, "field 'lvWithYue' and method 'onClick'");
    target.lvWithYue = Utils.castView(view, R.id.lv_with_yue, "field 'lvWithYue'", LinearLayout.class);
    lvWithYueView = view;
    // Debounced, so rapid repeated taps on a row do not open the same screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_details_yue, "field 'lvDetailsYue' and method 'onClick'");
    target.lvDetailsYue = Utils.castView(view, R.id.lv_details_yue, "field 'lvDetailsYue'", LinearLayout.class);
    lvDetailsYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_info_yue, "field 'lvInfoYue' and method 'onClick'");
    target.lvInfoYue = Utils.castView(view, R.id.lv_info_yue, "field 'lvInfoYue'", LinearLayout.class);
    lvInfoYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YuEActivity target = this.target;
    // Guards against clearing twice, since the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceYue = null;
    target.lvWithYue = null;
    target.lvDetailsYue = null;
    target.lvInfoYue = null;

    // Listeners are removed before the references are dropped, so the views stop pointing at the
    // activity.
    lvWithYueView.setOnClickListener(null);
    lvWithYueView = null;
    lvDetailsYueView.setOnClickListener(null);
    lvDetailsYueView = null;
    lvInfoYueView.setOnClickListener(null);
    lvInfoYueView = null;
  }
}
