/*
 * Butter Knife view binding for LoginActivity, created when ButterKnife.bind(this) runs in
 * onCreate. The constructor looks up every required view in the layout and assigns it to the
 * activity's fields. Ten of those views get a debounced listener that calls the activity's single
 * onClick, which tells them apart by view id; the edit texts and the two layout rows get no
 * listener. unbind runs once: it clears all fifteen activity fields and detaches the ten listeners
 * through the View references kept here.
 */
package com.fenlania.epointmall.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * This and the other nine View fields exist only so unbind can remove the listeners; each also
   * appears on the activity as the matching typed field.
   */
  private View ivBackLoginView;

  private View tvRegistLoginView;

  private View tvGetCodeLoginView;

  private View tvTypeLoginLoginView;

  private View tvFindPswLoginView;

  private View tvSubmitLoginView;

  private View ivWxLoginView;

  private View ivQqLoginView;

  private View tvXyLoginView;

  private View tvXy2LoginView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners can call target.onClick; this.target is the
   * copy that unbind clears.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View, then cast to its declared type. A missing
    // id or a wrong type throws IllegalStateException naming the field and method.
    view = Utils.findRequiredView(source, R.id.iv_back_login, "field 'ivBackLogin' and method 'onClick'");
    target.ivBackLogin = Utils.castView(view, R.id.iv_back_login, "field 'ivBackLogin'", ImageView.class);
    ivBackLoginView = view;
    // Every listener calls the same onClick. The debouncing base class drops a click that arrives
    // while an earlier one is still pending, which limits duplicate login or code requests from
    // fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_login, "field 'tvRegistLogin' and method 'onClick'");
    target.tvRegistLogin = Utils.castView(view, R.id.tv_regist_login, "field 'tvRegistLogin'", TextView.class);
    tvRegistLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Input fields only supply text to onClick and login, so they are fetched with
    // findRequiredViewAsType and get no listener.
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
    target.etCodeLogin = Utils.findRequiredViewAsType(source, R.id.et_code_login, "field 'etCodeLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_login, "field 'tvGetCodeLogin' and method 'onClick'");
    target.tvGetCodeLogin = Utils.castView(view, R.id.tv_get_code_login, "field 'tvGetCodeLogin'", TextView.class);
    tvGetCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two rows are not clickable; the activity's initLayout only switches their visibility.
    target.lvCodeLogin = Utils.findRequiredViewAsType(source, R.id.lv_code_login, "field 'lvCodeLogin'", LinearLayout.class);
    target.etPswLogin = Utils.findRequiredViewAsType(source, R.id.et_psw_login, "field 'etPswLogin'", EditText.class);
    target.lvPswLogin = Utils.findRequiredViewAsType(source, R.id.lv_psw_login, "field 'lvPswLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type_login_login, "field 'tvTypeLoginLogin' and method 'onClick'");
    target.tvTypeLoginLogin = Utils.castView(view, R.id.tv_type_login_login, "field 'tvTypeLoginLogin'", TextView.class);
    tvTypeLoginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_psw_login, "field 'tvFindPswLogin' and method 'onClick'");
    target.tvFindPswLogin = Utils.castView(view, R.id.tv_find_psw_login, "field 'tvFindPswLogin'", TextView.class);
    tvFindPswLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_login, "field 'tvSubmitLogin' and method 'onClick'");
    target.tvSubmitLogin = Utils.castView(view, R.id.tv_submit_login, "field 'tvSubmitLogin'", TextView.class);
    tvSubmitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onClick'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onClick'");
    target.ivQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy_login, "field 'tvXyLogin' and method 'onClick'");
    target.tvXyLogin = Utils.castView(view, R.id.tv_xy_login, "field 'tvXyLogin'", TextView.class);
    tvXyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy2_login, "field 'tvXy2Login' and method 'onClick'");
    target.tvXy2Login = Utils.castView(view, R.id.tv_xy2_login, "field 'tvXy2Login'", TextView.class);
    tvXy2LoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the field clearing below after this.target is
    // nulled.
    LoginActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLogin = null;
    target.tvRegistLogin = null;
    target.etPhoneLogin = null;
    target.etCodeLogin = null;
    target.tvGetCodeLogin = null;
    target.lvCodeLogin = null;
    target.etPswLogin = null;
    target.lvPswLogin = null;
    target.tvTypeLoginLogin = null;
    target.tvFindPswLogin = null;
    target.tvSubmitLogin = null;
    target.ivWxLogin = null;
    target.ivQqLogin = null;
    target.tvXyLogin = null;
    target.tvXy2Login = null;

    // Removes each listener before dropping the reference. A detached view then no longer holds an
    // anonymous class that captures the activity.
    ivBackLoginView.setOnClickListener(null);
    ivBackLoginView = null;
    tvRegistLoginView.setOnClickListener(null);
    tvRegistLoginView = null;
    tvGetCodeLoginView.setOnClickListener(null);
    tvGetCodeLoginView = null;
    tvTypeLoginLoginView.setOnClickListener(null);
    tvTypeLoginLoginView = null;
    tvFindPswLoginView.setOnClickListener(null);
    tvFindPswLoginView = null;
    tvSubmitLoginView.setOnClickListener(null);
    tvSubmitLoginView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
    tvXyLoginView.setOnClickListener(null);
    tvXyLoginView = null;
    tvXy2LoginView.setOnClickListener(null);
    tvXy2LoginView = null;
  }
}
