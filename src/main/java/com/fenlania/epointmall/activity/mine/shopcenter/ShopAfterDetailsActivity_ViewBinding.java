/*
 * Binds the store after-sale details screen's views into the activity's fields and wires four
 * clickable text views to the activity's single onClick handler. The one-argument constructor
 * searches under the window's decor view and passes that to the two-argument constructor, which
 * does every lookup in one pass. Each required lookup throws if its id is missing or the view has
 * the wrong type, and the error message names the field. The four clickable views are also kept in
 * this object's own fields, so unbind can still detach their listeners after the activity's fields
 * are nulled. unbind works once; a second call throws.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopAfterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ShopAfterDetailsActivity target;

  /**
   * This field and the next three hold the clickable views only so unbind can remove their click
   * listeners later.
   */
  private View view2131297544;

  private View view2131297398;

  private View view2131297399;

  private View view2131297743;

  public ShopAfterDetailsActivity_ViewBinding(ShopAfterDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found; the content view must already be set, or the required lookups throw here.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAfterDetailsActivity_ViewBinding(final ShopAfterDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view by id under source and casts it to the given class; a missing id or a type
    // mismatch fails during construction, so layout ids and field types must stay in step.
    target.tvStateAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_after_details, "field 'tvStateAfterDetails'", TextView.class);
    target.tvStateInfoDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_info_details, "field 'tvStateInfoDetails'", TextView.class);
    target.tvNameAdsAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_ads_after_details, "field 'tvNameAdsAfterDetails'", TextView.class);
    target.tvAddressAdsAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_after_details, "field 'tvAddressAdsAfterDetails'", TextView.class);
    target.lvAdsAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_ads_after_details, "field 'lvAdsAfterDetails'", LinearLayout.class);
    target.tvTitleSendAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_send_after_details, "field 'tvTitleSendAfterDetails'", TextView.class);
    target.tvLookSendAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_look_send_after_details, "field 'tvLookSendAfterDetails'", TextView.class);
    target.lvSendAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_after_details, "field 'lvSendAfterDetails'", LinearLayout.class);
    target.tvRemakeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_remake_after_details, "field 'tvRemakeAfterDetails'", TextView.class);
    target.lvRemakeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_remake_after_details, "field 'lvRemakeAfterDetails'", LinearLayout.class);
    target.rvGoodsAfterDetails = Utils.findRequiredViewAsType(source, R.id.rv_goods_after_details, "field 'rvGoodsAfterDetails'", RecyclerView.class);
    target.tvTypeTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_type_title_after_details, "field 'tvTypeTitleAfterDetails'", TextView.class);
    target.tvNumberTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_number_title_after_details, "field 'tvNumberTitleAfterDetails'", TextView.class);
    target.tvNumberAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_number_after_details, "field 'tvNumberAfterDetails'", TextView.class);
    target.tvWhyTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_why_title_after_details, "field 'tvWhyTitleAfterDetails'", TextView.class);
    target.tvWhyAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_why_after_details, "field 'tvWhyAfterDetails'", TextView.class);
    target.tvPriceTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_title_after_details, "field 'tvPriceTitleAfterDetails'", TextView.class);
    target.tvPriceAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_after_details, "field 'tvPriceAfterDetails'", TextView.class);
    target.tvCreateTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_create_time_after_details, "field 'tvCreateTimeAfterDetails'", TextView.class);
    target.tvMsgAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_msg_after_details, "field 'tvMsgAfterDetails'", TextView.class);
    target.tvCancelTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_after_details, "field 'tvCancelTimeAfterDetails'", TextView.class);
    target.lvCancelTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_cancel_time_after_details, "field 'lvCancelTimeAfterDetails'", LinearLayout.class);
    target.tvConfrimTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_confrim_time_after_details, "field 'tvConfrimTimeAfterDetails'", TextView.class);
    target.lvConfrimTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_confrim_time_after_details, "field 'lvConfrimTimeAfterDetails'", LinearLayout.class);
    target.tvSendTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_time_after_details, "field 'tvSendTimeAfterDetails'", TextView.class);
    target.lvSendTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_time_after_details, "field 'lvSendTimeAfterDetails'", LinearLayout.class);
    target.tvSendNameAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_name_after_details, "field 'tvSendNameAfterDetails'", TextView.class);
    target.lvSendNameAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_name_after_details, "field 'lvSendNameAfterDetails'", LinearLayout.class);
    target.tvSendCodeTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_code_title_after_details, "field 'tvSendCodeTitleAfterDetails'", TextView.class);
    target.lvSendCodeTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_code_title_after_details, "field 'lvSendCodeTitleAfterDetails'", LinearLayout.class);
    target.rvImgAfterDetails = Utils.findRequiredViewAsType(source, R.id.rv_img_after_details, "field 'rvImgAfterDetails'", RecyclerView.class);
    target.tvReturnTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_return_time_after_details, "field 'tvReturnTimeAfterDetails'", TextView.class);
    target.tvReturnInfoAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_return_info_after_details, "field 'tvReturnInfoAfterDetails'", TextView.class);
    target.lvReturnAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_return_after_details, "field 'lvReturnAfterDetails'", LinearLayout.class);
    // Clickable views take two steps, a lookup and then a cast, because the same view also gets a
    // listener; the message names both the field and the method, so a failure shows which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tv_left_bt_after_details, "field 'tvLeftBtAfterDetails' and method 'onClick'");
    target.tvLeftBtAfterDetails = Utils.castView(view, R.id.tv_left_bt_after_details, "field 'tvLeftBtAfterDetails'", TextView.class);
    // Kept here rather than read back from target, because unbind nulls target's fields before it
    // detaches listeners.
    view2131297544 = view;
    // The debouncing listener drops a click that arrives right after another debounced click until
    // the main thread has run again, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four buttons call the same target.onClick, and the activity tells them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center1_bt_after_details, "field 'tvCenter1BtAfterDetails' and method 'onClick'");
    target.tvCenter1BtAfterDetails = Utils.castView(view, R.id.tv_center1_bt_after_details, "field 'tvCenter1BtAfterDetails'", TextView.class);
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center2_bt_after_details, "field 'tvCenter2BtAfterDetails' and method 'onClick'");
    target.tvCenter2BtAfterDetails = Utils.castView(view, R.id.tv_center2_bt_after_details, "field 'tvCenter2BtAfterDetails'", TextView.class);
    view2131297399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fourth and last clickable view; like the other three, it needs both its field and the
    // onClick method on the activity.
    view = Utils.findRequiredView(source, R.id.tv_right_bt_after_details, "field 'tvRightBtAfterDetails' and method 'onClick'");
    target.tvRightBtAfterDetails = Utils.castView(view, R.id.tv_right_bt_after_details, "field 'tvRightBtAfterDetails'", TextView.class);
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the remaining statements can still reach
    // the activity.
    ShopAfterDetailsActivity target = this.target;
    // The first call leaves this.target null, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the view tree be collected even if the activity
    // object outlives its views.
    target.tvStateAfterDetails = null;
    target.tvStateInfoDetails = null;
    target.tvNameAdsAfterDetails = null;
    target.tvAddressAdsAfterDetails = null;
    target.lvAdsAfterDetails = null;
    target.tvTitleSendAfterDetails = null;
    target.tvLookSendAfterDetails = null;
    target.lvSendAfterDetails = null;
    target.tvRemakeAfterDetails = null;
    target.lvRemakeAfterDetails = null;
    target.rvGoodsAfterDetails = null;
    target.tvTypeTitleAfterDetails = null;
    target.tvNumberTitleAfterDetails = null;
    target.tvNumberAfterDetails = null;
    target.tvWhyTitleAfterDetails = null;
    target.tvWhyAfterDetails = null;
    target.tvPriceTitleAfterDetails = null;
    target.tvPriceAfterDetails = null;
    target.tvCreateTimeAfterDetails = null;
    target.tvMsgAfterDetails = null;
    target.tvCancelTimeAfterDetails = null;
    target.lvCancelTimeAfterDetails = null;
    target.tvConfrimTimeAfterDetails = null;
    target.lvConfrimTimeAfterDetails = null;
    target.tvSendTimeAfterDetails = null;
    target.lvSendTimeAfterDetails = null;
    target.tvSendNameAfterDetails = null;
    target.lvSendNameAfterDetails = null;
    target.tvSendCodeTitleAfterDetails = null;
    target.lvSendCodeTitleAfterDetails = null;
    target.rvImgAfterDetails = null;
    target.tvReturnTimeAfterDetails = null;
    target.tvReturnInfoAfterDetails = null;
    target.lvReturnAfterDetails = null;
    target.tvLeftBtAfterDetails = null;
    target.tvCenter1BtAfterDetails = null;
    target.tvCenter2BtAfterDetails = null;
    target.tvRightBtAfterDetails = null;

    // Each listener holds the final target captured in the constructor, so clearing the listeners
    // breaks the view-to-activity link; this must come after the stored views were set, which the
    // constructor guarantees.
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
