/*
 * Registers an account using a phone number, an SMS code and a password. The single onClick
 * handler checks the fields in a fixed order and shows a toast for the first rule that fails. It
 * then calls getCode, which requests an SMS and starts a 60-second countdown on the get-code
 * button, or regist, which posts the mobile, code and password and closes the screen on success.
 * Both requests run on the io scheduler, deliver their results on the main thread and are cut off
 * when the activity is destroyed.
 */
package com.fenlania.epointmall.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.RootBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.TimeCount;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册：手机号、短信验证码、密码两次
 */
public class RegistActivity extends BaseActivity {

    @BindView(R.id.et_phone_regist)
    EditText etPhoneRegist;
    @BindView(R.id.tv_get_code_regist)
    TextView tvGetCodeRegist;
    @BindView(R.id.et_code_regist)
    EditText etCodeRegist;
    @BindView(R.id.et_psw_regist)
    EditText etPswRegist;
    @BindView(R.id.et_psw2_regist)
    EditText etPsw2Regist;
    @BindView(R.id.tv_submit_regist)
    TextView tvSubmitRegist;

    @Override
    public int setBaseView() {
        return R.layout.activity_regist;
    }

    @Override
    public String setTitleText() {
        return "注册";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through RegistActivity_ViewBinding;
        // every view field is null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_get_code_regist, R.id.tv_submit_regist})
    public void onClick(View view) {
        // Hides the soft keyboard on every click, before any check runs.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            // Only the phone number is checked before requesting a code; the other fields may
            // still be empty.
            case R.id.tv_get_code_regist:
                if (TextUtils.isEmpty(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_submit_regist:
                if (TextUtils.isEmpty(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else if (TextUtils.isEmpty(etCodeRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etPswRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入密码");
                    //判断是否包含字符和数字都有
                } else if (!UtilBox.isLetterDigit(etPswRegist.getText().toString()) || etPswRegist.getText().toString().length() < 6) {
                    ToastUtils.showToast(mContext, "密码需为6~20位数字、字母组合");
                } else if (TextUtils.isEmpty(etPsw2Regist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入确认密码");
                } else if (!TextUtils.equals(etPswRegist.getText().toString(), etPsw2Regist.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码输入不一致");
                } else {
                    regist();
                }
                break;
        }
    }

    /**
     * Sends the field texts unchanged; the confirm-password field is only checked on the device
     * and is never sent.
     */
    private void regist() {
        // The loading dialog opened here is dismissed in both onSuccess and onFailure.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhoneRegist.getText().toString());
        map.put("code", etCodeRegist.getText().toString());
        map.put("password", etPswRegist.getText().toString());
        HttpUtils.getInstace().register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean bean, String message) {
                        LoadingUtil.dismiss();
                        //注册成功回到登录页
                        ToastUtils.showToast(mContext, message);
                        // Shows the server's message, then finishes and returns to the screen that
                        // launched registration.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    private void getCode() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhoneRegist.getText().toString());
        HttpUtils.getInstace().send(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data, String message) {
                        LoadingUtil.dismiss();
                        // Runs for 60000 ms with a tick every 1000 ms, bound to the get-code
                        // button; each successful send creates a new timer.
                        TimeCount timer = new TimeCount(60000, 1000, tvGetCodeRegist);
                        timer.start();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                        LoadingUtil.dismiss();
                    }
                });
    }
}
