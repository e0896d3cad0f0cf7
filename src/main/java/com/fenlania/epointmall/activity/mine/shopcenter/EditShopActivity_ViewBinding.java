/*
 * Connects EditShopActivity's annotated fields to the views in its window, and routes clicks on
 * the logo, region label and submit button to its onClick. The one-argument constructor searches
 * from the window's decor view. Each lookup is required, so a missing id or a wrong view type
 * fails at bind time rather than later. unbind reverses every assignment and listener and may run
 * only once.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class EditShopActivity_ViewBinding implements Unbinder {
  private EditShopActivity target;

  /**
   * The three clickable views are kept so unbind can remove the listeners set on them.
   */
  private View viewDpShopEdit;

  private View viewAdsShopEdit;

  private View viewSubmitShopEdit;

  public EditShopActivity_ViewBinding(EditShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditShopActivity_ViewBinding(final EditShopActivity target, View source) {
    this.target = target;

    View view;
    target.etNameShopEdit = Utils.findRequiredViewAsType(source, R.id.et_name_shop_edit, "field 'etNameShopEdit'", EditText.class);
    target.etPhoneShopEdit = Utils.findRequiredViewAsType(source, R.id.et_phone_shop_edit, "field 'etPhoneShopEdit'", EditText.class);
    target.tvTimeShopEdit = Utils.findRequiredViewAsType(source, R.id.tv_time_shop_edit, "field 'tvTimeShopEdit'", TextView.class);
    target.etBrandShopEdit = Utils.findRequiredViewAsType(source, R.id.et_brand_shop_edit, "field 'etBrandShopEdit'", EditText.class);
    // One lookup serves both the field and the click handler, and castView then checks the view
    // type.
    view = Utils.findRequiredView(source, R.id.iv_dp_shop_edit, "field 'ivDpShopEdit' and method 'onClick'");
    target.ivDpShopEdit = Utils.castView(view, R.id.iv_dp_shop_edit, "field 'ivDpShopEdit'", ImageView.class);
    viewDpShopEdit = view;
    // DebouncingOnClickListener drops taps arriving in quick succession before forwarding to
    // onClick, which limits repeated submits or uploads from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etMsgShopEdit = Utils.findRequiredViewAsType(source, R.id.et_msg_shop_edit, "field 'etMsgShopEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ads_shop_edit, "field 'tvAdsShopEdit' and method 'onClick'");
    target.tvAdsShopEdit = Utils.castView(view, R.id.tv_ads_shop_edit, "field 'tvAdsShopEdit'", TextView.class);
    viewAdsShopEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAddressShopEdit = Utils.findRequiredViewAsType(source, R.id.et_address_shop_edit, "field 'etAddressShopEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_submit_shop_edit, "field 'ivSubmitShopEdit' and method 'onClick'");
    target.ivSubmitShopEdit = Utils.castView(view, R.id.iv_submit_shop_edit, "field 'ivSubmitShopEdit'", TextView.class);
    viewSubmitShopEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditShopActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNameShopEdit = null;
    target.etPhoneShopEdit = null;
    target.tvTimeShopEdit = null;
    target.etBrandShopEdit = null;
    target.ivDpShopEdit = null;
    target.etMsgShopEdit = null;
    target.tvAdsShopEdit = null;
    target.etAddressShopEdit = null;
    target.ivSubmitShopEdit = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewDpShopEdit.setOnClickListener(null);
    viewDpShopEdit = null;
    viewAdsShopEdit.setOnClickListener(null);
    viewAdsShopEdit = null;
    viewSubmitShopEdit.setOnClickListener(null);
    viewSubmitShopEdit = null;
  }
}
