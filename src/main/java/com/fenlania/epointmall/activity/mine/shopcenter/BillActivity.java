/*
 * Shows a store's order count and turnover, both for today and in total. onCreate binds the views,
 * then requests statistics for the storeId passed in the starting Intent. When the response
 * arrives on the main thread it fills the four text views; a failure only shows a toast. The
 * subscription is tied to the DESTROY event, so a late response does not reach the views after the
 * screen is gone.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.StoreStatisticsModelBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺账单：今日和累计的订单数、成交额
 */
public class BillActivity extends BaseActivity {

    @BindView(R.id.tv_today_num_bill)
    TextView tvTodayNumBill;
    @BindView(R.id.tv_today_money_bill)
    TextView tvTodayMoneyBill;
    @BindView(R.id.tv_total_num_bill)
    TextView tvTotalNumBill;
    @BindView(R.id.tv_total_money_bill)
    TextView tvTotalMoneyBill;

    @Override
    public int setBaseView() {
        return R.layout.activity_bill;
    }

    @Override
    public String setTitleText() {
        return "店铺账单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Map<String, String> map = new HashMap<>();
        // The caller must supply the storeId extra; nothing here checks that it is present.
        map.put("storeId", getIntent().getStringExtra("storeId"));
        HttpUtils.getInstace().getStoreStatisticsModel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<StoreStatisticsModelBean>(mContext) {
                    @Override
                    public void onSuccess(StoreStatisticsModelBean bean, String msg) {
                        // A null body leaves the views showing their layout text.
                        if (bean == null) {
                            return;
                        }
                        // Prefixing an empty string turns the count into its text form before it
                        // is displayed.
                        tvTodayNumBill.setText("" + bean.getTodayOrderCount());
                        // Each amount is turned into a string, formatted by moneyFormat and shown
                        // after a yuan sign.
                        tvTodayMoneyBill.setText("¥" + UtilBox.moneyFormat(bean.getTodayMoney() + ""));
                        tvTotalNumBill.setText("" + bean.getTotalOrderCount());
                        tvTotalMoneyBill.setText("¥" + UtilBox.moneyFormat(bean.getTotalMoney() + ""));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
