/*
 * Connects SendUserInfoActivity's view fields to the views with matching ids, searched under the
 * window's decor view or a given root. Clicks on the avatar and on the submit button are routed to
 * the activity's onClick through debouncing listeners. unbind undoes all of this: it clears the
 * fields, removes both listeners and drops the target. It may run only once, and a second call
 * throws.
 */
package com.fenlania.epointmall.activity.mine.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SendUserInfoActivity_ViewBinding implements Unbinder {
  private SendUserInfoActivity target;

  private View ivHeadUserInfoSendView;
  private View tvSubmitUserInfoSendView;

  @UiThread
  public SendUserInfoActivity_ViewBinding(SendUserInfoActivity target) {
    // The decor view is used as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendUserInfoActivity_ViewBinding(final SendUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names the field and the method
    // so the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.iv_head_user_info_send, "field 'ivHeadUserInfoSend' and method 'onClick'");
    target.ivHeadUserInfoSend = Utils.castView(view, R.id.iv_head_user_info_send, "field 'ivHeadUserInfoSend'", ImageView.class);
    // The view is kept apart from the target field so that unbind can still remove its listener
    // after the field is nulled.
    ivHeadUserInfoSendView = view;
    // The debouncing listener filters out rapid repeat clicks before they are forwarded to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhoneUserInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_phone_user_info_send, "field 'tvPhoneUserInfoSend'", TextView.class);
    target.etNameUserInfoSend = Utils.findRequiredViewAsType(source, R.id.et_name_user_info_send, "field 'etNameUserInfoSend'", EditText.class);
    target.etAdsUserInfoSend = Utils.findRequiredViewAsType(source, R.id.et_ads_user_info_send, "field 'etAdsUserInfoSend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_user_info_send, "field 'tvSubmitUserInfoSend' and method 'onClick'");
    target.tvSubmitUserInfoSend = Utils.castView(view, R.id.tv_submit_user_info_send, "field 'tvSubmitUserInfoSend'", TextView.class);
    tvSubmitUserInfoSendView = view;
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
    SendUserInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadUserInfoSend = null;
    target.tvPhoneUserInfoSend = null;
    target.etNameUserInfoSend = null;
    target.etAdsUserInfoSend = null;
    target.tvSubmitUserInfoSend = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous listeners.
    ivHeadUserInfoSendView.setOnClickListener(null);
    ivHeadUserInfoSendView = null;
    tvSubmitUserInfoSendView.setOnClickListener(null);
    tvSubmitUserInfoSendView = null;
  }
}
