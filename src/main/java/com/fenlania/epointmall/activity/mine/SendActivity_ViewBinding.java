/*
 * Binds SendActivity's layout: the company-name and submit TextViews get click listeners that call
 * the activity's onClick, while the tracking-number EditText is only looked up. unbind clears the
 * fields and listeners, and throws if it is called twice.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SendActivity_ViewBinding implements Unbinder {
  private SendActivity target;

  /**
   * Only the two clickable views are kept here, because unbind must remove their listeners;
   * etCodeSend has none.
   */
  private View etNameSendView;
  private View tvSubmitSendView;

  public SendActivity_ViewBinding(SendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendActivity_ViewBinding(final SendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_name_send, "field 'etNameSend' and method 'onClick'");
    target.etNameSend = Utils.castView(view, R.id.et_name_send, "field 'etNameSend'", TextView.class);
    etNameSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookup with a type check; it fails if the id is absent or the view is not an
    // EditText.
    target.etCodeSend = Utils.findRequiredViewAsType(source, R.id.et_code_send, "field 'etCodeSend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_send, "field 'tvSubmitSend' and method 'onClick'");
    target.tvSubmitSend = Utils.castView(view, R.id.tv_submit_send, "field 'tvSubmitSend'", TextView.class);
    tvSubmitSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNameSend = null;
    target.etCodeSend = null;
    target.tvSubmitSend = null;

    // Detaches the listeners so the views stop referencing the activity.
    etNameSendView.setOnClickListener(null);
    etNameSendView = null;
    tvSubmitSendView.setOnClickListener(null);
    tvSubmitSendView = null;
  }
}
