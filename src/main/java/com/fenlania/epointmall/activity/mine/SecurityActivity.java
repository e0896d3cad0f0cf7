/*
 * Shows the account-and-security screen: it fetches the user's details, labels each row as
 * set/modify or bound/unbound, and caches the card, Alipay and WeChat account fields so taps can
 * pass them on to the edit screens. A fetch runs on create and again on each resume, so coming
 * back from an edit screen refreshes the labels. The WeChat row either starts a WeChat
 * authorization through the UMeng share SDK and binds the returned openid, or offers to unbind.
 * Both paths send the same changeWX request through unBind and then refetch. onActivityResult
 * forwards results to the SDK so the authorization callback can arrive.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SecurityActivity extends BaseActivity {
    /**
     * Share SDK handle used to check whether WeChat is installed and to request the WeChat user
     * info; it is set in onCreate, before any click can reach onClick.
     */
    UMShareAPI mShareAPI;
    TextView tvLoginPswSecurity;
    TextView tvPayPswSecurity;
    TextView tvPhonePswSecurity;
    TextView tvCardSecurity;
    TextView tvAliSecurity;
    TextView tvWxSecurity;
    /**
     * Card, Alipay and WeChat account fields cached from the last successful detail fetch and read
     * by onClick; they start as empty strings until the first response arrives.
     */
    String cardName = "";
    String cardNum = "";
    String cardInfo = "";

    String aliPayName = "";
    String aliPayNum = "";
    String aliPayInfo = "";

    String wxName = "";
    /**
     * wxNum also decides what the WeChat row does: empty means bind, non-empty means offer to
     * unbind.
     */
    String wxNum = "";
    String wxInfo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the TextView fields that the success callback in initData writes into.
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get(mContext);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume so the labels reflect changes made in the screens opened from
        // onClick.
        initData();
    }

    /**
     * Loads user details by the stored userId; the response is observed on the main thread and
     * disposed on destroy, so the callback does not touch views after the activity is gone.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getUserDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MineBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean bean, String msg) {
                        // The login password counts as set when pwd is non-empty, but payPwd is
                        // compared with the flag "1"; any other value, including null, shows the
                        // "set" wording.
                        if (!TextUtils.isEmpty(bean.getPwd())) {
                            tvLoginPswSecurity.setText("修改登录密码");
                        } else {
                            tvLoginPswSecurity.setText("设置登录密码");
                        }
                        if (TextUtils.equals("1", bean.getPayPwd())) {
                            tvPayPswSecurity.setText("修改支付密码");
                        } else {
                            tvPayPswSecurity.setText("设置支付密码");
                        }
                        // Each binding row shows bound when its account number is non-empty, e.g.
                        // cardNum "" gives 未绑定.
                        tvCardSecurity.setText(TextUtils.isEmpty(bean.getCardNum()) ? "未绑定" : "已绑定");
                        tvAliSecurity.setText(TextUtils.isEmpty(bean.getAlipayNum()) ? "未绑定" : "已绑定");
                        tvWxSecurity.setText(TextUtils.isEmpty(bean.getWxpayNum()) ? "未绑定" : "已绑定");

                        // Overwritten on each successful fetch; onClick forwards these as intent
                        // extras.
                        cardName = bean.getCardName();
                        cardNum = bean.getCardNum();
                        cardInfo = bean.getCardInfo();

                        aliPayName = bean.getAlipayName();
                        aliPayNum = bean.getAlipayNum();
                        aliPayInfo = bean.getAlipayInfo();

                        wxName = bean.getWxpayName();
                        wxNum = bean.getWxpayNum();
                        wxInfo = bean.getWxpayInfo();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the labels and cached fields keep their previous values.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_security;
    }

    @Override
    public String setTitleText() {
        return "账户与安全";
    }

    /**
     * Click handler that the binding class wires to all six rows; the card and Alipay rows pass
     * the cached values so those screens can show the current binding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_psw_security:
                startActivity(new Intent(mContext, SetLoginPswActivity.class));
                break;
            case R.id.tv_pay_psw_security:
                startActivity(new Intent(mContext, SetPayPswActivity.class));
                break;
            case R.id.tv_phone_psw_security:
                startActivity(new Intent(mContext, SetPhone1Activity.class));
                break;
            case R.id.tv_card_security:
                startActivity(new Intent(mContext, BindCardActivity.class)
                        .putExtra("cardName", cardName)
                        .putExtra("cardNum", cardNum)
                        .putExtra("cardInfo", cardInfo));
                break;
            case R.id.tv_ali_security:
                startActivity(new Intent(mContext, BindAliActivity.class)
                        .putExtra("aliPayName", aliPayName)
                        .putExtra("aliPayNum", aliPayNum)
                        .putExtra("aliPayInfo", aliPayInfo));
                break;
            case R.id.tv_wx_security:
                // Empty wxNum means no WeChat account is bound; if WeChat is installed,
                // getPlatformInfo starts authorization and authListener.onComplete later calls
                // unBind with the openid.
                if (TextUtils.isEmpty(wxNum)) {
                    boolean installWx = mShareAPI.isInstall(SecurityActivity.this, SHARE_MEDIA.WEIXIN);
                    if (installWx) {
                        mShareAPI.getPlatformInfo(SecurityActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        ToastUtils.showToast(mContext, "您还未安装微信");
                    }
                } else {
                    // With an account bound, a prompt asks whether to unbind; confirming calls
                    // unBind with an empty id, and because wxNum is non-empty the request sends an
                    // empty wxpayNum.
                    new PwPrompt(mContext, "是否解除绑定", "确定", "取消",
                            new PwPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    unBind("");
                                }
                            });

                }


                break;
        }
    }

    /**
     * Sends changeWX for the stored mobile with type "1"; wxpayNum is the given openid when
     * nothing is bound and empty otherwise, so the same request binds or unbinds depending on the
     * cached wxNum. On success it refetches to update wxNum and the row label.
     */
    private void unBind(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", SharedPreferenceUtil.getStringData("mobile"));
        if (TextUtils.isEmpty(wxNum)) {
            map.put("wxpayNum", id);
        } else {
            map.put("wxpayNum", "");
        }

        map.put("type", "1");
        HttpUtils.getInstace().changeWX(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Receives the WeChat authorization result from the share SDK; only onComplete goes on to the
     * server, while the other callbacks just toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @param platform 平台名称
         * @desc 授权开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @param platform 平台名称
         * @param data     用户资料返回
         * @desc 授权成功的回调
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            UtilBox.Log(data.toString() + "\n" + platform);
            // The openid from the returned data becomes the wxpayNum to bind; if that key is
            // absent the value passed is null.
            unBind(data.get("openid"));
        }

        /**
         * @param platform 平台名称
         * @param err      错误原因
         * @desc 授权失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable err) {
            Toast.makeText(mContext, "失败：" + err.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @param platform 平台名称
         * @desc 授权取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mContext, "取消", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, which needs it to report the WeChat authorization
        // started in onClick back to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
