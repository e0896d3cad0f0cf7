/*
 * Attaches the single text view of an EvelateTypeAdapter row to its holder field, and detaches it
 * again on unbind.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class EvelateTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvelateTypeAdapter.ViewHolder target;

  @UiThread
  public EvelateTypeAdapter$ViewHolder_ViewBinding(EvelateTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvelateTypeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was nulled the first time. @CallSuper asks any
    // subclass that overrides unbind to call this version.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
