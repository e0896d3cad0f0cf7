/*
 * Shows the user's current balance and offers three entries: withdrawal, transaction details and
 * an account-info page. The balance is fetched on create and again on each resume, so it updates
 * after a withdrawal screen closes. The info entry loads its text from the platform settings
 * request and passes it to H5Activity for display. Fields and click routing come from
 * YuEActivity_ViewBinding.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class YuEActivity extends BaseActivity {

    TextView tvPriceYue;//账户余额
    LinearLayout lvWithYue;//我要提现
    LinearLayout lvDetailsYue;//明细
    LinearLayout lvInfoYue;//账户说明

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initData();
    }

    /**
     * Refreshes the balance whenever the screen returns to the foreground, for example after
     * WithActivity or YuEDetailsActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Skips the request when no userId is stored, which leaves the balance label at its layout
     * default.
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
                // Converts the numeric balance to a string before formatting, so the output
                // follows UtilBox.moneyFormat's rules, not Java's default double text.
                tvPriceYue.setText(UtilBox.moneyFormat(bean.getMoney() + ""));
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_yu_e;
    }

    @Override
    public String setTitleText() {
        return "我的余额";
    }

    /**
     * Routes the three entries: two open screens directly, and the third needs a network call
     * first.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lv_with_yue:
                startActivity(new Intent(mContext, WithActivity.class));
                break;
            case R.id.lv_details_yue:
                startActivity(new Intent(mContext, YuEDetailsActivity.class));
                break;
            case R.id.lv_info_yue:
                initXY();
                break;
        }
    }

    /**
     * Fetches the account description on each tap instead of caching it, so every tap shows the
     * latest platform text.
     */
    public void initXY() {
        // The loading indicator is dismissed in both callbacks, so it closes on success and on
        // failure alike.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().getPlatform(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<PlatformBean>(mContext) {
            @Override
            public void onSuccess(PlatformBean bean, String message) {
                LoadingUtil.dismiss();
                // Passes the page title and the fetched content as extras named "title" and
                // "content" for H5Activity to display.
                startActivity(new Intent(mContext, H5Activity.class).putExtra("title", "账户说明").putExtra("content", bean.getAccountInfo()));
            }

            @Override
            public void onFailure(int code, String message) {
                LoadingUtil.dismiss();
                ToastUtils.showToast(mContext, message);
            }
        });
    }
}
