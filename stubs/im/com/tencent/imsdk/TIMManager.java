// Stand-in for Tencent IM SDK's TIMManager (Tencent IM server and native SDK): a local IM in memory: login state, and the one-to-one text messages of every account in this process with their read state.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    public static final int TIM_STATUS_LOGINED = 1;
    public static final int TIM_STATUS_LOGINING = 2;
    public static final int TIM_STATUS_LOGOUT = 3;

    /** Error codes: not logged in, bad parameter. */
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager instance = new TIMManager();

    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private String loginUser = "";
    private int loginStatus = TIM_STATUS_LOGOUT;
    /**
     * Messages live only in this process's memory and reach only accounts that log in here;
     * nothing goes to a server.
     */
    private final List<TIMMessage> messages = new ArrayList<>();
    private long nextSeq = 1;
    private final List<TIMRefreshListener> refreshListeners = new CopyOnWriteArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Always returns true and ignores the context, while the SDK's init can fail and return false.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
        return true;
    }

    public TIMSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    /** Logs the account in (an empty id or sig is refused); another logged-in account is logged out. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        // Any non-empty sig is accepted here; the SDK checks it with its server.
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            postError(callBack, ERR_INVALID_PARAMETERS, "identifier or userSig is empty");
            return;
        }
        synchronized (this) {
            loginUser = identifier;
            // The status goes straight to logged in, never through TIM_STATUS_LOGINING as in the
            // SDK while a login is pending.
            loginStatus = TIM_STATUS_LOGINED;
        }
        postSuccess(callBack);
        refresh();
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            loginUser = "";
            loginStatus = TIM_STATUS_LOGOUT;
        }
        postSuccess(callBack);
        refresh();
    }

    /** The logged-in account, "" when logged out. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The logged-in account's conversations that hold a message, latest first. */
    public List<TIMConversation> getConversationList() {
        final Map<String, Long> lastSeq = new HashMap<>();
        synchronized (this) {
            if (loginStatus != TIM_STATUS_LOGINED) {
                return new ArrayList<>();
            }
            for (TIMMessage m : messages) {
                if (loginUser.equals(m.sender)) {
                    lastSeq.put(m.receiver, m.seq);
                } else if (loginUser.equals(m.receiver)) {
                    lastSeq.put(m.sender, m.seq);
                }
            }
        }
        List<String> peers = new ArrayList<>(lastSeq.keySet());
        Collections.sort(peers, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Long.compare(lastSeq.get(b), lastSeq.get(a));
            }
        });
        List<TIMConversation> list = new ArrayList<>();
        for (String peer : peers) {
            // Only one-to-one conversations exist here, unlike the SDK, which also lists group
            // ones.
            list.add(new TIMConversation(TIMConversationType.C2C, peer));
        }
        return list;
    }

    /** Messages unread by the logged-in account over all its conversations. */
    public synchronized int getUnreadTotal() {
        int count = 0;
        if (loginStatus == TIM_STATUS_LOGINED) {
            for (TIMMessage m : messages) {
                if (!m.read && loginUser.equals(m.receiver)) {
                    count++;
                }
            }
        }
        return count;
    }

    public void addRefreshListener(TIMRefreshListener listener) {
        if (!refreshListeners.contains(listener)) {
            refreshListeners.add(listener);
        }
    }

    public void removeRefreshListener(TIMRefreshListener listener) {
        refreshListeners.remove(listener);
    }

    void send(String peer, TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        synchronized (this) {
            if (loginStatus != TIM_STATUS_LOGINED) {
                postValueError(callBack, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (TextUtils.isEmpty(peer) || msg == null || TextUtils.isEmpty(msg.getText())) {
                postValueError(callBack, ERR_INVALID_PARAMETERS, "empty receiver or message");
                return;
            }
            msg.sender = loginUser;
            msg.receiver = peer;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.seq = nextSeq++;
            msg.read = false;
            messages.add(msg);
        }
        final TIMValueCallBack<TIMMessage> cb = callBack;
        final TIMMessage sent = msg;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    cb.onSuccess(sent);
                }
            });
        }
        refresh();
    }

    synchronized List<TIMMessage> messagesWith(String peer) {
        List<TIMMessage> list = new ArrayList<>();
        if (loginStatus != TIM_STATUS_LOGINED) {
            return list;
        }
        for (TIMMessage m : messages) {
            if ((loginUser.equals(m.sender) && peer.equals(m.receiver))
                    || (peer.equals(m.sender) && loginUser.equals(m.receiver))) {
                list.add(m);
            }
        }
        return list;
    }

    synchronized int unreadFrom(String peer) {
        int count = 0;
        if (loginStatus == TIM_STATUS_LOGINED) {
            for (TIMMessage m : messages) {
                if (!m.read && peer.equals(m.sender) && loginUser.equals(m.receiver)) {
                    count++;
                }
            }
        }
        return count;
    }

    void markRead(String peer, TIMMessage lastRead, TIMCallBack callBack) {
        boolean changed = false;
        synchronized (this) {
            if (loginStatus != TIM_STATUS_LOGINED) {
                postError(callBack, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (TIMMessage m : messages) {
                if (lastRead != null && m.seq > lastRead.seq) {
                    break;
                }
                if (!m.read && peer.equals(m.sender) && loginUser.equals(m.receiver)) {
                    m.read = true;
                    changed = true;
                }
            }
        }
        postSuccess(callBack);
        if (changed) {
            refresh();
        }
    }

    /** Tells the refresh listeners that something changed. */
    void refresh() {
        for (TIMRefreshListener l : refreshListeners) {
            l.onRefresh();
        }
    }

    static void postSuccess(final TIMCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    static void postError(final TIMCallBack callBack, final int code, final String desc) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, desc);
            }
        });
    }

    static <T> void postValueError(final TIMValueCallBack<T> callBack, final int code, final String desc) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(code, desc);
            }
        });
    }
}
