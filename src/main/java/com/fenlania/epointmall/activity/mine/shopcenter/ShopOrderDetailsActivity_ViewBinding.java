/*
 * Connects ShopOrderDetailsActivity to its layout through ButterKnife. The constructor finds each
 * view by id under the given root, casts it to the field's type and stores it in the activity's
 * field. For the six clickable views it also installs a debouncing click listener that forwards to
 * the activity's onClick. It keeps those six views so unbind can remove their listeners later.
 * unbind nulls every bound field, clears the listeners, and throws if it is called a second time.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

/**
 * ButterKnife.bind returns an instance of this class as the Unbinder for the activity.
 */
public class ShopOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private ShopOrderDetailsActivity target;

  /**
   * These six fields hold the views that got listeners, because unbind needs them after the
   * matching activity fields have been nulled.
   */
  private View lvLogsClickedView;

  private View tvLookLogClickedView;

  private View tvLeftClickedView;

  private View tvCenterClickedView;

  private View tvRightClickedView;

  private View tvServiceClickedView;

  @UiThread
  public ShopOrderDetailsActivity_ViewBinding(ShopOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetailsActivity_ViewBinding(final ShopOrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the same view can be cast into its field, kept for
    // unbind and given a listener.
    View view;
    // A missing id makes this throw IllegalStateException; the description string names the field
    // in that message.
    target.tvStateOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_order_details, "field 'tvStateOrderDetails'", TextView.class);
    target.tvStateInfoOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_info_order_details, "field 'tvStateInfoOrderDetails'", TextView.class);
    target.tvLogsTitleOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_logs_title_order_details, "field 'tvLogsTitleOrderDetails'", TextView.class);
    target.tvLogsLookOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_logs_look_order_details, "field 'tvLogsLookOrderDetails'", TextView.class);
    // The clickable views use a separate find and cast, unlike the plain fields, because the
    // uncast view is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.lv_logs_order_details, "field 'lvLogsOrderDetails' and method 'onClick'");
    target.lvLogsOrderDetails = Utils.castView(view, R.id.lv_logs_order_details, "field 'lvLogsOrderDetails'", LinearLayout.class);
    lvLogsClickedView = view;
    // The debouncing listener drops a repeat click that comes before it re-enables itself, so a
    // fast double tap on the logistics section opens LogsActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvAdsPhoneNameOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_phone_name_order_details, "field 'tvAdsPhoneNameOrderDetails'", TextView.class);
    target.tvAdsAddressOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_address_order_details, "field 'tvAdsAddressOrderDetails'", TextView.class);
    target.lvAdsOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_ads_order_details, "field 'lvAdsOrderDetails'", LinearLayout.class);
    target.ivShopImgOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_shop_img_order_details, "field 'ivShopImgOrderDetails'", ImageView.class);
    target.ivShopNameOrderDetails = Utils.findRequiredViewAsType(source, R.id.iv_shop_name_order_details, "field 'ivShopNameOrderDetails'", TextView.class);
    target.lvShopOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_shop_order_details, "field 'lvShopOrderDetails'", LinearLayout.class);
    target.rvGoodsOrderDetails = Utils.findRequiredViewAsType(source, R.id.rv_goods_order_details, "field 'rvGoodsOrderDetails'", RecyclerView.class);
    target.tvRemakeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_remake_order_details, "field 'tvRemakeOrderDetails'", TextView.class);
    target.tvGoodPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_good_price_order_details, "field 'tvGoodPriceOrderDetails'", TextView.class);
    target.tvIntegerPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_integer_price_order_details, "field 'tvIntegerPriceOrderDetails'", TextView.class);
    target.tvFrightPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_fright_price_order_details, "field 'tvFrightPriceOrderDetails'", TextView.class);
    target.tvCourusPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_courus_price_order_details, "field 'tvCourusPriceOrderDetails'", TextView.class);
    target.tvRealPriceOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_real_price_order_details, "field 'tvRealPriceOrderDetails'", TextView.class);
    target.tvCodeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_code_order_details, "field 'tvCodeOrderDetails'", TextView.class);
    target.tvTimeCreateOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_create_order_details, "field 'tvTimeCreateOrderDetails'", TextView.class);
    target.tvPayTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_order_details, "field 'tvPayTimeOrderDetails'", TextView.class);
    target.tvPayTypeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_order_details, "field 'tvPayTypeOrderDetails'", TextView.class);
    target.lvPayOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_pay_order_details, "field 'lvPayOrderDetails'", LinearLayout.class);
    target.tvSendTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_time_order_details, "field 'tvSendTimeOrderDetails'", TextView.class);
    target.lvSendOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_order_details, "field 'lvSendOrderDetails'", LinearLayout.class);
    target.tvGetTimeOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_get_time_order_details, "field 'tvGetTimeOrderDetails'", TextView.class);
    target.lvGetOrderDetails = Utils.findRequiredViewAsType(source, R.id.lv_get_order_details, "field 'lvGetOrderDetails'", LinearLayout.class);
    // The look-logistics text is bound the same way and reaches the same onClick case as the
    // logistics section.
    view = Utils.findRequiredView(source, R.id.tv_look_log_order_details, "field 'tvLookLogOrderDetails' and method 'onClick'");
    target.tvLookLogOrderDetails = Utils.castView(view, R.id.tv_look_log_order_details, "field 'tvLookLogOrderDetails'", TextView.class);
    tvLookLogClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left action button is bound here; the activity dispatches its taps by the button's
    // current text.
    view = Utils.findRequiredView(source, R.id.tv_left_order_details, "field 'tvLeftOrderDetails' and method 'onClick'");
    target.tvLeftOrderDetails = Utils.castView(view, R.id.tv_left_order_details, "field 'tvLeftOrderDetails'", TextView.class);
    tvLeftClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The center action button, whose text initState sets in states 0, 1 and 4.
    view = Utils.findRequiredView(source, R.id.tv_center_order_details, "field 'tvCenterOrderDetails' and method 'onClick'");
    target.tvCenterOrderDetails = Utils.castView(view, R.id.tv_center_order_details, "field 'tvCenterOrderDetails'", TextView.class);
    tvCenterClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right action button, which initState gives text in every state from 0 to 5.
    view = Utils.findRequiredView(source, R.id.tv_right_order_details, "field 'tvRightOrderDetails' and method 'onClick'");
    target.tvRightOrderDetails = Utils.castView(view, R.id.tv_right_order_details, "field 'tvRightOrderDetails'", TextView.class);
    tvRightClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The service view gets the same forwarding listener, so its taps also reach the activity's
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_service_order_details, "field 'tvServiceOrderDetails' and method 'onClick'");
    target.tvServiceOrderDetails = Utils.castView(view, R.id.tv_service_order_details, "field 'tvServiceOrderDetails'", TextView.class);
    tvServiceClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor's work so the views stop holding on to the activity after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailsActivity target = this.target;
    // A second call fails here instead of setting already-cleared listeners to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind fails at the check
    // above.
    this.target = null;

    // The activity loses every view reference, so the view tree is no longer reachable through
    // these fields.
    target.tvStateOrderDetails = null;
    target.tvStateInfoOrderDetails = null;
    target.tvLogsTitleOrderDetails = null;
    target.tvLogsLookOrderDetails = null;
    target.lvLogsOrderDetails = null;
    target.tvAdsPhoneNameOrderDetails = null;
    target.tvAdsAddressOrderDetails = null;
    target.lvAdsOrderDetails = null;
    target.ivShopImgOrderDetails = null;
    target.ivShopNameOrderDetails = null;
    target.lvShopOrderDetails = null;
    target.rvGoodsOrderDetails = null;
    target.tvRemakeOrderDetails = null;
    target.tvGoodPriceOrderDetails = null;
    target.tvIntegerPriceOrderDetails = null;
    target.tvFrightPriceOrderDetails = null;
    target.tvCourusPriceOrderDetails = null;
    target.tvRealPriceOrderDetails = null;
    target.tvCodeOrderDetails = null;
    target.tvTimeCreateOrderDetails = null;
    target.tvPayTimeOrderDetails = null;
    target.tvPayTypeOrderDetails = null;
    target.lvPayOrderDetails = null;
    target.tvSendTimeOrderDetails = null;
    target.lvSendOrderDetails = null;
    target.tvGetTimeOrderDetails = null;
    target.lvGetOrderDetails = null;
    target.tvLookLogOrderDetails = null;
    target.tvLeftOrderDetails = null;
    target.tvCenterOrderDetails = null;
    target.tvRightOrderDetails = null;
    target.tvServiceOrderDetails = null;

    // Each listener holds the final target, so removing them keeps the views from holding on to
    // the activity; the stored views are then dropped.
    lvLogsClickedView.setOnClickListener(null);
    lvLogsClickedView = null;
    tvLookLogClickedView.setOnClickListener(null);
    tvLookLogClickedView = null;
    tvLeftClickedView.setOnClickListener(null);
    tvLeftClickedView = null;
    tvCenterClickedView.setOnClickListener(null);
    tvCenterClickedView = null;
    tvRightClickedView.setOnClickListener(null);
    tvRightClickedView = null;
    tvServiceClickedView.setOnClickListener(null);
    tvServiceClickedView = null;
  }
}
