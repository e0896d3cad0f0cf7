// Stand-in for Umeng's ShareAction (Umeng share): completes the share without sending anything and reports it to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static SHARE_MEDIA lastPlatform;
    private static UMWeb lastMedia;
    private static String lastText;

    private SHARE_MEDIA platform;
    private UMWeb media;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** onStart now, then onResult (or onError when the platform has no keys) on the main thread. */
    public void share() {
        final SHARE_MEDIA p = platform;
        final UMShareListener l = listener;
        final boolean configured = p != null && PlatformConfig.isConfigured(p);
        if (configured) {
            synchronized (ShareAction.class) {
                lastPlatform = p;
                lastMedia = media;
                lastText = text;
            }
        }
        if (l == null) {
            return;
        }
        l.onStart(p);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (configured) {
                    l.onResult(p);
                } else {
                    l.onError(p, new Throwable("没有配置" + p + "平台的appkey"));
                }
            }
        });
    }

    /** Platform of the last completed share (null if none). */
    public static synchronized SHARE_MEDIA getLastPlatform() {
        return lastPlatform;
    }

    /** Link of the last completed share (null if none or text only). */
    public static synchronized UMWeb getLastMedia() {
        return lastMedia;
    }

    /** Text of the last completed share (null if none). */
    public static synchronized String getLastText() {
        return lastText;
    }
}
