/*
 * Connects the shop details screen's views to fields of a ShopDetailsActivity, and connects the
 * collection and phone views to its onClick handler; unbind undoes all of it. The constructor
 * finds each view by its layout id inside a source view, casts it to the field's type and stores
 * it on the target. The two clickable views are also kept in this object so their listeners can be
 * removed later. unbind may run once after construction: it drops the target, nulls every bound
 * field and detaches both listeners.
 */
package com.fenlania.epointmall.activity.one.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value means the bindings were already cleared.
   */
  private ShopDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from the collection view, because unbind nulls
   * the target's own field separately.
   */
  private View viewCollectionShopDetails;

  private View viewPhoneShopDetails;

  /**
   * Uses the activity's window decor view as the search root, so every id must exist somewhere in
   * the activity's view tree.
   */
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has a different type. A layout change that drops one of these ids therefore fails at bind
    // time rather than later.
    target.ivImgShopDetails = Utils.findRequiredViewAsType(source, R.id.iv_img_shop_details, "field 'ivImgShopDetails'", ImageView.class);
    target.ivBaoShopDetails = Utils.findRequiredViewAsType(source, R.id.iv_bao_shop_details, "field 'ivBaoShopDetails'", ImageView.class);
    target.tvTitleShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_shop_details, "field 'tvTitleShopDetails'", TextView.class);
    // This view is needed both as a field and as a click source, so it is found once and then
    // cast. The description text names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_collection_shop_details, "field 'tvCollectionShopDetails' and method 'onClick'");
    target.tvCollectionShopDetails = Utils.castView(view, R.id.tv_collection_shop_details, "field 'tvCollectionShopDetails'", TextView.class);
    viewCollectionShopDetails = view;
    // The debouncing listener filters out repeat clicks that arrive in quick succession and passes
    // the rest to the activity's single onClick. That handler must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvChoicenessShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_choiceness_shop_details, "field 'tvChoicenessShopDetails'", TextView.class);
    target.ivStar1ShopDetails = Utils.findRequiredViewAsType(source, R.id.iv_star1_shop_details, "field 'ivStar1ShopDetails'", ImageView.class);
    target.ivStar2ShopDetails = Utils.findRequiredViewAsType(source, R.id.iv_star2_shop_details, "field 'ivStar2ShopDetails'", ImageView.class);
    target.ivStar3ShopDetails = Utils.findRequiredViewAsType(source, R.id.iv_star3_shop_details, "field 'ivStar3ShopDetails'", ImageView.class);
    target.ivStar4ShopDetails = Utils.findRequiredViewAsType(source, R.id.iv_star4_shop_details, "field 'ivStar4ShopDetails'", ImageView.class);
    target.ivStar5ShopDetails = Utils.findRequiredViewAsType(source, R.id.iv_star5_shop_details, "field 'ivStar5ShopDetails'", ImageView.class);
    target.tvNumShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_num_shop_details, "field 'tvNumShopDetails'", TextView.class);
    target.tvScoreAllShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_score_all_shop_details, "field 'tvScoreAllShopDetails'", TextView.class);
    target.tvScoreMsShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_score_ms_shop_details, "field 'tvScoreMsShopDetails'", TextView.class);
    target.tvScoreWlShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_score_wl_shop_details, "field 'tvScoreWlShopDetails'", TextView.class);
    target.tvScoreTdShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_score_td_shop_details, "field 'tvScoreTdShopDetails'", TextView.class);
    target.tvSecurityShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_security_shop_details, "field 'tvSecurityShopDetails'", TextView.class);
    target.tvBrandShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_brand_shop_details, "field 'tvBrandShopDetails'", TextView.class);
    target.tvSynopsisShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_shop_details, "field 'tvSynopsisShopDetails'", TextView.class);
    target.tvAdsShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_ads_shop_details, "field 'tvAdsShopDetails'", TextView.class);
    // Follows the same pattern as the collection view: cast into the field, kept here for unbind,
    // and routed to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_phone_shop_details, "field 'tvPhoneShopDetails' and method 'onClick'");
    target.tvPhoneShopDetails = Utils.castView(view, R.id.tv_phone_shop_details, "field 'tvPhoneShopDetails'", TextView.class);
    viewPhoneShopDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTimeShopDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_shop_details, "field 'tvTimeShopDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A second unbind reaches this check because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgShopDetails = null;
    target.ivBaoShopDetails = null;
    target.tvTitleShopDetails = null;
    target.tvCollectionShopDetails = null;
    target.tvChoicenessShopDetails = null;
    target.ivStar1ShopDetails = null;
    target.ivStar2ShopDetails = null;
    target.ivStar3ShopDetails = null;
    target.ivStar4ShopDetails = null;
    target.ivStar5ShopDetails = null;
    target.tvNumShopDetails = null;
    target.tvScoreAllShopDetails = null;
    target.tvScoreMsShopDetails = null;
    target.tvScoreWlShopDetails = null;
    target.tvScoreTdShopDetails = null;
    target.tvSecurityShopDetails = null;
    target.tvBrandShopDetails = null;
    target.tvSynopsisShopDetails = null;
    target.tvAdsShopDetails = null;
    target.tvPhoneShopDetails = null;
    target.tvTimeShopDetails = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous listener objects.
    viewCollectionShopDetails.setOnClickListener(null);
    viewCollectionShopDetails = null;
    viewPhoneShopDetails.setOnClickListener(null);
    viewPhoneShopDetails = null;
  }
}
