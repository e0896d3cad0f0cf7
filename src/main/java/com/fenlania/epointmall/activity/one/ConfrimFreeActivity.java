/*
 * Confirmation screen for ordering a free goods item. It fills the shop and goods details from
 * intent extras and lets the user pick an address in AdsManagerActivity under request code 101. It
 * then sends the order through buyFreegoods. adsId stays empty until an address comes back, and
 * the submit tap is refused until then. On success it opens GetSuccessActivity and finishes.
 */
package com.fenlania.epointmall.activity.one;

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
import com.fenlania.epointmall.activity.mine.AdsManagerActivity;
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

public class ConfrimFreeActivity extends BaseActivity {
    ImageView ivConfrimFree;
    TextView tvNameConfrimFree;
    ImageView ivImgConfrimFree;
    TextView tvTitleConfrimFree;
    TextView tvTypeConfrimFree;
    TextView tvMoneyConfrimFree;
    LinearLayout lvAdsConfrimFree;
    TextView tvNamePhoneAdsConfrimFree;
    TextView tvAddressAdsConfrimFree;
    LinearLayout lvNoAdsConfrimFree;
    EditText etRemakeConfrimFree;
    TextView tvSubmitConfrimFree;
    /**
     * Id of the chosen address; empty means none has been chosen yet, and then submit is blocked.
     */
    String adsId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etRemakeConfrimFree, 60);
        initData();
    }

    private void initData() {
        GlideUtil.ShowCircleImg(mContext, "https://img.shop.example/hf/" + getIntent().getStringExtra("shopImg"), ivConfrimFree);
        tvNameConfrimFree.setText(getIntent().getStringExtra("shopName"));
        GlideUtil.ShowRoundImage(mContext, "https://img.shop.example/hf/" + getIntent().getStringExtra("mainImg"), ivImgConfrimFree, 10);
        tvTitleConfrimFree.setText(getIntent().getStringExtra("goodsName"));
        tvTypeConfrimFree.setText(getIntent().getStringExtra("ggName"));
        // The money extra defaults to 0 when absent, and is turned into a string before
        // formatting; e.g. 12.5 is passed as "12.5".
        tvMoneyConfrimFree.setText(UtilBox.moneyFormat(getIntent().getDoubleExtra("money", 0) + ""));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_confrim_free;
    }

    @Override
    public String setTitleText() {
        return "确认订单";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Both address rows open the same picker with "checkAds" set to "1"; request code 101
            // is matched in onActivityResult.
            case R.id.lv_ads_confrim_free:
            case R.id.lv_no_ads_confrim_free:
                startActivityForResult(new Intent(mContext, AdsManagerActivity.class).putExtra("checkAds", "1"), 101);
                break;
            case R.id.tv_submit_confrim_free:
                if (TextUtils.isEmpty(adsId)) {
                    ToastUtils.showToast(mContext, "请选择收货地址");
                } else {
                    submit();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without setting a result, so nothing changes. An
        // empty or missing adsId leaves the address rows as they are.
        if (data != null) {
            if (requestCode == 101) {
                adsId = data.getStringExtra("adsId");
                if (!TextUtils.isEmpty(adsId)) {
                    lvAdsConfrimFree.setVisibility(View.VISIBLE);
                    lvNoAdsConfrimFree.setVisibility(View.GONE);
                    tvNamePhoneAdsConfrimFree.setText(data.getStringExtra("namePhone"));
                    tvAddressAdsConfrimFree.setText(data.getStringExtra("ads"));
                }
            }
        }
    }

    /**
     * Sends the goods ids from the intent, the chosen address and the remark text, which may be
     * empty. finish() on success takes this screen off the back stack once the order is placed.
     */
    private void submit() {
        LoadingUtil.show(ConfrimFreeActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("freegoodsId", getIntent().getStringExtra("freegoodsId"));
        map.put("goodsSpecId", getIntent().getStringExtra("goodsSpecId"));
        map.put("addressId", adsId);
        map.put("remark", etRemakeConfrimFree.getText().toString());
        HttpUtils.getInstace().buyFreegoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                        startActivity(new Intent(mContext, GetSuccessActivity.class));
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
