/*
 * Callback for a create-token request: the created token result, or an error with a request code.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.CreateTokenResult;

public interface CreateTokenCallback extends LifeCycleCallback {
    void onCreateTokenError(int requestCode, String msg);
    void onCreateToken(CreateTokenResult result);
}
