/*
 * Connects UserInfoActivity's view fields to views in its layout and routes taps on four of them
 * to its onClick. The constructor looks up each id in source, casts it and assigns it to the
 * target. For each clickable view it also keeps a reference and sets a debouncing listener. unbind
 * clears the target's fields, removes those listeners and drops every reference, and may run only
 * once per binding.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View ivHeadUserInfoView;
  private View tvSexUserInfoView;
  private View tvCityUserInfoView;
  private View tvSubmitUserInfoView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no explicit root, the activity window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field and method when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_head_user_info, "field 'ivHeadUserInfo' and method 'onClick'");
    target.ivHeadUserInfo = Utils.castView(view, R.id.iv_head_user_info, "field 'ivHeadUserInfo'", ImageView.class);
    // The view is kept here so unbind can remove its listener after the target's field is cleared.
    ivHeadUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    // Views with no click handling are only looked up, cast and assigned, and no reference is
    // kept.
    target.tvPhoneUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_user_info, "field 'tvPhoneUserInfo'", TextView.class);
    target.etNameUserInfo = Utils.findRequiredViewAsType(source, R.id.et_name_user_info, "field 'etNameUserInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex_user_info, "field 'tvSexUserInfo' and method 'onClick'");
    target.tvSexUserInfo = Utils.castView(view, R.id.tv_sex_user_info, "field 'tvSexUserInfo'", TextView.class);
    tvSexUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The city view is also routed to onClick, so its taps reach the activity's switch on view id.
    view = Utils.findRequiredView(source, R.id.tv_city_user_info, "field 'tvCityUserInfo' and method 'onClick'");
    target.tvCityUserInfo = Utils.castView(view, R.id.tv_city_user_info, "field 'tvCityUserInfo'", TextView.class);
    tvCityUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAdsUserInfo = Utils.findRequiredViewAsType(source, R.id.et_ads_user_info, "field 'etAdsUserInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_user_info, "field 'tvSubmitUserInfo' and method 'onClick'");
    target.tvSubmitUserInfo = Utils.castView(view, R.id.tv_submit_user_info, "field 'tvSubmitUserInfo'", TextView.class);
    tvSubmitUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // The target is read and then nulled first, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadUserInfo = null;
    target.tvPhoneUserInfo = null;
    target.etNameUserInfo = null;
    target.tvSexUserInfo = null;
    target.tvCityUserInfo = null;
    target.etAdsUserInfo = null;
    target.tvSubmitUserInfo = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    ivHeadUserInfoView.setOnClickListener(null);
    ivHeadUserInfoView = null;
    tvSexUserInfoView.setOnClickListener(null);
    tvSexUserInfoView = null;
    tvCityUserInfoView.setOnClickListener(null);
    tvCityUserInfoView = null;
    tvSubmitUserInfoView.setOnClickListener(null);
    tvSubmitUserInfoView = null;
  }
}
