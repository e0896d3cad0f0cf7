/*
 * Connects SetActivity's six view fields to their layout views by id and sends every click on them
 * to SetActivity.onClick. The constructor does all lookups and listener setup at once. unbind
 * undoes both and may run only once, after which the activity fields are null again. Each
 * clickable view is also kept in a private field here, so its listener can be removed after the
 * activity's own fields are cleared.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null in unbind; a null target marks the bindings as already released.
   */
  private SetActivity target;

  private View securitySetView;
  private View adsManagerSetView;
  private View pushSetView;
  private View cacheSetView;
  private View aboutUsSetView;
  private View loginOutSetView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's view tree.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Each block finds the view, fails if the id is missing, casts it to the field's widget type
    // and attaches a listener; the strings only name the field and method in failure messages.
    view = Utils.findRequiredView(source, R.id.tv_security_set, "field 'tvSecuritySet' and method 'onClick'");
    target.tvSecuritySet = Utils.castView(view, R.id.tv_security_set, "field 'tvSecuritySet'", TextView.class);
    securitySetView = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, then forwards to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ads_manager_set, "field 'tvAdsManagerSet' and method 'onClick'");
    target.tvAdsManagerSet = Utils.castView(view, R.id.tv_ads_manager_set, "field 'tvAdsManagerSet'", TextView.class);
    adsManagerSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The push icon is bound as an ImageView because SetActivity reads and sets its selected
    // state.
    view = Utils.findRequiredView(source, R.id.iv_push_set, "field 'ivPushSet' and method 'onClick'");
    target.ivPushSet = Utils.castView(view, R.id.iv_push_set, "field 'ivPushSet'", ImageView.class);
    pushSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cache_set, "field 'tvCacheSet' and method 'onClick'");
    target.tvCacheSet = Utils.castView(view, R.id.tv_cache_set, "field 'tvCacheSet'", TextView.class);
    cacheSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us_set, "field 'tvAboutUsSet' and method 'onClick'");
    target.tvAboutUsSet = Utils.castView(view, R.id.tv_about_us_set, "field 'tvAboutUsSet'", TextView.class);
    aboutUsSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out_set, "field 'tvLoginOutSet' and method 'onClick'");
    target.tvLoginOutSet = Utils.castView(view, R.id.tv_login_out_set, "field 'tvLoginOutSet'", TextView.class);
    loginOutSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second call throws, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSecuritySet = null;
    target.tvAdsManagerSet = null;
    target.ivPushSet = null;
    target.tvCacheSet = null;
    target.tvAboutUsSet = null;
    target.tvLoginOutSet = null;

    // Listeners are detached from the kept views so the anonymous classes no longer hold the
    // activity.
    securitySetView.setOnClickListener(null);
    securitySetView = null;
    adsManagerSetView.setOnClickListener(null);
    adsManagerSetView = null;
    pushSetView.setOnClickListener(null);
    pushSetView = null;
    cacheSetView.setOnClickListener(null);
    cacheSetView = null;
    aboutUsSetView.setOnClickListener(null);
    aboutUsSetView = null;
    loginOutSetView.setOnClickListener(null);
    loginOutSetView = null;
  }
}
