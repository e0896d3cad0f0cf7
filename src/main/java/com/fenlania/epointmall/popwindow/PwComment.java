/*
 * Shows a full-screen, dimmed popup with a text field and confirm and cancel buttons, and hands
 * the typed text to the caller. The constructor inflates and binds the layout, wires the handlers
 * and shows the window centred at once. Every way out (confirm, cancel or a touch on the
 * background) first hides the soft keyboard from the text field's window, then dismisses. Only
 * confirm with non-empty text reaches the listener; empty text shows a toast and keeps the popup
 * open.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.ToastUtils;

public class PwComment extends PopupWindow {

    @BindView(R.id.et_content_comment)
    EditText etContentComment;
    @BindView(R.id.tv_cancel_comment)
    TextView tvCancelComment;
    @BindView(R.id.tv_confirm_comment)
    TextView tvConfirmComment;

    public PwComment(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mInflater.inflate(R.layout.pw_comment, null);
        ButterKnife.bind(this, mMenuView);

        tvConfirmComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the emptiness check, so it also goes away when the
                // toast is shown and the popup stays.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etContentComment.getWindowToken(), 0);
                }

                // Only a zero-length string is rejected, so input made only of spaces passes.
                if (TextUtils.isEmpty(etContentComment.getText().toString())) {
                    ToastUtils.showToast(context, "请输入纪要内容");
                    return;
                }

                dismiss();
                // The listener runs after the window is gone and receives the non-empty text
                // exactly as typed, untrimmed.
                onDialogClick.onClick(view, etContentComment.getText().toString());
            }
        });

        tvCancelComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etContentComment.getWindowToken(), 0);
                }

                dismiss();
            }
        });

        //设置外部可点击
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is made focusable so the text field can take keyboard input.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(mMenuView, Gravity.CENTER, 0, 0);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Background touches dismiss without going through cancel, so they hide the
                // keyboard here too.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etContentComment.getWindowToken(), 0);
                }
                dismiss();
                return true;
            }
        });
    }

    public interface setOnDialogClickListener {
        void onClick(View v, String message);
    }
}
