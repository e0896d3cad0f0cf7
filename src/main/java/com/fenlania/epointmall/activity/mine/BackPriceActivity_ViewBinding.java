/*
 * Binds BackPriceActivity's layout views by id into the activity's fields and forwards clicks on
 * the reason view to the activity's onClick. unbind reverses this and clears the listener.
 * ButterKnife.bind(this) in the activity's onCreate creates this binding.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class BackPriceActivity_ViewBinding implements Unbinder {
  private BackPriceActivity target;

  private View tvWhyBackPriceView;

  @UiThread
  public BackPriceActivity_ViewBinding(BackPriceActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackPriceActivity_ViewBinding(final BackPriceActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_why_back_price, "field 'tvWhyBackPrice' and method 'onClick'");
    target.tvWhyBackPrice = Utils.castView(view, R.id.tv_why_back_price, "field 'tvWhyBackPrice'", TextView.class);
    // Kept so that unbind can detach the click listener.
    tvWhyBackPriceView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.onClick(p0);
      }
    });
    target.tvPriceBackPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_back_price, "field 'tvPriceBackPrice'", TextView.class);
    target.etContentBackPrice = Utils.findRequiredViewAsType(source, R.id.et_content_back_price, "field 'etContentBackPrice'", EditText.class);
    target.rvBackPrice = Utils.findRequiredViewAsType(source, R.id.rv_back_price, "field 'rvBackPrice'", RecyclerView.class);
    // The submit view gets a field only and no listener, so its taps never reach onClick.
    target.tvSubmitBackPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_back_price, "field 'tvSubmitBackPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BackPriceActivity target = this.target;
    // An instance can be unbound only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWhyBackPrice = null;
    target.tvPriceBackPrice = null;
    target.etContentBackPrice = null;
    target.rvBackPrice = null;
    target.tvSubmitBackPrice = null;

    tvWhyBackPriceView.setOnClickListener(null);
    tvWhyBackPriceView = null;
  }
}
