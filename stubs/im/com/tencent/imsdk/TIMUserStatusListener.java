// Stand-in for Tencent IM SDK's TIMUserStatusListener (Tencent IM server): login state changes forced by the server.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
