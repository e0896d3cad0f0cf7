/*
 * Shows a full-screen two-button prompt right away on construction. msg is parsed as HTML, so tags
 * in it render as formatting; btn1 labels the confirm button and btn2 the cancel button. Only
 * confirm calls the listener, and it does so after dismissing. Cancel, and any touch on the
 * content view not consumed by a child, close the prompt silently.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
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

public class PwPrompt extends PopupWindow {

    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;

    public interface setOnDialogClickListener {
        void onClick(View v);
    }

    public PwPrompt(Context context, String msg, String btn1, String btn2, final setOnDialogClickListener onDialogClick) {
        super(context);

        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_prompt, null);
        ButterKnife.bind(this, contentView);

        // Html.fromHtml turns markup such as <b>text</b> into styled text and decodes entities
        // such as &amp;. Plain text shows unchanged.
        tvMsgPrompt.setText(Html.fromHtml(msg));
        tvConfirmPrompt.setText(btn1);
        tvCancelPrompt.setText(btn2);


        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with the prompt already
                // closed. PwPrompt2 uses the opposite order.
                dismiss();
                onDialogClick.onClick(v);
            }
        });

        tvCancelPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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
        // Returning true marks the touch as handled. This listener fires only for touches that no
        // child view consumes.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

}
