/*
 * Connects an AdsManagerAdapter row holder to its six views: a label, name and phone text, a
 * default marker, address text, and edit and delete icons. The constructor resolves each id in the
 * row view and stores it in the holder, and unbind sets every field back to null. Because target
 * is nulled on the first unbind, the null check makes a second call throw instead of passing
 * silently.
 */
package com.fenlania.epointmall.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class AdsManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdsManagerAdapter.ViewHolder target;

  @UiThread
  public AdsManagerAdapter$ViewHolder_ViewBinding(AdsManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the stated view class, or construction fails with
    // a message naming the field.
    target.tvLableAdsManager = Utils.findRequiredViewAsType(source, R.id.tv_lable_ads_manager, "field 'tvLableAdsManager'", TextView.class);
    target.tvNamePhoneAdsManager = Utils.findRequiredViewAsType(source, R.id.tv_name_phone_ads_manager, "field 'tvNamePhoneAdsManager'", TextView.class);
    target.ivDefultAdsManager = Utils.findRequiredViewAsType(source, R.id.iv_defult_ads_manager, "field 'ivDefultAdsManager'", ImageView.class);
    target.tvAddressAdsManager = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_manager, "field 'tvAddressAdsManager'", TextView.class);
    target.ivEditAdsManager = Utils.findRequiredViewAsType(source, R.id.iv_edit_ads_manager, "field 'ivEditAdsManager'", ImageView.class);
    target.ivDelAdsManager = Utils.findRequiredViewAsType(source, R.id.iv_del_ads_manager, "field 'ivDelAdsManager'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLableAdsManager = null;
    target.tvNamePhoneAdsManager = null;
    target.ivDefultAdsManager = null;
    target.tvAddressAdsManager = null;
    target.ivEditAdsManager = null;
    target.ivDelAdsManager = null;
  }
}
