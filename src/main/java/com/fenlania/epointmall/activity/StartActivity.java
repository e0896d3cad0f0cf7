/*
 * Runs the splash screen. A one-second handler countdown and a skip button both lead to toMain,
 * while a background request may replace the white placeholder with a welcome image from the
 * server. The isToMain flag is shared by the timer, the request callback and toMain, and it stops
 * a late image load or timer navigation once leaving has begun. toMain picks the guide or main
 * screen from a stored flag and closes the splash.
 */
package com.fenlania.epointmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StartActivity extends BaseActivity {

    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_skip_start)
    TextView tvSkipStart;
    boolean isToMain=false;
    /**
     * The first tick runs at once, so the label shows 3, 2, 1 and 0 at one-second steps, and the
     * tick that then finds 0 navigates about four seconds after onCreate.
     */
    int index = 4;
    @Override
    public int setBaseView() {
        return R.layout.activity_start;
    }

    @Override
    public String setTitleText() {
        return null;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hindBar();
        start.setImageResource(R.color.white);
        //启动倒计时
        handler.sendEmptyMessage(0);

        Map<String, String> map = new HashMap<>();
        map.put("","");
        // The request runs on an io thread and delivers its result on the main thread, and it is
        // disposed on DESTROY so no result arrives after the activity is gone. A failure leaves
        // the white placeholder while the countdown continues.
        HttpUtils.getInstace().getPlatform(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PlatformBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(mContext) {
                    @Override
                    public void onSuccess(PlatformBean bean,String msg) {
                        if(bean!=null&&!isToMain) {
                        GlideUtil.ShowImage(mContext, "https://admin.mall.example/hf/" + bean.getWelPic(), start);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });

        tvSkipStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMain();
            }
        });
    }

    /**
     * Created on the main thread without a Looper, so messages are handled on the UI thread;
     * message 0 is a countdown tick and message 1 asks to navigate.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (index <= 0) {
                        handler.sendEmptyMessage(1);
                    } else {
                        index--;
                        tvTimeStart.setText("" + index);
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 1:
                    if (!isToMain) {
                        toMain();
                    }
                    break;
            }
        }
    };

    private void toMain() {
        isToMain = true;
        if (!SharedPreferenceUtil.getBooleanData("isFirst")) {
            startActivity(new Intent(mContext, GuideActivity.class));
        } else {
            startActivity(new Intent(mContext, MainActivity.class));
        }
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so the countdown stops posting once the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
