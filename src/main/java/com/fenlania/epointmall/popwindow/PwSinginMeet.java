/*
 * A full-screen confirm/cancel popup with a title supplied by the caller, built on the pw_singin
 * layout. The constructor binds the views, sets the title, wires the two buttons, sets up the
 * window and shows it centered, so creating it displays it. Only confirm calls the listener, after
 * dismissing; cancel, and touches that reach the root view, just close the window.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;

public class PwSinginMeet extends PopupWindow {

    @BindView(R.id.tv_title_singin)
    TextView tvTitleSingin;
    @BindView(R.id.tv_cancel_singin)
    TextView tvCancelSingin;
    @BindView(R.id.tv_confirm_singin)
    TextView tvConfirmSingin;

    public PwSinginMeet(final Context context, String title, final setOnDialogClickListener onDialogClick) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_singin, null);
        ButterKnife.bind(this, view);

        // The title goes straight into the TextView, with no check made here.
        tvTitleSingin.setText(title);

        tvConfirmSingin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the popup is already closing when the
                // listener runs.
                dismiss();
                onDialogClick.onClick(v);
            }
        });
        tvCancelSingin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes without a callback, so the listener never learns of it.
                dismiss();
            }
        });

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获得焦点
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pupopWindowAnimation);

        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        //touch事件实现框以外消失
        view.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes the event after dismissing.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Called once per confirm tap, with the confirm TextView.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view);
    }

}
