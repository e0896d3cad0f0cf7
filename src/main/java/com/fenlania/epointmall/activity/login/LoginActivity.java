/*
 * Login screen offering SMS-code login, password login and third-party login through the Umeng
 * share API. onClick checks the inputs and starts one of several RxJava requests. Each request
 * runs on the io scheduler, delivers on the main thread and is disposed when the activity is
 * destroyed. The index field selects the login mode: initLayout reads it to show the matching
 * inputs, and login sends it as "type". A successful login stores the user's data in
 * SharedPreferenceUtil, sets the push alias, logs into IMUtils and finishes the screen. An
 * EventBus string event can also close the screen.
 */
package com.fenlania.epointmall.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fenlania.epointmall.JPush.JPuseUtils;
import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.bean.PlatformBean;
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
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {


    ImageView ivBackLogin;
    TextView tvRegistLogin;
    EditText etPhoneLogin;
    EditText etCodeLogin;
    TextView tvGetCodeLogin;
    LinearLayout lvCodeLogin;
    EditText etPswLogin;
    LinearLayout lvPswLogin;
    TextView tvTypeLoginLogin;
    TextView tvFindPswLogin;
    TextView tvSubmitLogin;
    ImageView ivWxLogin;
    ImageView ivQqLogin;
    TextView tvXyLogin;
    TextView tvXy2Login;

    /**
     * Login mode shared by onClick, initLayout and login: 2 shows the code input and requires a
     * code, 1 shows the password input and requires a password. It starts at 2, and onCreate does
     * not call initLayout, so the first layout comes from the XML.
     */
    int index = 2;

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_login;
    }


    /**
     * Set in onCreate; the WEIXIN/QQ install checks and the authorization requests in onClick need
     * it.
     */
    UMShareAPI mShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any click can reach onClick, because onClick reads the fields
        // that bind fills.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so the subscriber below receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mShareAPI = UMShareAPI.get(mContext);
    }


    /**
     * Delivered on the main thread. Any other posted string is ignored; only the exact
     * "OTHER_LOGIN_SUCCESS" text closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eventBusBean) {
        if (TextUtils.equals(eventBusBean, "OTHER_LOGIN_SUCCESS")) {
            finish();
        }
    }


    /**
     * Click target for every view wired in LoginActivity_ViewBinding. It switches on the view id,
     * and any validation failure shows a toast and returns before a request is sent.
     */
    public void onClick(View v) {
        // Hides the soft keyboard first, for every clicked view.
        UtilBox.hintKeyboard(this);
        switch (v.getId()) {
            case R.id.iv_back_login:
                finish();
                break;
            case R.id.tv_regist_login:
                startActivity(new Intent(mContext, RegistActivity.class));
                break;
            case R.id.tv_get_code_login:
                if (TextUtils.isEmpty(etPhoneLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                // The number must be non-empty and also pass UtilBox.isMobileNO before a code is
                // requested.
                if (UtilBox.isMobileNO(etPhoneLogin.getText().toString())==false){
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                    return;
                }

                getCode();
                break;
            case R.id.tv_type_login_login:
                // Toggles the mode. For example, index 2 becomes 1, and initLayout then hides the
                // code row and shows the password, register and find-password views; a second tap
                // restores 2.
                index = index == 2 ? 1 : 2;
                initLayout();
                break;
            case R.id.tv_find_psw_login:
                startActivity(new Intent(mContext, FindPswActivity.class));
                break;
            case R.id.tv_submit_login:
                if (TextUtils.isEmpty(etPhoneLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                if (UtilBox.isMobileNO(etPhoneLogin.getText().toString())==false){
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                    return;
                }
                // Only the field of the current mode is required. In password mode (index 1) an
                // empty code passes, and in code mode an empty password passes.
                if (TextUtils.isEmpty(etCodeLogin.getText().toString()) && index == 2) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(etPswLogin.getText().toString()) && index == 1) {
                    ToastUtils.showToast(mContext, "请输入密码");
                    return;
                }
                login();
                break;
            case R.id.iv_wx_login:
                // Stops before calling getPlatformInfo when the app for that platform is not
                // installed.
                if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN) == false) {
                    ToastUtils.showToast(mContext, "您还未安装微信");
                    return;
                }
                // The result comes back through authListener; onActivityResult must pass results
                // to UMShareAPI for this callback to fire.
                mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.iv_qq_login:
                if (mShareAPI.isInstall(this, SHARE_MEDIA.QQ) == false) {
                    ToastUtils.showToast(mContext, "您还未安装QQ");
                    return;
                }
                mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.tv_xy_login:
                initXY(1);
                break;
            case R.id.tv_xy2_login:
                initXY(2);
                break;
        }
    }

    /**
     * Asks the server for the user linked to a third-party openId. A mobile number in the reply
     * means the account is already bound, so it logs in. Without one, it opens BindPhoneActivity
     * and passes the openId along.
     */
    private void initOtherLogin(final String openId) {
        Map<String, String> params = new HashMap<>();
        params.put("openId", openId);
        HttpUtils.getInstace().getUserByOpenid(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean rootBean, String msg) {
                        // An empty mobile is treated as an account not yet bound to a phone.
                        if (!TextUtils.isEmpty(rootBean.getMobile())) {
                            JPuseUtils.setAlias(mContext, rootBean.getMobile());

                            // Writes the same four keys that login() writes, so the rest of the
                            // app reads the session the same way after either path.
                            SharedPreferenceUtil.SaveData("userId", rootBean.getId());
                            SharedPreferenceUtil.SaveData("mobile", rootBean.getMobile());
                            SharedPreferenceUtil.SaveData("userHead", "https://img.example/hf/" + rootBean.getHeadImg());
                            SharedPreferenceUtil.SaveData("userName", rootBean.getNickname());

                            IMUtils.login(mContext, rootBean.getId(), 0);

                            finish();
                        } else {
                            // This screen stays open on this branch; the OTHER_LOGIN_SUCCESS event
                            // handled in onMessageEvent can close it later.
                            startActivity(new Intent(mContext, BindPhoneActivity.class)
                                    .putExtra("openId", openId));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });

    }


    /**
     * Callback for getPlatformInfo. Only onComplete continues the login; an error or cancel just
     * shows a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
//          授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //授权成功的回调
            UtilBox.Log(data.toString() + "\n" + platform);
            // Continues with the "openid" entry of the platform data. Any other keys are only
            // written to the log.
            initOtherLogin(data.get("openid"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
//          授权失败的回调
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
//            授权取消的回调
            Toast.makeText(mContext, "取消", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * 将返回结果交给友盟处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the authorization result from the other app never reaches
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Applies index to the views. The code row appears only in mode 2; the password row, register
     * link and find-password link appear only in mode 1. The toggle text names the other mode.
     */
    private void initLayout() {
        lvCodeLogin.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        lvPswLogin.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        tvRegistLogin.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        tvTypeLoginLogin.setText(index == 2 ? "账号密码登录" : "验证码登录");
        tvFindPswLogin.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the platform texts and opens one in H5Activity. A type of 2 opens the privacy policy;
     * any other value opens the user agreement. The loading dialog is dismissed on both success
     * and failure.
     */
    private void initXY(int type) {
        LoadingUtil.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        HttpUtils.getInstace().getPlatform(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(mContext) {
                    @Override
                    public void onSuccess(PlatformBean rootBean, String msg) {
                        LoadingUtil.dismiss();
                        // The captured type is the argument of initXY: tv_xy2_login passes 2 and
                        // tv_xy_login passes 1.
                        if (type == 2) {
                            startActivity(new Intent(mContext, H5Activity.class)
                                    .putExtra("title", "隐私政策")
                                    .putExtra("content", rootBean.getPrivacyInfo()));
                        } else {
                            startActivity(new Intent(mContext, H5Activity.class)
                                    .putExtra("title", "用户协议")
                                    .putExtra("content", rootBean.getAgreement()));
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });


    }


    /**
     * Sends the number, password and code together whatever the mode; the "type" entry tells which
     * one the mode uses.
     */
    private void login() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", etPhoneLogin.getText().toString());
        params.put("password", etPswLogin.getText().toString());
        params.put("code", etCodeLogin.getText().toString());
        // Sends "1" or "2" as text, from the current value of index.
        params.put("type", "" + index);
        params.put("openId", "");
        HttpUtils.getInstace().login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean rootBean, String msg) {
                        // A null body counts as success but stores nothing, and the screen stays
                        // open.
                        if (rootBean != null) {
                            // The alias and the stored "mobile" come from the input field, not
                            // from the reply.
                            JPuseUtils.setAlias(mContext, etPhoneLogin.getText().toString());

                            SharedPreferenceUtil.SaveData("userId", rootBean.getId());
                            SharedPreferenceUtil.SaveData("mobile", etPhoneLogin.getText().toString());
                            SharedPreferenceUtil.SaveData("userHead", "https://img.example/hf/" + rootBean.getHeadImg());
                            SharedPreferenceUtil.SaveData("userName", rootBean.getNickname());

                            IMUtils.login(mContext, rootBean.getId(), 0);

                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });


    }


    /**
     * Requests an SMS code for the entered number. The loading dialog is dismissed on both success
     * and failure.
     */
    private void getCode() {
        LoadingUtil.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", etPhoneLogin.getText().toString());
        HttpUtils.getInstace().send(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s, String msg) {
                        LoadingUtil.dismiss();
                        // Starts only after the send succeeds. TimeCount gets 60000, 1000 and the
                        // get-code button.
                        new TimeCount(60000, 1000, tvGetCodeLogin).start();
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
        // Unregisters after super.onDestroy, when the request subscriptions bound to DESTROY have
        // been disposed.
        EventBus.getDefault().unregister(this);
    }
}
