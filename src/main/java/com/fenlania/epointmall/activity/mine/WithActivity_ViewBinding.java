/*
 * Connects WithActivity's view fields to the layout and sends clicks on the three method rows and
 * the submit button to its onClick. The constructor looks up each required view by id and casts it
 * to the field's type. It keeps the four clickable views so unbind can detach their listeners
 * later. unbind clears the activity's fields and listeners and can run only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class WithActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a second unbind is detected.
   */
  private WithActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view, and the same holds for the
   * next three fields.
   */
  private View lvWxWithView;
  private View lvAliWithView;
  private View lvCardWithView;
  private View tvSubmitWithView;

  public WithActivity_ViewBinding(WithActivity target) {
    // Uses the window's decor view as the search root, so views are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public WithActivity_ViewBinding(final WithActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type; the quoted
    // text names the field in that error.
    target.tvYueWith = Utils.findRequiredViewAsType(source, R.id.tv_yue_with, "field 'tvYueWith'", TextView.class);
    target.etWith = Utils.findRequiredViewAsType(source, R.id.et_with, "field 'etWith'", EditText.class);
    target.tvRoluesWith = Utils.findRequiredViewAsType(source, R.id.tv_rolues_with, "field 'tvRoluesWith'", TextView.class);
    target.ivWxWith = Utils.findRequiredViewAsType(source, R.id.iv_wx_with, "field 'ivWxWith'", ImageView.class);
    // Clickable views are found first, then cast and assigned, then kept and given a listener,
    // because one view serves both the field and the onClick binding.
    view = Utils.findRequiredView(source, R.id.lv_wx_with, "field 'lvWxWith' and method 'onClick'");
    target.lvWxWith = Utils.castView(view, R.id.lv_wx_with, "field 'lvWxWith'", LinearLayout.class);
    lvWxWithView = view;
    // The debouncing listener drops rapid repeated taps, then passes the view to onClick, which
    // branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAliWith = Utils.findRequiredViewAsType(source, R.id.iv_ali_with, "field 'ivAliWith'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_ali_with, "field 'lvAliWith' and method 'onClick'");
    target.lvAliWith = Utils.castView(view, R.id.lv_ali_with, "field 'lvAliWith'", LinearLayout.class);
    lvAliWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCardWith = Utils.findRequiredViewAsType(source, R.id.tv_card_with, "field 'tvCardWith'", TextView.class);
    target.ivCardWith = Utils.findRequiredViewAsType(source, R.id.iv_card_with, "field 'ivCardWith'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_card_with, "field 'lvCardWith' and method 'onClick'");
    target.lvCardWith = Utils.castView(view, R.id.lv_card_with, "field 'lvCardWith'", LinearLayout.class);
    lvCardWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_with, "field 'tvSubmitWith' and method 'onClick'");
    target.tvSubmitWith = Utils.castView(view, R.id.tv_submit_with, "field 'tvSubmitWith'", TextView.class);
    tvSubmitWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYueWith = null;
    target.etWith = null;
    target.tvRoluesWith = null;
    target.ivWxWith = null;
    target.lvWxWith = null;
    target.ivAliWith = null;
    target.lvAliWith = null;
    target.tvCardWith = null;
    target.ivCardWith = null;
    target.lvCardWith = null;
    target.tvSubmitWith = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    lvWxWithView.setOnClickListener(null);
    lvWxWithView = null;
    lvAliWithView.setOnClickListener(null);
    lvAliWithView = null;
    lvCardWithView.setOnClickListener(null);
    lvCardWithView = null;
    tvSubmitWithView.setOnClickListener(null);
    tvSubmitWithView = null;
  }
}
