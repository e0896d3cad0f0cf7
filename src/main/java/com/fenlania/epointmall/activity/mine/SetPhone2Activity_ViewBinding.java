/*
 * Binds the SetPhone2Activity views from a root view. It finds two EditTexts and two TextViews by
 * id and stores them in the activity's fields. Clicks on both TextViews go to the activity's
 * onClick. The two clickable views are also kept in private fields so that unbind can detach their
 * listeners, and unbind may be called only once.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SetPhone2Activity_ViewBinding implements Unbinder {
  private SetPhone2Activity target;

  /**
   * Kept only so unbind can remove the click listener from the get-code view; the next field does
   * the same for the confirm view.
   */
  private View view2131297502;

  private View view2131297428;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public SetPhone2Activity_ViewBinding(SetPhone2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPhone2Activity_ViewBinding(final SetPhone2Activity target, View source) {
    this.target = target;

    View view;
    target.etPhoneEditPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone_edit_phone2, "field 'etPhoneEditPhone2'", EditText.class);
    // findRequiredView throws if the id is absent from the layout. Its message names both the
    // field and the onClick method that depend on that view.
    view = Utils.findRequiredView(source, R.id.tv_get_code_edit_phone2, "field 'tvGetCodeEditPhone2' and method 'onClick'");
    target.tvGetCodeEditPhone2 = Utils.castView(view, R.id.tv_get_code_edit_phone2, "field 'tvGetCodeEditPhone2'", TextView.class);
    view2131297502 = view;
    // The debouncing listener drops a click that arrives right after another. Both clickable views
    // pass the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etCodeEditPhone2 = Utils.findRequiredViewAsType(source, R.id.et_code_edit_phone2, "field 'etCodeEditPhone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_edit_phone2, "field 'tvConfirmEditPhone2' and method 'onClick'");
    target.tvConfirmEditPhone2 = Utils.castView(view, R.id.tv_confirm_edit_phone2, "field 'tvConfirmEditPhone2'", TextView.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetPhone2Activity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneEditPhone2 = null;
    target.tvGetCodeEditPhone2 = null;
    target.etCodeEditPhone2 = null;
    target.tvConfirmEditPhone2 = null;

    // Detaching the listeners drops the anonymous classes' references to target.
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
  }
}
