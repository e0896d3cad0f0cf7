/*
 * Fills PresellActivity's four view fields from a root view and clears them in unbind. No click
 * listeners are attached here; the activity installs its own back and editor listeners after
 * binding. unbind works once and throws on a repeat call.
 */
package com.fenlania.epointmall.activity.one;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.flyco.tablayout.SlidingTabLayout;

public class PresellActivity_ViewBinding implements Unbinder {
  private PresellActivity target;

  public PresellActivity_ViewBinding(PresellActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PresellActivity_ViewBinding(PresellActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class, so a layout
    // missing any of these four views fails at bind time.
    target.ivBackSickill = Utils.findRequiredViewAsType(source, R.id.iv_back_sickill, "field 'ivBackSickill'", ImageView.class);
    target.etSickill = Utils.findRequiredViewAsType(source, R.id.et_sickill, "field 'etSickill'", EditText.class);
    target.tabSickill = Utils.findRequiredViewAsType(source, R.id.tab_sickill, "field 'tabSickill'", SlidingTabLayout.class);
    target.vpSickill = Utils.findRequiredViewAsType(source, R.id.vp_sickill, "field 'vpSickill'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PresellActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackSickill = null;
    target.etSickill = null;
    target.tabSickill = null;
    target.vpSickill = null;
  }
}
