/*
 * Finds the close icon and the three choice rows of a PwCheckApply popup in its inflated layout
 * and assigns them to that popup's fields, checking each view's type. unbind sets the fields back
 * to null and refuses a second call, so one binding instance serves one bind and one unbind.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwCheckApply_ViewBinding implements Unbinder {
  private PwCheckApply target;

  @UiThread
  public PwCheckApply_ViewBinding(PwCheckApply target, View source) {
    this.target = target;

    // Fails at once if a view with this id is missing or has another type, instead of leaving the
    // field null.
    target.ivCloseCheckApply = Utils.findRequiredViewAsType(source, R.id.iv_close_check_apply, "field 'ivCloseCheckApply'", ImageView.class);
    target.lvBackPriceCheckApply = Utils.findRequiredViewAsType(source, R.id.lv_back_price_check_apply, "field 'lvBackPriceCheckApply'", LinearLayout.class);
    target.lvBackAllCheckApply = Utils.findRequiredViewAsType(source, R.id.lv_back_all_check_apply, "field 'lvBackAllCheckApply'", LinearLayout.class);
    target.lvExchangeCheckApply = Utils.findRequiredViewAsType(source, R.id.lv_exchange_check_apply, "field 'lvExchangeCheckApply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwCheckApply target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseCheckApply = null;
    target.lvBackPriceCheckApply = null;
    target.lvBackAllCheckApply = null;
    target.lvExchangeCheckApply = null;
  }
}
