/*
 * Uses the same pw_prompt layout and window setup as PwPrompt, but also shows a title, whose view
 * is forced visible and filled. Unlike PwPrompt, msg is set as plain text, so any markup appears
 * literally, and the confirm listener runs before dismiss(). Cancel, and touches not consumed by a
 * child, dismiss without calling the listener.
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

public class PwPrompt2 extends PopupWindow {

    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;
    @BindView(R.id.tv_msg_title_prompt)
    TextView tvMsgTitlePrompt;

    public interface setOnDialogClickListener {
        void onClick(View v);
    }

    public PwPrompt2(Context context, String title, String msg, String btn1, String btn2, final setOnDialogClickListener onDialogClick) {
        super(context);

        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_prompt, null);
        ButterKnife.bind(this, contentView);

        // Set explicitly because the layout is shared with PwPrompt, which never touches this
        // view. An empty title string still leaves the view visible.
        tvMsgTitlePrompt.setVisibility(View.VISIBLE);
        tvMsgTitlePrompt.setText(title);
        tvMsgPrompt.setText(msg);
        tvConfirmPrompt.setText(btn1);
        tvCancelPrompt.setText(btn2);

        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), so this prompt is still showing while the
                // listener executes.
                onDialogClick.onClick(v);
                dismiss();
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
        // Consumes the touch and closes the prompt without invoking onDialogClick.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

}
