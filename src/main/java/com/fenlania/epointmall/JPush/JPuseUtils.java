/*
 * Static wrappers over JPushInterface that start the push SDK, read the device registration ID,
 * bind or clear a user alias, pause or resume pushes and install the default notification style.
 * MyApplication calls setDeBug, init and setBuilder in that order at startup.
 */
package com.fenlania.epointmall.JPush;

import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

public class JPuseUtils {
    public static void init(Context mContext) {
        JPushInterface.init(mContext);
    }

    /**
     * 获取RegistrationId。
     */
    public static String getRegistrationID(Context mContext) {
        return JPushInterface.getRegistrationID(mContext);
    }

    /**
     * 设置调试模式
     */
    public static void setDeBug(boolean flag) {
        JPushInterface.setDebugMode(flag);
    }

    public static void setAlias(Context mContext, String imCode) {
        // The alias is the IM code with a "jpush" prefix, so an imCode of "42" registers
        // "jpush42"; the same sequence number 0 is used by delAlias.
        JPushInterface.setAlias(mContext, 0, "jpush" + imCode);
    }

    public static void delAlias(Context mContext) {
        JPushInterface.deleteAlias(mContext, 0);
    }

    public static void stopPush(Context mContext) {
        JPushInterface.stopPush(mContext.getApplicationContext());
    }

    public static void resumePush(Context mContext) {
        JPushInterface.resumePush(mContext.getApplicationContext());
    }

    /**
     * 配置通知默认的效果，多种效果可通过位或'|'运算符合并。
     */
    public static void setBuilder(Context context) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.notificationDefaults = 23;
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }
}
