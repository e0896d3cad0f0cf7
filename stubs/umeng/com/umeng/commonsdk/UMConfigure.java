// Stand-in for Umeng's UMConfigure (Umeng analytics): records the settings; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static String appkey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appkey = key;
        channel = channelName;
        if (logEnabled) {
            Log.i("UMConfigure", "init appkey=" + key + " channel=" + channelName + " deviceType=" + deviceType);
        }
    }

    /** The appkey given to init (null before init). */
    public static String getAppkey() {
        return appkey;
    }

    /** The channel given to init (null before init). */
    public static String getChannel() {
        return channel;
    }
}
