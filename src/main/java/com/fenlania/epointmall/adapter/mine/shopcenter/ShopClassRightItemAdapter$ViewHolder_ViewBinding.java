/*
 * Finds the image and text views of one category row and stores them in a
 * ShopClassRightItemAdapter.ViewHolder, then nulls them again on unbind. A missing or mistyped id
 * makes findRequiredViewAsType fail in the constructor.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopClassRightItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopClassRightItemAdapter.ViewHolder target;

  @UiThread
  public ShopClassRightItemAdapter$ViewHolder_ViewBinding(ShopClassRightItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivClassRegihtItem = Utils.findRequiredViewAsType(source, R.id.iv_class_regiht_item, "field 'ivClassRegihtItem'", ImageView.class);
    target.tvClassRegihtItem = Utils.findRequiredViewAsType(source, R.id.tv_class_regiht_item, "field 'tvClassRegihtItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassRightItemAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassRegihtItem = null;
    target.tvClassRegihtItem = null;
  }
}
