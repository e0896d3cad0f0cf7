/*
 * Links a phone number to an account reached through an openId that arrives in the starting
 * intent. The user first requests an SMS code, which starts a countdown on the code button, and
 * then submits the number and the code. A successful login passes the number to
 * JPuseUtils.setAlias, calls IMUtils.login with the returned id, saves the profile to shared
 * preferences and posts OTHER_LOGIN_SUCCESS on EventBus before closing the screen. Both requests
 * run on the io scheduler, report on the main thread and are disposed when the activity is
 * destroyed.
 */
package com.fenlania.epointmall.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.JPush.JPuseUtils;
import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.RootBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.txchat.IMUtils;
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

public class BindPhoneActivity extends BaseActivity {


    EditText etPhoneBindPhone;
    TextView tvGetCodeBindPhone;
    EditText etCodeBindPhone;
    TextView tvSubmitBindPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four view fields stay null until this call, so onClick and both request methods
        // depend on it having run.
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public String setTitleText() {
        return "绑定手机号";
    }

    /**
     * Hides the keyboard first, then validates in a fixed order and shows only the first problem
     * found: an empty number, then a number UtilBox.isMobileNO rejects, then (for submit only) an
     * empty code. Only input that passes every check reaches getCode or login.
     */
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_bind_phone:
                if (TextUtils.isEmpty(etPhoneBindPhone.getText().toString())){
                    ToastUtils.showToast(mContext, "请输入手机号");
                }else if (!UtilBox.isMobileNO(etPhoneBindPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_submit_bind_phone:
                if (TextUtils.isEmpty(etPhoneBindPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneBindPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etCodeBindPhone.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else {
                    login();
                }
                break;
        }
    }

    /**
     * Sends the login request in its bind-phone form: type is "2", password is empty, and openId
     * comes from the starting intent. An intent without that extra therefore sends null for it.
     */
    private void login(){
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhoneBindPhone.getText().toString());
        map.put("password", "");
        map.put("code", etCodeBindPhone.getText().toString());
        map.put("type", "2");
        map.put("openId",   getIntent().getStringExtra("openId"));

        // bindUntilEvent(DESTROY) disposes the subscription if the activity is destroyed
        // mid-request, so neither callback runs against a destroyed screen.
        HttpUtils.getInstace().login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean bean, String message) {

                        // A null bean counts as neither success nor failure: nothing is saved and
                        // the screen stays open.
                        if (bean != null) {
                                JPuseUtils.setAlias(mContext, etPhoneBindPhone.getText().toString());
                                IMUtils.login(mContext, bean.getId(), 0);
                                SharedPreferenceUtil.SaveData("userId", bean.getId());
                                SharedPreferenceUtil.SaveData("mobile", etPhoneBindPhone.getText().toString());
                                // The stored head image value is the returned headImg appended to
                                // a fixed server prefix, not the raw field.
                                SharedPreferenceUtil.SaveData("userHead", "https://admin.shop.example/hf/" + bean.getHeadImg());
                                SharedPreferenceUtil.SaveData("userName", bean.getNickname());
                                // The event is a plain string posted after every profile value is
                                // saved, so EventBus subscribers that react to it can already read
                                // the new values.
                                EventBus.getDefault().post("OTHER_LOGIN_SUCCESS");

                                finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    /**
     * Shows the loading overlay, which both callbacks dismiss. The countdown starts only after the
     * server accepts the send request, so a failed request leaves the code button untouched for
     * another try.
     */
    private void getCode() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhoneBindPhone.getText().toString());
        HttpUtils.getInstace().send(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data, String message) {
                        LoadingUtil.dismiss();
                        // TimeCount receives 60000 and 1000 along with the button it drives. A new
                        // timer is created for each accepted send.
                        TimeCount timer = new TimeCount(60000, 1000, tvGetCodeBindPhone);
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
