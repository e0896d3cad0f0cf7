// Stand-in for UnionPay's UPPayAssistEx (the UnionPay payment plugin): no payment can be made here, so every payment comes back unpaid ("cancel").
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    /** Request code of the plugin's result, as the caller's onActivityResult receives it. */
    public static final int REQUEST_CODE = 10;

    private static String lastOrderInfo;
    private static String lastMode;

    /**
     * Opens "the plugin" for the order. No UnionPay plugin exists, so the user is taken to have
     * left it without paying: the calling activity gets onActivityResult with "pay_result" =
     * "cancel", on the main thread after this call returns.
     */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        lastOrderInfo = orderInfo;
        lastMode = mode;
        Log.i("UPPayAssistEx", "startPay mode=" + mode + " orderInfo=" + orderInfo + " -> cancel");
        if (!(context instanceof Activity)) {
            return -1;
        }
        final Activity activity = (Activity) context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent().putExtra("pay_result", "cancel");
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    Log.e("UPPayAssistEx", "result not delivered", e);
                }
            }
        });
        return 0;
    }

    /** The order string of the last startPay call (null before any). */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    /** The mode ("00" production, "01" test) of the last startPay call. */
    public static String getLastMode() {
        return lastMode;
    }
}
