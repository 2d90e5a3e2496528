/*
 * Login runs in two stages. login stores its arguments in package-private fields and starts the
 * captcha, and LoginValidateListener later calls sendLogin, which reads those fields back. Each
 * login call overwrites the fields, so a second login before the first captcha answers sends the
 * newer account and password. The captcha object is created once and reused, and each start
 * applies the same settings again.
 */
package com.ex55.app.account;

import android.content.Context;

import com.ex55.app.base.BasePresenter;
import com.ex55.app.c.callback.LoginCallback;
import com.ex55.app.model.entity.res.UserClientInfo;
import com.ex55.app.model.info.UserModel;
import com.ex55.app.util.DeviceInfoUtil;
import com.ex55.app.util.OsInfoEntity;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

/**
 * Signs in by email or phone once the NetEase captcha is passed; its validate string and the
 * device's details go with the request. A cancelled captcha gives the model onLoginCancel.
 */
public class LoginPresenter extends BasePresenter<LoginCallback> {
    static final String TAG = "LoginPresenter";

    public LoginPresenter(LoginCallback model) {
        super(model);
    }

    private UserModel userModel = UserModel.getInstance();
    private CaptchaListener captchaListener = new LoginValidateListener(this);
    private Captcha captcha;
    /**
     * Package-private so sendLogin and LoginObserver's callers in this package can reach them;
     * they hold the last login call's arguments.
     */
    Context context;
    String account;
    String password;
    String codeType;

    /**
     * codeType is "EMAIL" or "PHONE" and says what account holds. The arguments are kept until the
     * captcha answers.
     */
    public void login(Context context, String account, String password, String codeType) {
        this.context = context;
        this.account = account;
        this.password = password;
        this.codeType = codeType;
        // Built lazily with the first login's context and kept. Later logins reuse it even when
        // they pass a different context.
        if (captcha == null) {
            captcha = new Captcha(context);
        }
        CaptchaSettings.apply(captcha, context, captchaListener).start();
    }

    void sendLogin(String captchaValidateStr) {
        OsInfoEntity osInfo = DeviceInfoUtil.collectDeviceInfo(context);
        // Device details are collected when the captcha passes, not when login is called, so they
        // describe the network at send time.
        UserClientInfo clientInfo = new UserClientInfo()
                .setDeviceId(osInfo.deviceId)
                .setDeviceModel(osInfo.deviceModel)
                .setNetType(osInfo.netType)
                .setOperator(osInfo.operator)
                .setOs(osInfo.osType)
                .setResolution(osInfo.resolution);
        // No geetest check runs at login, so geeCode is empty.
        userModel.getLoginStatus(account, password, "", codeType, captchaValidateStr, clientInfo,
                new LoginObserver(this), model.getLifeSubject());
    }
}
