// Stand-in for Umeng's SHARE_MEDIA (Umeng share / third-party sign-in): the share and sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
