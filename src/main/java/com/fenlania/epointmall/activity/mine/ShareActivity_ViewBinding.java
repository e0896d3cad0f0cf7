/*
 * Binds the three ShareActivity views by id from a root view into the activity's fields, and
 * clears them in unbind, which may be called only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.ivBgShare = Utils.findRequiredViewAsType(source, R.id.iv_bg_share, "field 'ivBgShare'", ImageView.class);
    target.ivErcodeShare = Utils.findRequiredViewAsType(source, R.id.iv_ercode_share, "field 'ivErcodeShare'", ImageView.class);
    target.tvSubmitShare = Utils.findRequiredViewAsType(source, R.id.tv_submit_share, "field 'tvSubmitShare'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgShare = null;
    target.ivErcodeShare = null;
    target.tvSubmitShare = null;
  }
}
