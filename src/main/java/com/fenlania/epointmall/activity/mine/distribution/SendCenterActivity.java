/*
 * Shows the signed-in user's delivery-centre profile and links to related screens. onCreate binds
 * the views first, then initData requests the arranged-user record for the id stored under
 * "userId". The request runs on an IO thread and delivers its result on the main thread, where the
 * success callback fills the avatar, the nickname and the number from getPushmsg. The subscription
 * is tied to the DESTROY event, so a late reply never writes to the views of a destroyed activity.
 */
package com.fenlania.epointmall.activity.mine.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.SendCenterBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SendCenterActivity extends BaseActivity {

    /**
     * Set by view binding during ButterKnife.bind and set back to null by unbind, so these are
     * only usable between those two calls.
     */
    ImageView ivEditSendCenter;
    ImageView ivImgSendCenter;
    TextView tvNameSendCenter;
    TextView tvIndustrySendCenter;
    TextView tvNumSendCenter;
    LinearLayout lvWaitSendCenter;
    LinearLayout lvHistorySendCenter;
    @Override
    public int setBaseView() {
        return R.layout.activity_send_center;
    }

    @Override
    public String setTitleText() {
        return "配送中心";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initData, because the success callback writes into these bound views
        // and they are null until this call.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The user id comes from shared preferences, so the request only identifies the right
        // record after that key has been stored.
        map.put("id", SharedPreferenceUtil.getStringData("userId"));
        // Network work runs on the IO scheduler and the callbacks run on the main thread, because
        // they touch views; bindUntilEvent disposes the subscription when the activity is
        // destroyed.
        HttpUtils.getInstace().getArrangeUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SendCenterBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<SendCenterBean>(mContext) {
                    @Override
                    public void onSuccess(SendCenterBean sendCenterBean, String msg) {
                        // The server returns a relative image path, which is appended to the fixed
                        // host prefix to form the full URL for the circular avatar.
                        GlideUtil.ShowCircleImg(mContext, "https://admin.mall.example/hf/"+sendCenterBean.getHeadImg(), ivImgSendCenter);
                        tvNameSendCenter.setText(sendCenterBean.getNickname());
                        // Appending "" turns the value into a String; an int passed straight to
                        // setText would be treated as a string-resource id.
                        tvNumSendCenter.setText(sendCenterBean.getPushmsg()+"");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only the server's message is shown; the views keep their
                        // layout defaults.
                        ToastUtils.showToast(mContext,msg);
                    }
                });
    }

    /**
     * Reached through the click listeners that the binding class attaches, and chooses the screen
     * to open by the clicked view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_send_center://个人信息
                startActivity(new Intent(mContext,SendUserInfoActivity.class));
                break;
            case R.id.lv_wait_send_center://待配送
              startActivity(new Intent(mContext,SendWaitActivity.class));
                break;
            case R.id.lv_history_send_center:
                break;
        }
    }
}
