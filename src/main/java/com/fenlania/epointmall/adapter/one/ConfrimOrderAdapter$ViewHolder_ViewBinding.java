/*
 * Resolves the eighteen views of one store block on the order confirmation list by resource id,
 * checking each against its field's type, and assigns them to the ConfrimOrderAdapter.ViewHolder
 * passed in. unbind later sets every one of those fields back to null and forgets the holder, so
 * the pair of calls must run in that order and unbind only once.
 */
package com.fenlania.epointmall.adapter.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ConfrimOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; held only until unbind, which sets it to null and uses that as the
   * marker that clearing already happened.
   */
  private ConfrimOrderAdapter.ViewHolder target;

  /**
   * source is the inflated row root; each lookup searches it for the id and throws, naming the
   * field in the quoted text, when the view is absent or of another class.
   */
  public ConfrimOrderAdapter$ViewHolder_ViewBinding(ConfrimOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivConfrimOrder = Utils.findRequiredViewAsType(source, R.id.iv_confrim_order, "field 'ivConfrimOrder'", ImageView.class);
    target.tvNameConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_name_confrim_order, "field 'tvNameConfrimOrder'", TextView.class);
    // The nested list that ConfrimOrderAdapter fills with a ConfrimOrderGoodAdapter for the
    // store's goods.
    target.rvConfrimOrder = Utils.findRequiredViewAsType(source, R.id.rv_confrim_order, "field 'rvConfrimOrder'", RecyclerView.class);
    target.tvFullConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_full_confrim_order, "field 'tvFullConfrimOrder'", TextView.class);
    target.lvFullConfrimOrder = Utils.findRequiredViewAsType(source, R.id.lv_full_confrim_order, "field 'lvFullConfrimOrder'", LinearLayout.class);
    target.tvCouponsConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_coupons_confrim_order, "field 'tvCouponsConfrimOrder'", TextView.class);
    target.lvCouponsConfrimOrder = Utils.findRequiredViewAsType(source, R.id.lv_coupons_confrim_order, "field 'lvCouponsConfrimOrder'", LinearLayout.class);
    target.tvWuliuConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_confrim_order, "field 'tvWuliuConfrimOrder'", TextView.class);
    target.tvZitiConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_ziti_confrim_order, "field 'tvZitiConfrimOrder'", TextView.class);
    target.tvPeisongConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_peisong_confrim_order, "field 'tvPeisongConfrimOrder'", TextView.class);
    target.tvSendConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_send_confrim_order, "field 'tvSendConfrimOrder'", TextView.class);
    target.lvSendConfrimOrder = Utils.findRequiredViewAsType(source, R.id.lv_send_confrim_order, "field 'lvSendConfrimOrder'", LinearLayout.class);
    target.tvNamePhoneShopConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_name_phone_shop_confrim_order, "field 'tvNamePhoneShopConfrimOrder'", TextView.class);
    target.tvAddressAdsShopConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_shop_confrim_order, "field 'tvAddressAdsShopConfrimOrder'", TextView.class);
    target.lvShopadsConfrimOrder = Utils.findRequiredViewAsType(source, R.id.lv_shopads_confrim_order, "field 'lvShopadsConfrimOrder'", LinearLayout.class);
    // The remark field; ConfrimOrderAdapter hangs a TextWatcher on it and keeps that watcher in
    // its tag.
    target.etRemakeConfrimOrder = Utils.findRequiredViewAsType(source, R.id.et_remake_confrim_order, "field 'etRemakeConfrimOrder'", EditText.class);
    target.tvNumberConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_number_confrim_order, "field 'tvNumberConfrimOrder'", TextView.class);
    target.tvPriceConfrimOrder = Utils.findRequiredViewAsType(source, R.id.tv_price_confrim_order, "field 'tvPriceConfrimOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfrimOrderAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding object ends here with an exception rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released even while the holder object itself is
    // still reachable.
    target.ivConfrimOrder = null;
    target.tvNameConfrimOrder = null;
    target.rvConfrimOrder = null;
    target.tvFullConfrimOrder = null;
    target.lvFullConfrimOrder = null;
    target.tvCouponsConfrimOrder = null;
    target.lvCouponsConfrimOrder = null;
    target.tvWuliuConfrimOrder = null;
    target.tvZitiConfrimOrder = null;
    target.tvPeisongConfrimOrder = null;
    target.tvSendConfrimOrder = null;
    target.lvSendConfrimOrder = null;
    target.tvNamePhoneShopConfrimOrder = null;
    target.tvAddressAdsShopConfrimOrder = null;
    target.lvShopadsConfrimOrder = null;
    target.etRemakeConfrimOrder = null;
    target.tvNumberConfrimOrder = null;
    target.tvPriceConfrimOrder = null;
  }
}
