/*
 * A full-screen share popup with four share options and two close controls. The constructor
 * inflates pw_share, binds six views, wires their clicks, sets up the window and shows it
 * centered, so creating the object displays it. Each share option passes its own View to one
 * shared listener, which must tell the options apart, for example by id, before the window closes;
 * the confirm and close controls only close it.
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

public class PwShare extends PopupWindow {

    /**
     * Bound as an ImageView, not a TextView, and the binding class looks it up with that type.
     */
    @BindView(R.id.tv_close_pw_share)
    ImageView tvClosePwShare;
    @BindView(R.id.tv_wx_pw_share)
    TextView tvWxPwShare;
    @BindView(R.id.tv_wx_quan_pw_share)
    TextView tvWxQuanPwShare;
    @BindView(R.id.tv_qq_pw_share)
    TextView tvQqPwShare;
    @BindView(R.id.tv_qzone_pw_share)
    TextView tvQzonePwShare;
    @BindView(R.id.tv_confrim_pw_share)
    TextView tvConfrimPwShare;

    public PwShare(final Context context, final setOnDialogClickListener listener) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_share, null);
        ButterKnife.bind(this, view);

        // The listener runs first and dismiss runs after, so the callback fires while the popup is
        // still showing; the three share options below follow the same order.
        tvWxPwShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });

        tvWxQuanPwShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });

        tvQqPwShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });

        tvQzonePwShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();

            }
        });

        // Closes without calling the listener, the same as tvClosePwShare below.
        tvConfrimPwShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvClosePwShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Shown at the end of the constructor, after content, size, focus, background and
        // animation are set.
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Any touch that reaches the root view, meaning one not consumed by a clickable control,
        // closes the window with no callback.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Receives the tapped share option's View; confirm, close and outside touches never call it.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view);
    }
}
