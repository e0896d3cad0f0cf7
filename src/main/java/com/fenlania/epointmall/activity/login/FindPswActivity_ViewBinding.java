/*
 * Butter Knife view binding for FindPswActivity. The constructor looks up each required view in
 * the source layout and stores it in the activity's package-visible fields. It attaches debounced
 * click listeners that send the get-code and submit taps to the activity's onClick. unbind
 * reverses this once: it clears the activity's fields, then detaches the two listeners this class
 * remembered.
 */
package com.fenlania.epointmall.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class FindPswActivity_ViewBinding implements Unbinder {
  private FindPswActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same view is also stored on the
   * activity as tvGetCodeFindPsw.
   */
  private View tvGetCodeFindPswView;

  private View tvSubmitFindPswView;

  /**
   * Binds against the window's decor view, so every id below is looked up in the whole activity
   * layout.
   */
  public FindPswActivity_ViewBinding(FindPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPswActivity_ViewBinding(final FindPswActivity target, View source) {
    this.target = target;

    target.etPhoneFindPsw = Utils.findRequiredViewAsType(source, R.id.et_phone_find_psw, "field 'etPhoneFindPsw'", EditText.class);
    target.etCodeFindPsw = Utils.findRequiredViewAsType(source, R.id.et_code_find_psw, "field 'etCodeFindPsw'", EditText.class);
    // findRequiredView throws IllegalStateException, with this description in its message, if the
    // layout has no view with this id.
    View view = Utils.findRequiredView(source, R.id.tv_get_code_find_psw, "field 'tvGetCodeFindPsw' and method 'onClick'");
    target.tvGetCodeFindPsw = Utils.castView(view, R.id.tv_get_code_find_psw, "field 'tvGetCodeFindPsw'", TextView.class);
    tvGetCodeFindPswView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending,
    // which keeps a double tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPswFindPsw = Utils.findRequiredViewAsType(source, R.id.et_psw_find_psw, "field 'etPswFindPsw'", EditText.class);
    target.etPsw2FindPsw = Utils.findRequiredViewAsType(source, R.id.et_psw2_find_psw, "field 'etPsw2FindPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_find_psw, "field 'tvSubmitFindPsw' and method 'onClick'");
    target.tvSubmitFindPsw = Utils.castView(view, R.id.tv_submit_find_psw, "field 'tvSubmitFindPsw'", TextView.class);
    tvSubmitFindPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitlePswFindPsw = Utils.findRequiredViewAsType(source, R.id.tv_title_psw_find_psw, "field 'tvTitlePswFindPsw'", TextView.class);
  }

  @Override
  public void unbind() {
    FindPswActivity target = this.target;
    // Nulling target before the fields makes a second unbind call fail at this check instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneFindPsw = null;
    target.etCodeFindPsw = null;
    target.tvGetCodeFindPsw = null;
    target.etPswFindPsw = null;
    target.etPsw2FindPsw = null;
    target.tvSubmitFindPsw = null;
    target.tvTitlePswFindPsw = null;

    tvGetCodeFindPswView.setOnClickListener(null);
    tvGetCodeFindPswView = null;
    tvSubmitFindPswView.setOnClickListener(null);
    tvSubmitFindPswView = null;
  }
}
