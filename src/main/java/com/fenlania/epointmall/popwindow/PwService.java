/*
 * Shows a full-screen list of GoodDetailsBean.ServesEntity items right away on construction. The
 * serves list is handed to ServiceAdapter and shown in a RecyclerView. The confirm button, the
 * close icon and any touch on the content view not consumed by a child all just dismiss. No result
 * is reported, and the constructor takes no listener.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.fenlania.epointmall.adapter.one.ServiceAdapter;
import com.fenlania.epointmall.bean.GoodDetailsBean;

import java.util.List;

/**
 * 服务
 */

public class PwService extends PopupWindow {

    @BindView(R.id.tv_close_pw_service)
    ImageView tvClosePwService;
    @BindView(R.id.rv_pw_service)
    RecyclerView rvPwService;
    @BindView(R.id.tv_confrim_pw_service)
    TextView tvConfrimPwService;

    public interface setOnDialogClickListener {
        void onClick(View v);
    }

    public PwService(Context context, List<GoodDetailsBean.ServesEntity> serves) {
        super(context);

        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_service, null);
        ButterKnife.bind(this, contentView);

        final ServiceAdapter sa = new ServiceAdapter(context, serves);
        // A RecyclerView needs a layout manager before it lays out any item.
        // LinearLayoutManager(context) defaults to vertical orientation, so entries stack top to
        // bottom.
        rvPwService.setLayoutManager(new LinearLayoutManager(context));
        rvPwService.setAdapter(sa);


        // Confirm and close behave the same way: both only dismiss.
        tvConfrimPwService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvClosePwService.setOnClickListener(new View.OnClickListener() {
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
        // Consumes the touch and closes the popup. A scroll gesture inside the list is taken by
        // the RecyclerView and does not reach this listener.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

}
