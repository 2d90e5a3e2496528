/*
 * Callback for login: the result, a cancel notice, or an error with two untyped arguments.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.LoginResult;

public interface LoginCallback extends LifeCycleCallback {
    void onLogin(LoginResult result);
    void onLoginCancel();
    void onLoginError(Object object, Object subject);
}
