/*
 * Empty subclass of JPush's common service that adds no behavior of its own.
 */
package com.fenlania.epointmall.JPush;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {
}
