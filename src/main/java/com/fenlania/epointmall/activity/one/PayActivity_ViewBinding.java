/*
 * Binds the pay screen's views into a PayActivity and routes clicks from four payment-method rows
 * and the submit button to the activity's single onClick, then undoes all of it in unbind. The
 * one-argument constructor looks views up under the window's decor view, and the two-argument one
 * does the same lookups against any root it is given. Each clickable view is held in a private
 * field next to the target's typed field, so unbind can detach its listener after the target's
 * fields are gone. unbind may run once; a second call throws.
 */
package com.fenlania.epointmall.activity.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Raw handles of the five clickable views, kept only so unbind can remove their listeners; the
   * target's typed fields are cleared separately.
   */
  private View lvWxPayView;
  private View lvAliPayView;
  private View lvYuePayView;
  private View tvSubmitPayView;
  private View lvBankPayView;

  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view is searched, so the activity's layout must already be in place when this
    // runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPricePay = Utils.findRequiredViewAsType(source, R.id.tv_price_pay, "field 'tvPricePay'", TextView.class);
    target.tvTimePay = Utils.findRequiredViewAsType(source, R.id.tv_time_pay, "field 'tvTimePay'", TextView.class);
    target.ivWxPay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'ivWxPay'", ImageView.class);
    // findRequiredView throws if the id is missing under source, and the message names both the
    // field and the onClick method so the failure points at what needs the view.
    view = Utils.findRequiredView(source, R.id.lv_wx_pay, "field 'lvWxPay' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, so a layout change to this row's
    // type fails here at bind time rather than later.
    target.lvWxPay = Utils.castView(view, R.id.lv_wx_pay, "field 'lvWxPay'", LinearLayout.class);
    lvWxPayView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's re-enable
    // has been posted back to the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same target.onClick, which must tell the sources apart
        // by view id.
        target.onClick(p0);
      }
    });
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_ali_pay, "field 'lvAliPay' and method 'onClick'");
    target.lvAliPay = Utils.castView(view, R.id.lv_ali_pay, "field 'lvAliPay'", LinearLayout.class);
    lvAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYuePay = Utils.findRequiredViewAsType(source, R.id.tv_yue_pay, "field 'tvYuePay'", TextView.class);
    target.ivYuePay = Utils.findRequiredViewAsType(source, R.id.iv_yue_pay, "field 'ivYuePay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_yue_pay, "field 'lvYuePay' and method 'onClick'");
    target.lvYuePay = Utils.castView(view, R.id.lv_yue_pay, "field 'lvYuePay'", LinearLayout.class);
    lvYuePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_pay, "field 'tvSubmitPay' and method 'onClick'");
    target.tvSubmitPay = Utils.castView(view, R.id.tv_submit_pay, "field 'tvSubmitPay'", TextView.class);
    tvSubmitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBankPay = Utils.findRequiredViewAsType(source, R.id.iv_bank_pay, "field 'ivBankPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_bank_pay, "field 'lvBankPay' and method 'onClick'");
    target.lvBankPay = Utils.castView(view, R.id.lv_bank_pay, "field 'lvBankPay'", LinearLayout.class);
    lvBankPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Nulling target before anything else makes a repeat call fail here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPricePay = null;
    target.tvTimePay = null;
    target.ivWxPay = null;
    target.lvWxPay = null;
    target.ivAliPay = null;
    target.lvAliPay = null;
    target.tvYuePay = null;
    target.ivYuePay = null;
    target.lvYuePay = null;
    target.tvSubmitPay = null;
    target.ivBankPay = null;
    target.lvBankPay = null;

    // Listeners are removed from the cached views because the target's own fields were just
    // nulled; this drops each anonymous listener's hold on the activity.
    lvWxPayView.setOnClickListener(null);
    lvWxPayView = null;
    lvAliPayView.setOnClickListener(null);
    lvAliPayView = null;
    lvYuePayView.setOnClickListener(null);
    lvYuePayView = null;
    tvSubmitPayView.setOnClickListener(null);
    tvSubmitPayView = null;
    lvBankPayView.setOnClickListener(null);
    lvBankPayView = null;
  }
}
