/*
 * Binds the title and body text views of a GoodDetailsActivitAdapter row to its holder, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name and runs the constructor below.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class GoodDetailsActivitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodDetailsActivitAdapter.ViewHolder target;

  @UiThread
  public GoodDetailsActivitAdapter$ViewHolder_ViewBinding(
      GoodDetailsActivitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleActiviGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_activi_good_details, "field 'tvTitleActiviGoodDetails'", TextView.class);
    target.tvTextActiviGoodDetails = Utils.findRequiredViewAsType(source, R.id.tv_text_activi_good_details, "field 'tvTextActiviGoodDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailsActivitAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target before it clears the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleActiviGoodDetails = null;
    target.tvTextActiviGoodDetails = null;
  }
}
