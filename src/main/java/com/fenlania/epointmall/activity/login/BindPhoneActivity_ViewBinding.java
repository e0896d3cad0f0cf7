/*
 * Connects BindPhoneActivity to its layout. It fills the two EditText and two TextView fields by
 * id, and sends taps on the get-code and submit views to the activity's onClick through debouncing
 * listeners. Those two clickable views are also kept in view2131297500 and view2131297816 so that
 * unbind can remove the listeners. unbind clears everything and throws if called a second time.
 */
package com.fenlania.epointmall.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view2131297500;

  private View view2131297816;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches the whole decor view, so the ids only need to appear somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The edit fields get no listener; only the two TextViews respond to taps, and both go to the
    // same onClick, which tells them apart by id.
    target.etPhoneBindPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_bind_phone, "field 'etPhoneBindPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_bind_phone, "field 'tvGetCodeBindPhone' and method 'onClick'");
    target.tvGetCodeBindPhone = Utils.castView(view, R.id.tv_get_code_bind_phone, "field 'tvGetCodeBindPhone'", TextView.class);
    view2131297500 = view;
    // The debounce drops a tap that follows too closely on another, so one quick double tap sends
    // a single code or login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCodeBindPhone = Utils.findRequiredViewAsType(source, R.id.et_code_bind_phone, "field 'etCodeBindPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_bind_phone, "field 'tvSubmitBindPhone' and method 'onClick'");
    target.tvSubmitBindPhone = Utils.castView(view, R.id.tv_submit_bind_phone, "field 'tvSubmitBindPhone'", TextView.class);
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Guards against double unbinding, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneBindPhone = null;
    target.tvGetCodeBindPhone = null;
    target.etCodeBindPhone = null;
    target.tvSubmitBindPhone = null;

    // Detaching the listeners releases the captured target so the activity can be collected.
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
  }
}
