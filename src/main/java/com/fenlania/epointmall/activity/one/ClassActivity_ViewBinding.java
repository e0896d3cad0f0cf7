/*
 * Assigns the left and right RecyclerView fields of ClassActivity from the layout by id, and sets
 * them back to null in unbind. The single-argument constructor searches the window's decor view. A
 * second unbind throws IllegalStateException, because the target has already been cleared.
 */
package com.fenlania.epointmall.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target, View source) {
    this.target = target;

    target.rvLeftClass = Utils.findRequiredViewAsType(source, R.id.rv_left_class, "field 'rvLeftClass'", RecyclerView.class);
    target.rvRightClass = Utils.findRequiredViewAsType(source, R.id.rv_right_class, "field 'rvRightClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeftClass = null;
    target.rvRightClass = null;
  }
}
