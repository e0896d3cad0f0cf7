/*
 * Follows the same flow as PwComment but inflates its own layout and shows a different toast when
 * the field is empty. It is a full-screen dimmed window with a text field, confirm and cancel.
 * Construction binds the views, wires the handlers and shows the window centred immediately.
 * Confirm, cancel and background touches all hide the soft keyboard first, then dismiss. Only
 * confirm with text passes that text to the listener; empty input leaves the popup open.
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

public class PwComment2 extends PopupWindow {

    @BindView(R.id.et_content_comment)
    EditText etContentComment;
    @BindView(R.id.tv_cancel_comment)
    TextView tvCancelComment;
    @BindView(R.id.tv_confirm_comment)
    TextView tvConfirmComment;

    public PwComment2(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mInflater.inflate(R.layout.pw_comment2, null);
        ButterKnife.bind(this, mMenuView);

        tvConfirmComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first, so it is gone even when validation fails below and
                // the popup remains.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etContentComment.getWindowToken(), 0);
                }

                // Only a zero-length string is rejected; spaces alone are accepted and sent on.
                if (TextUtils.isEmpty(etContentComment.getText().toString())) {
                    ToastUtils.showToast(context, "请输入理由");
                    return;
                }

                dismiss();
                // Called after dismiss with the untrimmed text. The view passed is the confirm
                // button.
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
        // Focus is required for the EditText to receive typed input while the popup is showing.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(mMenuView, Gravity.CENTER, 0, 0);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Dismissing from the backdrop skips the cancel handler, so the keyboard is hidden
                // here as well.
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
