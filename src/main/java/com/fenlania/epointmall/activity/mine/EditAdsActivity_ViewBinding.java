/*
 * Connects EditAdsActivity's eight view fields to views in its layout and routes clicks on the
 * town, check, submit, home and work views to the activity's onClick. The constructor finds each
 * view by id, casts it, stores it on the target, and keeps the clickable ones in its own fields.
 * unbind() then clears both the target's fields and those listeners. It can run only once, because
 * a second call finds target null and throws.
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

public class EditAdsActivity_ViewBinding implements Unbinder {
  private EditAdsActivity target;

  private View townClickView;
  private View checkClickView;
  private View submitClickView;
  private View homeClickView;
  private View jobClickView;

  public EditAdsActivity_ViewBinding(EditAdsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // inflated, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditAdsActivity_ViewBinding(final EditAdsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.etNameEditAds = Utils.findRequiredViewAsType(source, R.id.et_name_edit_ads, "field 'etNameEditAds'", EditText.class);
    target.etPhoneEditAds = Utils.findRequiredViewAsType(source, R.id.et_phone_edit_ads, "field 'etPhoneEditAds'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_town_edit_ads, "field 'tvTownEditAds' and method 'onClick'");
    target.tvTownEditAds = Utils.castView(view, R.id.tv_town_edit_ads, "field 'tvTownEditAds'", TextView.class);
    townClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so rapid
    // repeated taps on the same handler are collapsed into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddressEditAds = Utils.findRequiredViewAsType(source, R.id.et_address_edit_ads, "field 'etAddressEditAds'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check_edit_ads, "field 'ivCheckEditAds' and method 'onClick'");
    target.ivCheckEditAds = Utils.castView(view, R.id.iv_check_edit_ads, "field 'ivCheckEditAds'", ImageView.class);
    checkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_edit_ads, "field 'tvSubmitEditAds' and method 'onClick'");
    target.tvSubmitEditAds = Utils.castView(view, R.id.tv_submit_edit_ads, "field 'tvSubmitEditAds'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_edit_ads, "field 'tvHomeEditAds' and method 'onClick'");
    target.tvHomeEditAds = Utils.castView(view, R.id.tv_home_edit_ads, "field 'tvHomeEditAds'", TextView.class);
    homeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_edit_ads, "field 'tvJobEditAds' and method 'onClick'");
    target.tvJobEditAds = Utils.castView(view, R.id.tv_job_edit_ads, "field 'tvJobEditAds'", TextView.class);
    jobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAdsActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNameEditAds = null;
    target.etPhoneEditAds = null;
    target.tvTownEditAds = null;
    target.etAddressEditAds = null;
    target.ivCheckEditAds = null;
    target.tvSubmitEditAds = null;
    target.tvHomeEditAds = null;
    target.tvJobEditAds = null;

    // Removing the listeners drops the references they hold to the activity through target.
    townClickView.setOnClickListener(null);
    townClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    jobClickView.setOnClickListener(null);
    jobClickView = null;
  }
}
