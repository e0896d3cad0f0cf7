/*
 * Application entry point that, on process start, installs the crash handler, keeps a static
 * context and opens preferences. It then initializes analytics, social login keys, JPush and the
 * Tencent IM UI kit in sequence. Other classes reach the application through getContext, which
 * returns null until onCreate has run.
 */
package com.fenlania.epointmall;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.fenlania.epointmall.JPush.JPuseUtils;
import com.fenlania.epointmall.utils.CrashHandler;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends MultiDexApplication {
    // IM SDKAppID placeholder
    public static final int IM_APPID = 0;
    static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
        context = this;
        SharedPreferenceUtil.init(this, "EPointMall");
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APPID", "YOUR_WECHAT_APPSECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
        JPuseUtils.setDeBug(true);
        // Debug mode is switched on before init, and the notification builder is installed only
        // after init.
        JPuseUtils.init(this);
        JPuseUtils.setBuilder(this);

        TUIKitConfigs configs = TUIKit.getConfigs();
        // The same IM_APPID goes into the SDK config and into TUIKit.init, and the configs object
        // is fully filled before init reads it.
        configs.setSdkConfig(new TIMSdkConfig(IM_APPID));
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(this, IM_APPID, configs);
    }
}
