/*
 * Binds the four views of a FreeAdapter row, an image and three text views, to the holder's fields
 * by id, and nulls them all on unbind.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class FreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreeAdapter.ViewHolder target;

  @UiThread
  public FreeAdapter$ViewHolder_ViewBinding(FreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not the named class. The
    // quoted field name appears in that error message.
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
    target.tvTitleFree = Utils.findRequiredViewAsType(source, R.id.tv_title_free, "field 'tvTitleFree'", TextView.class);
    target.tvNumFree = Utils.findRequiredViewAsType(source, R.id.tv_num_free, "field 'tvNumFree'", TextView.class);
    target.tvBuyFree = Utils.findRequiredViewAsType(source, R.id.tv_buy_free, "field 'tvBuyFree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target is already null from the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFree = null;
    target.tvTitleFree = null;
    target.tvNumFree = null;
    target.tvBuyFree = null;
  }
}
