/*
 * Asks UserModel to create a token of a given type for an auth id, also passing the caller's
 * token, with CreateTokenObserver handling the reply.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.info.UserModel;
import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.CreateTokenCallback;

public class CreateTokenPresenter extends BasePresenter<CreateTokenCallback> {
    static final String TAG="j";
    public CreateTokenPresenter(CreateTokenCallback model) {
        super(model);
    }
    private UserModel userModel=UserModel.getInstance();
    public void createToken(Context context, String authId, String tokenType, String token){
        // tokenType is also handed to the observer, which uses it to pick where the new token is
        // stored.
        userModel.createToken(authId,tokenType,token,new CreateTokenObserver(this,tokenType,context),model.getLifeSubject());
    }
}
