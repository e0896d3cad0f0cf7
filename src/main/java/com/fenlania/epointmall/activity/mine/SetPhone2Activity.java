/*
 * Second step of changing the mobile: the user enters a new number, gets an SMS code for it and
 * confirms. onClick requires the number to be non-empty and to pass UtilBox.isMobileNO before it
 * either sends the code or submits, and the confirm also needs a code. The confirm sends user id,
 * new mobile and code. On success it posts "EDIT_PHONE" on the default EventBus, so the
 * SetPhone1Activity beneath closes too, and then finishes itself. Unlike the first step, it loads
 * nothing on create.
 */
package com.fenlania.epointmall.activity.mine;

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

//设置手机号
public class SetPhone2Activity extends BaseActivity {
    EditText etPhoneEditPhone2;
    TextView tvGetCodeEditPhone2;
    EditText etCodeEditPhone2;
    TextView tvConfirmEditPhone2;

    @Override
    public int setBaseView() {
        return R.layout.activity_edit_phone2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pan mode keeps the focused field visible by moving the window rather than resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public String setTitleText() {
        return "绑定新手机号";
    }

    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_edit_phone2:
                // The number comes from user input here, so both cases run the same two checks
                // before any request; e.g. an empty field shows the first toast and never reaches
                // isMobileNO.
                if (TextUtils.isEmpty(etPhoneEditPhone2.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入新手机号");
                } else if (!UtilBox.isMobileNO(etPhoneEditPhone2.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_confirm_edit_phone2:
                if (TextUtils.isEmpty(etPhoneEditPhone2.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入新手机号");
                } else if (!UtilBox.isMobileNO(etPhoneEditPhone2.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etCodeEditPhone2.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else {
                    comment();
                }
                break;
        }
    }

    private void getCode() {
        // Shown before the request; both callbacks dismiss it.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        // The code goes to the new number typed in, not to the account's current one.
        map.put("mobile", etPhoneEditPhone2.getText().toString());

        HttpUtils.getInstace().send(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LoadingUtil.dismiss();
                        // Countdown built with 60000 and 1000 on the get-code view, started only
                        // after the send succeeds.
                        TimeCount time = new TimeCount(60000, 1000, tvGetCodeEditPhone2);
                        time.start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                    }
                });
    }

    private void comment() {
        Map<String, String> map = new HashMap<>();
        // userId is read from shared preferences under the same key the other screens use.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("mobile", etPhoneEditPhone2.getText().toString());
        map.put("code", etCodeEditPhone2.getText().toString());

        HttpUtils.getInstace().changeMobile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean item, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Posted as a plain string; SetPhone1Activity finishes only on this exact
                        // value, so the two strings must stay equal.
                        EventBus.getDefault().post("EDIT_PHONE");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure both screens stay open, so the user can correct the number or
                        // the code.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
