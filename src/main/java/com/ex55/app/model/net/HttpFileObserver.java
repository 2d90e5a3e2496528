/*
 * Adapts an RxJava observer of a ResponseBody into two abstract callbacks: one receiving a boolean
 * save result, the other an error code and message. onNext ignores the body and reports whatever
 * flag setFileSaveSuccess last set, false by default, so the flag must be set before the body is
 * emitted.
 */
package com.ex55.app.model.net;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import okhttp3.ResponseBody;

public abstract class HttpFileObserver implements Observer<ResponseBody> {


    private boolean isFileSaveSuccess;

    @Override
    public void onSubscribe(Disposable d) {

    }


    public abstract void onError(int code, String msg);


    @Override
    public void onError(Throwable e) {
        // Exceptions are mapped to a code and message by ExceptionHandler.handleException; other
        // Throwables, such as Errors, are wrapped with the fixed code 1000.
        if (e instanceof Exception) {
            //访问获得对应的Exception
            ExceptionHandler.ResponseThrowable responseThrowable = ExceptionHandler.handleException(e);
            onError(responseThrowable.code, responseThrowable.message);
        } else {
            //将Throwable 和 未知错误的status code返回
            ExceptionHandler.ResponseThrowable responseThrowable =
                    new ExceptionHandler.ResponseThrowable(e, 1000);
            onError(responseThrowable.code,
                    responseThrowable.message);
        }
    }

    @Override
    public void onComplete() {

    }


    public abstract void onNext(boolean result);


    public void setFileSaveSuccess(boolean fileSaveSuccess) {
        isFileSaveSuccess = fileSaveSuccess;
    }

    @Override
    public void onNext(ResponseBody n) {
        // Reports the saved flag; the body itself is neither read nor closed here.
        onNext(isFileSaveSuccess);
    }
}
