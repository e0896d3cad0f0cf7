/*
 * Connects SendWaitActivity's nine view fields to the views with matching ids, searched under the
 * window's decor view or a given root. The two tab containers get debouncing click listeners that
 * forward to the activity's onClick, and the other seven fields are bound without listeners.
 * unbind nulls all nine fields, removes both listeners and drops the target. It is allowed only
 * once, and a repeat call throws IllegalStateException.
 */
package com.fenlania.epointmall.activity.mine.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendWaitActivity_ViewBinding implements Unbinder {
  private SendWaitActivity target;

  private View lvWaitSendWaitView;
  private View lvCompleteSendWaitView;

  @UiThread
  public SendWaitActivity_ViewBinding(SendWaitActivity target) {
    // The decor view is used as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendWaitActivity_ViewBinding(final SendWaitActivity target, View source) {
    this.target = target;

    View view;
    target.tvWaitSendWait = Utils.findRequiredViewAsType(source, R.id.tv_wait_send_wait, "field 'tvWaitSendWait'", TextView.class);
    // The underline views are bound as plain View, so no cast is needed.
    target.viewWaitSendWait = Utils.findRequiredView(source, R.id.view_wait_send_wait, "field 'viewWaitSendWait'");
    // findRequiredView throws if the id is absent. The description names both the field and the
    // onClick method that depend on the view.
    view = Utils.findRequiredView(source, R.id.lv_wait_send_wait, "field 'lvWaitSendWait' and method 'onClick'");
    target.lvWaitSendWait = Utils.castView(view, R.id.lv_wait_send_wait, "field 'lvWaitSendWait'", LinearLayout.class);
    // The container view is kept separately so unbind can clear its listener after the target
    // field is nulled.
    lvWaitSendWaitView = view;
    // The debouncing listener filters out rapid repeat taps, so one tap does not start several tab
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompleteSendWait = Utils.findRequiredViewAsType(source, R.id.tv_complete_send_wait, "field 'tvCompleteSendWait'", TextView.class);
    target.viewCompleteSendWait = Utils.findRequiredView(source, R.id.view_complete_send_wait, "field 'viewCompleteSendWait'");
    view = Utils.findRequiredView(source, R.id.lv_complete_send_wait, "field 'lvCompleteSendWait' and method 'onClick'");
    target.lvCompleteSendWait = Utils.castView(view, R.id.lv_complete_send_wait, "field 'lvCompleteSendWait'", LinearLayout.class);
    lvCompleteSendWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivNull, rvSendWait and refreshSendWait have no click handlers here; the activity sets up the
    // list and refresh listeners itself.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvSendWait = Utils.findRequiredViewAsType(source, R.id.rv_send_wait, "field 'rvSendWait'", RecyclerView.class);
    target.refreshSendWait = Utils.findRequiredViewAsType(source, R.id.refresh_send_wait, "field 'refreshSendWait'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendWaitActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWaitSendWait = null;
    target.viewWaitSendWait = null;
    target.lvWaitSendWait = null;
    target.tvCompleteSendWait = null;
    target.viewCompleteSendWait = null;
    target.lvCompleteSendWait = null;
    target.ivNull = null;
    target.rvSendWait = null;
    target.refreshSendWait = null;

    // Removing the tab listeners stops the views from holding the activity through the anonymous
    // listener classes.
    lvWaitSendWaitView.setOnClickListener(null);
    lvWaitSendWaitView = null;
    lvCompleteSendWaitView.setOnClickListener(null);
    lvCompleteSendWaitView = null;
  }
}
