/*
 * Looks up six TextViews by resource id in a push row and stores them in a
 * MyPushAdapter.ViewHolder, and nulls them again on unbind. Unbind nulls the target first, so
 * calling it twice throws.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class MyPushAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private MyPushAdapter.ViewHolder target;

  public MyPushAdapter$ViewHolder_ViewBinding(MyPushAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups, so each id must exist in the row layout as a TextView or holder creation
    // fails.
    target.tvCodeDb = Utils.findRequiredViewAsType(source, R.id.tv_code_db, "field 'tvCodeDb'", TextView.class);
    target.tvStateDb = Utils.findRequiredViewAsType(source, R.id.tv_state_db, "field 'tvStateDb'", TextView.class);
    target.tvTitleDb = Utils.findRequiredViewAsType(source, R.id.tv_title_db, "field 'tvTitleDb'", TextView.class);
    target.tvTimeDb = Utils.findRequiredViewAsType(source, R.id.tv_time_db, "field 'tvTimeDb'", TextView.class);
    target.tvEndDb = Utils.findRequiredViewAsType(source, R.id.tv_end_db, "field 'tvEndDb'", TextView.class);
    target.tvCancelAndDelDb = Utils.findRequiredViewAsType(source, R.id.tv_cancel_and_del_db, "field 'tvCancelAndDelDb'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPushAdapter.ViewHolder target = this.target;
    // Guards against clearing bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodeDb = null;
    target.tvStateDb = null;
    target.tvTitleDb = null;
    target.tvTimeDb = null;
    target.tvEndDb = null;
    target.tvCancelAndDelDb = null;
  }
}
