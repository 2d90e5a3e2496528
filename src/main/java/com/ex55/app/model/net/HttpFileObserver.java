package com.ex55.app.model.net;

import c.a.a.b_2;
import c.a.k;

import okhttp3.N;

/**
 * Ignores the emitted body and reports a success flag set by the code that saves the file.
 */
public abstract class HttpFileObserver implements k<N> {


    private boolean isFileSaveSuccess;

    @Override
    public void onSubscribe(b_2 d) {

    }


    public abstract void onError(int code, String msg);


    @Override
    public void onError(Throwable e) {
        // Exceptions go through ExceptionHandler; any other Throwable is reported with code 1000.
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


    /**
     * Must be set before onNext runs; it is false until then.
     */
    public void setFileSaveSuccess(boolean fileSaveSuccess) {
        isFileSaveSuccess = fileSaveSuccess;
    }

    @Override
    public void onNext(N n) {
        onNext(isFileSaveSuccess);
    }
}
