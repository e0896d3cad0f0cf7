/*
 * Binds FreeActivity's back arrow, search box, empty-state image, list and refresh layout into its
 * fields, and routes back-arrow clicks to the activity's onClick. Lookups throw if an id is
 * missing or has the wrong type. unbind clears the fields and detaches the listener, and it may
 * run only once.
 */
package com.fenlania.epointmall.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeActivity_ViewBinding implements Unbinder {
  private FreeActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's field is nulled.
   */
  private View ivBackSickillClickView;

  public FreeActivity_ViewBinding(FreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run before the activity's initView, since that method uses refreshFree, rvFree and
   * etSickill straight away.
   */
  public FreeActivity_ViewBinding(final FreeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_sickill, "field 'ivBackSickill' and method 'onClick'");
    target.ivBackSickill = Utils.castView(view, R.id.iv_back_sickill, "field 'ivBackSickill'", ImageView.class);
    ivBackSickillClickView = view;
    // The debouncing listener collapses rapid repeated taps on the back arrow into one onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSickill = Utils.findRequiredViewAsType(source, R.id.et_sickill, "field 'etSickill'", EditText.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvFree = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvFree'", RecyclerView.class);
    target.refreshFree = Utils.findRequiredViewAsType(source, R.id.refresh_free, "field 'refreshFree'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FreeActivity target = this.target;
    // Fails on a second call, because the listener field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackSickill = null;
    target.etSickill = null;
    target.ivNull = null;
    target.rvFree = null;
    target.refreshFree = null;

    ivBackSickillClickView.setOnClickListener(null);
    ivBackSickillClickView = null;
  }
}
