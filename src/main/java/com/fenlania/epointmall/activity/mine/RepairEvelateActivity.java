/*
 * Lets the user rate a repair worker by picking one of three scores, an optional tip and a comment
 * of up to 200 characters, then submits. onCreate binds the views, paints the default selection
 * (score 3, no tip) and wires the character counter. onClick updates the shared fields leave and
 * ds and repaints them. On submit it either posts at once with payType "-1" when there is no tip,
 * or first asks for a pay type, plus a password for type 3. evelate sends the form to payComment
 * and then, by pay type, hands off to a payment SDK or closes the screen.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.alipay.AlipayUtils;
import com.fenlania.epointmall.bean.WXBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPay;
import com.fenlania.epointmall.popwindow.PwPayType;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 评价维修师傅
 */

public class RepairEvelateActivity extends BaseActivity {
    /**
     * Each rating option is a LinearLayout row. initLeave switches the row's ImageView icon
     * between its selected and normal mipmap.
     */
    @BindView(R.id.iv_very_good_repair_evelate_repair)
    ImageView ivVeryGoodRepairEvelateRepair;
    @BindView(R.id.lv_very_good_repair_evelate_repair)
    LinearLayout lvVeryGoodRepairEvelateRepair;
    @BindView(R.id.iv_defult_repair_evelate_repair)
    ImageView ivDefultRepairEvelateRepair;
    @BindView(R.id.lv_defult_repair_evelate_repair)
    LinearLayout lvDefultRepairEvelateRepair;
    @BindView(R.id.iv_yawp_repair_evelate_repair)
    ImageView ivYawpRepairEvelateRepair;
    @BindView(R.id.lv_yawp_repair_evelate_repair)
    LinearLayout lvYawpRepairEvelateRepair;
    /**
     * Tip rows 1 to 3 each have a label and a price TextView, and initDs recolours both. Row 4 (no
     * tip) has only a label.
     */
    @BindView(R.id.tv_ds1_evelate_repair)
    TextView tvDs1EvelateRepair;
    @BindView(R.id.tv_price_ds1_evelate_repair)
    TextView tvPriceDs1EvelateRepair;
    @BindView(R.id.lv_ds1_evelate_repair)
    LinearLayout lvDs1EvelateRepair;
    @BindView(R.id.tv_ds2_evelate_repair)
    TextView tvDs2EvelateRepair;
    @BindView(R.id.tv_price_ds2_evelate_repair)
    TextView tvPriceDs2EvelateRepair;
    @BindView(R.id.lv_ds2_evelate_repair)
    LinearLayout lvDs2EvelateRepair;
    @BindView(R.id.tv_ds3_evelate_repair)
    TextView tvDs3EvelateRepair;
    @BindView(R.id.tv_price_ds3_evelate_repair)
    TextView tvPriceDs3EvelateRepair;
    @BindView(R.id.lv_ds3_evelate_repair)
    LinearLayout lvDs3EvelateRepair;
    @BindView(R.id.tv_ds4_evelate_repair)
    TextView tvDs4EvelateRepair;
    @BindView(R.id.lv_ds4_evelate_repair)
    LinearLayout lvDs4EvelateRepair;
    /**
     * The comment box is capped at 200 characters in onCreate. etNumberEvelateRepair shows the
     * running count.
     */
    @BindView(R.id.et_evelate_repair)
    EditText etEvelateRepair;
    @BindView(R.id.et_number_evelate_repair)
    TextView etNumberEvelateRepair;
    @BindView(R.id.tv_submit_evelate_repair)
    TextView tvSubmitEvelateRepair;
    //点评星级 3非常好 2一般 1不满意
    int leave = 3;
    //打赏金额 0.58,0.38,0.18,0为不打赏
    double ds = 0.00;

    @Override
    public int setBaseView() {
        return R.layout.activity_repair_evelate;
    }

    @Override
    public String setTitleText() {
        return "发表评论";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every @BindView field stays null until this bind. It must run before initLeave, initDs
        // and initView, which all touch bound views.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext,etEvelateRepair,200);//Edittext禁止输入表情，并设置最大可输入数
        // Registered here and unregistered in onDestroy, so String events reach onMessageEvent
        // only while the activity lives.
        EventBus.getDefault().register(this);
        // Paints the defaults: leave 3 highlights the top rating, and ds 0.00 highlights the
        // no-tip row (row 4).
        initLeave();
        initDs();
        initView();
    }

