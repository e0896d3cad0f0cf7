/*
 * Requests the platform information once, when the screen is created, and fills the logo, name,
 * version and profile views from the response. The request runs on the io scheduler, is observed
 * on the main thread and is cut off when the activity is destroyed.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于我们：平台 logo、名称、版本和简介
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.iv_logo_about_us)
    ImageView ivLogoAboutUs;
    @BindView(R.id.tv_name_about_us)
    TextView tvNameAboutUs;
    @BindView(R.id.tv_edition_about_us)
    TextView tvEditionAboutUs;
    @BindView(R.id.tv_profile_about_us)
    TextView tvProfileAboutUs;

    @Override
    public int setBaseView() {
        return R.layout.activity_about_us;
    }

    @Override
    public String setTitleText() {
        return "关于我们";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the request starts, so the callback's view fields are set.
        ButterKnife.bind(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().getPlatform(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(mContext) {
                    @Override
                    public void onSuccess(PlatformBean bean, String msg) {
                        // A null payload leaves every view at its layout default.
                        if (bean == null) {
                            return;
                        }
                        // The logo value from the response is appended to a fixed server prefix to
                        // build the image address.
                        GlideUtil.ShowRoundImage(mContext, "https://admin.mall.example/hf/" + bean.getLogo(), ivLogoAboutUs, 10);
                        tvNameAboutUs.setText(bean.getPlatformName());
                        tvEditionAboutUs.setText("版本号: " + bean.getEdition());
                        // The profile arrives as HTML and is converted to styled text, so raw tags
                        // are not shown.
                        tvProfileAboutUs.setText(Html.fromHtml(bean.getProfile()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure only shows a toast; this screen shows no loading dialog for the
                        // request, so there is nothing to dismiss.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
