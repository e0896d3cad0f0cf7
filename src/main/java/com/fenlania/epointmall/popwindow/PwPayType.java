/*
 * Shows a full-screen payment-type picker as soon as it is constructed, so callers never call a
 * show method. Three clickable rows each store a code in index and mark only their own icon as
 * selected, which leaves at most one icon selected at a time. The confirm button reads index: 0
 * still means nothing was picked and a toast is shown; any other value goes to the listener and
 * the popup closes. The close icon, and any touch on the content view that no child consumes,
 * dismiss without calling the listener.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.ToastUtils;

/**
 * 支付方式
 */

public class PwPayType extends PopupWindow {

    @BindView(R.id.tv_close_pw_pay_type)
    ImageView tvClosePwPayType;
    @BindView(R.id.iv_wx_pay_type)
    ImageView ivWxPayType;
    @BindView(R.id.lv_wx_pay_type)
    LinearLayout lvWxPayType;
    @BindView(R.id.iv_ali_pay_type)
    ImageView ivAliPayType;
    @BindView(R.id.lv_ali_pay_type)
    LinearLayout lvAliPayType;
    @BindView(R.id.iv_yue_pay_type)
    ImageView ivYuePayType;
    @BindView(R.id.lv_yue_pay_type)
    LinearLayout lvYuePayType;
    @BindView(R.id.tv_confrim_pw_pay_type)
    TextView tvConfrimPwPayType;
    /**
     * The chosen row's code. It is 0 until a row is tapped, then 2, 1 or 3 for the Wx, Ali and Yue
     * rows. Tapping the same row again leaves it unchanged.
     */
    int index = 0;

    /**
     * Receives the confirm view and the chosen code. The code is never 0 here, because confirm
     * handles that case with a toast instead.
     */
    public interface setOnDialogClickListener {
        void onClick(View v, int index);
    }

    public PwPayType(final Context context, final setOnDialogClickListener onClick) {
        super(context);

        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_pay_type, null);
        // Fills the @BindView fields from the inflated layout. Every listener below dereferences
        // those fields, so binding must come first.
        ButterKnife.bind(this, contentView);

        lvWxPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row handler sets all three icon states, not just its own, so any earlier
                // selection is cleared. For example, picking Wx after Ali leaves index 2 with only
                // ivWxPayType selected.
                index = 2;
                ivWxPayType.setSelected(true);
                ivAliPayType.setSelected(false);
                ivYuePayType.setSelected(false);
            }
        });
        lvAliPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                ivWxPayType.setSelected(false);
                ivAliPayType.setSelected(true);
                ivYuePayType.setSelected(false);
            }
        });
        lvYuePayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                ivWxPayType.setSelected(false);
                ivAliPayType.setSelected(false);
                ivYuePayType.setSelected(true);
            }
        });

        tvConfrimPwPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 0) {
                    ToastUtils.showToast(context, "请选择支付方式");
                } else {
                    // The callback runs before dismiss(). For example, after the Ali row was
                    // tapped, the listener receives index 1 here.
                    onClick.onClick(v, index);
                    dismiss();
                }
            }
        });

        tvClosePwPayType.setOnClickListener(new View.OnClickListener() {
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
        // Registered after the popup is shown. Returning true consumes the touch, so tapping the
        // layout outside any clickable child closes the picker with no callback.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

}
