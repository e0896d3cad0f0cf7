/*
 * Shows a full-screen reply box right away, uses content as the input hint and raises the soft
 * keyboard shortly after. The send button rejects blank or whitespace-only input with a toast and
 * keeps the window open. Otherwise it hides the keyboard, passes the typed text to the listener
 * and dismisses. A Handler posts the delayed keyboard request, and the dismiss listener cancels
 * anything still pending so it cannot fire after the window has closed.
 */
package com.fenlania.epointmall.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.ToastUtils;

/**
 * 评论
 */

public class PwReply extends PopupWindow {

    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.tv_reply)
    TextView tvReply;

    /**
     * Bound to the Looper of the thread running the constructor. It queues only the delayed
     * keyboard request, which the dismiss listener clears.
     */
    Handler handler = new Handler();

    public interface setOnDialogClickListener {
        void onClick(View v, String content);
    }

    public PwReply(final Activity context, String content, final setOnDialogClickListener setOnDialogClickListener) {
        super(context);

        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_reply, null);
        ButterKnife.bind(this, contentView);

        etReply.setHint(content);

        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is checked on trimmed text, so input of only spaces is refused. The
                // listener, however, receives the untrimmed text, so " hi " arrives with its
                // spaces.
                if (TextUtils.isEmpty(etReply.getText().toString().trim())){
                    ToastUtils.showToast(context,"请输入回复内容");
                    return;
                }
                // The keyboard is hidden before dismiss(); the dismiss listener then repeats the
                // same hide call.
                InputMethodManager inputMethodManager = (InputMethodManager) etReply.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
                }
                setOnDialogClickListener.onClick(v, etReply.getText().toString());
                dismiss();
            }
        });
        etReply.requestFocus();
        // Delayed by 200 ms, so the keyboard request runs after showAtLocation below has put the
        // window on screen and etReply holds focus.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) etReply.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etReply, 0);
            }
        }, 200);
        //设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被调整大小，从而保证软键盘显示空间。
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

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

        // Runs on every dismissal path: send, an outside touch or a caller's dismiss(). It hides
        // the keyboard and drops the pending keyboard runnable if that has not yet run, for
        // example when the popup closes within 200 ms.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                InputMethodManager inputMethodManager = (InputMethodManager) etReply.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
                }
                handler.removeCallbacksAndMessages(null);
            }
        });
        // Returning true consumes the touch. The listener is not called, so any typed text is
        // discarded.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) etReply.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
                }
                dismiss();
                return true;
            }
        });
    }
}
