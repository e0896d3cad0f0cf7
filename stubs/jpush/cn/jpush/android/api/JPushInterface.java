// Stand-in for JPush's JPushInterface (JPush push service): keeps registration id, alias, stopped flag and builder in the process, and hands pushes to the receivers the app's manifest declares for them.
package cn.jpush.android.api;

import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class JPushInterface {
    /** Action the app's JPushMessageReceiver is registered for. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Extras of a push intent. */
    public static final String EXTRA_TYPE = "cn.jpush.android.TYPE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** Values of EXTRA_TYPE. */
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION = "notification";

    private static final String TAG = "JPushInterface";
    private static final AtomicInteger nextMsgId = new AtomicInteger(1);

    private static boolean debugMode;
    private static boolean initialized;
    private static String registrationId;
    private static String alias;
    private static boolean pushStopped;
    private static BasicPushNotificationBuilder defaultBuilder;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        initialized = true;
        getRegistrationID(context);
        log("init, registration id " + registrationId);
    }

    /** The id this install registered with; made once and kept for the process. */
    public static synchronized String getRegistrationID(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
        return registrationId;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        log("setAlias(" + sequence + ") " + newAlias);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        log("deleteAlias(" + sequence + ") " + alias);
        alias = null;
    }

    public static synchronized void stopPush(Context context) {
        pushStopped = true;
        log("stopPush");
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
        log("resumePush");
    }

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static synchronized void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /** The alias last set and not deleted since (null if none). */
    public static synchronized String getAlias(Context context) {
        return alias;
    }

    /** The builder last given to setDefaultPushNotificationBuilder (null if none). */
    public static synchronized BasicPushNotificationBuilder getDefaultPushNotificationBuilder() {
        return defaultBuilder;
    }

    /**
     * Hands a custom message to the app as the push service would: an intent with action
     * ACTION_RECEIVE_MESSAGE to the app's package. Returns false (nothing sent) when push is not
     * initialised or stopped.
     */
    public static boolean deliverMessage(Context context, String title, String message, String extras) {
        Intent intent = pushIntent(context, TYPE_MESSAGE);
        if (intent == null) {
            return false;
        }
        intent.putExtra(EXTRA_TITLE, title).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extras);
        deliver(context, intent);
        return true;
    }

    /** As deliverMessage, for a notification (title and alert text shown to the user). */
    public static boolean deliverNotification(Context context, String title, String alert, String extras) {
        Intent intent = pushIntent(context, TYPE_NOTIFICATION);
        if (intent == null) {
            return false;
        }
        intent.putExtra(EXTRA_TITLE, title).putExtra(EXTRA_ALERT, alert).putExtra(EXTRA_EXTRA, extras);
        deliver(context, intent);
        return true;
    }

    /**
     * As the system delivers to a receiver declared in the manifest: a new instance of each
     * matching receiver gets onReceive on the main thread.
     */
    private static void deliver(Context context, final Intent intent) {
        final Context app = context.getApplicationContext();
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            final String name = info.activityInfo.name;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((BroadcastReceiver) app.getClassLoader().loadClass(name).newInstance()).onReceive(app, intent);
                    } catch (ReflectiveOperationException e) {
                        log("no receiver " + name + ": " + e);
                    }
                }
            });
        }
    }

    private static synchronized Intent pushIntent(Context context, String type) {
        if (!initialized || pushStopped) {
            log("push dropped: " + (pushStopped ? "stopped" : "not initialised"));
            return null;
        }
        int id = nextMsgId.getAndIncrement();
        String pkg = context.getPackageName();
        return new Intent(ACTION_RECEIVE_MESSAGE)
                .addCategory(pkg)
                .setPackage(pkg)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_MSG_ID, String.valueOf(id))
                .putExtra(EXTRA_NOTIFICATION_ID, id);
    }

    private static void log(String msg) {
        if (debugMode) {
            Log.d(TAG, msg);
        }
    }
}
