/*
 * Empty subclass of JPush's message receiver that keeps all inherited callbacks unchanged.
 */
package com.fenlania.epointmall.JPush;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushReceiver extends JPushMessageReceiver {
}
