/*
 * Binds the one image view of a GoodsEvelateItemAdapter row to its holder field. The lookup fails
 * if the id is absent or the view is not an ImageView, and unbind nulls the field.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class GoodsEvelateItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsEvelateItemAdapter.ViewHolder target;

  @UiThread
  public GoodsEvelateItemAdapter$ViewHolder_ViewBinding(GoodsEvelateItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEvelateItemAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemImg = null;
  }
}
