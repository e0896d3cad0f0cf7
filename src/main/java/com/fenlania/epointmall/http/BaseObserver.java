/*
 * Adapts RxJava's Observer to the server's BaseBean envelope. Each emitted bean is split by its
 * code into onSuccess or onFailure, and any stream error becomes onFailure with NET_ERROR.
 */
package com.fenlania.epointmall.http;

import android.content.Context;

import com.fenlania.epointmall.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 拆开服务器的 BaseBean：code 为 SUCCESS 时 onSuccess(data, msg)，其它 code 和网络错误都走 onFailure(code, msg)。
 */
public abstract class BaseObserver<T> implements Observer<BaseBean<T>> {
    public static final int SUCCESS = 200;
    /** 网络不通、超时或返回无法解析时的 code */
    public static final int NET_ERROR = -100;

    /** 调用处传入所在页面；回调里的提示由页面自己显示。 */
    public BaseObserver(Context context) {
    }

    public abstract void onSuccess(T t, String msg);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        // A bean with code 200 calls onSuccess(data, msg). Any other code, for example 500, calls
        // onFailure(500, msg) with the server's message.
        if (bean.getCode() == SUCCESS) {
            onSuccess(bean.getData(), bean.getMsg());
        } else {
            onFailure(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every Throwable gets the same code and fixed message, whatever its cause.
        onFailure(NET_ERROR, "网络连接失败，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
