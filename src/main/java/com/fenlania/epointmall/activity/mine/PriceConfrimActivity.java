/*
 * Shows a prize item, with its image and title taken from the launching Intent, and submits it as
 * a gift order once the user has picked a delivery address. The address is chosen in
 * AdsManagerActivity, started for result with code 101. onActivityResult stores the returned id in
 * adsId and switches between the empty and filled address panels. Submitting needs a non-empty
 * adsId; the request runs on an IO thread, returns to the main thread, and is disposed when the
 * activity is destroyed. On success it posts the string event CASH_PRIZES on the default EventBus
 * and finishes.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PriceConfrimActivity extends BaseActivity {
    /**
     * Empty until an address comes back from the picker. The submit click checks it with
     * TextUtils.isEmpty, so an empty value blocks the request.
     */
    String adsId = "";
    LinearLayout lvNoAdsPrizeConfrim;
    TextView tvNamePhoneAdsPrizeConfrim;
    TextView tvAddressAdsPrizeConfrim;
    LinearLayout lvAdsPrizeConfrim;
    ImageView ivImgPrizeConfrimGood;
    TextView tvTitlePrizeConfrimGood;
    TextView tvNumPrizeConfrimGood;
    EditText etRemakePrizeConfrim;
    TextView tvSubmitPrizeConfrim;

    @Override
    public int setBaseView() {
        return R.layout.activity_price_confrim;
    }

    @Override
    public String setTitleText() {
        return "确认订单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the calls below, because they use etRemakePrizeConfrim and the
        // image and title views that the binding fills.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etRemakePrizeConfrim, 60);
        initData();
    }

    private void initData() {
        // If the img extra is missing, the string concatenation produces a path ending in the text
        // null rather than throwing.
        GlideUtil.ShowRoundImage(mContext, "https://images.example/hf/" + getIntent().getStringExtra("img"), ivImgPrizeConfrimGood, 10);
        // The empty-string prefix turns a missing title extra into the text "null" instead of
        // passing null to setText.
        tvTitlePrizeConfrimGood.setText("" + getIntent().getStringExtra("title"));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lv_no_ads_prize_confrim:
            // Both address panels, empty or filled, open the same picker, so an address already
            // chosen can be changed. The picker receives checkAds set to "1".
            case R.id.lv_ads_prize_confrim:
                startActivityForResult(new Intent(mContext, AdsManagerActivity.class).putExtra("checkAds", "1"), 101);
                break;
            case R.id.tv_submit_prize_confrim:
                // Submission stays blocked until an address id has come back from the picker.
                if (TextUtils.isEmpty(adsId)) {
                    ToastUtils.showToast(mContext, "请选择地址");
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        // The loading dialog is dismissed in both onSuccess and onFailure.
        LoadingUtil.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("goodsSpecId", getIntent().getStringExtra("goodsId"));
        params.put("addressId", adsId);
        // goodsSpecId comes from the goodsId extra and lotteryUserId from the id extra. A missing
        // extra puts null into the map.
        params.put("lotteryUserId", getIntent().getStringExtra("id"));
        HttpUtils.getInstace().insertGiftOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean data, String message) {
                        LoadingUtil.dismiss();
                        // The event is posted before finish(), so subscribers to String events
                        // receive CASH_PRIZES while this screen is still closing.
                        EventBus.getDefault().post("CASH_PRIZES");
                        ToastUtils.showToast(PriceConfrimActivity.this.mContext, message);
                        PriceConfrimActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(PriceConfrimActivity.this.mContext, message);
                        LoadingUtil.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker returns no Intent, adsId and both panels stay as they were.
        if (data != null) {
            switch (requestCode) {
                case 101:
                    adsId = data.getStringExtra("adsId");
                    // An empty or missing adsId in the result clears any earlier choice and shows
                    // the no-address panel again. This also blocks submit again.
                    if (TextUtils.isEmpty(adsId)) {
                        lvNoAdsPrizeConfrim.setVisibility(View.VISIBLE);
                        lvAdsPrizeConfrim.setVisibility(View.GONE);
                    } else {
                        lvNoAdsPrizeConfrim.setVisibility(View.GONE);
                        lvAdsPrizeConfrim.setVisibility(View.VISIBLE);
                        tvNamePhoneAdsPrizeConfrim.setText(data.getStringExtra("namePhone"));
                        tvAddressAdsPrizeConfrim.setText(data.getStringExtra("ads"));
                    }
                    break;
            }
        }
    }
}
