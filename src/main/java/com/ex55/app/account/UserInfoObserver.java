/*
 * The fetched profile is written to LocalSp before the model hears of it, so a model that reads
 * the stored flags in onUserInfo sees the new values. It is made together with a
 * UserInfoPresenter, whose model receives the result.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.model.entity.res.UserInfoResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.HttpObserver;
import com.ex55.app.model.net.ServerException;
import com.ex55.app.util.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Keeps the user's email, phone, account name, pin and whether a Google code and a trade password
 * are set in LocalSp, then hands the info to the model.
 */
class UserInfoObserver extends HttpObserver<UserInfoResult> {
    final UserInfoPresenter presenter;
    final Context context;

    UserInfoObserver(UserInfoPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(UserInfoResult response) {
        // A null profile writes nothing but is still passed on to onUserInfo as null.
        if (response != null) {
            LocalSp sp = LocalSp.getInstance(context);
            // Email, phone, name and pin are passed to LocalSp as received, null included.
            sp.saveUserInfoEmail(response.getEmail());
            sp.saveUserInfoPhone(response.getPhone());
            sp.saveUserInfoAccount(response.getUserName());
            sp.saveEx55Pin(response.getEx55Pin());
            // Boolean.TRUE.equals turns a null flag into false, so a missing isBindingGoogle or
            // isSetTradePasswrod is saved as not set.
            sp.saveIsSettingGoogleCode(Boolean.TRUE.equals(response.getIsBindingGoogle()));
            sp.saveIsSettingTradePassword(Boolean.TRUE.equals(response.getIsSetTradePasswrod()));
        }
        if (presenter.model != null) {
            presenter.model.onUserInfo(response);
        }
    }

    @Override
    public void onError(int error, String message) {
        // The model hears of a failure first, and the stored profile values are left untouched.
        if (presenter.model != null) {
            presenter.model.onUserInfoError(error, message);
        }
        try {
            CrashReport.postCatchedException(new ServerException(error + ":" + message + ">>>" + UserInfoPresenter.TAG));
            LogUtil.error("bugly: code=" + error + ",message=" + message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
