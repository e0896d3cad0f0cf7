/*
 * Screen for changing the login password with a verification code. initData loads the user's
 * mobile into tvPhoneSetLoginPsw, getCode requests a code for that number and starts a countdown
 * on the send button, and submit sends the code with the new password. The mobile label also
 * serves as a readiness flag: while it is empty, both buttons do nothing. Clicks come through
 * SetLoginPswActivity_ViewBinding, attached by ButterKnife.bind in onCreate.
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
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/*
* 更改登录密码
* */
public class SetLoginPswActivity extends BaseActivity {

    TextView tvPhoneSetLoginPsw;
    EditText etCodeSetLoginPsw;
    TextView tvGetCodeSetLoginPsw;
    EditText etPswSetLoginPsw;
    EditText etPsw2SetLoginPsw;
    TextView tvSubmitSetLoginPsw;

    @Override
    public int setBaseView() {
        return R.layout.activity_set_login_psw;
    }

    @Override
    public String setTitleText() {
        return "设置登录密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Fills the mobile label only on success; on failure the label stays empty and the buttons
     * stay inert.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getUserDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean mineBean, String toastMessage) {
                tvPhoneSetLoginPsw.setText(mineBean.getMobile());
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                ToastUtils.showToast(mContext, failureMsg);
            }
        });
    }

    public void onClick(View view) {
        // Hides the keyboard on every tap of either button, before any validation.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_set_login_psw://发送验证码
                // An empty mobile means the detail request has not succeeded; the tap is ignored
                // without a message.
                if (TextUtils.isEmpty(tvPhoneSetLoginPsw.getText().toString())) {
                    return;
                }
                getCode();
                break;
            case R.id.tv_submit_set_login_psw://提交
                // Checks run in order and only the first failure is shown: missing code, then
                // missing password, then bad characters or fewer than 6 characters, then a
                // mismatch with the repeat field.
                if (TextUtils.isEmpty(tvPhoneSetLoginPsw.getText().toString())) {
                    return;
                } else if (TextUtils.isEmpty(etCodeSetLoginPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etPswSetLoginPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入密码");
                } else if (!UtilBox.isLetterDigit(etPswSetLoginPsw.getText().toString()) || etPswSetLoginPsw.getText().toString().length() < 6) {
                    ToastUtils.showToast(mContext, "密码需为6~20位数字、字母组合");
                } else if (!TextUtils.equals(etPswSetLoginPsw.getText().toString(), etPsw2SetLoginPsw.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码输入不一致");
                } else {
                    submit();
                }
                break;
        }
    }

    //设置登录密码提交
    private void submit() {
        // Posts userId, the displayed mobile, the code and the new password. Success toasts the
        // server message and closes the screen; failure toasts and stays.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("mobile", tvPhoneSetLoginPsw.getText().toString());
        map.put("code", etCodeSetLoginPsw.getText().toString());
        map.put("password", etPswSetLoginPsw.getText().toString());
        HttpUtils.getInstace().updatePassword(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean baseBean, String toastMessage) {
                ToastUtils.showToast(mContext, toastMessage);
                finish();
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                ToastUtils.showToast(mContext, failureMsg);
            }
        });
    }

    //获取验证码
    private void getCode() {
        // Requests a code for the displayed mobile behind a loading indicator that both callbacks
        // dismiss.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", tvPhoneSetLoginPsw.getText().toString());
        HttpUtils.getInstace().send(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void onSuccess(String s, String toastMessage) {
                LoadingUtil.dismiss();
                // The countdown starts only after the server accepts the send, with 60000 ms in
                // total and a 1000 ms step, bound to the send button.
                new TimeCount(60000L, 1000L, tvGetCodeSetLoginPsw).start();
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                ToastUtils.showToast(mContext, failureMsg);
                LoadingUtil.dismiss();
            }
        });
    }
}
