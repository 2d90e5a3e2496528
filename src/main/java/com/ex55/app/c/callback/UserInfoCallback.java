/*
 * Callback for a user-info request: the user result, or an error with a request code and message.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.UserInfoResult;

public interface UserInfoCallback extends LifeCycleCallback {
    void onUserInfo(UserInfoResult result);
    void onUserInfoError(int requestCode, String msg);
}
