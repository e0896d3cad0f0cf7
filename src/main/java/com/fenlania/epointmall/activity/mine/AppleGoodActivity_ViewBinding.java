/*
 * Binds AppleGoodActivity's goods RecyclerView and its select-all and confirm buttons from the
 * activity's view tree, routes both button clicks to the activity's onClick and detaches them in a
 * single-use unbind.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class AppleGoodActivity_ViewBinding implements Unbinder {
  private AppleGoodActivity target;

  /**
   * Held so unbind can remove the select-all button's listener after the activity field is nulled;
   * viewd93 does the same for the confirm button.
   */
  private View viewea0;
  private View viewd93;

  public AppleGoodActivity_ViewBinding(AppleGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view type makes the Utils lookups throw IllegalStateException, naming
   * the field from the description string.
   */
  public AppleGoodActivity_ViewBinding(final AppleGoodActivity target, View source) {
    this.target = target;

    View view;
    target.rvApplyGood = Utils.findRequiredViewAsType(source, R.id.rv_apply_good, "field 'rvApplyGood'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_all_apply_good, "field 'tvCheckAllApplyGood' and method 'onClick'");
    target.tvCheckAllApplyGood = Utils.castView(view, R.id.tv_check_all_apply_good, "field 'tvCheckAllApplyGood'", TextView.class);
    viewea0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confrim_apply_good, "field 'tvConfrimApplyGood' and method 'onClick'");
    target.tvConfrimApplyGood = Utils.castView(view, R.id.tv_confrim_apply_good, "field 'tvConfrimApplyGood'", TextView.class);
    viewd93 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppleGoodActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvApplyGood = null;
    target.tvCheckAllApplyGood = null;
    target.tvConfrimApplyGood = null;

    // Removing the listeners detaches the anonymous listeners, which capture target, from the
    // views.
    viewea0.setOnClickListener(null);
    viewea0 = null;
    viewd93.setOnClickListener(null);
    viewd93 = null;
  }
}
