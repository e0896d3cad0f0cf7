// Stand-in for Tencent IM SDK's TIMFriendshipManager (Tencent IM server): keeps each account's profile (nickname, avatar) in memory.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    private final Map<String, Map<String, Object>> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Sets fields of the logged-in account's profile (keys TIMUserProfile.TIM_PROFILE_TYPE_KEY_*). */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginStatus() != TIMManager.TIM_STATUS_LOGINED) {
            TIMManager.postError(callBack, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            String self = manager.getLoginUser();
            Map<String, Object> fields = profiles.get(self);
            if (fields == null) {
                fields = new HashMap<>();
                profiles.put(self, fields);
            }
            fields.putAll(profileMap);
        }
        TIMManager.postSuccess(callBack);
        manager.refresh();
    }

    public void getSelfProfile(final TIMValueCallBack<TIMUserProfile> callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.getLoginStatus() != TIMManager.TIM_STATUS_LOGINED) {
            TIMManager.postValueError(callBack, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        final TIMUserProfile profile = queryUserProfile(manager.getLoginUser());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(profile);
            }
        });
    }

    /**
     * forceUpdate is ignored and every id is answered from memory, unlike the SDK, which can fetch
     * profiles from its server.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, final TIMValueCallBack<List<TIMUserProfile>> callBack) {
        if (TIMManager.getInstance().getLoginStatus() != TIMManager.TIM_STATUS_LOGINED) {
            TIMManager.postValueError(callBack, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        final List<TIMUserProfile> list = new ArrayList<>();
        for (String id : identifiers) {
            list.add(queryUserProfile(id));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(list);
            }
        });
    }

    /** The profile kept for the account (empty nickname and avatar if it never set them). */
    public synchronized TIMUserProfile queryUserProfile(String identifier) {
        // An id never seen still gets an empty profile here, where the SDK's local-cache lookup
        // gives null.
        Map<String, Object> fields = profiles.get(identifier);
        return new TIMUserProfile(identifier, fields == null ? null : new HashMap<>(fields));
    }
}
