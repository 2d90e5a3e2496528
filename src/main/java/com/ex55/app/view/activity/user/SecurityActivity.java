/*
 * Shows the account's security status and gives each row its own click listener. Each onResume
 * checks the SSO token through SecurityStatusCallback. As a UserInfoCallback, the activity gets
 * the user info and updates the Google, phone, email and trade-password rows from it. Both
 * outcomes dismiss the HUD; an error or a null result clears the cached userInfo and leaves the
 * rows as they were.
 */
package com.ex55.app.view.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;
import com.ex55.app.R;
import com.ex55.app.model.entity.res.UserInfoResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.UserInfoCallback;
import com.ex55.app.account.UserInfoPresenter;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;

public class SecurityActivity extends ToolbarBaseActivity implements UserInfoCallback{
    private static final String TAG = SecurityActivity.class.getSimpleName();
    CommonHeaderView securityCommonHeader;
    LinearLayout changePassword;
    LinearLayout llGoogle;
    LinearLayout tradingPassword;
    LinearLayout tradingPasswordTime;
    LinearLayout llPhoneSecurity;
    LinearLayout llEmailSecurity;

    TextView tvGoogle;
    TextView tvPhoneSecurity;
    TextView tvEmailSecurity;
    TextView tvTradePWDTip;
    TextView tvChangeTradePWD;
    TextView tvChangeTradePWDTime;

    ImageView ivPhoneSecurity;
    ImageView ivEmailSecurity;

    /**
     * The last user info received; it is null after an error or a null result.
     */
    UserInfoResult userInfo;
    UserInfoPresenter presenter;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }


    @Override
    protected void initViews() {
        EventTracker.onEvent(getContext(), "pl_SecurityCenter");
        // The presenter is built here around this activity, not in initData, which stays empty.
        presenter = new UserInfoPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_security);
    }

    @Override
    protected void initListeners() {
        // Each row's listener holds this activity; onUserInfo may later make the phone and email
        // rows unclickable.
        changePassword.setOnClickListener(new ModifyLoginPasswordClickListener(this));
        tradingPassword.setOnClickListener(new SetTransactionPasswordClickListener(this));
        llGoogle.setOnClickListener(new SecurityGoogleClickListener(this));
        llPhoneSecurity.setOnClickListener(new PhoneVerifyClickListener( this));
        llEmailSecurity.setOnClickListener(new SecurityEmailClickListener(this));
        tradingPasswordTime.setOnClickListener(new SecurityTimeClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.activities.put(TAG,this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityRegistry.activities.remove(TAG);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the rows when the user returns from another screen,
        // for example after binding a phone.
        loadSecurityInfo();
    }

    final void loadSecurityInfo(){
        TradeBizApi.getInstance().checkSSOToken(getContext(), new SecurityStatusCallback(this));
    }

    @Override
    public void onUserInfo(UserInfoResult result) {
        HudManager.getInstance().dismiss();
        if (result != null) {
            userInfo = result;

            if (userInfo.getIsBindingGoogle())
                tvGoogle.setText(getStringById(R.string.wdzhChange));
            else
                tvGoogle.setText(getStringById(R.string.wdzhNoSet));

            // A bound phone locks its row. setClickable(false), applied after initListeners set
            // the listener, stops taps, and INVISIBLE hides the arrow but keeps its space so the
            // row does not shift. An empty phone restores clicks and the arrow.
            if (!TextUtils.isEmpty(userInfo.getPhone())) {
                llPhoneSecurity.setClickable(false);
                tvPhoneSecurity.setText(getStringById(R.string.wdzhApproved));
                ivPhoneSecurity.setVisibility(View.INVISIBLE);
            } else {
                llPhoneSecurity.setClickable(true);
                tvPhoneSecurity.setText(getStringById(R.string.wdzhUnVerified));
                ivPhoneSecurity.setVisibility(View.VISIBLE);
            }

            // Email follows the same rule as phone.
            if (!TextUtils.isEmpty(userInfo.getEmail())) {
                llEmailSecurity.setClickable(false);
                tvEmailSecurity.setText(getStringById(R.string.wdzhApproved));
                ivEmailSecurity.setVisibility(View.INVISIBLE);
            } else {
                llEmailSecurity.setClickable(true);
                tvEmailSecurity.setText(getStringById(R.string.wdzhUnVerified));
                ivEmailSecurity.setVisibility(View.VISIBLE);
            }

            // The trade-password time row shows only once a trade password is set; GONE also
            // removes its space.
            if (userInfo.getIsSetTradePasswrod()) {
                tvTradePWDTip.setText(getStringById(R.string.changeTradePassword));
                tvChangeTradePWD.setText(getStringById(R.string.wdzhChange));
                tradingPasswordTime.setVisibility(View.VISIBLE);
            } else {
                tvTradePWDTip.setText(getStringById(R.string.jymmSetNewPassword));
                tvChangeTradePWD.setText(getStringById(R.string.bbjyDoit));
                tradingPasswordTime.setVisibility(View.GONE);
            }
        } else {
            // A null result clears the cache but leaves the views showing the previous state.
            userInfo = null;
        }
    }

    @Override
    public void onUserInfoError(int code, String message) {
        // The HUD is dismissed on error too, so it does not stay up after a failed request.
        HudManager.getInstance().dismiss();
        userInfo = null;
    }

}
