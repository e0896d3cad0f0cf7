/*
 * Connects a FailAdapter row holder to its views: the constructor looks up three views by id in
 * the inflated row and stores them in the holder's fields, and unbind clears those fields again.
 * Because target is nulled on the first unbind, a second call throws.
 */
package com.fenlania.epointmall.adapter.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class FailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FailAdapter.ViewHolder target;

  @UiThread
  public FailAdapter$ViewHolder_ViewBinding(FailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type makes construction fail
    // instead of leaving the field null.
    target.ivImgFail = Utils.findRequiredViewAsType(source, R.id.iv_img_fail, "field 'ivImgFail'", ImageView.class);
    target.tvTitleFail = Utils.findRequiredViewAsType(source, R.id.tv_title_fail, "field 'tvTitleFail'", TextView.class);
    target.tvTypeFail = Utils.findRequiredViewAsType(source, R.id.tv_type_fail, "field 'tvTypeFail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgFail = null;
    target.tvTitleFail = null;
    target.tvTypeFail = null;
  }
}
