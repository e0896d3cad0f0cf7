/*
 * Binds an AppleAdapter.ViewHolder to its picture, placeholder and delete image views by looking
 * each one up by id, and clears them in unbind. Unbinding twice throws, because the first call
 * drops the holder reference.
 */
package com.fenlania.epointmall.adapter.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class AppleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppleAdapter.ViewHolder target;

  @UiThread
  public AppleAdapter$ViewHolder_ViewBinding(AppleAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView makes the lookup throw, naming the field
    // given in quotes.
    target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
    target.ivDefultImg = Utils.findRequiredViewAsType(source, R.id.iv_defult_img, "field 'ivDefultImg'", ImageView.class);
    target.ivDeleteImg = Utils.findRequiredViewAsType(source, R.id.iv_delete_img, "field 'ivDeleteImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowImg = null;
    target.ivDefultImg = null;
    target.ivDeleteImg = null;
  }
}
