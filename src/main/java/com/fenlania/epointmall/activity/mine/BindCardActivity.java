/*
 * Binds or unbinds the user's bank card. onCreate fetches the user detail by the stored userId. If
 * it holds a card number, the entry form is hidden, the bound card is shown with a masked number,
 * and submit becomes unbind. cardNum is the state shared by initData and onClick: empty means bind
 * mode. Binding runs a fixed chain of field checks, then posts updateBankCard; unbinding posts
 * deleteBankCard after a PwPrompt confirmation. Both finish the screen on success.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.AppValidationMgr;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.VerificationPerson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * des:绑定银行
 */
public class BindCardActivity extends BaseActivity {

    EditText etNameNoBindCard;
    EditText etCodeNoBindCard;
    LinearLayout lvNoBindCard;
    LinearLayout lvBindCard;
    TextView tvBankBindCard;
    TextView tvNameBindCard;
    TextView tvCodeBindCard;
    TextView tvSubmitBindCard;
    EditText etIdcardNoBindCard;
    EditText etPhoneNoBindCard;
    /**
     * Stays empty until getUserDetail succeeds with a card, so a tap before then, or after a
     * failed fetch, is handled as a bind.
     */
    String cardNum = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etNameNoBindCard,10);


        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The request runs on IO and delivers on the main thread. It is disposed on destroy, so
        // onSuccess never updates views of a destroyed activity.
        HttpUtils.getInstace().getUserDetail(map).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean bean, String msg) {
                        cardNum = bean.getCardNum();
                        // An empty cardNum leaves the entry form visible and the submit text
                        // unchanged.
                        if (!TextUtils.isEmpty(cardNum)) {
                            lvNoBindCard.setVisibility(View.GONE);
                            lvBindCard.setVisibility(View.VISIBLE);
                            tvSubmitBindCard.setText("解除绑定");
                            tvNameBindCard.setText(bean.getCardName());
                            tvBankBindCard.setText(bean.getCardInfo());
                            // The mask keeps the first four and last three digits, with no space
                            // before the tail. For example, "6235011234567890905" shows as "6235
                            // **** **** ****905". It needs at least four characters for
                            // substring(0, 4).
                            tvCodeBindCard.setText(cardNum.substring(0, 4) + " **** **** ****"
                                    + cardNum.substring(cardNum.length() - 3, cardNum.length()));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * True when the number starts with either of the two prefixes and also ends in "905".
     */
    private boolean visBank(String nums) {
        return (nums.startsWith("623501") && nums.endsWith("905")) || (nums.startsWith("621021") && nums.endsWith("905"));
    }


    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {

            case R.id.tv_submit_bind_card:

                // A non-empty cardNum means a card is bound, so the tap only asks to unbind.
                if (!TextUtils.isEmpty(cardNum)) {
                    new PwPrompt(mContext, "是否解除绑定", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            unBind();
                        }
                    });
                } else {
                    // The checks run in this order and stop at the first failure with its toast;
                    // bind runs only when every one passes.
                    if (TextUtils.isEmpty(etNameNoBindCard.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入持卡人姓名");
                    } else if (TextUtils.isEmpty(etCodeNoBindCard.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入持卡人银行卡卡号");
                    } else if (!AppValidationMgr.isBankNo(etCodeNoBindCard.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入正确的银行卡卡号");
                    } else if (!etCodeNoBindCard.getText().toString().startsWith("623501")&&!etCodeNoBindCard.getText().toString().startsWith("621021")) {
                        ToastUtils.showToast(mContext, "请正确输入农商/农信卡号");
                    } else if (TextUtils.isEmpty(etIdcardNoBindCard.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入持卡人身份证号");
                    } else if (!AppValidationMgr.isIDCard(etIdcardNoBindCard.getText().toString().toLowerCase())) {
                        ToastUtils.showToast(mContext, "请输入正确的身份证号");

                    } else if (TextUtils.isEmpty(etPhoneNoBindCard.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入手机号");
                    } else if (!UtilBox.isMobileNO(etPhoneNoBindCard.getText().toString())) {
                        ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                    } else {
                        bind();
                    }
                }
                break;
        }
    }

    private void bind() {
        // VerificationPerson is built from the typed card number and getBankName is called on it.
        // The request's cardInfo is still the fixed string below.
        VerificationPerson mVerificatio = new VerificationPerson(etCodeNoBindCard.getText().toString());

        mVerificatio.getBankName();
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("cardNum", etCodeNoBindCard.getText().toString());
        map.put("cardName", etNameNoBindCard.getText().toString());
        // cardInfo is always this fixed bank name, whatever number was entered.
        map.put("cardInfo","农商银行");
        map.put("idNumber", etIdcardNoBindCard.getText().toString().toLowerCase());
        map.put("mobile", etPhoneNoBindCard.getText().toString());
        HttpUtils.getInstace().updateBankCard(map).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Unbinding identifies the card by userId alone.
     */
    private void unBind() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().deleteBankCard(map).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Finishing on success means the next visit reloads the state through
                        // initData.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_card;
    }

    @Override
    public String setTitleText() {
        return "银行卡";
    }

}
