/*
 * Handles the reply to a token-creation request from CreateTokenPresenter. On success it passes
 * the result to the callback. It then stores the token value and expiry time under the LocalSp
 * keys for the token type the request was made with. On error it forwards the code and message and
 * reports them to CrashReport.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

class CreateTokenObserver extends HttpObserver<CreateTokenResult> {
    final CreateTokenPresenter presenter;
    /**
     * The presenter gives the same tokenType to the request and to this observer, so the stored
     * key matches the requested type.
     */
    final String tokenType;
    final Context context;

    CreateTokenObserver(CreateTokenPresenter presenter, String tokenType, Context context) {
        this.presenter = presenter;
        this.tokenType = tokenType;
        this.context = context;
    }

    @Override
    public void onSuccess(CreateTokenResult response) {
        if (presenter.model!=null){
        presenter.model.onCreateToken(response);
        // Example: UTIL saves the value and expiry via saveUtilToken and saveUtilTokenExpiredTime.
        // ACCOUNT and any unlisted type store nothing locally, so only the callback sees those
        // tokens.
        switch (tokenType){
            case "ORDER":
                LocalSp.getInstance(context).saveOrderTradeToken(response.getValue());
                LocalSp.getInstance(context).saveOrderTradeTokenExpiredTime(response.getExpiredAt());

                break;
            case "ASSET":
                LocalSp.getInstance(context).saveAssetsToken(response.getValue());
                LocalSp.getInstance(context).saveAssetsTokenExpiredTime(response.getExpiredAt());

                break;
            case "ACCOUNT":
                break;
            case "UTIL":
                LocalSp.getInstance(context).saveUtilToken(response.getValue());
                LocalSp.getInstance(context).saveUtilTokenExpiredTime(response.getExpiredAt());

                break;

        }
        }
    }

    @Override
    public void onError(int error, String message) {
        if (presenter.model!=null){
            presenter.model.onCreateTokenError(error,message);
        }
        try {
            CrashReport.postCatchedException(new ServerException(error+":"+message+">>>"+CreateTokenPresenter.TAG));
            LogUtil.error("bugly: code="+error+",message="+message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
