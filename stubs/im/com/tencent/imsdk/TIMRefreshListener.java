// Stand-in for Tencent IM SDK's TIMRefreshListener (Tencent IM server): told when login, conversations, messages, read state or profiles change.
package com.tencent.imsdk;

public interface TIMRefreshListener {
    void onRefresh();
}
