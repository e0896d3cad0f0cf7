/*
 * A full-screen result popup that shows one icon, a message and a single confirm button. The
 * constructor inflates pw_sigin, binds three views, picks the icon from imgType, sets the text,
 * wires confirm, sets up the window and shows it centered, so creating it is enough to display it.
 * Confirm closes the popup and then calls the listener; a touch anywhere else only closes it.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;

public class PwSigin extends PopupWindow {

    @BindView(R.id.iv_sigin)
    ImageView ivSigin;
    @BindView(R.id.tv_msg_sigin)
    TextView tvMsgSigin;
    @BindView(R.id.tv_confirm_sigin)
    TextView tvConfirmSigin;

    public PwSigin(final Context context, String title, int imgType, final setOnDialogClickListener onDialogClick) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_sigin, null);
        ButterKnife.bind(this, view);

        // imgType picks the icon: 0, 1 and 2 map to three mipmaps, and any other value, e.g. -1 or
        // 3, leaves whatever image the layout defines.
        if (imgType == 0) {
            ivSigin.setImageResource(R.mipmap.qiandaolingqujifen_icon_jifen);
        } else if (imgType == 1) {
            ivSigin.setImageResource(R.mipmap.qiandaolingqujifen_icon_lipin);
        } else if (imgType == 2) {
            ivSigin.setImageResource(R.mipmap.qiandaolingqujifen_icon_youhuijuan);
        }
        tvMsgSigin.setText(title);
        tvConfirmSigin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first and notifies second, so the popup is already dismissed when the
                // callback runs.
                dismiss();
                onDialogClick.onClick(v);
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
            // Reached by touches on the root that the confirm button does not handle; it closes
            // the window without calling the listener.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Called only from the confirm button, with that button's View.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view);
    }


}
