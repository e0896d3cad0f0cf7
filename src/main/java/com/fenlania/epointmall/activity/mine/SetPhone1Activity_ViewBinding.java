/*
 * Binds SetPhone1Activity's five view fields by id and wires three of them, get-code, next and the
 * service number, to the activity's onClick, which switches on the view id. unbind clears the
 * fields, detaches the three listeners, and throws if the binding was already cleared.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SetPhone1Activity_ViewBinding implements Unbinder {
  private SetPhone1Activity target;

  private View view2131297501;

  private View view2131297605;

  private View view2131297782;

  public SetPhone1Activity_ViewBinding(SetPhone1Activity target) {
    // Searches the full window decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public SetPhone1Activity_ViewBinding(final SetPhone1Activity target, View source) {
    this.target = target;

    View view;
    // Display-only view: it is looked up and cast in one step, with no listener.
    target.tvEditPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_edit_phone1, "field 'tvEditPhone1'", TextView.class);
    // findRequiredView throws if the id is missing; the message names both the field and onClick
    // because this view serves both.
    view = Utils.findRequiredView(source, R.id.tv_get_code_edit_phone1, "field 'tvGetCodeEditPhone1' and method 'onClick'");
    target.tvGetCodeEditPhone1 = Utils.castView(view, R.id.tv_get_code_edit_phone1, "field 'tvGetCodeEditPhone1'", TextView.class);
    // Stored only so unbind can detach the listener.
    view2131297501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etCodeEditPhone1 = Utils.findRequiredViewAsType(source, R.id.et_code_edit_phone1, "field 'etCodeEditPhone1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_edit_phone1, "field 'tvNextEditPhone1' and method 'onClick'");
    target.tvNextEditPhone1 = Utils.castView(view, R.id.tv_next_edit_phone1, "field 'tvNextEditPhone1'", TextView.class);
    view2131297605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_edit_phone1, "field 'tvServiceEditPhone1' and method 'onClick'");
    target.tvServiceEditPhone1 = Utils.castView(view, R.id.tv_service_edit_phone1, "field 'tvServiceEditPhone1'", TextView.class);
    view2131297782 = view;
    // Tapping the service number reaches the same onClick, which builds the call prompt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetPhone1Activity target = this.target;
    // Because target is nulled below, this check catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditPhone1 = null;
    target.tvGetCodeEditPhone1 = null;
    target.etCodeEditPhone1 = null;
    target.tvNextEditPhone1 = null;
    target.tvServiceEditPhone1 = null;

    // Detaching the listeners removes their hold on the activity through the final target
    // parameter.
    view2131297501.setOnClickListener(null);
    view2131297501 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
  }
}
