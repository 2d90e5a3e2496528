/*
 * Shows the login-password check of the security flow, with a Google code row that is visible only
 * when LocalSp says a Google code is set. The instance is kept in ActivityRegistry under TAG from
 * onCreate until onDestroy. The next button hands the tap to LoginPwdVerifyClickListener.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class LoginPWDVerifySecurityActivity extends ToolbarBaseActivity {
    private static final String TAG = "LoginPWDVerifySecurityActivity";

    EditText etLoginPWD;

    EditText etGoogleCode;

    LinearLayout llGoogle;

    Button btnNext;

    Context appContext;

    /**
     * Read once in initViews, so the row does not change if the setting changes while the screen
     * is open.
     */
    boolean googleCodeEnabled;

    @Override
    public ActivityOptions createOptions() {return null;}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.activities.put(TAG, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityRegistry.activities.remove(TAG);
    }

    /**
     * Passes no extras; the screen takes the Google setting from LocalSp.
     */
    public static void start(Context appContext) {
        Intent intent = new Intent(appContext, LoginPWDVerifySecurityActivity.class);
        appContext.startActivity(intent);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_login_security);
    }

    @Override
    protected void initViews() {
        appContext = this;
        setBarColor(getColorById(R.color.white), Color.TRANSPARENT);
        StatusBarUtil.setLightStatusBar(this, true);
        googleCodeEnabled = LocalSp.getInstance(getContext()).getIsSettingGoogleCode();
        if (googleCodeEnabled) {
            llGoogle.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, also drops the row's space from the layout.
            llGoogle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        btnNext.setOnClickListener(new LoginPwdVerifyClickListener(this));
    }

    /**
     * Left empty; the next-button listener is set in initData.
     */
    @Override
    protected void initListeners() {

    }
}
