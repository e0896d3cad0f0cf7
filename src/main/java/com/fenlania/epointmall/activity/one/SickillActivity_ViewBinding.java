/*
 * Binds SickillActivity's back button, search field, tab strip and ViewPager from its window by
 * id, type-checking each, and nulls those fields in unbind.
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

public class SickillActivity_ViewBinding implements Unbinder {
  private SickillActivity target;

  public SickillActivity_ViewBinding(SickillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required; a missing id or wrong view type throws here, using the field
   * description in the message.
   */
  public SickillActivity_ViewBinding(SickillActivity target, View source) {
    this.target = target;

    target.ivBackSickill = Utils.findRequiredViewAsType(source, R.id.iv_back_sickill, "field 'ivBackSickill'", ImageView.class);
    target.etSickill = Utils.findRequiredViewAsType(source, R.id.et_sickill, "field 'etSickill'", EditText.class);
    target.tabSickill = Utils.findRequiredViewAsType(source, R.id.tab_sickill, "field 'tabSickill'", SlidingTabLayout.class);
    target.vpSickill = Utils.findRequiredViewAsType(source, R.id.vp_sickill, "field 'vpSickill'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SickillActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields are cleared, so repeated
    // calls always fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackSickill = null;
    target.etSickill = null;
    target.tabSickill = null;
    target.vpSickill = null;
  }
}
