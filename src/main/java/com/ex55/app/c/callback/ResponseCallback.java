/*
 * Callback for a request with a bodyless Retrofit Response, or an error with a request code.
 */
package com.ex55.app.c.callback;

import retrofit2.Response;

public interface ResponseCallback extends LifeCycleCallback {
    void onResponseError(int requestCode, String msg);
    void onResponse(Response<Void> response);
}
