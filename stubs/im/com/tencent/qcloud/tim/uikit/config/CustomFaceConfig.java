// Stand-in for TUIKit's CustomFaceConfig (Tencent IM UI kit): custom emoji groups; the stand-in chat has none.
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
