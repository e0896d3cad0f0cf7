/*
 * Shows a payment-password popup at the bottom of the screen, with a custom number keyboard
 * feeding a password field. Key presses append digits and the delete key removes the last one.
 * When the field reports the password full, the popup dismisses and passes the password to the
 * callback. The constructor binds views, wires these listeners and shows the window immediately.
 * Only the close icon dismisses without a result, as no background-touch handler is set.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.keyboard.CustomerKeyboard;
import com.fenlania.epointmall.utils.keyboard.PasswordEditText;

public class PwPay extends PopupWindow {

    @BindView(R.id.iv_close_pay)
    ImageView ivClosePay;
    @BindView(R.id.editext_pay)
    PasswordEditText editextPay;
    @BindView(R.id.pay_password_pay)
    CustomerKeyboard payPasswordPay;
    CallBack callBack;

    public PwPay(Context context, CallBack callBack) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mInflater.inflate(R.layout.pw_pay, null);
        ButterKnife.bind(this, mMenuView);

        ivClosePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        payPasswordPay.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                // Digits reach the password field only through this listener, one key per call.
                editextPay.addPassword(number);
            }

            @Override
            public void delete() {
                editextPay.deleteLastPassword();
            }
        });

        editextPay.setPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void PasswordFullListener(String password) {
                // The popup closes before the callback runs, so the caller gets the password with
                // the popup already gone.
                dismiss();
                // This name resolves to the constructor parameter, which shadows the field, so the
                // callback given at construction receives the password.
                callBack.callBack(password);
            }
        });

        //设置外部可点击
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(mMenuView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void callBack(String code);
    }
}
