/*
 * Looks up the three views of one OrderEvelateItemAdapter cell by resource id and stores them into
 * the holder's fields, then nulls them on unbind. unbind may be called only once per instance; a
 * second call throws.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class OrderEvelateItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderEvelateItemAdapter.ViewHolder target;

  public OrderEvelateItemAdapter$ViewHolder_ViewBinding(OrderEvelateItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
    target.ivDefultImg = Utils.findRequiredViewAsType(source, R.id.iv_defult_img, "field 'ivDefultImg'", ImageView.class);
    target.ivDeleteImg = Utils.findRequiredViewAsType(source, R.id.iv_delete_img, "field 'ivDeleteImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderEvelateItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any repeat unbind fails at the guard above.
    this.target = null;

    target.ivShowImg = null;
    target.ivDefultImg = null;
    target.ivDeleteImg = null;
  }
}
