/*
 * Looks up the image and the text view of one item row by resource id and stores them in the
 * ViewHolder's fields. unbind clears those fields again and drops the holder.
 */
package com.fenlania.epointmall.adapter.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ClassRightItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassRightItemAdapter.ViewHolder target;

  public ClassRightItemAdapter$ViewHolder_ViewBinding(ClassRightItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivClassRegihtItem = Utils.findRequiredViewAsType(source, R.id.iv_class_regiht_item, "field 'ivClassRegihtItem'", ImageView.class);
    target.tvClassRegihtItem = Utils.findRequiredViewAsType(source, R.id.tv_class_regiht_item, "field 'tvClassRegihtItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassRightItemAdapter.ViewHolder target = this.target;
    // unbind works once per binding object; a second call finds target already null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassRegihtItem = null;
    target.tvClassRegihtItem = null;
  }
}
