/*
 * Looks up CourusActivity's tab strip and pager under a root view and assigns them to its fields.
 * unbind sets both fields and the stored target to null, so a second call throws.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CourusActivity_ViewBinding implements Unbinder {
  private CourusActivity target;

  @UiThread
  public CourusActivity_ViewBinding(CourusActivity target) {
    // The decor view is the search root, so the layout must already be on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourusActivity_ViewBinding(CourusActivity target, View source) {
    this.target = target;

    // Fails if either id is absent or has another type. The quoted text names the field in that
    // failure.
    target.tabDb = Utils.findRequiredViewAsType(source, R.id.tab_db, "field 'tabDb'", SlidingTabLayout.class);
    target.vpDb = Utils.findRequiredViewAsType(source, R.id.vp_db, "field 'vpDb'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDb = null;
    target.vpDb = null;
  }
}
