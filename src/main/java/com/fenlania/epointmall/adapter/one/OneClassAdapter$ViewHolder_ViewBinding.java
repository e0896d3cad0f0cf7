/*
 * Links the three views of a OneClassAdapter row, two images and a text, to the holder's fields by
 * id, and clears them on unbind. Each findRequiredViewAsType call throws if its id is missing or
 * the view is of another class.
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

public class OneClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneClassAdapter.ViewHolder target;

  @UiThread
  public OneClassAdapter$ViewHolder_ViewBinding(OneClassAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOneClass = Utils.findRequiredViewAsType(source, R.id.iv_one_class, "field 'ivOneClass'", ImageView.class);
    target.tvOneClass = Utils.findRequiredViewAsType(source, R.id.tv_one_class, "field 'tvOneClass'", TextView.class);
    target.ivAllClass = Utils.findRequiredViewAsType(source, R.id.iv_all_class, "field 'ivAllClass'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneClassAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target became null on the first call and the fields were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOneClass = null;
    target.tvOneClass = null;
    target.ivAllClass = null;
  }
}
