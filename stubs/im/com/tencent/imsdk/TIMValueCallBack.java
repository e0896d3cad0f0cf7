// Stand-in for Tencent IM SDK's TIMValueCallBack (Tencent IM server): result of a call that returns a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
