// Stand-in for JPush's JPushMessageReceiver (JPush push service): turns a push broadcast into onMessage / onNotifyMessageArrived calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushMessageReceiver";

    private static CustomMessage lastMessage;
    private static NotificationMessage lastNotification;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra(JPushInterface.EXTRA_TYPE);
        if (JPushInterface.TYPE_MESSAGE.equals(type)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
        } else if (JPushInterface.TYPE_NOTIFICATION.equals(type)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
            message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageArrived(context, message);
        }
    }

    /** A custom message arrived. The base class records and logs it. */
    public void onMessage(Context context, CustomMessage customMessage) {
        synchronized (JPushMessageReceiver.class) {
            lastMessage = customMessage;
        }
        Log.i(TAG, "onMessage " + customMessage);
    }

    /** A notification arrived. The base class records and logs it. */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        synchronized (JPushMessageReceiver.class) {
            lastNotification = message;
        }
        Log.i(TAG, "onNotifyMessageArrived " + message);
    }

    /** The last custom message the base class handled (null if none). */
    public static synchronized CustomMessage getLastMessage() {
        return lastMessage;
    }

    /** The last notification the base class handled (null if none). */
    public static synchronized NotificationMessage getLastNotification() {
        return lastNotification;
    }
}
