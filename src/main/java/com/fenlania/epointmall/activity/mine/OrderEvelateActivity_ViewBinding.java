/*
 * Connects an OrderEvelateActivity to its layout. The constructor looks up a RecyclerView, ten
 * ImageViews and one TextView by resource id and stores each in the activity's fields. Clicks on
 * the eleven clickable views go to the activity's single onClick(View). The binder keeps its own
 * references to those eleven views so that unbind() can detach their listeners later. unbind()
 * must follow construction and may run only once; it clears the activity's fields and every
 * listener, so the views stop calling back into the activity.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class OrderEvelateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null and uses that null as the marker
   * that the bindings are already cleared.
   */
  private OrderEvelateActivity target;

  /**
   * Holds the clickable view apart from the activity's field, so unbind() can still remove its
   * listener after that field has been nulled. The other *View fields serve the same purpose for
   * their views.
   */
  private View ivTd1OrderEvelateView;

  private View ivTd2OrderEvelateView;

  private View ivTd3OrderEvelateView;

  private View ivTd4OrderEvelateView;

  private View ivTd5OrderEvelateView;

  private View ivWl1OrderEvelateView;

  private View ivWl2OrderEvelateView;

  private View ivWl3OrderEvelateView;

  private View ivWl4OrderEvelateView;

  private View ivWl5OrderEvelateView;

  private View tvPushOrderEvelateView;

  public OrderEvelateActivity_ViewBinding(OrderEvelateActivity target) {
    // Searches from the window's decor view, so every id below must be somewhere in the activity's
    // content. The content view must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderEvelateActivity_ViewBinding(final OrderEvelateActivity target, View source) {
    this.target = target;

    // The RecyclerView gets no listener, so it has no matching *View field. findRequiredViewAsType
    // throws IllegalStateException if the id is missing or the view is not a RecyclerView.
    target.rvOrderEvelate = Utils.findRequiredViewAsType(source, R.id.rv_order_evelate, "field 'rvOrderEvelate'", RecyclerView.class);
    View view;
    // Each clickable view follows the same three steps: find it (failing with the quoted
    // description if it is absent), cast it into the activity's field, then keep the raw view for
    // unbind().
    view = Utils.findRequiredView(source, R.id.iv_td1_order_evelate, "field 'ivTd1OrderEvelate' and method 'onClick'");
    target.ivTd1OrderEvelate = Utils.castView(view, R.id.iv_td1_order_evelate, "field 'ivTd1OrderEvelate'", ImageView.class);
    ivTd1OrderEvelateView = view;
    // DebouncingOnClickListener drops a click that arrives while another one is still being
    // dispatched, so a quick double tap calls onClick once. The activity tells the eleven views
    // apart by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_td2_order_evelate, "field 'ivTd2OrderEvelate' and method 'onClick'");
    target.ivTd2OrderEvelate = Utils.castView(view, R.id.iv_td2_order_evelate, "field 'ivTd2OrderEvelate'", ImageView.class);
    ivTd2OrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_td3_order_evelate, "field 'ivTd3OrderEvelate' and method 'onClick'");
    target.ivTd3OrderEvelate = Utils.castView(view, R.id.iv_td3_order_evelate, "field 'ivTd3OrderEvelate'", ImageView.class);
    ivTd3OrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_td4_order_evelate, "field 'ivTd4OrderEvelate' and method 'onClick'");
    target.ivTd4OrderEvelate = Utils.castView(view, R.id.iv_td4_order_evelate, "field 'ivTd4OrderEvelate'", ImageView.class);
    ivTd4OrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_td5_order_evelate, "field 'ivTd5OrderEvelate' and method 'onClick'");
    target.ivTd5OrderEvelate = Utils.castView(view, R.id.iv_td5_order_evelate, "field 'ivTd5OrderEvelate'", ImageView.class);
    ivTd5OrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The five wl images repeat the td pattern and share the same onClick handler.
    view = Utils.findRequiredView(source, R.id.iv_wl1_order_evelate, "field 'ivWl1OrderEvelate' and method 'onClick'");
    target.ivWl1OrderEvelate = Utils.castView(view, R.id.iv_wl1_order_evelate, "field 'ivWl1OrderEvelate'", ImageView.class);
    ivWl1OrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wl2_order_evelate, "field 'ivWl2OrderEvelate' and method 'onClick'");
    target.ivWl2OrderEvelate = Utils.castView(view, R.id.iv_wl2_order_evelate, "field 'ivWl2OrderEvelate'", ImageView.class);
    ivWl2OrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wl3_order_evelate, "field 'ivWl3OrderEvelate' and method 'onClick'");
    target.ivWl3OrderEvelate = Utils.castView(view, R.id.iv_wl3_order_evelate, "field 'ivWl3OrderEvelate'", ImageView.class);
    ivWl3OrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wl4_order_evelate, "field 'ivWl4OrderEvelate' and method 'onClick'");
    target.ivWl4OrderEvelate = Utils.castView(view, R.id.iv_wl4_order_evelate, "field 'ivWl4OrderEvelate'", ImageView.class);
    ivWl4OrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wl5_order_evelate, "field 'ivWl5OrderEvelate' and method 'onClick'");
    target.ivWl5OrderEvelate = Utils.castView(view, R.id.iv_wl5_order_evelate, "field 'ivWl5OrderEvelate'", ImageView.class);
    ivWl5OrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view is cast to TextView, not ImageView. If its type in the layout changes, binding
    // fails here with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_push_order_evelate, "field 'tvPushOrderEvelate' and method 'onClick'");
    target.tvPushOrderEvelate = Utils.castView(view, R.id.tv_push_order_evelate, "field 'tvPushOrderEvelate'", TextView.class);
    tvPushOrderEvelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second unbind() call hits the
    // exception instead of touching the views twice.
    OrderEvelateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its view references. Any later use of them inside the
    // activity gives a NullPointerException.
    target.rvOrderEvelate = null;
    target.ivTd1OrderEvelate = null;
    target.ivTd2OrderEvelate = null;
    target.ivTd3OrderEvelate = null;
    target.ivTd4OrderEvelate = null;
    target.ivTd5OrderEvelate = null;
    target.ivWl1OrderEvelate = null;
    target.ivWl2OrderEvelate = null;
    target.ivWl3OrderEvelate = null;
    target.ivWl4OrderEvelate = null;
    target.ivWl5OrderEvelate = null;
    target.tvPushOrderEvelate = null;

    // The listeners are removed because each anonymous listener holds the activity through the
    // final target parameter.
    ivTd1OrderEvelateView.setOnClickListener(null);
    ivTd1OrderEvelateView = null;
    ivTd2OrderEvelateView.setOnClickListener(null);
    ivTd2OrderEvelateView = null;
    ivTd3OrderEvelateView.setOnClickListener(null);
    ivTd3OrderEvelateView = null;
    ivTd4OrderEvelateView.setOnClickListener(null);
    ivTd4OrderEvelateView = null;
    ivTd5OrderEvelateView.setOnClickListener(null);
    ivTd5OrderEvelateView = null;
    ivWl1OrderEvelateView.setOnClickListener(null);
    ivWl1OrderEvelateView = null;
    ivWl2OrderEvelateView.setOnClickListener(null);
    ivWl2OrderEvelateView = null;
    ivWl3OrderEvelateView.setOnClickListener(null);
    ivWl3OrderEvelateView = null;
    ivWl4OrderEvelateView.setOnClickListener(null);
    ivWl4OrderEvelateView = null;
    ivWl5OrderEvelateView.setOnClickListener(null);
    ivWl5OrderEvelateView = null;
    tvPushOrderEvelateView.setOnClickListener(null);
    tvPushOrderEvelateView = null;
  }
}
