/*
 * Shows a single-button notice from the pw_prompt2 layout right away. msg is set as plain text,
 * and the button label is fixed in code rather than passed in. Pressing the button dismisses first
 * and then calls the listener. A touch on the content view that no child consumes dismisses with
 * no callback, so the listener is not always reached.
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

/**
 * 提示框
 */

public class PwPrompt3 extends PopupWindow {

    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;

    public interface setOnDialogClickListener {
        void onClick(View v);
    }

    public PwPrompt3(Context context, String msg, final setOnDialogClickListener onDialogClick) {
        super(context);

        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_prompt2, null);
        ButterKnife.bind(this, contentView);

        tvMsgPrompt.setText(msg);
        // The label is hard-coded, so every caller gets the same button text whatever msg says.
        tvConfirmPrompt.setText("立即抽奖");


        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as PwPrompt: the window is already dismissed when onDialogClick runs.
                dismiss();
                onDialogClick.onClick(v);
            }
        });


        //设置View
        setContentView(contentView);
        //设置宽度
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置可触
        setFocusable(true);
        //设置背景
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        //动画渐入
        setAnimationStyle(R.style.pupopWindowAnimation);
        //居中显示
        showAtLocation(contentView,
                Gravity.CENTER,
                0, 0);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

}
