/*
 * Logs the current user into the IM SDK in two stages. login asks the app's HTTP API for a
 * signature for the user id, and on success IMLogin installs a status listener and logs in through
 * TUIKit. After a successful login, setHead pushes the nickname and avatar stored in shared
 * preferences to the user's IM profile, and it does nothing unless the SDK reports login status 1.
 * A failed signature request is shown as a toast, while every later failure is only logged.
 * loginOut logs the SDK out.
 */
package com.fenlania.epointmall.txchat;

import android.app.Activity;
import android.text.TextUtils;

import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IMUtils {
    /**
     * The request runs on an io thread and its result is delivered on the main thread, so the
     * toast and IMLogin run on the UI thread.
     */
    public static void login(final Activity mContext, final String userId, int type) {

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        HttpUtils.getInstace()
                .getGenSig(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String userSig, String msg) {
                        // The signature returned by the server is the credential TUIKit needs
                        // together with the same user id.
                        IMLogin(userId, userSig);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });

    }


    private static void IMLogin(String userId, String userSig) {
        // The config is set on TIMManager before the login call. Both listener events only write a
        // log line, so an expired signature does not start a new login here.
        TIMUserConfig userConfig = new TIMUserConfig()
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        UtilBox.Log("被其他终端踢下线");

                    }

                    @Override
                    public void onUserSigExpired() {
                        UtilBox.Log("用户签名过期了，需要刷新 userSig 重新登录 IM SDK");
                    }
                });
        TIMManager.getInstance().setUserConfig(userConfig);
        TUIKit.login(userId, userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                UtilBox.Log("登录成功");

                // The stored avatar and name are read at this point, so values saved after login
                // only reach the profile through another setHead call.
                setHead(SharedPreferenceUtil.getStringData("userHead"), SharedPreferenceUtil.getStringData("userName"));

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                UtilBox.Log("登陆失败 \n errCode -> " + errCode + "\n errMsg ->  " + errMsg);
            }
        });
    }

    public static void setHead(final String head, String nick) {
        // 1: logged in
        if (TIMManager.getInstance().getLoginStatus() != 1) {
            return;
        }
        // The nickname is always sent, and an empty or null nick is replaced by a fixed
        // placeholder. An empty head leaves the avatar key out of the update; for example
        // setHead("", "Ann") sends only Tag_Profile_IM_Nick=Ann.
        HashMap<String, Object> profileMap = new HashMap<>();
        if (!TextUtils.isEmpty(nick)) {
            profileMap.put("Tag_Profile_IM_Nick", nick);
        } else {
            profileMap.put("Tag_Profile_IM_Nick", "未设置");
        }

        if (!TextUtils.isEmpty(head)) {
            profileMap.put("Tag_Profile_IM_Image", head);
        }

        // The result of the update is only logged and is not retried.
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                UtilBox.Log("设置失败");
            }

            @Override
            public void onSuccess() {
                UtilBox.Log("设置成功" + head);

            }
        });
    }

    public static void loginOut() {
        // onError is empty, so a failed logout is not reported.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                UtilBox.Log("退出登录成功");
            }
        });
    }

}
