/*
 * Lets the signed-in user set a payment password, confirmed by an SMS code. On create it loads the
 * user's details to show the stored mobile. The get-code and submit buttons both go through
 * onClick, which does nothing until that mobile is shown. Get-code asks the server to text that
 * number and starts a countdown on the button. Submit checks the inputs locally, then sends user
 * id, mobile, code and password together, and closes the screen once the server accepts. Every
 * request runs off the main thread, delivers on it, and is dropped when the activity is destroyed.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.TimeCount;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

//设置支付密码
public class SetPayPswActivity extends BaseActivity {
    //手机号
    TextView tvPhoneSetPayPsw;
    //验证码
    EditText etCodeSetPayPsw;
    //获取验证码
    TextView tvGetCodeSetPayPsw;
    //支付密码
    EditText etPswSetPayPsw;
    //确认支付密码
    EditText etPsw2SetPayPsw;
    //提交
    TextView tvSubmitSetPayPsw;

    @Override
    public int setBaseView() {
        // Layout that must contain every view id the binding class looks up, or binding fails when
        // the screen opens.
        return R.layout.activity_set_pay_psw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners; it has to run before initData so the response
        // callback finds tvPhoneSetPayPsw set.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));

        // The request runs on io and the callbacks on the main thread, since they touch views;
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so no
        // callback runs against a finished screen.
        HttpUtils.getInstace().getUserDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean<MineBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean item, String msg) {
                        // Until this arrives the phone view stays empty, and both buttons are
                        // ignored by onClick.
                        tvPhoneSetPayPsw.setText(item.getMobile());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public String setTitleText() {
        return "设置支付密码";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code_set_pay_psw:
                if (TextUtils.isEmpty(tvPhoneSetPayPsw.getText().toString())) {
                    // No phone shown yet, because the request is pending or failed, so the tap is
                    // dropped without a message.
                    return;
                }
                getCode();
                break;
            case R.id.tv_submit_set_pay_psw:
                if (TextUtils.isEmpty(tvPhoneSetPayPsw.getText().toString())) {
                    return;
                }
                // The checks run in order and the first failing one wins, so each tap shows at
                // most one toast; e.g. code "1234" with passwords "123456" and "123465" passes the
                // length check and stops at the mismatch.
                if (TextUtils.isEmpty(etCodeSetPayPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etPswSetPayPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入支付密码");
                } else if (etPswSetPayPsw.getText().toString().length() < 6) {
                    ToastUtils.showToast(mContext, "密码需为6位数字");
                } else if (!TextUtils.equals(etPswSetPayPsw.getText().toString(), etPsw2SetPayPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码输入不一致");
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The mobile sent is the one shown from the profile, the same number getCode sent the code
        // to; the confirm field is never sent and is only compared locally.
        map.put("mobile", tvPhoneSetPayPsw.getText().toString());
        map.put("code", etCodeSetPayPsw.getText().toString());
        map.put("password", etPswSetPayPsw.getText().toString());

        HttpUtils.getInstace().updatePayPwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean item, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Closes only after the server accepts; on failure the entries stay so the
                        // user can retry.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void getCode() {
        // Shown before the request; both the success and failure callbacks dismiss it.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", tvPhoneSetPayPsw.getText().toString());

        HttpUtils.getInstace().send(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LoadingUtil.dismiss();
                        // Countdown built with 60000 and 1000 on the get-code view, started only
                        // after the server accepted the send request.
                        TimeCount time = new TimeCount(60000, 1000, tvGetCodeSetPayPsw);
                        time.start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                    }
                });
    }
}
