/*
 * Invitation screen. On creation it binds its views and shows a QR code built from the share URL
 * followed by the stored userId. Tapping the submit view builds a PwShare popup. When a platform
 * is chosen there, the screen checks that the needed client app is installed, then sends the same
 * URL as a web link through the Umeng ShareAction, and toasts the outcome. onActivityResult
 * forwards results to UMShareAPI so the SDK can finish flows that return through the activity.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.http.ApiService;
import com.fenlania.epointmall.popwindow.PwShare;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.ZXingUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 邀请推荐
 */
public class ShareActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through ShareActivity_ViewBinding, and null before
     * that call.
     */
    ImageView ivBgShare;
    ImageView ivErcodeShare;
    TextView tvSubmitShare;

    @Override
    public int setBaseView() {
        return R.layout.activity_share;
    }

    @Override
    public String setTitleText() {
        return "邀请推荐";
    }

    /**
     * Set in onCreate before any click can happen; the popup listener uses it to check which
     * client apps are installed.
     */
    UMShareAPI mShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData and the listener setup, because both dereference the bound
        // views.
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get(mContext);
        initData();

        tvSubmitShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }

    /**
     * Builds a PwShare with a listener that maps the clicked view id to a platform. Ids not listed
     * fall through the switch and do nothing.
     */
    private void share() {
        new PwShare(mContext, new PwShare.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_wx_pw_share:
                        // The WeChat friends and moments cases both require the WeChat client, and
                        // the QQ and Qzone cases both check for QQ. A missing client shows a toast
                        // and returns before Share runs.
                        if (!mShareAPI.isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(mContext, "您还未安装微信");
                            return;
                        }
                        Share(SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.tv_wx_quan_pw_share:
                        if (!mShareAPI.isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast(mContext, "您还未安装微信");
                            return;
                        }
                        Share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case R.id.tv_qq_pw_share:
                        if (!mShareAPI.isInstall(mContext, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast(mContext, "您还未安装QQ");
                            return;
                        }
                        Share(SHARE_MEDIA.QQ);
                        break;
                    case R.id.tv_qzone_pw_share:
                        if (!mShareAPI.isInstall(mContext, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast(mContext, "您还未安装QQ");
                            return;
                        }
                        Share(SHARE_MEDIA.QZONE);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI process results that come back from the platform
        // client's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        // The QR code encodes the same URL that Share sends: shareUrl followed by the stored
        // userId. With a stored userId of 42, the code holds shareUrl + "42".
        Bitmap bitmap = ZXingUtils.createQRCode(ApiService.shareUrl + SharedPreferenceUtil.getStringData("userId"));
        ivErcodeShare.setImageBitmap(bitmap);
    }

    /**
     * Receives every outcome of the ShareAction started in Share. Start is ignored, and success,
     * error and cancel each show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The toast appends the throwable's toString, so the user sees the exception class and
            // message.
            ToastUtils.showToast(mContext, "分享失败" + t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "分享取消");
        }
    };

    /**
     * Builds a web-link share whose URL matches the QR code, with logo3 as thumbnail and a fixed
     * title and description. It sends the link to the chosen platform and reports the outcome
     * through shareListener.
     */
    private void Share(SHARE_MEDIA share_media) {
        UMImage umImage = new UMImage(mContext, R.drawable.logo3);
        umImage.setThumb(new UMImage(mContext, R.drawable.logo3));
        UMWeb umWeb = new UMWeb(ApiService.shareUrl + SharedPreferenceUtil.getStringData("userId"));
        umWeb.setTitle("会员价到");
        umWeb.setThumb(umImage);
        umWeb.setDescription("会员价到App");
        new ShareAction(mContext).setPlatform(share_media)
                .withMedia(umWeb)
                .setCallback(shareListener).share();
    }
}
