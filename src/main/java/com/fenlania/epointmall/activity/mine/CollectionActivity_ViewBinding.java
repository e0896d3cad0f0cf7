/*
 * Binds CollectionActivity's fields to views by id and routes clicks on four of those views to its
 * single onClick, which tells them apart by view id. Each clickable view is kept in its own field
 * so unbind can detach its listener later. unbind sets the activity's fields to null, removes
 * those listeners, and can succeed only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.view.NoScrollViewPager;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  /**
   * These four fields exist only so unbind can remove the click listener from each view.
   */
  private View viewIvCollection;

  private View viewLvGoodCollection;

  private View viewLvShopCollection;

  private View viewTvEditCollection;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks the type and
    // fails with the quoted description if it does not match.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    viewIvCollection = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps run
    // onClick once. Every listener here forwards to the same target.onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The underline views have no click handler, so they are plain View fields with no type cast.
    target.viewGoodCollection = Utils.findRequiredView(source, R.id.view_good_collection, "field 'viewGoodCollection'");
    view = Utils.findRequiredView(source, R.id.lv_good_collection, "field 'lvGoodCollection' and method 'onClick'");
    target.lvGoodCollection = Utils.castView(view, R.id.lv_good_collection, "field 'lvGoodCollection'", LinearLayout.class);
    viewLvGoodCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewShopCollection = Utils.findRequiredView(source, R.id.view_shop_collection, "field 'viewShopCollection'");
    view = Utils.findRequiredView(source, R.id.lv_shop_collection, "field 'lvShopCollection' and method 'onClick'");
    target.lvShopCollection = Utils.castView(view, R.id.lv_shop_collection, "field 'lvShopCollection'", LinearLayout.class);
    viewLvShopCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_collection, "field 'tvEditCollection' and method 'onClick'");
    target.tvEditCollection = Utils.castView(view, R.id.tv_edit_collection, "field 'tvEditCollection'", TextView.class);
    viewTvEditCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pager is looked up as NoScrollViewPager, so the layout must declare that type or a
    // subclass of it.
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'vpCollection'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollection = null;
    target.viewGoodCollection = null;
    target.lvGoodCollection = null;
    target.viewShopCollection = null;
    target.lvShopCollection = null;
    target.tvEditCollection = null;
    target.vpCollection = null;

    // Detaching the listeners removes the anonymous classes, which hold the activity as target,
    // from the views.
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewLvGoodCollection.setOnClickListener(null);
    viewLvGoodCollection = null;
    viewLvShopCollection.setOnClickListener(null);
    viewLvShopCollection = null;
    viewTvEditCollection.setOnClickListener(null);
    viewTvEditCollection = null;
  }
}
