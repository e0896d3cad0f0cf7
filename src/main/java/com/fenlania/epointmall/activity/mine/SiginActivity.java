/*
 * Shows the user's run of consecutive sign-ins and lets them sign in once a day. onCreate binds
 * the views and calls initData, which fetches sign records for the stored userId and sets isSign
 * by comparing the last sign date with today's date. Tapping the button either reports that today
 * is already done or opens a confirmation popup whose callback calls sign. A successful sign shows
 * a reward popup and calls initData again, so the count and isSign are refreshed from the server
 * rather than changed locally.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ListSignBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwSigin;
import com.fenlania.epointmall.popwindow.PwSinginMeet;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 每日签到：显示连续签到天数，确认后签到并弹出奖励
 */
public class SiginActivity extends BaseActivity {

    @BindView(R.id.tv_count_sigin)
    TextView tvCountSigin;
    @BindView(R.id.tv_sigin)
    TextView tvSigin;

    //今天是否已签到
    boolean isSign = false;

    @Override
    public int setBaseView() {
        return R.layout.activity_sigin;
    }

    @Override
    public String setTitleText() {
        return "每日签到";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData, because its response callback writes to
        // tvCountSigin and tvSigin.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The request runs on the io scheduler and the result comes back on the main thread for
        // view updates. bindUntilEvent(DESTROY) drops the subscription when the activity is
        // destroyed, so no callback touches destroyed views.
        HttpUtils.getInstace().listSign(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ListSignBean>(mContext) {
                    @Override
                    public void onSuccess(ListSignBean bean, String msg) {
                        // A null body leaves both texts and isSign unchanged.
                        if (bean == null) {
                            return;
                        }
                        tvCountSigin.setText("已连续签到" + bean.getSignCount() + "天");
                        //签到日期为 yyyy-MM-dd
                        isSign = TextUtils.equals(bean.getSignDate(), new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                        tvSigin.setText(isSign ? "今日已签到" : "签到");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @OnClick(R.id.tv_sigin)
    public void onClick(View view) {
        // The local flag skips both the request and the popup when today's sign-in is already
        // known.
        if (isSign) {
            ToastUtils.showToast(mContext, "今日已签到");
            return;
        }
        // sign runs only from the popup's confirm callback, never directly from the tap.
        new PwSinginMeet(mContext, "确定今日签到吗？", new PwSinginMeet.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                sign();
            }
        });
    }

    private void sign() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().sign(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        //奖励为积分
                        new PwSigin(mContext, msg, 0, new PwSigin.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        // Refetching updates the count text and sets isSign, which then blocks a
                        // second sign-in from the button.
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
