/*
 * Connects ApplyRefundActivity's fields to views found under a root view and routes clicks on four
 * of them to its onClick. The constructor looks up each view by id, casts it to the field's type
 * and stores it in the activity. For the reason, submit, no-address and address views it also
 * attaches a click listener and keeps the view, so unbind can detach it later. unbind may run only
 * once: it nulls every field and removes those four listeners.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private ApplyRefundActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131297938;
  private View view2131297812;
  private View view2131297606;
  private View view2131296837;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the root, so every id looked up must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes the given text when the id is absent;
    // castView fails the same way when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_why_apply_refund, "field 'tvWhyApplyRefund' and method 'onClick'");
    target.tvWhyApplyRefund = Utils.castView(view, R.id.tv_why_apply_refund, "field 'tvWhyApplyRefund'", TextView.class);
    view2131297938 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them to the
    // activity, in addition to the isClick guard on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.tvPriceApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_price_apply_refund, "field 'tvPriceApplyRefund'", TextView.class);
    target.etContentApplyRefund = Utils.findRequiredViewAsType(source, R.id.et_content_apply_refund, "field 'etContentApplyRefund'", EditText.class);
    target.rvApplyRefund = Utils.findRequiredViewAsType(source, R.id.rv_apply_refund, "field 'rvApplyRefund'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_apply_refund, "field 'tvSubmitApplyRefund' and method 'onClick'");
    target.tvSubmitApplyRefund = Utils.castView(view, R.id.tv_submit_apply_refund, "field 'tvSubmitApplyRefund'", TextView.class);
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWhyTitleApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_why_title_apply_refund, "field 'tvWhyTitleApplyRefund'", TextView.class);
    target.tvPriceTitleApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_price_title_apply_refund, "field 'tvPriceTitleApplyRefund'", TextView.class);
    target.tvContentTitleApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_content_title_apply_refund, "field 'tvContentTitleApplyRefund'", TextView.class);
    target.lvPriceApplyRefund = Utils.findRequiredViewAsType(source, R.id.lv_price_apply_refund, "field 'lvPriceApplyRefund'", LinearLayout.class);
    target.tvGoodsApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_goods_apply_refund, "field 'tvGoodsApplyRefund'", TextView.class);
    target.tvNamePhoneAdsApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_name_phone_ads_apply_refund, "field 'tvNamePhoneAdsApplyRefund'", TextView.class);
    target.tvAddressApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_address_apply_refund, "field 'tvAddressApplyRefund'", TextView.class);
    target.lvAddressApplyRefund = Utils.findRequiredViewAsType(source, R.id.lv_address_apply_refund, "field 'lvAddressApplyRefund'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no_ads_apply_refund, "field 'tvNoAdsApplyRefund' and method 'onClick'");
    target.tvNoAdsApplyRefund = Utils.castView(view, R.id.tv_no_ads_apply_refund, "field 'tvNoAdsApplyRefund'", TextView.class);
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_ads_apply_refund, "field 'lvAdsApplyRefund' and method 'onClick'");
    target.lvAdsApplyRefund = Utils.castView(view, R.id.lv_ads_apply_refund, "field 'lvAdsApplyRefund'", LinearLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvContentApplyRefund = Utils.findRequiredViewAsType(source, R.id.lv_content_apply_refund, "field 'lvContentApplyRefund'", LinearLayout.class);
    target.tvGoodsTitleApplyRefund = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_apply_refund, "field 'tvGoodsTitleApplyRefund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views once unbinding is done.
    target.tvWhyApplyRefund = null;
    target.tvPriceApplyRefund = null;
    target.etContentApplyRefund = null;
    target.rvApplyRefund = null;
    target.tvSubmitApplyRefund = null;
    target.tvWhyTitleApplyRefund = null;
    target.tvPriceTitleApplyRefund = null;
    target.tvContentTitleApplyRefund = null;
    target.lvPriceApplyRefund = null;
    target.tvGoodsApplyRefund = null;
    target.tvNamePhoneAdsApplyRefund = null;
    target.tvAddressApplyRefund = null;
    target.lvAddressApplyRefund = null;
    target.tvNoAdsApplyRefund = null;
    target.lvAdsApplyRefund = null;
    target.lvContentApplyRefund = null;
    target.tvGoodsTitleApplyRefund = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
