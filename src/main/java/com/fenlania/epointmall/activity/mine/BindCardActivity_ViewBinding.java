/*
 * Looks up ten BindCardActivity views by id into the activity's fields. Only the submit button
 * gets a debounced click listener that forwards to onClick. unbind nulls every field, detaches
 * that listener, and may run only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  private View tvSubmitBindCardView;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // The decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in the error.
    target.etNameNoBindCard = Utils.findRequiredViewAsType(source, R.id.et_name_no_bind_card, "field 'etNameNoBindCard'", EditText.class);
    target.etCodeNoBindCard = Utils.findRequiredViewAsType(source, R.id.et_code_no_bind_card, "field 'etCodeNoBindCard'", EditText.class);
    // These two panels are the ones initData switches between for the unbound and bound states.
    target.lvNoBindCard = Utils.findRequiredViewAsType(source, R.id.lv_no_bind_card, "field 'lvNoBindCard'", LinearLayout.class);
    target.lvBindCard = Utils.findRequiredViewAsType(source, R.id.lv_bind_card, "field 'lvBindCard'", LinearLayout.class);
    target.tvBankBindCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_bind_card, "field 'tvBankBindCard'", TextView.class);
    target.tvNameBindCard = Utils.findRequiredViewAsType(source, R.id.tv_name_bind_card, "field 'tvNameBindCard'", TextView.class);
    target.tvCodeBindCard = Utils.findRequiredViewAsType(source, R.id.tv_code_bind_card, "field 'tvCodeBindCard'", TextView.class);
    // Submit is the only view routed to onClick, which therefore switches on this single id.
    view = Utils.findRequiredView(source, R.id.tv_submit_bind_card, "field 'tvSubmitBindCard' and method 'onClick'");
    target.tvSubmitBindCard = Utils.castView(view, R.id.tv_submit_bind_card, "field 'tvSubmitBindCard'", TextView.class);
    tvSubmitBindCardView = view;
    // Clicks arriving before the previous one has been handled are dropped, so a quick double tap
    // cannot start two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.onClick(p0);
      }
    });
    // Every field is set before ButterKnife.bind returns, so initData and onClick can use them
    // without null checks.
    target.etIdcardNoBindCard = Utils.findRequiredViewAsType(source, R.id.et_idcard_no_bind_card, "field 'etIdcardNoBindCard'", EditText.class);
    target.etPhoneNoBindCard = Utils.findRequiredViewAsType(source, R.id.et_phone_no_bind_card, "field 'etPhoneNoBindCard'", EditText.class);
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNameNoBindCard = null;
    target.etCodeNoBindCard = null;
    target.lvNoBindCard = null;
    target.lvBindCard = null;
    target.tvBankBindCard = null;
    target.tvNameBindCard = null;
    target.tvCodeBindCard = null;
    target.tvSubmitBindCard = null;
    target.etIdcardNoBindCard = null;
    target.etPhoneNoBindCard = null;

    // The listener holds target, so it is cleared here to release the activity along with the
    // views.
    tvSubmitBindCardView.setOnClickListener(null);
    tvSubmitBindCardView = null;
  }
}
