/*
 * Shows a full-screen, dimmed popup offering three choices plus a close icon, and reports the
 * chosen one to the caller. Building the object inflates the layout, binds its views, wires the
 * click handlers and shows the window centred right away, so callers need no separate show call.
 * Each choice dismisses the popup before passing the tapped view to the listener, which can tell
 * the choices apart by that view's id. The close icon and touches on the background only dismiss.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;

public class PwCheckApply extends PopupWindow {

    @BindView(R.id.iv_close_check_apply)
    ImageView ivCloseCheckApply;
    @BindView(R.id.lv_back_price_check_apply)
    LinearLayout lvBackPriceCheckApply;
    @BindView(R.id.lv_back_all_check_apply)
    LinearLayout lvBackAllCheckApply;
    @BindView(R.id.lv_exchange_check_apply)
    LinearLayout lvExchangeCheckApply;

    public PwCheckApply(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mInflater.inflate(R.layout.pw_check_apply, null);
        // Binding must come before any listener is set, because the view fields are null until it
        // runs.
        ButterKnife.bind(this, mMenuView);

        lvBackPriceCheckApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The same listener receives all three choices; only the view argument differs.
                onDialogClick.onClick(v);
            }
        });

        lvBackAllCheckApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClick.onClick(v);
            }
        });

        lvExchangeCheckApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClick.onClick(v);
            }
        });

        ivCloseCheckApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //设置外部可点击
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // A semi-transparent black backdrop fills the window around the content.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(mMenuView, Gravity.CENTER, 0, 0);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch so nothing beneath reacts. Touches already
                // consumed by the clickable rows do not reach this listener.
                dismiss();
                return true;
            }
        });
    }

    /**
     * Callback for the three choices. The popup is already dismissed when it runs.
     */
    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
