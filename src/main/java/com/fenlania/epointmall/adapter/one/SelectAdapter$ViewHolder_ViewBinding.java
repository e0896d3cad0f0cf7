/*
 * Binds the three views of a search-history chip row into SelectAdapter.ViewHolder and clears them
 * on unbind. The constructor looks up each view by ID in the row and throws if one is missing or
 * of the wrong class. unbind nulls the stored holder first, so calling it twice throws
 * IllegalStateException.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAdapter.ViewHolder target;

  @UiThread
  public SelectAdapter$ViewHolder_ViewBinding(SelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSelectHistory = Utils.findRequiredViewAsType(source, R.id.iv_select_history, "field 'ivSelectHistory'", ImageView.class);
    target.tvSelectHistory = Utils.findRequiredViewAsType(source, R.id.tv_select_history, "field 'tvSelectHistory'", TextView.class);
    // The view with this ID must be a LinearLayout in the row layout, or the lookup throws.
    target.lvSelectHistory = Utils.findRequiredViewAsType(source, R.id.lv_select_history, "field 'lvSelectHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectHistory = null;
    target.tvSelectHistory = null;
    target.lvSelectHistory = null;
  }
}
