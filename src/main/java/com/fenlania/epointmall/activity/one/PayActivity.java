/*
 * Confirms and starts a payment, either for one or more orders (type 0) or for a membership fee
 * (type 3), through WeChat, Alipay, account balance or bank card. On creation it reads the type
 * and amount from the intent and loads the user's balance; for orders it also starts a payment
 * countdown and asks the server for the amount under the current channel, while membership loads
 * the fee from platform settings. The submit button routes on type and payType: either to an
 * external payment SDK, or through a payment-password check that ends in yuePay or vipPay.
 * Completion arrives as an EventBus string event, an onActivityResult extra, or a direct success
 * response; each one that reports success posts PAY_SUCCESS and closes the screen. EventBus
 * registration and the countdown timer are both released in onDestroy.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.mine.OrderActivity;
import com.fenlania.epointmall.activity.mine.SetPayPswActivity;
import com.fenlania.epointmall.alipay.AlipayUtils;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.bean.RootBean;
import com.fenlania.epointmall.bean.WXBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPay;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.popwindow.PwPrompt2;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.unionpay.UPPayAssistEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {


    @BindView(R.id.iv_wx_pay)
    ImageView ivWxPay;
    @BindView(R.id.lv_wx_pay)
    LinearLayout lvWxPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.lv_ali_pay)
    LinearLayout lvAliPay;
    @BindView(R.id.iv_yue_pay)
    ImageView ivYuePay;
    @BindView(R.id.lv_yue_pay)
    LinearLayout lvYuePay;
    @BindView(R.id.iv_bank_pay)
    ImageView ivBankPay;
    @BindView(R.id.lv_bank_pay)
    LinearLayout lvBankPay;
    @BindView(R.id.tv_price_pay)
    TextView tvPricePay;
    @BindView(R.id.tv_yue_pay)
    TextView tvYuePay;
    @BindView(R.id.tv_submit_pay)
    TextView tvSubmitPay;
    @BindView(R.id.tv_time_pay)
    TextView tvTimePay;


    int payType = 2;//1是支付宝，2是微信，3是余额，4是银行卡
    int type = 0;//0是支付订单，3是会员支付
    /**
     * Amount as text, shown formatted in tvPricePay; the intent, getPayMoney or getMoney can
     * replace it, and initPayType parses it, so it must be empty or plain decimal text such as
     * "12.50".
     */
    String money = "0.00";
    /**
     * Parsed copy of money set by initPayType; order submission compares it with zero to choose
     * between an external channel and the password path.
     */
    private Double payMoney;
    /**
     * Kept so onDestroy can cancel it; otherwise onFinish could still call finish after the screen
     * is gone.
     */
    CountDownTimer countDownTimer;

    @Override
    public int setBaseView() {
        return R.layout.activity_pay;
    }

    @Override
    public String setTitleText() {
        return "确认支付";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initPayType and the request callbacks write to the bound
        // views.
        ButterKnife.bind(this);
        // Registered before any request starts so payment events posted while this screen is open
        // reach onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // A missing extra yields 0, so the screen then behaves as an order payment.
        type = getIntent().getIntExtra("type", 0);
        // The balance request only writes tvYuePay, so it can start before money and type-specific
        // data are set.
        initData();
        // Null when the caller passes no amount; initPayType turns that into "0" because
        // TextUtils.isEmpty treats null as empty.
        money = getIntent().getStringExtra("money");
        // Runs after money is read from the intent, so payMoney starts from the intent amount.
        // For orders getPayMoney() then replaces it with the channel's amount.
        initPayType();
        tvPricePay.setText(UtilBox.moneyFormat(money));
        // Only orders have a countdown and per-channel pricing; membership fetches its fee from
        // the server instead.
        if (type == 0) {
            getTime();
            getPayMoney(payType);
        } else if (type == 3) {
            getMoney();
        }
    }

    /**
     * Asks the server what the given orders cost under a channel and commits payType only on
     * success, so a failed request leaves the previous selection and amount intact. Example:
     * tapping Alipay calls getPayMoney(1); a reply of "12.50" sets money to "12.50", payType to 1
     * and payMoney to 12.5.
     */
    private void getPayMoney(int payType) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        // Sends the whole comma-separated id list, unlike getTime, which uses only the first id.
        map.put("ids", getIntent().getStringExtra("orderIds"));
        map.put("type", "" + payType);
        HttpUtils.getInstace().payOrderType(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String t, String message) {
                        LoadingUtil.dismiss();
                        money = t;
                        tvPricePay.setText(UtilBox.moneyFormat(money));
                        // The parameter shadows the field, so the qualified name is needed to
                        // store the channel.
                        PayActivity.this.payType = payType;
                        initPayType();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        // Only code -1 gets a prompt, and both its button and its dismissal
                        // refresh the order list and close the screen; any other failure just
                        // hides the loading view.
                        if (code == -1) {
                            new PwPrompt(mContext, msg, "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EventBus.getDefault().post("REFRESH_MYORDER");
                                    finish();
                                }
                            }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    EventBus.getDefault().post("REFRESH_MYORDER");
                                    finish();
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Receives every String event on the main thread and acts only on ORDER_PAY_SUCCESS; the
     * PAY_SUCCESS it reposts also reaches this method but matches nothing and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "ORDER_PAY_SUCCESS")) {
            EventBus.getDefault().post("PAY_SUCCESS");
            //支付成功的
            if (type == 0) {
                EventBus.getDefault().post("REFRESH_MYORDER");
                startActivity(new Intent(mContext, PaySuccessActivity.class));
            }
            finish();
        }
    }

    /**
     * Loads the membership fee from platform settings, sending a map with one empty key and value;
     * it does not call initPayType, which is harmless because membership submission never reads
     * payMoney.
     */
    private void getMoney() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().getPlatform(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(mContext) {
                    @Override
                    public void onSuccess(PlatformBean t, String message) {
                        LoadingUtil.dismiss();
                        money = t.getVipMoney();
                        tvPricePay.setText(UtilBox.moneyFormat(money));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void getTime() {
        // Only the first of the comma-separated ids is used for the countdown; with no ids, the
        // time label stays as the layout left it.
        String orderIds = getIntent().getStringExtra("orderIds");
        if (TextUtils.isEmpty(orderIds)) {
            return;
        }
        String[] split = orderIds.split(",");
        Map<String, String> map = new HashMap<>();
        map.put("id", split[0]);
        HttpUtils.getInstace().getOrderCountdown(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean t, String message) {
                        // getArg1 is passed straight to CountDownTimer as milliseconds remaining;
                        // zero or less starts no timer.
                        if (t.getArg1() > 0) {
                            tvTimePay.setVisibility(View.VISIBLE);
                            // Ticks once a minute. Example: 5,400,000 ms gives hour 1 and minute
                            // (5,400,000 - 3,600,000) / 60,000 = 30, shown as "01时30分钟"; 540,000
                            // ms gives hour 0 and shows "09分钟".
                            countDownTimer = new CountDownTimer(t.getArg1(), 60 * 1000) {
                                @Override
                                public void onTick(long l) {
                                    long hour = l / (1000 * 60 * 60);
                                    long minute = (l - hour * 1000 * 60 * 60) / (1000 * 60);
                                    if (hour > 0) {
                                        tvTimePay.setText("支付剩余时间: " + (hour < 10 ? "0" + hour : hour) + "时" +
                                                (minute < 10 ? "0" + minute : minute) + "分钟");
                                    } else {
                                        tvTimePay.setText("支付剩余时间: " + (minute < 10 ? "0" + minute : minute) + "分钟");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // When the payment window runs out, the screen closes itself
                                    // without any prompt.
                                    finish();
                                }
                            }.start();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // No loading view was shown for this request, so none is dismissed here.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getUserDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean t, String message) {
                        // Type 1 shows the community balance and every other type shows the main
                        // balance; onCreate's branches handle only types 0 and 3.
                        if (type == 1) {
                            tvYuePay.setText("余额: " + UtilBox.moneyFormat(t.getCommunityMoney() + ""));
                        } else {
                            tvYuePay.setText("余额: " + UtilBox.moneyFormat(t.getMoney() + ""));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * For orders, a channel tap does not change the selection directly; getPayMoney updates the
     * amount and the selection together once the server answers. For membership, the selection
     * changes locally at once.
     */
    @OnClick({R.id.lv_wx_pay, R.id.lv_ali_pay, R.id.lv_yue_pay, R.id.tv_submit_pay, R.id.lv_bank_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lv_wx_pay:
                if (type == 0) {
                    getPayMoney(2);
                    return;
                }
                payType = 2;
                initPayType();
                break;
            case R.id.lv_ali_pay:
                if (type == 0) {
                    getPayMoney(1);
                    return;
                }
                payType = 1;
                initPayType();
                break;
            case R.id.lv_yue_pay:
                if (type == 0) {
                    getPayMoney(3);
                    return;
                }
                payType = 3;
                initPayType();
                break;
            case R.id.lv_bank_pay:
                if (type == 0) {
                    getPayMoney(4);
                    return;
                }
                payType = 4;
                initPayType();
                break;
            case R.id.tv_submit_pay:
                switch (type) {
                    // For orders, a positive amount goes to the selected external channel, while a
                    // zero amount, or the balance channel at any amount, goes through the password
                    // flow. Example: money "0.00" with WeChat selected gives payMoney 0.0, so
                    // siSetPsw runs and yuePay later sends payType 2.
                    case 0:
                        if (payType == 2) {
                            //为0时，直接就是余额支付
                            if (payMoney > 0) {
                                wxPay();
                            } else {
                                siSetPsw();
                            }
                        } else if (payType == 1) {
                            if (payMoney > 0) {
                                aliPay();
                            } else {
                                siSetPsw();
                            }
                        } else if (payType == 3) {
                            siSetPsw();
                        } else if (payType == 4) {
                            if (payMoney > 0) {
                                initBankPay();
                            } else {
                                siSetPsw();
                            }
                        }
                        break;
                    // For membership, WeChat uses its own endpoint, balance needs the password,
                    // and Alipay or bank card call vipPay with an empty password; vipPay then
                    // branches on payType to open the matching SDK.
                    case 3:
                        if (payType == 2) {
                            wxvipPay();
                        } else if (payType == 3) {
                            siSetPsw();
                        } else {
                            vipPay("");
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Asks the server for bank-card order info for the orders at the formatted amount; the payment
     * SDK's result later comes back through onActivityResult.
     */
    private void initBankPay() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("payType", payType + "");
        map.put("orderId", getIntent().getStringExtra("orderIds"));
        map.put("txnAmt", UtilBox.moneyFormat(money));
        HttpUtils.getInstace().unionPay(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean t, String message) {
                        LoadingUtil.dismiss();
                        // With empty order info no payment screen opens, and the user sees nothing
                        // beyond the loading view closing.
                        if (!TextUtils.isEmpty(t.getOrderInfo())) {
                            UPPayAssistEx.startPay(mContext, null, null, t.getOrderInfo(), "00");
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
     * Handles any returning result that carries data, whatever the request code; a null intent is
     * ignored. It reads the "pay_result" extra case-insensitively, and values other than success,
     * fail or cancel do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String str = data.getExtras().getString("pay_result");
        // Success mirrors onMessageEvent: PAY_SUCCESS is posted, orders also refresh the list and
        // show the success screen, and the screen closes.
        if (str.equalsIgnoreCase("success")) {
            ToastUtils.showToast(mContext, "支付成功");
            EventBus.getDefault().post("PAY_SUCCESS");
            //支付成功的
            if (type == 0) {
                EventBus.getDefault().post("REFRESH_MYORDER");
                startActivity(new Intent(mContext, PaySuccessActivity.class));
            }
            finish();
        } else if (str.equalsIgnoreCase("fail")) {
            ToastUtils.showToast(mContext, "支付失败");
        } else if (str.equalsIgnoreCase("cancel")) {
            ToastUtils.showToast(mContext, "支付取消");
        }
    }

    /**
     * Fetches the user again to check the payment-password flag, because the user may have set a
     * password since the screen opened. When the flag equals "1", PwPay collects the password and
     * passes it to yuePay for orders or vipPay for membership; otherwise the user is offered the
     * password setup screen. No loading view is shown for this request.
     */
    private void siSetPsw() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getUserDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean t, String message) {
                        if (TextUtils.equals("1", t.getPayPwd())) {
                            //已经设置了支付密码了
                            new PwPay(mContext, new PwPay.CallBack() {
                                @Override
                                public void callBack(String payPsw) {
                                    if (type == 0) {
                                        yuePay(payPsw);
                                    } else if (type == 3) {
                                        vipPay(payPsw);
                                    }
                                }
                            });
                        } else {
                            //没有设置支付密码
                            new PwPrompt(mContext, "请先设置支付密码", "去设置", "取消", new PwPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, SetPayPswActivity.class));
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Requests a signed WeChat prepay for the membership fee and copies its fields into a PayReq;
     * the outcome is not handled here and arrives later as an event.
     */
    private void wxvipPay() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("paytype", payType + "");
        map.put("payPwd", "");
        HttpUtils.getInstace().getVipWxPay(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WXBean>(mContext) {
                    @Override
                    public void onSuccess(WXBean t, String message) {
                        LoadingUtil.dismiss();
                        if (t == null) {
                            return;
                        }
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, t.getAppid(), true);
                        msgApi.registerApp(t.getAppid());
                        PayReq request = new PayReq();
                        request.appId = t.getAppid();
                        request.partnerId = t.getPartnerid();
                        request.prepayId = t.getPrepayid();
                        // The package value is a fixed string, and the timestamp is converted to
                        // text because PayReq holds strings.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = t.getNoncestr();
                        request.timeStamp = t.getTimestamp() + "";
                        request.sign = t.getSign();
                        msgApi.sendReq(request);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Sends the membership payment with the current channel and the password, which is empty for
     * channels that don't need one. A balance payment counts as done as soon as the server
     * answers, so PAY_SUCCESS is posted and the screen closes; the other channels hand the
     * server's data to their SDK.
     */
    private void vipPay(String payPsw) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("paytype", payType + "");
        map.put("payPwd", payPsw);
        HttpUtils.getInstace().payVip(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean t, String message) {
                        LoadingUtil.dismiss();
                        if (t == null) {
                            return;
                        }
                        if (payType == 2) {
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, t.getAppid(), true);
                            msgApi.registerApp(t.getAppid());
                            PayReq request = new PayReq();
                            request.appId = t.getAppid();
                            request.partnerId = t.getPartnerid();
                            request.prepayId = t.getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = t.getNoncestr();
                            request.timeStamp = t.getTimestamp() + "";
                            request.sign = t.getSign();
                            msgApi.sendReq(request);
                        } else if (payType == 1) {
                            // str1 carries the order string that AlipayUtils passes to the Alipay
                            // SDK.
                            new AlipayUtils(mContext).pay(t.getStr1());
                        } else if (payType == 3) {
                            EventBus.getDefault().post("PAY_SUCCESS");
                            finish();
                        } else if (payType == 4) {
                            if (!TextUtils.isEmpty(t.getOrderInfo())) {
                                UPPayAssistEx.startPay(mContext, null, null, t.getOrderInfo(), "00");
                            }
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
     * Pays the orders with the entered password and the current payType, so zero-amount orders
     * selected under WeChat, Alipay or bank card also complete here. Success performs every
     * post-payment step directly instead of waiting for an event.
     */
    private void yuePay(String payPsw) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("ids", getIntent().getStringExtra("orderIds"));
        map.put("payType", payType + "");
        map.put("payPwd", payPsw);
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().payOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean t, String message) {
                        LoadingUtil.dismiss();
                        EventBus.getDefault().post("PAY_SUCCESS");
                        EventBus.getDefault().post("REFRESH_MYORDER");
                        startActivity(new Intent(mContext, PaySuccessActivity.class));
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Requests a signed WeChat prepay for the orders. A failure shows a prompt whose button and
     * dismissal both refresh the order list and close the screen, while aliPay only shows a toast.
     */
    private void wxPay() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("ids", getIntent().getStringExtra("orderIds"));
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().wxPay(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<WXBean>(mContext) {
                    @Override
                    public void onSuccess(WXBean t, String message) {
                        LoadingUtil.dismiss();
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(PayActivity.this, t.getAppid(), true);
                        msgApi.registerApp(t.getAppid());
                        PayReq request = new PayReq();
                        request.appId = t.getAppid();
                        request.partnerId = t.getPartnerid();
                        request.prepayId = t.getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = t.getNoncestr();
                        request.timeStamp = t.getTimestamp() + "";
                        request.sign = t.getSign();
                        msgApi.sendReq(request);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        new PwPrompt(mContext, msg, "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventBus.getDefault().post("REFRESH_MYORDER");
                                finish();
                            }
                        }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                EventBus.getDefault().post("REFRESH_MYORDER");
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * Reuses the payOrder endpoint with payType 1 and an empty password; the reply's str1 is the
     * order string handed to AlipayUtils.
     */
    private void aliPay() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("ids", getIntent().getStringExtra("orderIds"));
        map.put("payType", payType + "");
        map.put("payPwd", "");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().payOrder(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean t, String message) {
                        LoadingUtil.dismiss();
                        if (t != null) {
                            new AlipayUtils(mContext).pay(t.getStr1());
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
     * Normalizes an empty or null amount to "0", parses it into payMoney and marks only the icon
     * matching payType as selected. Example: payType 3 selects ivYuePay and clears the other three
     * icons.
     */
    private void initPayType() {
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        payMoney = Double.valueOf(money);
        ivWxPay.setSelected(payType == 2);
        ivAliPay.setSelected(payType == 1);
        ivYuePay.setSelected(payType == 3);
        ivBankPay.setSelected(payType == 4);
    }

    //选择弹出提示
    private void showBack() {
        // Only order payments opened without an isOrder extra ask before leaving; every other case
        // closes at once.
        if (type == 0 && TextUtils.isEmpty(getIntent().getStringExtra("isOrder"))) {
            new PwPrompt2(mContext, "确定放弃本次支付?", "超出订单支付时间后,订单将自动取消请尽快完成订单", "放弃", "继续支付", new PwPrompt2.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        // The confirm button leaves for the order list at index 1; any other view
                        // id keeps the user on the payment screen.
                        case R.id.tv_confirm_prompt:
                            startActivity(new Intent(mContext, OrderActivity.class).putExtra("index", 1));
                            finish();
                            break;
                    }
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void backListener() {
        showBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: //监控/拦截/屏蔽返回键
                showBack();
                // Returning true consumes the back key, so the default finish does not run and
                // showBack decides what happens.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks and prevents onFinish from calling finish on a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }
}
