/*
 * Settings screen that shows the app cache size, mirrors the user's push preference fetched from
 * the server, and routes taps to account security, address management, about, cache clearing, push
 * toggling and logout. The selected state of ivPushSet is the only local record of the push flag.
 * initData sets it from the user detail, and setPush changes it only after the server accepts a
 * new value. Clicks reach onClick through SetActivity_ViewBinding, which ButterKnife.bind attaches
 * in onCreate, so the view fields are null before that call.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.JPush.JPuseUtils;
import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.txchat.IMUtils;
import com.fenlania.epointmall.utils.PhoneCacheUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/*
* 设置
* */
public class SetActivity extends BaseActivity {


    /**
     * Filled by the binding class from the layout by id; they are null before ButterKnife.bind
     * runs and again after unbind.
     */
    TextView tvSecuritySet;
    TextView tvAdsManagerSet;
    ImageView ivPushSet;
    TextView tvCacheSet;
    TextView tvAboutUsSet;
    TextView tvLoginOutSet;
    @Override
    public int setBaseView() {
        return R.layout.activity_set;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the tvCacheSet and ivPushSet uses below, or those fields are
        // still null.
        ButterKnife.bind(this);

        // Reading the cache size can throw; a failure only logs the trace and leaves the label
        // with its layout text.
        try {
            tvCacheSet.setText(PhoneCacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
    }

    /**
     * Fetches the current user's detail and mirrors its pushmsg flag on the push icon: 1 selects
     * the icon, and any other value deselects it.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // views can be touched; the subscription ends when the activity is destroyed.
        HttpUtils.getInstace().getUserDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean mineBean, String toastMessage) {
                if (mineBean.getPushmsg()==1){
                    ivPushSet.setSelected(true);
                }else{
                    ivPushSet.setSelected(false);
                }
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                ToastUtils.showToast(mContext, failureMsg);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_security_set://账户安全
                startActivity(new Intent(mContext, SecurityActivity.class));
                break;
            case R.id.tv_ads_manager_set://收货地址管理
                startActivity(new Intent(mContext, AdsManagerActivity.class));
                break;
            case R.id.iv_push_set://推送开关
                // Sends the opposite of the icon state: a selected icon (push on) requests 0, and
                // an unselected one requests 1. The icon itself changes only in setPush's success
                // callback.
                if (ivPushSet.isSelected()) {
                    setPush(0);
                } else {
                    setPush(1);
                }
                break;
            case R.id.tv_cache_set://清空缓存
                // Clearing happens only on confirm; the label is then refreshed from a new size
                // read, with the same catch as in onCreate.
                new PwPrompt(mContext, "确认清除缓存?", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        PhoneCacheUtil.clearAllCache(mContext);
                        try {
                            tvCacheSet.setText(PhoneCacheUtil.getTotalCacheSize(mContext));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tv_about_us_set://关于我们
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.tv_login_out_set://退出登录
                new PwPrompt(mContext, "确认退出登录?", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On confirm, signs out of chat, resets the push alias and blanks the four
                        // stored user fields before restarting MainActivity.
                        IMUtils.loginOut();
                        JPuseUtils.setAlias(mContext, "");
                        SharedPreferenceUtil.SaveData("userId", "");
                        SharedPreferenceUtil.SaveData("mobile", "");
                        SharedPreferenceUtil.SaveData("userHead", "");
                        SharedPreferenceUtil.SaveData("userName", "");
                        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so
                        // back cannot return to this screen after logout.
                        startActivity(new Intent(mContext, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                });
                break;
        }
    }

    /**
     * Saves the push flag on the server for the stored userId, with a loading indicator that both
     * callbacks dismiss; type is 1 to enable and 0 to disable.
     */
    private void setPush(int type){
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("pushmsg", type + "");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().updatePushMsg(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean baseBean, String toastMessage) {
                ToastUtils.showToast(mContext, toastMessage);
                // Example: type 0 deselects the icon and stops push locally, while type 1 selects
                // it and resumes push. On failure the icon keeps its old state.
                if (type==1){
                    ivPushSet.setSelected(true);
                    JPuseUtils.resumePush(mContext);
                }else{
                    ivPushSet.setSelected(false);
                    JPuseUtils.stopPush(mContext);
                }
                LoadingUtil.dismiss();
            }

            @Override
            public void onFailure(int code, String failureMsg) {
                ToastUtils.showToast(mContext, failureMsg);
                LoadingUtil.dismiss();
            }
        });
    }

}
