/*
 * Member center that shows the yearly membership price and status, plus the bank card binding
 * status. On create and again on each restart it requests the vip level detail and the user
 * detail. A vip or a stored card number turns the matching button into a disabled "已开通" or "已绑定"
 * label. The title bar's extra text fetches platform info and opens H5Activity with its content.
 * The two buttons open BindCardActivity, or PayActivity with a type extra of 3.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.activity.one.PayActivity;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.bean.VipBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipCenterActivity extends BaseActivity {
    TextView tvPriceVipCenter;
    TextView tvOpenVipCenter;
    TextView tvMsgVipCenter;
    TextView tvOpenBankCenter;
    List<VipBean.ListEntity>list=new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_vip_center;
    }

    @Override
    public String setTitleText() {
        return "会员中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("特权会员中心");

        initData();
        initUser();
    }
    /**
     * Shows a loading indicator, dismissed in both callbacks, and fetches platform info. On
     * success it opens H5Activity titled like the extra text, with the returned tequanInfo as its
     * content.
     */
    @Override
    public void moretextListener() {
        LoadingUtil.show(this);
        Map<String,String>params=new HashMap<>();
        params.put("","");
        HttpUtils.getInstace().getPlatform(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(mContext) {
                    @Override
                    public void onSuccess(PlatformBean entity, String msg) {
                        LoadingUtil.dismiss();
                        startActivity(new Intent(mContext, H5Activity.class)
                                .putExtra("title","特权会员中心")
                                .putExtra("content",entity.getTequanInfo())
                        );
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext,msg);
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Both requests are repeated when the screen comes back from being stopped, e.g. after the
        // bind card or pay screen, so the statuses reflect what was just done there.
        initData();
        initUser();
    }

    public void onClick(View view) {
        // Buttons disabled by the loaders no longer deliver taps here, so a bound card or an
        // active membership cannot be opened again.
        switch (view.getId()) {
            case R.id.tv_open_bank_center://立即绑卡
                startActivity(new Intent(mContext, BindCardActivity.class));
                break;
            case R.id.tv_open_vip_center://开通年会员
                startActivity(new Intent(mContext, PayActivity.class).putExtra("type",3));
                break;
        }
    }

    private void initUser() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getUserDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean entity, String msg) {
                        // A non-empty card number counts as bound. The else branch only sets the
                        // label text, and leaves the background and enabled state as they are.
                        if(!TextUtils.isEmpty(entity.getCardNum())){
                            tvOpenBankCenter.setText("已绑定");
                            tvOpenBankCenter.setBackgroundResource(R.drawable.bg_vip_c_max3);
                            tvOpenBankCenter.setEnabled(false);
                        }else {
                            tvOpenBankCenter.setText("立即绑卡");
                        }
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        ToastUtils.showToast(mContext,msg);
                    }
                });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getViplevelDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<VipBean>(mContext) {
                    @Override
                    public void onSuccess(VipBean entity, String msg) {
                        // With no vip, nothing is changed, and the open button keeps its layout
                        // text and stays enabled.
                        if(entity.isHasVip()){
                            tvOpenVipCenter.setText("已开通");
                            tvOpenVipCenter.setBackgroundResource(R.drawable.bg_4e443a_c_max);
                            tvOpenVipCenter.setEnabled(false);
                        }
                        // The price follows a fixed prefix, e.g. money 99 displays "年卡仅售 99".
                        tvPriceVipCenter.setText("年卡仅售 "+entity.getMoney());
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        ToastUtils.showToast(mContext,msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The requests end through bindUntilEvent(DESTROY), so nothing else is released here.
        super.onDestroy();
    }
}
