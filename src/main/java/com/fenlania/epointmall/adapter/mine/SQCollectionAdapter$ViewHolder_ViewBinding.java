/*
 * Binds the five views of an SQCollectionAdapter.ViewHolder to their views in a row: the title,
 * the top tag, the count-and-time line, the picture and the check mark. The constructor looks each
 * one up by id in `source`, and unbind nulls them. An instance can be unbound only once.
 */
package com.fenlania.epointmall.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SQCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SQCollectionAdapter.ViewHolder target;

  public SQCollectionAdapter$ViewHolder_ViewBinding(SQCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw. The quoted
    // field name appears in that error message.
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvTopTwo = Utils.findRequiredViewAsType(source, R.id.tv_top_two, "field 'tvTopTwo'", TextView.class);
    target.tvNumTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_num_time_two, "field 'tvNumTimeTwo'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivCheckTwo = Utils.findRequiredViewAsType(source, R.id.iv_check_two, "field 'ivCheckTwo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields are nulled means a repeated unbind throws
    // IllegalStateException.
    SQCollectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTwo = null;
    target.tvTopTwo = null;
    target.tvNumTimeTwo = null;
    target.ivTwo = null;
    target.ivCheckTwo = null;
  }
}
