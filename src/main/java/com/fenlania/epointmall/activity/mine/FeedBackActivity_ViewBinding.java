/*
 * Assigns FeedBackActivity's three view fields from its layout and sends clicks on the submit view
 * to onClick through a debouncing listener. unbind() clears those fields and that listener, and it
 * throws if called a second time.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View submitClickView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Looks views up from the window's decor view, so the layout must be inflated first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feed_back, "field 'etFeedBack'", EditText.class);
    target.tvNumFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_num_feed_back, "field 'tvNumFeedBack'", TextView.class);
    // The submit view is kept separately so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_submit_feed_back, "field 'tvSubmitFeedBack' and method 'onClick'");
    target.tvSubmitFeedBack = Utils.castView(view, R.id.tv_submit_feed_back, "field 'tvSubmitFeedBack'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedBack = null;
    target.tvNumFeedBack = null;
    target.tvSubmitFeedBack = null;

    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
