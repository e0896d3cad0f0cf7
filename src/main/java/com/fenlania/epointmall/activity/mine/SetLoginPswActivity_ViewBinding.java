/*
 * Binds SetLoginPswActivity's six view fields by id and routes clicks from the send-code and
 * submit views to its onClick. unbind clears the fields and those two listeners, and it may run
 * only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SetLoginPswActivity_ViewBinding implements Unbinder {
  private SetLoginPswActivity target;

  /**
   * Only the two clickable views are kept, so unbind can detach their listeners.
   */
  private View getCodeSetLoginPswView;
  private View submitSetLoginPswView;

  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetLoginPswActivity_ViewBinding(final SetLoginPswActivity target, View source) {
    this.target = target;

    View view;
    // The phone label, the code field and both password fields are looked up and cast in one step,
    // with no listener.
    target.tvPhoneSetLoginPsw = Utils.findRequiredViewAsType(source, R.id.tv_phone_set_login_psw, "field 'tvPhoneSetLoginPsw'", TextView.class);
    target.etCodeSetLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_code_set_login_psw, "field 'etCodeSetLoginPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_set_login_psw, "field 'tvGetCodeSetLoginPsw' and method 'onClick'");
    target.tvGetCodeSetLoginPsw = Utils.castView(view, R.id.tv_get_code_set_login_psw, "field 'tvGetCodeSetLoginPsw'", TextView.class);
    getCodeSetLoginPswView = view;
    // Debounced like the submit listener; both call the same onClick, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPswSetLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_psw_set_login_psw, "field 'etPswSetLoginPsw'", EditText.class);
    target.etPsw2SetLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_psw2_set_login_psw, "field 'etPsw2SetLoginPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_set_login_psw, "field 'tvSubmitSetLoginPsw' and method 'onClick'");
    target.tvSubmitSetLoginPsw = Utils.castView(view, R.id.tv_submit_set_login_psw, "field 'tvSubmitSetLoginPsw'", TextView.class);
    submitSetLoginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetLoginPswActivity target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneSetLoginPsw = null;
    target.etCodeSetLoginPsw = null;
    target.tvGetCodeSetLoginPsw = null;
    target.etPswSetLoginPsw = null;
    target.etPsw2SetLoginPsw = null;
    target.tvSubmitSetLoginPsw = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    getCodeSetLoginPswView.setOnClickListener(null);
    getCodeSetLoginPswView = null;
    submitSetLoginPswView.setOnClickListener(null);
    submitSetLoginPswView = null;
  }
}
