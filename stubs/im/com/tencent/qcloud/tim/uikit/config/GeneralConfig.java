// Stand-in for TUIKit's GeneralConfig (Tencent IM UI kit): general UI settings; the stand-in chat uses the defaults.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
