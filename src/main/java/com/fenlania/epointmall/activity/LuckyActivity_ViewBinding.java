/*
 * Assigns LuckyActivity's WebView and back icon fields from the views with matching ids, and
 * clears both fields again on unbind.
 */
package com.fenlania.epointmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class LuckyActivity_ViewBinding implements Unbinder {
  private LuckyActivity target;

  @UiThread
  public LuckyActivity_ViewBinding(LuckyActivity target) {
    // The one-argument form searches from the activity window's decor view, so the activity's
    // layout must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyActivity_ViewBinding(LuckyActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivBackWeb = Utils.findRequiredViewAsType(source, R.id.iv_back_web, "field 'ivBackWeb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivBackWeb = null;
  }
}
