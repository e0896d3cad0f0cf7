// Stand-in for Umeng's UMShareAPI (Umeng share / third-party sign-in): WeChat and QQ count as installed, and sign-in completes at once with an account made once per platform for the process.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static UMShareAPI instance;

    /** Account per app: WEIXIN (also for WEIXIN_CIRCLE) and QQ (also for QZONE). */
    private final Map<SHARE_MEDIA, String> openIds = new HashMap<>();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case QQ:
            case QZONE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Signs in with the platform's app and reads the user's profile. The user always agrees:
     * onStart now, then onComplete on the main thread with uid/openid, name, gender and iconurl.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (!PlatformConfig.isConfigured(platform)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable("没有配置" + platform + "平台的appkey"));
                }
            });
            return;
        }
        final Map<String, String> data = new HashMap<>();
        String openId = getOpenId(platform);
        boolean wx = account(platform) == SHARE_MEDIA.WEIXIN;
        data.put("uid", openId);
        data.put("openid", openId);
        data.put("name", (wx ? "微信用户" : "QQ用户") + openId.substring(0, 6));
        data.put("gender", "男");
        data.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            }
        });
    }

    /** Sign-in finishes inside getPlatformInfo, so there is no result to take here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The openid the platform's app gives this install (made on first use, kept for the process). */
    public synchronized String getOpenId(SHARE_MEDIA platform) {
        SHARE_MEDIA key = account(platform);
        String openId = openIds.get(key);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
            openIds.put(key, openId);
        }
        return openId;
    }

    private static SHARE_MEDIA account(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SHARE_MEDIA.WEIXIN
                : platform == SHARE_MEDIA.QZONE ? SHARE_MEDIA.QQ : platform;
    }
}
