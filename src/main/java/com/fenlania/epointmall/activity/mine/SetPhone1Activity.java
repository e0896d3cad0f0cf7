/*
 * First step of changing the bound mobile number: it proves the user owns the current number
 * before opening SetPhone2Activity for the new one. On create it loads the user's details to show
 * the current mobile, and fetches the platform's service phone number for the call prompt. The
 * get-code button texts the current number and starts a countdown. Next sends user id, mobile and
 * code to the server and, on success, opens the second step while this screen stays open. It
 * closes itself when the string "EDIT_PHONE" arrives on the default EventBus, which
 * SetPhone2Activity posts after the change succeeds, so it stays registered from onCreate until
 * onDestroy.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.TimeCount;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetPhone1Activity extends BaseActivity {
    TextView tvEditPhone1;
    TextView tvGetCodeEditPhone1;
    EditText etCodeEditPhone1;
    TextView tvNextEditPhone1;
    TextView tvServiceEditPhone1;

    /**
     * Service phone number for the call prompt; it stays empty until initKF gets a non-null
     * platform result.
     */
    String phoneKf="";


    @Override
    public int setBaseView() {
        return R.layout.activity_edit_phone1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered in onCreate so the EDIT_PHONE event still reaches this screen while
        // SetPhone2Activity is on top.
        EventBus.getDefault().register(this);
        // Pan mode moves the window instead of resizing the layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initData();
        // The two requests are independent and run concurrently, so either may finish first.
        initKF();
    }

    private void initKF() {
        Map<String,String>map=new HashMap<>();
        map.put("","");
        HttpUtils.getInstace().getPlatform(map)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean<PlatformBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(mContext) {
                    @Override
                    public void onSuccess(PlatformBean user, String msg) {
                       // A null body leaves phoneKf empty and the service view unchanged.
                       if (user ==null){
                           return;
                       }
                       phoneKf=user.getPhoneNum();
                        tvServiceEditPhone1.setText(user.getPhoneNum());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext,msg);
                    }
                });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));

        HttpUtils.getInstace().getUserDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean<MineBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean item, String msg) {
                        tvEditPhone1.setText(item.getMobile());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext,msg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Any other string posted on the bus is ignored.
        if (TextUtils.equals(msg, "EDIT_PHONE")) {
            finish();
        }
    }


    @Override
    public String setTitleText() {
        return "更换手机号";
    }

    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_edit_phone1:
                // If the current mobile has not loaded, the tap is ignored silently; the
                // next-button case below does the same.
                if (TextUtils.isEmpty(tvEditPhone1.getText().toString())) {
                    return;
                }
                getCode();
                break;
            case R.id.tv_next_edit_phone1:
                if (TextUtils.isEmpty(tvEditPhone1.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(etCodeEditPhone1.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else {
                    comment();
                }
                break;
            case R.id.tv_service_edit_phone1:
                // The listener passed in dials phoneKf; if the prompt is confirmed before initKF
                // succeeds, it passes the empty string.
                new PwPrompt(mContext,"是否拨打电话?", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        UtilBox.callPhone(mContext,phoneKf);
                    }
                });


                break;
        }
    }
    /**
     * Sends the code for the current mobile to the server; on success only navigation happens
     * here, and on failure the toast lets the user retry.
     */
    private void comment() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("mobile",tvEditPhone1.getText().toString());
        map.put("code", etCodeEditPhone1.getText().toString());


        HttpUtils.getInstace().checkUserMobile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean item, String msg) {
                        //跳转
                        startActivity(new Intent(mContext, SetPhone2Activity.class));

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void getCode() {
        // Same send-and-countdown flow as the other screens, aimed here at the current number
        // shown in tvEditPhone1.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", tvEditPhone1.getText().toString());

        HttpUtils.getInstace().send(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LoadingUtil.dismiss();
                        // Countdown built with 60000 and 1000 on the get-code view, started only
                        // when the send succeeded.
                        TimeCount time = new TimeCount(60000, 1000, tvGetCodeEditPhone1);
                        time.start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the bus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
