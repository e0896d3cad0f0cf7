// Stand-in for Tencent IM SDK's TIMCallBack (Tencent IM server): result of a call.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
