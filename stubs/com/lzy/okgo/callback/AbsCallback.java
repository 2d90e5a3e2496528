package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.x AbsCallback: onBefore runs before the request, convertSuccess turns the
 * response into T on the network thread, then onSuccess or onError runs on the main thread.
 * downloadProgress is reported while a file is written.
 */
public abstract class AbsCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /**
     * Reads the body of a response that is not 2xx before onError. Callbacks that turn the body
     * into text do it through convertSuccess, so they can keep the server's error answer.
     */
    public void readError(Response response) throws Exception {
        convertSuccess(response);
    }
}
