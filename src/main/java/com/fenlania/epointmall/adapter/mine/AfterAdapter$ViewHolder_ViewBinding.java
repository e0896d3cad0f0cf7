/*
 * Connects an AfterAdapter row holder to its views: a store logo, name and state texts, a nested
 * RecyclerView and a details text. The constructor finds each one by id in the row and assigns it,
 * and unbind nulls the fields so the holder drops the views; unbind may run only once.
 */
package com.fenlania.epointmall.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class AfterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterAdapter.ViewHolder target;

  @UiThread
  public AfterAdapter$ViewHolder_ViewBinding(AfterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImgAfter = Utils.findRequiredViewAsType(source, R.id.iv_img_after, "field 'ivImgAfter'", ImageView.class);
    target.tvNameAfter = Utils.findRequiredViewAsType(source, R.id.tv_name_after, "field 'tvNameAfter'", TextView.class);
    target.tvStateAfter = Utils.findRequiredViewAsType(source, R.id.tv_state_after, "field 'tvStateAfter'", TextView.class);
    // The nested list is looked up as the support library RecyclerView, so the layout must use
    // that class under this id.
    target.rvAfter = Utils.findRequiredViewAsType(source, R.id.rv_after, "field 'rvAfter'", RecyclerView.class);
    target.tvDetailsAfter = Utils.findRequiredViewAsType(source, R.id.tv_details_after, "field 'tvDetailsAfter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgAfter = null;
    target.tvNameAfter = null;
    target.tvStateAfter = null;
    target.rvAfter = null;
    target.tvDetailsAfter = null;
  }
}
