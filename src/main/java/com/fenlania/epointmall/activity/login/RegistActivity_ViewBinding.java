/*
 * Connects RegistActivity's annotated fields to views in its layout and routes clicks on its two
 * buttons to its onClick; unbind undoes all of this. The constructor finds each view under the
 * given root and casts it to the field's declared type. It also keeps the two clickable views so
 * that unbind can detach their listeners after the target reference has been cleared.
 */
package com.fenlania.epointmall.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;

public class RegistActivity_ViewBinding implements Unbinder {
    private RegistActivity target;

    private View viewTvGetCodeRegist;
    private View viewTvSubmitRegist;

    public RegistActivity_ViewBinding(RegistActivity target) {
        // The one-argument form searches from the window's decor view, so any view in the
        // activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public RegistActivity_ViewBinding(final RegistActivity target, View source) {
        this.target = target;

        View view;
        target.etPhoneRegist = Utils.findRequiredViewAsType(source, R.id.et_phone_regist, "field 'etPhoneRegist'", EditText.class);
        // A single lookup serves both the field and the click listener; the description string
        // names both uses, so an error for a missing view reports both.
        view = Utils.findRequiredView(source, R.id.tv_get_code_regist, "field 'tvGetCodeRegist' and method 'onClick'");
        target.tvGetCodeRegist = Utils.castView(view, R.id.tv_get_code_regist, "field 'tvGetCodeRegist'", TextView.class);
        viewTvGetCodeRegist = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that follows another too
        // closely, then forwards the click to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCodeRegist = Utils.findRequiredViewAsType(source, R.id.et_code_regist, "field 'etCodeRegist'", EditText.class);
        target.etPswRegist = Utils.findRequiredViewAsType(source, R.id.et_psw_regist, "field 'etPswRegist'", EditText.class);
        target.etPsw2Regist = Utils.findRequiredViewAsType(source, R.id.et_psw2_regist, "field 'etPsw2Regist'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_regist, "field 'tvSubmitRegist' and method 'onClick'");
        target.tvSubmitRegist = Utils.castView(view, R.id.tv_submit_regist, "field 'tvSubmitRegist'", TextView.class);
        viewTvSubmitRegist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegistActivity target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneRegist = null;
        target.tvGetCodeRegist = null;
        target.etCodeRegist = null;
        target.etPswRegist = null;
        target.etPsw2Regist = null;
        target.tvSubmitRegist = null;

        viewTvGetCodeRegist.setOnClickListener(null);
        viewTvGetCodeRegist = null;
        viewTvSubmitRegist.setOnClickListener(null);
        viewTvSubmitRegist = null;
    }
}
