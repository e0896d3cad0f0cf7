/*
 * Binds the views of a ConfrimFreeActivity layout into the activity's fields and sends clicks on
 * three of them to the activity's single onClick method. The constructor must run after the layout
 * is in place. Each lookup throws if its id is missing or the view has the wrong type, and the
 * error names the field. The three clickable views are also kept in private fields so that unbind
 * can detach their listeners. unbind then clears every field the constructor set, and it may run
 * only once per binding.
 */
package com.fenlania.epointmall.activity.one;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ConfrimFreeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private ConfrimFreeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own field for the
   * same view is cleared separately.
   */
  private View lvNoAdsConfrimFreeClickView;

  private View lvAdsConfrimFreeClickView;

  private View tvSubmitConfrimFreeClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public ConfrimFreeActivity_ViewBinding(ConfrimFreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfrimFreeActivity_ViewBinding(final ConfrimFreeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_no_ads_confrim_free, "field 'lvNoAdsConfrimFree' and method 'onClick'");
    target.lvNoAdsConfrimFree = Utils.castView(view, R.id.lv_no_ads_confrim_free, "field 'lvNoAdsConfrimFree'", LinearLayout.class);
    lvNoAdsConfrimFreeClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // a rapid double tap reaches onClick once. All three clickable views call the same target
    // method, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text views get no listener, so unbind needs no private copy of them.
    target.tvNamePhoneAdsConfrimFree = Utils.findRequiredViewAsType(source, R.id.tv_name_phone_ads_confrim_free, "field 'tvNamePhoneAdsConfrimFree'", TextView.class);
    target.tvAddressAdsConfrimFree = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_confrim_free, "field 'tvAddressAdsConfrimFree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_ads_confrim_free, "field 'lvAdsConfrimFree' and method 'onClick'");
    target.lvAdsConfrimFree = Utils.castView(view, R.id.lv_ads_confrim_free, "field 'lvAdsConfrimFree'", LinearLayout.class);
    lvAdsConfrimFreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivConfrimFree = Utils.findRequiredViewAsType(source, R.id.iv_confrim_free, "field 'ivConfrimFree'", ImageView.class);
    target.tvNameConfrimFree = Utils.findRequiredViewAsType(source, R.id.tv_name_confrim_free, "field 'tvNameConfrimFree'", TextView.class);
    target.ivImgConfrimFree = Utils.findRequiredViewAsType(source, R.id.iv_img_confrim_free, "field 'ivImgConfrimFree'", ImageView.class);
    target.tvTitleConfrimFree = Utils.findRequiredViewAsType(source, R.id.tv_title_confrim_free, "field 'tvTitleConfrimFree'", TextView.class);
    target.tvTypeConfrimFree = Utils.findRequiredViewAsType(source, R.id.tv_type_confrim_free, "field 'tvTypeConfrimFree'", TextView.class);
    target.etRemakeConfrimFree = Utils.findRequiredViewAsType(source, R.id.et_remake_confrim_free, "field 'etRemakeConfrimFree'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_confrim_free, "field 'tvSubmitConfrimFree' and method 'onClick'");
    target.tvSubmitConfrimFree = Utils.castView(view, R.id.tv_submit_confrim_free, "field 'tvSubmitConfrimFree'", TextView.class);
    tvSubmitConfrimFreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoneyConfrimFree = Utils.findRequiredViewAsType(source, R.id.tv_money_confrim_free, "field 'tvMoneyConfrimFree'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfrimFreeActivity target = this.target;
    // A second call fails here instead of repeating the clearing, because the listener fields
    // below would already be null and would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNoAdsConfrimFree = null;
    target.tvNamePhoneAdsConfrimFree = null;
    target.tvAddressAdsConfrimFree = null;
    target.lvAdsConfrimFree = null;
    target.ivConfrimFree = null;
    target.tvNameConfrimFree = null;
    target.ivImgConfrimFree = null;
    target.tvTitleConfrimFree = null;
    target.tvTypeConfrimFree = null;
    target.etRemakeConfrimFree = null;
    target.tvSubmitConfrimFree = null;
    target.tvMoneyConfrimFree = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a path back to the activity.
    lvNoAdsConfrimFreeClickView.setOnClickListener(null);
    lvNoAdsConfrimFreeClickView = null;
    lvAdsConfrimFreeClickView.setOnClickListener(null);
    lvAdsConfrimFreeClickView = null;
    tvSubmitConfrimFreeClickView.setOnClickListener(null);
    tvSubmitConfrimFreeClickView = null;
  }
}