    /**
     * EventBus接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only the "EVELATE_REPAIR" string is handled, and other String events are ignored. It
        // re-broadcasts "REFRESH_REPAIR" before closing, the same as the no-payment success path
        // in evelate.
        if (TextUtils.equals(event, "EVELATE_REPAIR")){
            EventBus.getDefault().post("REFRESH_REPAIR");
            finish();
        }
    }

    private void initView() {
        etEvelateRepair.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters typed against the 200 cap. For example, typing "good job"
                // shows 8/200.
                etNumberEvelateRepair.setText(s.toString().length() + "/" + 200);
            }
        });
    }

    @OnClick({R.id.lv_very_good_repair_evelate_repair, R.id.lv_defult_repair_evelate_repair, R.id.lv_yawp_repair_evelate_repair, R.id.lv_ds1_evelate_repair, R.id.lv_ds2_evelate_repair, R.id.lv_ds3_evelate_repair, R.id.lv_ds4_evelate_repair, R.id.tv_submit_evelate_repair})
    public void onClick(View view) {
        // Hides the soft keyboard on every handled click, option rows included, before acting.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            // Rating rows set leave to 3, 2 or 1. Only one icon shows as selected because
            // initLeave compares each icon against this single field.
            case R.id.lv_very_good_repair_evelate_repair:
                leave = 3;
                initLeave();
                break;
            case R.id.lv_defult_repair_evelate_repair:
                leave = 2;
                initLeave();
                break;
            case R.id.lv_yawp_repair_evelate_repair:
                leave = 1;
                initLeave();
                break;
            // Tip rows set ds to fixed amounts, and initDs compares against these same literals.
            // If an amount changes here it must change there too, or no row will highlight.
            case R.id.lv_ds1_evelate_repair:
                ds=0.58;
                initDs();
                break;
            case R.id.lv_ds2_evelate_repair:
                ds=0.38;
                initDs();
                break;
            case R.id.lv_ds3_evelate_repair:
                ds=0.18;
                initDs();
                break;
            case R.id.lv_ds4_evelate_repair:
                ds=0;
                initDs();
                break;
            case R.id.tv_submit_evelate_repair:
                // Blocks submit only when the text has zero length. Whitespace-only text passes
                // TextUtils.isEmpty.
                if (TextUtils.isEmpty(etEvelateRepair.getText().toString())){
                    ToastUtils.showToast(mContext, "请描述您对师傅的维修评价");
                    return;
                }
                // With no tip it submits directly with payType "-1" and an empty password, which
                // reaches the toast-and-finish branch in evelate.
                if (ds == 0.00) {
                    evelate("-1", "");
                } else {
                    // With a tip, PwPayType reports the chosen type. Type 3 also collects a
                    // password through PwPay before submitting, while the other types submit with
                    // an empty password.
                    new PwPayType(mContext, new PwPayType.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v, int payType) {
                            if (payType==3){
                            new PwPay(mContext, new PwPay.CallBack() {
                                @Override
                                public void callBack(String psw) {
                                    evelate(payType+"",psw);
                                }
                            });}else {
                                evelate(payType+"","");
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Builds the payComment form from the current state: the stored userId, the Intent extras "id"
     * and "num", money as ds text and score as leave text. For example, ds 0.58 sends "0.58" and
     * no tip sends "0.0".
     */
    private void evelate(String payType,String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("content", etEvelateRepair.getText().toString());
        map.put("payType", payType);
        map.put("payPwd", payPwd);
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("workerId", getIntent().getStringExtra("id"));
        map.put("money", ds + "");
        map.put("score", leave + "");
        map.put("num", getIntent().getStringExtra("num"));

        // Runs on the io scheduler and delivers the result on the main thread. The subscription is
        // dropped at DESTROY, so no callback reaches a destroyed screen.
        HttpUtils.getInstace().payComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<WXBean>bindUntilEvent(ActivityEvent.DESTROY))//防止内存泄露
                .subscribe(new BaseObserver<WXBean>(mContext) {
                    @Override
                    public void onSuccess(WXBean bean, String message) {
                        LoadingUtil.dismiss();
                        // payType 1 passes str1 to AlipayUtils.pay. This branch does not finish
                        // the activity; onMessageEvent does that when "EVELATE_REPAIR" is posted.
                        if (TextUtils.equals("1", payType)) {
                            new AlipayUtils(mContext).pay(bean.getStr1());
                        } else if (TextUtils.equals("2",payType)) {
                            // payType 2 registers the returned appid and sends a PayReq filled
                            // from the bean. The timestamp is turned into a string, and
                            // packageValue is a fixed value.
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(RepairEvelateActivity.this, bean.getAppid(), true);
                            wxapi.registerApp(bean.getAppid());
                            PayReq request = new PayReq();
                            request.appId = bean.getAppid();
                            request.partnerId = bean.getPartnerid();
                            request.prepayId = bean.getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = bean.getNoncestr();
                            request.timeStamp = bean.getTimestamp() + "";
                            request.sign = bean.getSign();
                            wxapi.sendReq(request);
                        } else {
                            ToastUtils.showToast(mContext,message);
                            EventBus.getDefault().post("REFRESH_REPAIR");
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
     * Repaints the four tip rows from ds. The matching row gets the filled background and white
     * text, and the rest get the stroked background and orange text. For example, ds 0.38 fills
     * row 2 only.
     */
    private void initDs() {
        lvDs1EvelateRepair.setBackground(ContextCompat.getDrawable(mContext,ds==0.58?R.drawable.bg_orange_corner_2:R.drawable.bg_orange_stork_2));
        tvDs1EvelateRepair.setTextColor(ContextCompat.getColor(mContext,ds==0.58?R.color.white:R.color.orange));
        tvPriceDs1EvelateRepair.setTextColor(ContextCompat.getColor(mContext,ds==0.58?R.color.white:R.color.orange));

        lvDs2EvelateRepair.setBackground(ContextCompat.getDrawable(mContext,ds==0.38?R.drawable.bg_orange_corner_2:R.drawable.bg_orange_stork_2));
        tvDs2EvelateRepair.setTextColor(ContextCompat.getColor(mContext,ds==0.38?R.color.white:R.color.orange));
        tvPriceDs2EvelateRepair.setTextColor(ContextCompat.getColor(mContext,ds==0.38?R.color.white:R.color.orange));

        lvDs3EvelateRepair.setBackground(ContextCompat.getDrawable(mContext,ds==0.18?R.drawable.bg_orange_corner_2:R.drawable.bg_orange_stork_2));
        tvDs3EvelateRepair.setTextColor(ContextCompat.getColor(mContext,ds==0.18?R.color.white:R.color.orange));
        tvPriceDs3EvelateRepair.setTextColor(ContextCompat.getColor(mContext,ds==0.18?R.color.white:R.color.orange));

        // Row 4 tests ds != 0 rather than a literal, so any non-zero amount deselects it.
        lvDs4EvelateRepair.setBackground(ContextCompat.getDrawable(mContext,ds!=0?R.drawable.bg_orange_stork_2:R.drawable.bg_orange_corner_2));
        tvDs4EvelateRepair.setTextColor(ContextCompat.getColor(mContext,ds!=0?R.color.orange:R.color.white));
    }

    /**
     * Sets each rating icon to selected or normal for leave 3, 2 and 1. Any other value leaves all
     * three normal.
     */
    private void initLeave() {
        ivVeryGoodRepairEvelateRepair.setImageResource(leave == 3 ? R.mipmap.fabiaopinglun_icon_feichanghao_selected : R.mipmap.fabiaopinglun_icon_feichanghao_normal);
        ivDefultRepairEvelateRepair.setImageResource(leave == 2 ? R.mipmap.fabiaopinglun_icon_yiban_selected : R.mipmap.fabiaopinglun_icon_yiban_normal);
        ivYawpRepairEvelateRepair.setImageResource(leave == 1 ? R.mipmap.fabiaopinglun_icon_bumanyi_selected : R.mipmap.fabiaopinglun_icon_bumanyi_normal);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in onCreate so the bus stops holding this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
