/*
 * Connects RepairEvelateActivity's annotated fields and its onClick handler to the views in its
 * layout. The constructor finds each view by id, checks its type and assigns it to the target's
 * field. It gives the eight clickable views a listener that forwards to target.onClick and keeps
 * those views here as well. unbind nulls the target's fields, removes the listeners and can run
 * only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

/**
 * Holds the target and each clickable view. A null target marks the bindings as already cleared.
 */
public class RepairEvelateActivity_ViewBinding implements Unbinder {
  private RepairEvelateActivity target;

  /**
   * One field per view that gets a click listener, kept only so unbind can remove it. Views
   * without listeners are not stored here.
   */
  private View lvVeryGoodRepairEvelateRepairView;
  private View lvDefultRepairEvelateRepairView;
  private View lvYawpRepairEvelateRepairView;
  private View lvDs1EvelateRepairView;
  private View lvDs2EvelateRepairView;
  private View lvDs3EvelateRepairView;
  private View lvDs4EvelateRepairView;
  private View tvSubmitEvelateRepairView;

  /**
   * This form searches the activity's whole window through its decor view, so it works only after
   * the layout has been set.
   */
  public RepairEvelateActivity_ViewBinding(RepairEvelateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * and the quoted description goes into the error. A layout change that drops or retypes one of
   * these ids therefore fails here at bind time.
   */
  public RepairEvelateActivity_ViewBinding(final RepairEvelateActivity target, View source) {
    this.target = target;

    View view;
    target.ivVeryGoodRepairEvelateRepair = Utils.findRequiredViewAsType(source, R.id.iv_very_good_repair_evelate_repair, "field 'ivVeryGoodRepairEvelateRepair'", ImageView.class);
    // A clickable view is fetched once, cast to the field's type, stored for unbind and then given
    // a listener. Its description names both the field and onClick, so an error covers either use.
    view = Utils.findRequiredView(source, R.id.lv_very_good_repair_evelate_repair, "field 'lvVeryGoodRepairEvelateRepair' and method 'onClick'");
    target.lvVeryGoodRepairEvelateRepair = Utils.castView(view, R.id.lv_very_good_repair_evelate_repair, "field 'lvVeryGoodRepairEvelateRepair'", LinearLayout.class);
    lvVeryGoodRepairEvelateRepairView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap on a row or on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    target.ivDefultRepairEvelateRepair = Utils.findRequiredViewAsType(source, R.id.iv_defult_repair_evelate_repair, "field 'ivDefultRepairEvelateRepair'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_defult_repair_evelate_repair, "field 'lvDefultRepairEvelateRepair' and method 'onClick'");
    target.lvDefultRepairEvelateRepair = Utils.castView(view, R.id.lv_defult_repair_evelate_repair, "field 'lvDefultRepairEvelateRepair'", LinearLayout.class);
    lvDefultRepairEvelateRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivYawpRepairEvelateRepair = Utils.findRequiredViewAsType(source, R.id.iv_yawp_repair_evelate_repair, "field 'ivYawpRepairEvelateRepair'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_yawp_repair_evelate_repair, "field 'lvYawpRepairEvelateRepair' and method 'onClick'");
    target.lvYawpRepairEvelateRepair = Utils.castView(view, R.id.lv_yawp_repair_evelate_repair, "field 'lvYawpRepairEvelateRepair'", LinearLayout.class);
    lvYawpRepairEvelateRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tip rows 1 to 3 each bind a label and a price TextView, while row 4 binds only a label,
    // matching what initDs recolours.
    target.tvDs1EvelateRepair = Utils.findRequiredViewAsType(source, R.id.tv_ds1_evelate_repair, "field 'tvDs1EvelateRepair'", TextView.class);
    target.tvPriceDs1EvelateRepair = Utils.findRequiredViewAsType(source, R.id.tv_price_ds1_evelate_repair, "field 'tvPriceDs1EvelateRepair'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_ds1_evelate_repair, "field 'lvDs1EvelateRepair' and method 'onClick'");
    target.lvDs1EvelateRepair = Utils.castView(view, R.id.lv_ds1_evelate_repair, "field 'lvDs1EvelateRepair'", LinearLayout.class);
    lvDs1EvelateRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDs2EvelateRepair = Utils.findRequiredViewAsType(source, R.id.tv_ds2_evelate_repair, "field 'tvDs2EvelateRepair'", TextView.class);
    target.tvPriceDs2EvelateRepair = Utils.findRequiredViewAsType(source, R.id.tv_price_ds2_evelate_repair, "field 'tvPriceDs2EvelateRepair'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_ds2_evelate_repair, "field 'lvDs2EvelateRepair' and method 'onClick'");
    target.lvDs2EvelateRepair = Utils.castView(view, R.id.lv_ds2_evelate_repair, "field 'lvDs2EvelateRepair'", LinearLayout.class);
    lvDs2EvelateRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDs3EvelateRepair = Utils.findRequiredViewAsType(source, R.id.tv_ds3_evelate_repair, "field 'tvDs3EvelateRepair'", TextView.class);
    target.tvPriceDs3EvelateRepair = Utils.findRequiredViewAsType(source, R.id.tv_price_ds3_evelate_repair, "field 'tvPriceDs3EvelateRepair'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_ds3_evelate_repair, "field 'lvDs3EvelateRepair' and method 'onClick'");
    target.lvDs3EvelateRepair = Utils.castView(view, R.id.lv_ds3_evelate_repair, "field 'lvDs3EvelateRepair'", LinearLayout.class);
    lvDs3EvelateRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDs4EvelateRepair = Utils.findRequiredViewAsType(source, R.id.tv_ds4_evelate_repair, "field 'tvDs4EvelateRepair'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_ds4_evelate_repair, "field 'lvDs4EvelateRepair' and method 'onClick'");
    target.lvDs4EvelateRepair = Utils.castView(view, R.id.lv_ds4_evelate_repair, "field 'lvDs4EvelateRepair'", LinearLayout.class);
    lvDs4EvelateRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment box and its counter get no click listener. The activity attaches its own
    // TextWatcher to the box.
    target.etEvelateRepair = Utils.findRequiredViewAsType(source, R.id.et_evelate_repair, "field 'etEvelateRepair'", EditText.class);
    target.etNumberEvelateRepair = Utils.findRequiredViewAsType(source, R.id.et_number_evelate_repair, "field 'etNumberEvelateRepair'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_evelate_repair, "field 'tvSubmitEvelateRepair' and method 'onClick'");
    target.tvSubmitEvelateRepair = Utils.castView(view, R.id.tv_submit_evelate_repair, "field 'tvSubmitEvelateRepair'", TextView.class);
    tvSubmitEvelateRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and then nulls it. A second call finds null and throws instead of clearing
    // twice.
    RepairEvelateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // throws a NullPointerException.
    target.ivVeryGoodRepairEvelateRepair = null;
    target.lvVeryGoodRepairEvelateRepair = null;
    target.ivDefultRepairEvelateRepair = null;
    target.lvDefultRepairEvelateRepair = null;
    target.ivYawpRepairEvelateRepair = null;
    target.lvYawpRepairEvelateRepair = null;
    target.tvDs1EvelateRepair = null;
    target.tvPriceDs1EvelateRepair = null;
    target.lvDs1EvelateRepair = null;
    target.tvDs2EvelateRepair = null;
    target.tvPriceDs2EvelateRepair = null;
    target.lvDs2EvelateRepair = null;
    target.tvDs3EvelateRepair = null;
    target.tvPriceDs3EvelateRepair = null;
    target.lvDs3EvelateRepair = null;
    target.tvDs4EvelateRepair = null;
    target.lvDs4EvelateRepair = null;
    target.etEvelateRepair = null;
    target.etNumberEvelateRepair = null;
    target.tvSubmitEvelateRepair = null;

    // Removes each stored view's listener, which drops the listener's reference to the target,
    // before releasing the stored reference itself.
    lvVeryGoodRepairEvelateRepairView.setOnClickListener(null);
    lvVeryGoodRepairEvelateRepairView = null;
    lvDefultRepairEvelateRepairView.setOnClickListener(null);
    lvDefultRepairEvelateRepairView = null;
    lvYawpRepairEvelateRepairView.setOnClickListener(null);
    lvYawpRepairEvelateRepairView = null;
    lvDs1EvelateRepairView.setOnClickListener(null);
    lvDs1EvelateRepairView = null;
    lvDs2EvelateRepairView.setOnClickListener(null);
    lvDs2EvelateRepairView = null;
    lvDs3EvelateRepairView.setOnClickListener(null);
    lvDs3EvelateRepairView = null;
    lvDs4EvelateRepairView.setOnClickListener(null);
    lvDs4EvelateRepairView = null;
    tvSubmitEvelateRepairView.setOnClickListener(null);
    tvSubmitEvelateRepairView = null;
  }
}
