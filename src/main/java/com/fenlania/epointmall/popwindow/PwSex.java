/*
 * A full-screen popup that lets the user pick one of two sex options and reports the choice
 * through setOnDialogClickListener. The constructor does all the work: it inflates pw_sex, binds
 * four TextViews, paints the highlight for the starting value, wires the buttons, sets up the
 * window and shows it centered, so creating the object is what displays it. The int field sex is
 * shared: the option listeners change it, and the confirm listener reports it.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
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

public class PwSex extends PopupWindow {

    @BindView(R.id.tv_cancel_sex)
    TextView tvCancelSex;
    @BindView(R.id.tv_confrim_sex)
    TextView tvConfrimSex;
    @BindView(R.id.tv_man_sex)
    TextView tvManSex;
    @BindView(R.id.tv_woman_sex)
    TextView tvWomanSex;

    /**
     * Current choice: 1 selects tvManSex, 2 selects tvWomanSex, and any other value, including the
     * default 0, highlights neither.
     */
    int sex = 0;

    public PwSex(final Context context, int sex, final setOnDialogClickListener onDialogClick) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_sex, null);
        // Fills the @BindView fields from the inflated view; it must run before any field below is
        // touched, or those fields are still null.
        ButterKnife.bind(this, view);

        this.sex = sex;
        // Applies the caller's starting value, e.g. sex 2 shows tvWomanSex in themeColor as soon
        // as the window appears.
        initSex(context, sex);

        tvManSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is stored before the repaint, so a later confirm reports whichever
                // option was tapped last.
                PwSex.this.sex = 1;
                initSex(context, PwSex.this.sex);
            }
        });

        tvWomanSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PwSex.this.sex = 2;
                initSex(context, PwSex.this.sex);
            }
        });

        tvConfrimSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the window and then hands back the stored value; if no option was
                // ever tapped, that is whatever the caller passed in, e.g. 0.
                dismiss();
                onDialogClick.onClick(v, PwSex.this.sex);
            }
        });

        tvCancelSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the window; the listener is not called, so the caller keeps
                // its old value.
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

        // Shown inside the constructor, after every window setting above has been applied.
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        //touch事件实现框以外消失
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Touches that no clickable child consumes reach the full-screen root and close
                // the window without calling the listener; returning true consumes them.
                dismiss();
                return true;
            }
        });
    }

    /**
     * Resets both options to color3 and then highlights at most one. With sex 1 the man option
     * turns themeColor, with 2 the woman option does, and with 0 or 3 both stay color3.
     */
    private void initSex(Context context, int sex) {
        tvManSex.setTextColor(ContextCompat.getColor(context, R.color.color3));
        tvWomanSex.setTextColor(ContextCompat.getColor(context, R.color.color3));
        if (sex == 1) {
            tvManSex.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        } else if (sex == 2) {
            tvWomanSex.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        }
    }

    /**
     * Fired only by confirm; view is the confirm TextView and sex is the stored value.
     */
    public interface setOnDialogClickListener {
        public void onClick(View view, int sex);
    }

}
