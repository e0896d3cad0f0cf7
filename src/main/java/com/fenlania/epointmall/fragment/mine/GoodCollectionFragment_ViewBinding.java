/*
 * Wires GoodCollectionFragment's five view fields and its two click targets to the inflated
 * layout. The constructor finds each view by id, throwing with the field name if a view is missing
 * or of the wrong type. Clicks on the select-all and delete views go to the fragment's onClick
 * through DebouncingOnClickListener. The two clickable views are kept in fields so that unbind can
 * detach their listeners after nulling the fragment's fields, and unbind can run only once.
 */
package com.fenlania.epointmall.fragment.mine;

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

public class GoodCollectionFragment_ViewBinding implements Unbinder {
  private GoodCollectionFragment target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View checkAllCollectionView;

  private View delCollectionView;

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  @UiThread
  public GoodCollectionFragment_ViewBinding(final GoodCollectionFragment target, View source) {
    this.target = target;

    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", RecyclerView.class);
    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, because the
    // untyped View is also needed to attach the listener and to store for unbind.
    view = Utils.findRequiredView(source, R.id.tv_check_all_collection, "field 'tvCheckAllCollection' and method 'onClick'");
    target.tvCheckAllCollection = Utils.castView(view, R.id.tv_check_all_collection, "field 'tvCheckAllCollection'", TextView.class);
    checkAllCollectionView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has re-enabled
    // it after the previous click, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_collection, "field 'tvDelCollection' and method 'onClick'");
    target.tvDelCollection = Utils.castView(view, R.id.tv_del_collection, "field 'tvDelCollection'", TextView.class);
    delCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvEditCollection = Utils.findRequiredViewAsType(source, R.id.lv_edit_collection, "field 'lvEditCollection'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNull = null;
    target.rvCollection = null;
    target.tvCheckAllCollection = null;
    target.tvDelCollection = null;
    target.lvEditCollection = null;

    // Removing the listeners stops them from calling into a fragment whose view fields are now
    // null.
    checkAllCollectionView.setOnClickListener(null);
    checkAllCollectionView = null;
    delCollectionView.setOnClickListener(null);
    delCollectionView = null;
  }
}
