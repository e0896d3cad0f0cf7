/*
 * Resets a forgotten password. The user enters a phone number, requests an SMS code, then enters
 * the code and the new password twice and submits them to updatePwd. Input checks in onClick gate
 * both requests, and each request shows a loading overlay that both of its callbacks dismiss.
 * Results arrive on the main thread, bound to the activity's lifetime. On success the server's
 * message is shown and the screen closes; on failure the message is shown and the form stays
 * filled for a retry.
 */
package com.fenlania.epointmall.activity.login;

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

public class FindPswActivity extends BaseActivity {


    EditText etPhoneFindPsw;
    TextView tvGetCodeFindPsw;
    EditText etCodeFindPsw;
    TextView tvTitlePswFindPsw;
    EditText etPswFindPsw;
    EditText etPsw2FindPsw;
    TextView tvSubmitFindPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // Relabels the layout's password field as a new password. This must come after binding,
        // which fills the field.
        tvTitlePswFindPsw.setText("新密码:");

        // Pan mode shifts the window instead of resizing it when the keyboard opens, keeping the
        // focused lower fields visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_find_psw;
    }

    @Override
    public String setTitleText() {
        return "找回密码";
    }

    /**
     * Checks run top to bottom and stop at the first failure, so one tap shows at most one toast.
     * For example, "abc12" as the new password is rejected by the length test even if
     * UtilBox.isLetterDigit accepts it, because it has 5 characters. A password that passes must
     * also equal the confirmation exactly, compared with TextUtils.equals.
     */
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_find_psw:
                if (TextUtils.isEmpty(etPhoneFindPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneFindPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_submit_find_psw:
                if (TextUtils.isEmpty(etPhoneFindPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneFindPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else if (TextUtils.isEmpty(etCodeFindPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etPswFindPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入密码");
                    //判断是否包含字符和数字都有
                } else if (!UtilBox.isLetterDigit(etPswFindPsw.getText().toString()) || etPswFindPsw.getText().toString().length() < 6) {
                    ToastUtils.showToast(mContext, "密码需为6~20位数字、字母组合");
                } else if (TextUtils.isEmpty(etPsw2FindPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入确认密码");
                } else if (!TextUtils.equals(etPswFindPsw.getText().toString(), etPsw2FindPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码输入不一致");
                } else {
                    regist();
                }
                break;
        }
    }


    /**
     * Sends mobile, code and the new password to updatePwd. The confirmation is not sent, since
     * onClick already required it to match.
     */
    private void regist() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhoneFindPsw.getText().toString());
        map.put("code", etCodeFindPsw.getText().toString());
        map.put("password", etPswFindPsw.getText().toString());

        HttpUtils.getInstace().updatePwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        // The overlay is dismissed before the toast and finish, so it does not
                        // linger over a closing screen.
                        LoadingUtil.dismiss();

                        ToastUtils.showToast(mContext, message);
                        FindPswActivity.this.finish();

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                    }
                });

    }

    /**
     * Same flow as the code request on the bind-phone screen: both callbacks dismiss the overlay,
     * and the countdown on the code button starts only on success.
     */
    private void getCode() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhoneFindPsw.getText().toString());
        HttpUtils.getInstace().send(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data, String message) {
                        LoadingUtil.dismiss();
                        // A fresh TimeCount with 60000 and 1000 is started for each accepted send.
                        TimeCount timer = new TimeCount(60000, 1000, tvGetCodeFindPsw);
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
