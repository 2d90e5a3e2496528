/*
 * Runs the login screen and the chain of requests that follows a successful login. The click
 * listeners set in initData start the login. onLogin then saves the account name, queries identity
 * status, and either opens the Google code popup or stores the SSO token and expiry before
 * createAccountToken and getUserInfo run. onAccountToken stores the account token and queries
 * account info, onAccountInfo asks for ORDER and ASSET tokens, and the first create-token reply
 * finishes the activity. Every failure callback dismisses the shared HUD.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.account.AccountInfoPresenter;
import com.ex55.app.account.AccountTokenPresenter;
import com.ex55.app.account.CreateTokenPresenter;
import com.ex55.app.account.LoginPresenter;
import com.ex55.app.account.UserInfoPresenter;
import com.ex55.app.c.callback.AccountInfoCallback;
import com.ex55.app.c.callback.AccountTokenCallback;
import com.ex55.app.c.callback.CreateTokenCallback;
import com.ex55.app.c.callback.LoginCallback;
import com.ex55.app.c.callback.UserInfoCallback;
import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.entity.res.LoginResult;
import com.ex55.app.model.entity.res.UserInfoResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.InputMethodUtil;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class LoginActivity extends ToolbarBaseActivity implements LoginCallback, AccountTokenCallback, UserInfoCallback, AccountInfoCallback, CreateTokenCallback {
    private static final String TAG = "LoginActivity";

    /**
     * View fields are package-private so LoginActivity_ViewBinding, in the same package, can
     * assign and clear them.
     */
    EditText etAccountId;

    EditText etPWD;

    ImageView ivDelete;

    TextView tvToRegister;

    TextView tvResetPWD;

    Button btnLogin;

    LinearLayout llLogin;

    CheckBox hideShowPassword;

    /**
     * Read by onLogin to save the account name and to resend the registration email; the local of
     * the same name in initListeners does not set it.
     */
    String accountName;

    /**
     * The activity itself, assigned in initViews, and null until then. onLogin and the popup use
     * it for LocalSp, the presenters and inflation.
     */
    Context appContext;

    PopupWindow googleCodePopup;

    LoginPresenter loginPresenter;

    UserInfoPresenter ssoAccountPresenter;

    /**
     * Runs queryAccountInfo once the account token arrives; its reply comes back through
     * onAccountInfo.
     */
    private AccountInfoPresenter accountTokenPresenter;

    /**
     * Runs the two createToken calls; each reply reaches onCreateToken or onCreateTokenError.
     */
    private CreateTokenPresenter accountInfoPresenter;

    AccountTokenPresenter ssoTokenPresenter;

    private String accountToken;

    @Override
    public ActivityOptions createOptions() {return null;}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.activities.put(TAG, this);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initViews() {
        appContext = this;
        EventTracker.onEvent(getContext(), "pl_Login");
        setBarColor(getColorById(R.color.white), Color.TRANSPARENT);
        StatusBarUtil.setLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        tvResetPWD.setOnClickListener(new LoginForgetPasswordClickListener(this));
        hideShowPassword.setOnCheckedChangeListener(new LoginPasswordToggleListener(this));
        ivDelete.setOnClickListener(new LoginClearAccountListener(this));
        tvToRegister.setOnClickListener(new LoginRegisterClickListener(this));
        btnLogin.setOnClickListener(new LoginClickListener(this));
    }

    @Override
    protected void initListeners() {
        // Each presenter gets this activity as its callback, so all replies land in the on...
        // methods below.
        loginPresenter = new LoginPresenter(this);
        ssoAccountPresenter = new UserInfoPresenter(this);
        accountTokenPresenter = new AccountInfoPresenter(this);
        ssoTokenPresenter = new AccountTokenPresenter(this);
        accountInfoPresenter = new CreateTokenPresenter(this);
        // Prefills the account field with the name saved by onLogin; an empty value leaves the
        // field untouched.
        String accountName = LocalSp.getInstance(getContext()).getAccountName();
        if (!TextUtils.isEmpty(accountName)) {
            etAccountId.setText(accountName);
        }
    }

    @Override
    public void onLogin(LoginResult result) {
        // Each login outcome, including error and cancel, makes the button clickable again.
        btnLogin.setClickable(true);
        if (result != null) {
            LocalSp.getInstance(getContext()).saveAccountName(accountName);
            // Identity status is queried with the returned token before the Google code branch, so
            // it runs in both branches.
            TradeBizApi.getInstance().queryIdentifyStatus(getContext(), result.getToken(), new EmptyBooleanCallback(this));
            String token;
            // With Google verification on, the token is not stored yet. The popup gets it together
            // with the pin, and nothing is shown when the pin is null.
            if (result.isNeedGoogleCode()) {
                token = result.getToken();
                if (result.getEx55Pin() != null) {
                    showGoogleCodeDialog(result.getEx55Pin(), token);
                }
            } else {
                token = result.getToken();
                // An empty token marks a failed login: the HUD is closed and the server code is
                // turned into a message.
                if (!TextUtils.isEmpty(token)) {
                    Log.e("registerSuccess", "登陆成功>>>>>>>" + result.getExpiredTime());
                    LocalSp.getInstance(appContext).saveSSOToken(token);
                    LocalSp.getInstance(appContext).saveSSOExpiredTime(result.getExpiredTime());

                    ssoTokenPresenter.createAccountToken(appContext, token);
                    ssoAccountPresenter.getUserInfo(appContext, token);
                } else {
                    HudManager.getInstance().dismiss();
                    ToastUtil.show(NetworkStatus.getInstance().getMessage(getContext(), result.getCode()));
                    // Code 10044 also resends the email verification for the entered account.
                    // getCode() must be non-null here because equals is called on it.
                    if (result.getCode().equals("10044")) {
                        TradeBizApi.getInstance().emailReRegister(getContext(), accountName, new LoginEmailVerifyCallback(this));
                    }
                }
            }
        }
    }

    @Override
    public void onLoginError(Object code, final Object message) {
        btnLogin.setClickable(true);
        HudManager.getInstance().dismiss();
        // String.valueOf prints "null" for a null message instead of throwing.
        ToastUtil.show(String.valueOf(message));
        Log.e("registerSuccess:", "status=" + code + ",desc=" + message);
    }

    @Override
    public void onLoginCancel() {
        btnLogin.setClickable(true);
        HudManager.getInstance().dismiss();
    }

    @Override
    public void onUserInfo(UserInfoResult result) {
        HudManager.getInstance().dismiss();
    }

    @Override
    public void onUserInfoError(int code, String desc) {
        HudManager.getInstance().dismiss();
    }

    @Override
    public void onAccountToken(AccountTokenResult result) {
        if (result != null) {
            accountToken = result.getValue();
            Log.e("createAccountToken", ">>>>>>>>>>>>token saved");
            LocalSp.getInstance(appContext).saveAccountToken(accountToken);
            // Chains to account info; on a null result the chain stops here and only the HUD
            // closes.
            accountTokenPresenter.queryAccountInfo(getContext(), accountToken);
        }
        HudManager.getInstance().dismiss();
    }

    @Override
    public void onTokenError(int code, String desc) {
        HudManager.getInstance().dismiss();
    }

    @Override
    public void onAccountInfo(AccountInfoResult result) {
        // result must be non-null here. Two tokens are requested for the same account id, and
        // whichever reply arrives first finishes the activity through onCreateToken or
        // onCreateTokenError.
        accountInfoPresenter.createToken(getContext(), result.getAccountId(), "ORDER", accountToken);
        accountInfoPresenter.createToken(getContext(), result.getAccountId(), "ASSET", accountToken);
    }

    @Override
    public void onAccountInfoError(int code, String desc) {
        HudManager.getInstance().dismiss();
    }

    @Override
    public void onCreateToken(CreateTokenResult result) {
        HudManager.getInstance().dismiss();
        finish();
    }

    @Override
    public void onCreateTokenError(int code, String desc) {
        HudManager.getInstance().dismiss();
        finish();
    }

    /**
     * Opens a focusable, full-width popup from pop_login for the Google code. Its ivDelete and
     * llLogin locals shadow the fields of the same names, and the popup is anchored to the
     * activity's own llLogin.
     */
    private void showGoogleCodeDialog(String ex55Pin, final String token) {
        HudManager.getInstance().dismiss();
        View contentView = LayoutInflater.from(appContext).inflate(R.layout.pop_login, null, false);
        ImageView ivDelete =  contentView.findViewById(R.id.deleteDialog);
        Button btnBind =  contentView.findViewById(R.id.btnWithDrawSubmit);
        EditText etGoogleCode = contentView.findViewById(R.id.etInputGoogleCode);
        LinearLayout llLogin = contentView.findViewById(R.id.llGoogle);

        googleCodePopup = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        googleCodePopup.setBackgroundDrawable(new ColorDrawable(0xe0000000));
        googleCodePopup.setOutsideTouchable(true);
        googleCodePopup.setTouchable(true);
        googleCodePopup.showAtLocation(this.llLogin, 256, 0, 0);

        ivDelete.setOnClickListener(new DismissDialogClickListener(this));
        // Token and pin reach the submit listener only through these arguments; they are not kept
        // on the activity.
        btnBind.setOnClickListener(new GoogleLoginClickListener(this, etGoogleCode, token, ex55Pin));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden when the touch lands outside the focused edit
        // text. The event is passed to super either way, so taps still reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {  //点击事件
            View v = getCurrentFocus();
            boolean isInputView = !InputMethodUtil.isTouchOutsideEditText(v, ev);
            if (!isInputView) {
                InputMethodUtil.hideSoftInput(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
