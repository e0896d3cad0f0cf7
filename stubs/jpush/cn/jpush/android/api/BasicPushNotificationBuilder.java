// Stand-in for JPush's BasicPushNotificationBuilder (JPush push service): holds the notification defaults.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    /** Notification.DEFAULT_* flags, or-ed together. */
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
