package com.fenlania.epointmall.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.fenlania.epointmall.activity.mine.RepairEvelateActivity;
import com.fenlania.epointmall.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付宝支付: hands the signed order string from the server to PayTask on a background thread
 * (payV2 blocks) and reports the result on the main thread. On success ("9000") the paying screen
 * is told through EventBus: RepairEvelateActivity waits for "EVELATE_REPAIR", PayActivity for
 * "ORDER_PAY_SUCCESS". "6001" is a cancel, anything else a failure; both only show a toast.
 */
public class AlipayUtils {

    private Activity activity;

    public AlipayUtils(Activity activity) {
        this.activity = activity;
    }

    public void pay(final String orderInfo) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result.get("resultStatus"));
                    }
                });
            }
        }).start();
    }

    private void onResult(String resultStatus) {
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showToast(activity, "支付成功");
            if (activity instanceof RepairEvelateActivity) {
                EventBus.getDefault().post("EVELATE_REPAIR");
            } else {
                EventBus.getDefault().post("ORDER_PAY_SUCCESS");
            }
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtils.showToast(activity, "支付取消");
        } else {
            ToastUtils.showToast(activity, "支付失败");
        }
    }
}
