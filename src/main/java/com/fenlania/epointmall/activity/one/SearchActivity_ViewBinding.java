/*
 * Connects SearchActivity's view fields to views found under a root view, and sends clicks on
 * three of them to the activity's onClick. The one-argument constructor uses the activity window's
 * decor view as the root. The two-argument constructor looks up each view by id, casts it and
 * stores it on the target. The three clickable views are also kept in this object's own fields so
 * unbind can detach their listeners. unbind may run only once, and afterwards every bound field on
 * the target is null.
 */
package com.fenlania.epointmall.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the back button so unbind can clear its click listener; the next two view fields do the
   * same for the clear and type buttons.
   */
  private View view2131296614;

  private View view2131296639;

  private View view2131296784;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Using the decor view as the root lets the lookups find any view in the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout without
    // this view stops binding here.
    view = Utils.findRequiredView(source, R.id.iv_back_search, "field 'ivBackSearch' and method 'onClick'");
    target.ivBackSearch = Utils.castView(view, R.id.iv_back_search, "field 'ivBackSearch'", ImageView.class);
    view2131296614 = view;
    // All three listeners forward to the same target.onClick, which tells them apart by the view
    // passed in; the debouncing base class drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onClick'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistorySearch'", RecyclerView.class);
    target.lvHistorySearch = Utils.findRequiredViewAsType(source, R.id.lv_history_search, "field 'lvHistorySearch'", LinearLayout.class);
    target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rvHotSearch'", RecyclerView.class);
    target.lvHotSearch = Utils.findRequiredViewAsType(source, R.id.lv_hot_search, "field 'lvHotSearch'", LinearLayout.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", LinearLayout.class);
    target.tabSearch = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'tabSearch'", SlidingTabLayout.class);
    target.vpSearch = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vpSearch'", ViewPager.class);
    target.lvShowSearch = Utils.findRequiredViewAsType(source, R.id.lv_show_search, "field 'lvShowSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_type_search, "field 'ivTypeSearch' and method 'onClick'");
    target.ivTypeSearch = Utils.castView(view, R.id.iv_type_search, "field 'ivTypeSearch'", ImageView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind throw instead of working on
    // an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackSearch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.rvHistorySearch = null;
    target.lvHistorySearch = null;
    target.rvHotSearch = null;
    target.lvHotSearch = null;
    target.lvSearch = null;
    target.tabSearch = null;
    target.vpSearch = null;
    target.lvShowSearch = null;
    target.ivTypeSearch = null;

    // Removing the listeners drops the anonymous objects that still reference the activity.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
