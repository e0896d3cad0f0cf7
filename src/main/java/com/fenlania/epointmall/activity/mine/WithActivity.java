/*
 * Runs the withdrawal screen, which shows the account balance and fee rate, lets the user pick one
 * of three payout methods and enter an amount capped at the balance. Two user-detail requests fill
 * the shared state: balance feeds the amount watcher, and the three account strings are checked on
 * submit. A platform-settings request fills the fee text. The submit click checks first that the
 * chosen method has a bound account and then that the amount is not empty, before the
 * payment-password popup opens. Views and the click handler are attached through
 * WithActivity_ViewBinding.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPay;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WithActivity extends BaseActivity {

    TextView tvYueWith;//余额
    EditText etWith;
    TextView tvRoluesWith;
    ImageView ivWxWith;
    LinearLayout lvWxWith;//微信
    ImageView ivAliWith;
    LinearLayout lvAliWith;//支付宝
    TextView tvCardWith;
    ImageView ivCardWith;
    LinearLayout lvCardWith;//银行卡
    TextView tvSubmitWith;//提现

    /**
     * Selects which icon initCheck marks and which account string the submit click checks; only
     * the values 1, 2 and 3 are handled, and 1 is the default on open.
     */
    int payType = 1;//1微信,2支付宝,3银行卡

    /**
     * Upper limit for the amount field. It stays 0 until the first user-detail response arrives,
     * so any positive amount typed before then is reset to "0.0".
     */
    double balance = 0;//余额
    /**
     * An empty value counts as not bound, and the submit click then shows the binding prompt
     * instead of continuing; the same applies to aliNum and wxNum.
     */
    String cardNum = "";//银行卡
    String aliNum = "";//支付宝
    String wxNum = "";//微信

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setPricePoint(etWith);//设置金额格式

        // Marks the default method's icon as selected before any click, so the screen opens with
        // the first method chosen.
        initCheck();
        initView();
        //初始化
        initData();
        //初始化绑定信息
        initBindInfo();
    }

    /**
     * Also runs after returning from other screens, so the balance and bound accounts reflect
     * changes made there, for example after binding an account through the prompt below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
        initBindInfo();
    }

    /**
     * Fetches the user detail only to refresh the three bound-account strings. It changes no views
     * and returns silently when no userId is stored, which leaves the strings empty.
     */
    private void initBindInfo() {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The bindUntilEvent(DESTROY) stage ends the subscription when the activity is destroyed,
        // so a late response never touches fields of a finished screen.
        HttpUtils.getInstace().getUserDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean bean, String message) {
                cardNum = bean.getCardNum();
                aliNum = bean.getAlipayNum();
                wxNum = bean.getWxpayNum();

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);
            }
        });
    }

    /**
     * Loads the balance and the fee rate with two independent requests. Either may fail alone, and
     * each failure shows its own toast.
     */
    private void initData() {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getUserDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean bean, String message) {
                // Stored as a number so the amount watcher can compare against it, while the label
                // gets the formatted string.
                balance = bean.getMoney();
                tvYueWith.setText("当前账户余额: ¥" + UtilBox.moneyFormat(bean.getMoney() + ""));
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);
            }
        });
        //平台设置
        Map<String, String> map1 = new HashMap<>();
        map1.put("", "");
        HttpUtils.getInstace().getTradeset(map1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<PlatformBean>(mContext) {
            @Override
            public void onSuccess(PlatformBean bean, String message) {
                // The fee is shown as a percentage of the amount; a value of 0.6 gives
                // "…提现金额的0.6%".
                tvRoluesWith.setText("手续费为提现金额的"+bean.getUserRecharge()+"%");
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);
            }
        });
    }

    private void initView() {
        etWith.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." is excluded because Double.valueOf cannot parse it. An empty field is
                // skipped too, so clearing the field is always allowed.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.equals(".", s.toString())) {
                    if (Double.valueOf(s.toString()) > balance) {
                        // Replaces any amount above the balance with the balance itself. For a
                        // balance of 120.5, typing 200 becomes "120.5". The setText call runs this
                        // watcher again, but the new value equals the balance, so it stops there.
                        etWith.setText(balance+"");
                        // Moves the cursor to the end of the replaced text so further typing
                        // appends instead of inserting at the start.
                        etWith.setSelection(etWith.getText().toString().length());
                    }
                }
            }
        });
    }

    private void initCheck() {
        ivWxWith.setSelected(payType == 1);
        ivAliWith.setSelected(payType == 2);
        ivCardWith.setSelected(payType == 3);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_with;
    }

    @Override
    public String setTitleText() {
        return "我要提现";
    }

    public void onClick(View view) {
        // Hides the keyboard before handling any click, so the amount field's keyboard does not
        // cover the binding prompt or the password popup.
        UtilBox.hintKeyboard(this);

        switch (view.getId()) {
            case R.id.lv_wx_with:
                payType = 1;
                initCheck();
                break;
            case R.id.lv_ali_with:
                payType = 2;
                initCheck();
                break;
            case R.id.lv_card_with:
                payType = 3;
                initCheck();
                break;
            case R.id.tv_submit_with:
                // Checks the account binding before the amount, so a user with no bound account is
                // sent to bind one even if the amount is empty.
                if (TextUtils.isEmpty(wxNum) && payType == 1) {
                    showPop("微信");
                    return;
                }

                if (TextUtils.isEmpty(aliNum) && payType == 2) {
                    showPop("支付宝");
                    return;
                }

                if (TextUtils.isEmpty(cardNum) && payType == 3) {
                    showPop("银行卡");
                    return;
                }

                // Only emptiness is checked here; the upper limit is already kept by the text
                // watcher.
                if (TextUtils.isEmpty(etWith.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入提现金额");
                    return;
                }

                submit();
                break;
        }
    }

    /**
     * Shows a prompt naming the missing account type, such as "您还未绑定支付宝". Its listener opens
     * SecurityActivity, and onResume reloads the binding state on return.
     */
    private void showPop(String s) {
        new PwPrompt(mContext, "您还未绑定" + s, "去绑定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,SecurityActivity.class));
            }
        });
    }

    /**
     * Opens the payment-password popup. Its callback finishes this activity and returns to the
     * previous screen.
     */
    private void submit() {
        new PwPay(mContext, new PwPay.CallBack() {
            @Override
            public void callBack(String payPwd) {
                finish();
            }
        });
    }
}
