/*
 * Wires the two success-screen buttons into PaySuccessActivity and sends taps on either to its
 * onClick. Each button is also kept in a private field so unbind can remove its listener after the
 * target's fields are nulled. unbind clears the target first and throws if it is called a second
 * time.
 */
package com.fenlania.epointmall.activity.one;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View tvDrawPaySuccessView;
  private View tvLookPaySuccessView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Looks views up under the decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the field and the onClick method that
    // need it.
    view = Utils.findRequiredView(source, R.id.tv_draw_pay_success, "field 'tvDrawPaySuccess' and method 'onClick'");
    target.tvDrawPaySuccess = Utils.castView(view, R.id.tv_draw_pay_success, "field 'tvDrawPaySuccess'", TextView.class);
    tvDrawPaySuccessView = view;
    // The debouncing listener drops a click that lands before the previous one has been handled,
    // so one double tap cannot start the next activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_pay_success, "field 'tvLookPaySuccess' and method 'onClick'");
    target.tvLookPaySuccess = Utils.castView(view, R.id.tv_look_pay_success, "field 'tvLookPaySuccess'", TextView.class);
    tvLookPaySuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Throwing on a null target means unbind works exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrawPaySuccess = null;
    target.tvLookPaySuccess = null;

    // Listeners come off the cached views, which are the only references left after the target's
    // fields were nulled.
    tvDrawPaySuccessView.setOnClickListener(null);
    tvDrawPaySuccessView = null;
    tvLookPaySuccessView.setOnClickListener(null);
    tvLookPaySuccessView = null;
  }
}
