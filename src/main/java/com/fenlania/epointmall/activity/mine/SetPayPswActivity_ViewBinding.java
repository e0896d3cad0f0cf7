/*
 * Connects SetPayPswActivity's view fields to its layout by id. It wires both button views to the
 * activity's single onClick, which tells them apart by view id. The constructor does every lookup
 * at once. unbind reverses it, clearing the fields and listeners, and refuses a second call.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SetPayPswActivity_ViewBinding implements Unbinder {
  private SetPayPswActivity target;

  private View view2131297506;

  private View view2131297830;

  public SetPayPswActivity_ViewBinding(SetPayPswActivity target) {
    // With no explicit root, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPswActivity_ViewBinding(final SetPayPswActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: ButterKnife throws when an id is absent or the view has another type, and
    // the quoted text names the field in that error.
    target.tvPhoneSetPayPsw = Utils.findRequiredViewAsType(source, R.id.tv_phone_set_pay_psw, "field 'tvPhoneSetPayPsw'", TextView.class);
    target.etCodeSetPayPsw = Utils.findRequiredViewAsType(source, R.id.et_code_set_pay_psw, "field 'etCodeSetPayPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_set_pay_psw, "field 'tvGetCodeSetPayPsw' and method 'onClick'");
    target.tvGetCodeSetPayPsw = Utils.castView(view, R.id.tv_get_code_set_pay_psw, "field 'tvGetCodeSetPayPsw'", TextView.class);
    // Kept so unbind can remove this listener later.
    view2131297506 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPswSetPayPsw = Utils.findRequiredViewAsType(source, R.id.et_psw_set_pay_psw, "field 'etPswSetPayPsw'", EditText.class);
    target.etPsw2SetPayPsw = Utils.findRequiredViewAsType(source, R.id.et_psw2_set_pay_psw, "field 'etPsw2SetPayPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_set_pay_psw, "field 'tvSubmitSetPayPsw' and method 'onClick'");
    target.tvSubmitSetPayPsw = Utils.castView(view, R.id.tv_submit_set_pay_psw, "field 'tvSubmitSetPayPsw'", TextView.class);
    view2131297830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPswActivity target = this.target;
    // The target doubles as the bound flag: it is nulled just below, so a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneSetPayPsw = null;
    target.etCodeSetPayPsw = null;
    target.tvGetCodeSetPayPsw = null;
    target.etPswSetPayPsw = null;
    target.etPsw2SetPayPsw = null;
    target.tvSubmitSetPayPsw = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // final target parameter.
    view2131297506.setOnClickListener(null);
    view2131297506 = null;
    view2131297830.setOnClickListener(null);
    view2131297830 = null;
  }
}
