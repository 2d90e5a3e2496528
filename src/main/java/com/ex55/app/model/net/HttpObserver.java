/*
 * Adapts an RxJava Observer so that subclasses handle only two callbacks. Each emitted item is
 * forwarded to onSuccess. Any error is turned into a code and message, passed to onError(int,
 * String), then posted to Bugly as a caught exception and logged. Subscription and completion
 * events are ignored.
 */
package com.ex55.app.model.net;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

public abstract class HttpObserver<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ExceptionHandler.ResponseThrowable throwable;
        // Exceptions are mapped to a code and message by ExceptionHandler, while other throwables
        // such as Errors get code 1000 directly. Both branches call the subclass first, so if its
        // onError throws, the Bugly upload and log are skipped.
        if (e instanceof Exception) {
            throwable = ExceptionHandler.handleException(e);
            onError(throwable.code, throwable.message);
            //异常上传bugly
            CrashReport.postCatchedException(throwable);
            LogUtil.error("bugly: code=" + throwable.code + ",message=" + throwable.message);
        } else {
            throwable = new ExceptionHandler.ResponseThrowable(e, 1000);
            onError(throwable.code, throwable.message);
            //异常上传bugly
            CrashReport.postCatchedException(throwable);
            LogUtil.error("bugly: code=" + throwable.code + ",message=" + throwable.message);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);

    public abstract void onError(int code, String msg);
}
