/*
 * Looks up BindAliActivity's two edit fields and its submit button by id, and forwards submit taps
 * to the activity's onClick through a debounced listener. unbind nulls the fields and detaches the
 * listener, and throws if called a second time.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class BindAliActivity_ViewBinding implements Unbinder {
  private BindAliActivity target;

  private View tvSubmitBindAliView;

  @UiThread
  public BindAliActivity_ViewBinding(BindAliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAliActivity_ViewBinding(final BindAliActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the string names the field in
    // that message.
    target.etNameNoBindAli = Utils.findRequiredViewAsType(source, R.id.et_name_no_bind_ali, "field 'etNameNoBindAli'", EditText.class);
    target.etCodeNoBindAli = Utils.findRequiredViewAsType(source, R.id.et_code_no_bind_ali, "field 'etCodeNoBindAli'", EditText.class);
    // The submit button is the only view given a listener, so onClick's switch only ever receives
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_submit_bind_ali, "field 'tvSubmitBindAli' and method 'onClick'");
    target.tvSubmitBindAli = Utils.castView(view, R.id.tv_submit_bind_ali, "field 'tvSubmitBindAli'", TextView.class);
    tvSubmitBindAliView = view;
    // Repeated taps are ignored until the previous click has been handled, so a double tap does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later unbind fails fast instead of nulling fields twice.
    this.target = null;

    target.etNameNoBindAli = null;
    target.etCodeNoBindAli = null;
    target.tvSubmitBindAli = null;

    // The listener captures target, so detaching it stops the view from holding the activity.
    tvSubmitBindAliView.setOnClickListener(null);
    tvSubmitBindAliView = null;
  }
}
