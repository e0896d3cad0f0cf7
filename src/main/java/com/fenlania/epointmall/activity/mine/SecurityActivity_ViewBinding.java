/*
 * Connects SecurityActivity to its layout: it looks up six required TextViews by id, stores them
 * in the activity's fields, and routes each one's clicks to the activity's onClick, which switches
 * on the view id. It keeps its own references to those views so unbind can detach the listeners
 * and clear both sides. unbind may run only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SecurityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private SecurityActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the views after clearing those
   * fields.
   */
  private View loginPswSecurityView;
  private View payPswSecurityView;
  private View phonePswSecurityView;
  private View cardSecurityView;
  private View aliSecurityView;
  private View wxSecurityView;

  /**
   * Uses the window's decor view as the root for the id lookups, so the activity's content must
   * already be set when this runs.
   */
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is missing from
    // the layout; castView fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login_psw_security, "field 'tvLoginPswSecurity' and method 'onClick'");
    target.tvLoginPswSecurity = Utils.castView(view, R.id.tv_login_psw_security, "field 'tvLoginPswSecurity'", TextView.class);
    loginPswSecurityView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its posted reset, then passes the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_psw_security, "field 'tvPayPswSecurity' and method 'onClick'");
    target.tvPayPswSecurity = Utils.castView(view, R.id.tv_pay_psw_security, "field 'tvPayPswSecurity'", TextView.class);
    payPswSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_psw_security, "field 'tvPhonePswSecurity' and method 'onClick'");
    target.tvPhonePswSecurity = Utils.castView(view, R.id.tv_phone_psw_security, "field 'tvPhonePswSecurity'", TextView.class);
    phonePswSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_security, "field 'tvCardSecurity' and method 'onClick'");
    target.tvCardSecurity = Utils.castView(view, R.id.tv_card_security, "field 'tvCardSecurity'", TextView.class);
    cardSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_security, "field 'tvAliSecurity' and method 'onClick'");
    target.tvAliSecurity = Utils.castView(view, R.id.tv_ali_security, "field 'tvAliSecurity'", TextView.class);
    aliSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_security, "field 'tvWxSecurity' and method 'onClick'");
    target.tvWxSecurity = Utils.castView(view, R.id.tv_wx_security, "field 'tvWxSecurity'", TextView.class);
    wxSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds the views.
    target.tvLoginPswSecurity = null;
    target.tvPayPswSecurity = null;
    target.tvPhonePswSecurity = null;
    target.tvCardSecurity = null;
    target.tvAliSecurity = null;
    target.tvWxSecurity = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    loginPswSecurityView.setOnClickListener(null);
    loginPswSecurityView = null;
    payPswSecurityView.setOnClickListener(null);
    payPswSecurityView = null;
    phonePswSecurityView.setOnClickListener(null);
    phonePswSecurityView = null;
    cardSecurityView.setOnClickListener(null);
    cardSecurityView = null;
    aliSecurityView.setOnClickListener(null);
    aliSecurityView = null;
    wxSecurityView.setOnClickListener(null);
    wxSecurityView = null;
  }
}
