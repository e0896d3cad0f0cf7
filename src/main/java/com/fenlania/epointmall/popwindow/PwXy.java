/*
 * A full-screen prompt popup with two service links plus confirm and cancel buttons, all of which
 * report to one listener. The constructor inflates pw_xy, binds six TextViews, wires four of them,
 * sets up the window and shows it centered, so creating it displays it. The service links call the
 * listener but leave the popup open, while confirm and cancel close it first and then call the
 * same listener, which must tell the four apart by the View it receives. No touch listener is set
 * on the root, so in this code touching the dim area does nothing.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;

public class PwXy extends PopupWindow {

    @BindView(R.id.tv_msg_title_prompt)
    TextView tvMsgTitlePrompt;
    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_service_prompt)
    TextView tvServicePrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;
    @BindView(R.id.tv_service2_prompt)
    TextView tvService2Prompt;

    public PwXy(final Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_xy, null);
        ButterKnife.bind(this, view);

        // No dismiss here: the popup stays up while the listener handles a service link, and the
        // second link below behaves the same.
        tvServicePrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v);
            }
        });

        tvService2Prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v);
            }
        });

        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both confirm and cancel dismiss before calling the listener, which receives the
                // tapped button's View and must compare it to decide what to do.
                dismiss();
                onDialogClick.onClick(v);
            }
        });
        tvCancelPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Shown as the last step, after the window settings above are applied.
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * One callback serves all four buttons, and it can run several times while the popup is open,
     * once for each service-link tap.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view);
    }

}
