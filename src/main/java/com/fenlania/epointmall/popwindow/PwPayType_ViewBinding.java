/*
 * Connects a PwPayType to its inflated layout. The constructor looks up each of the eight views by
 * resource ID in source, checks its class and writes it into the matching package-private field of
 * the target. unbind() reverses this by dropping the stored target and setting every field back to
 * null. Binding and unbinding pair once: a second unbind() throws.
 */
package com.fenlania.epointmall.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PwPayType_ViewBinding implements Unbinder {
  private PwPayType target;

  @UiThread
  public PwPayType_ViewBinding(PwPayType target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the ID is absent from source
    // or the view found there is not of the requested class.
    target.tvClosePwPayType = Utils.findRequiredViewAsType(source, R.id.tv_close_pw_pay_type, "field 'tvClosePwPayType'", ImageView.class);
    target.ivWxPayType = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay_type, "field 'ivWxPayType'", ImageView.class);
    target.lvWxPayType = Utils.findRequiredViewAsType(source, R.id.lv_wx_pay_type, "field 'lvWxPayType'", LinearLayout.class);
    target.ivAliPayType = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay_type, "field 'ivAliPayType'", ImageView.class);
    target.lvAliPayType = Utils.findRequiredViewAsType(source, R.id.lv_ali_pay_type, "field 'lvAliPayType'", LinearLayout.class);
    target.ivYuePayType = Utils.findRequiredViewAsType(source, R.id.iv_yue_pay_type, "field 'ivYuePayType'", ImageView.class);
    target.lvYuePayType = Utils.findRequiredViewAsType(source, R.id.lv_yue_pay_type, "field 'lvYuePayType'", LinearLayout.class);
    target.tvConfrimPwPayType = Utils.findRequiredViewAsType(source, R.id.tv_confrim_pw_pay_type, "field 'tvConfrimPwPayType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPayType target = this.target;
    // A null target means unbind already ran. Because this.target is cleared before the fields,
    // every repeat call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClosePwPayType = null;
    target.ivWxPayType = null;
    target.lvWxPayType = null;
    target.ivAliPayType = null;
    target.lvAliPayType = null;
    target.ivYuePayType = null;
    target.lvYuePayType = null;
    target.tvConfrimPwPayType = null;
  }
}
