/*
 * Sends the token to the shared UserModel's user-info request, with a new UserInfoObserver built
 * from this presenter and the given context to receive the result, and passes the callback's
 * lifecycle subject along with the request.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.UserInfoCallback;
import com.ex55.app.model.info.UserModel;

/**
 * Loads the signed-in user's info; the observer keeps its account details and security flags in
 * LocalSp.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoCallback> {
    static final String TAG = "UserInfoPresenter";

    public UserInfoPresenter(UserInfoCallback model) {
        super(model);
    }

    /**
     * Shared instance from UserModel.getInstance(), read once when the presenter is built.
     */
    private UserModel userModel = UserModel.getInstance();

    /**
     * token is the SSO token. The context goes to the observer for LocalSp.
     */
    public void getUserInfo(Context context, String token) {
        userModel.getUserInfo(token, new UserInfoObserver(this, context), model.getLifeSubject());
    }
}
