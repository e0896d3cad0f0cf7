/*
 * Checks the application setup (preferences, JPush defaults and IM config) and the HTTP layer
 * under it. Network tests subscribe a BaseObserver subclass whose callbacks write into the
 * instance fields, then wait on those fields and assert on them. Requests are subscribed on the io
 * scheduler and observed on the main thread, so results arrive asynchronously.
 */
package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.bean.RootBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The application and the network layer every screen rests on. */
public class AppTest extends MallTestBase {
    /**
     * Set by onSuccess in the parsing test and stays null until a successful reply arrives.
     */
    private PlatformBean platform;
    private int failCode;
    /**
     * Holds the message from the latest onFailure. failRecorder's onSuccess clears it.
     */
    private String failMsg;

    @Test
    public void app1_applicationInitialisesPreferencesPushAndIm() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getContext());
        SharedPreferenceUtil.SaveData("userId", "1001");
        assertEquals("1001", SharedPreferenceUtil.getStringData("userId"));
        // Compares the default notification builder's defaults with the value the application
        // configures at startup.
        assertEquals(23, JPushInterface.getDefaultPushNotificationBuilder().notificationDefaults);
        assertFalse(JPushInterface.isPushStopped(MyApplication.getContext()));
        assertEquals(MyApplication.IM_APPID, TUIKit.getConfigs().getSdkConfig().getSdkAppId());
        assertNotNull(TUIKit.getConfigs().getGeneralConfig());
    }

    @Test
    public void httpUtilsParsesTheServersBean() {
        HttpUtils.getInstace().getPlatform(new HashMap<String, String>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PlatformBean>(MyApplication.getContext()) {
                    @Override
                    public void onSuccess(PlatformBean bean, String msg) {
                        platform = bean;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        failMsg = msg;
                    }
                });
        // Waits for either outcome, so a failure ends the wait at once instead of timing out.
        waitUntil(() -> platform != null || failMsg != null);
        // The failure message is the assertion message, so a failed request reports the server's
        // reason.
        assertNotNull(failMsg, platform);
        assertFalse(platform.getAgreement().isEmpty());
    }

    @Test
    public void baseObserverReportsAnErrorCodeWithTheServersMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", "13800000001");
        map.put("password", "wrong-password");
        map.put("type", "1");
        HttpUtils.getInstace().login(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(failRecorder());
        waitUntil(() -> failMsg != null);
        // Any code other than SUCCESS counts as the reported error.
        assertFalse(failCode == BaseObserver.SUCCESS);
        assertFalse(failMsg.isEmpty());
    }

    @Test
    public void baseObserverTurnsANetworkErrorIntoAFailure() {
        // Observable.error with no schedulers delivers onError synchronously, so the fields can be
        // checked right after subscribe without waiting.
        Observable.<BaseBean<RootBean>>error(new IOException("connection refused")).subscribe(failRecorder());
        assertEquals(BaseObserver.NET_ERROR, failCode);
        assertNotNull(failMsg);
    }

    private BaseObserver<RootBean> failRecorder() {
        return new BaseObserver<RootBean>(MyApplication.getContext()) {
            @Override
            public void onSuccess(RootBean bean, String msg) {
                // A success leaves failMsg null, so a test waiting for a failure times out rather
                // than passing.
                failMsg = null;
            }

            @Override
            public void onFailure(int code, String msg) {
                failCode = code;
                failMsg = msg;
            }
        };
    }
}
