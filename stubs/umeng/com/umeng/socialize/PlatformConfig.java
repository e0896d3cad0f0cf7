// Stand-in for Umeng's PlatformConfig (Umeng share / third-party sign-in): keeps the WeChat and QQ keys.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatformConfig {
    private static String weixinId;
    private static String qqId;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
    }

    public static void setQQZone(String appId, String appKey) {
        qqId = appId;
    }

    /** Whether the keys of the platform's app (WeChat for WEIXIN/WEIXIN_CIRCLE, QQ for QQ/QZONE) were set. */
    static boolean isConfigured(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return weixinId != null && weixinId.length() > 0;
            case QQ:
            case QZONE:
                return qqId != null && qqId.length() > 0;
            default:
                return false;
        }
    }
}
