// Stand-in for Alipay's PayTask (Alipay payment): no payment can be made here, so payV2 answers unpaid ("6001", user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /**
     * Would show Alipay's cashier for the signed order string and block until it closes. Nothing
     * can be paid here, so it returns at once as if the user left the cashier: resultStatus
     * "6001", memo "用户中途取消", result "".
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        Log.i("PayTask", "payV2 orderInfo=" + orderInfo + " -> 6001");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }

    /** The order string of the last payV2 call (null before any). */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
