/*
 * Screen for entering a new trade password. It is launched through start with an auth token, and
 * its submit button is handed to SetNewTradePasswordClickListener. TradePasswordPresenter is
 * created with this activity as its ResponseCallback, so server replies come back to onResponse
 * and onResponseError. A 200 reply shows a success toast and closes both the verification screen
 * found in ActivityRegistry and this screen. The activity keeps itself in ActivityRegistry from
 * onCreate until onDestroy.
 */
package com.ex55.app.view.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.ex55.app.R;
import com.ex55.app.account.TradePasswordPresenter;
import com.ex55.app.c.callback.ResponseCallback;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import retrofit2.Response;

public class SetNewTradePasswordActivity extends ToolbarBaseActivity implements ResponseCallback {
    private static final String TAG = RegisterActivity.class.getSimpleName();
    EditText etNewPWD;
    EditText etNewPWDAgain;
    Button btnSubmitNewPWD;
    private Context context;
    private static String tokenKey = "TOKEN";
    String token;

    @Override
    protected void initViews() {
        context = SetNewTradePasswordActivity.this;

        int whiteColor = getColorById(R.color.white);
        setBarPadding(whiteColor, 0, whiteColor, 0);
        StatusBarUtil.setLightStatusBar(this, true);

        // Reads the token that start put under the TOKEN key; it is null if the activity was
        // launched without that extra.
        token = getIntent().getStringExtra(tokenKey);
    }


    @Override
    protected void initListeners() {
        btnSubmitNewPWD.setOnClickListener(new SetNewTradePasswordClickListener(this));
    }

    TradePasswordPresenter presenter;

    @Override
    protected void initData() {
        // The presenter reports back through this activity's onResponse and onResponseError.
        presenter = new TradePasswordPresenter(this);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_set_trade_password);
    }

    @Override
    public void onResponseError(int statusCode, String errorMessage) {
        ToastUtil.show(errorMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under TAG so other screens can look it up; a second instance with the same
        // key replaces the first entry.
        ActivityRegistry.activities.put(TAG, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityRegistry.activities.remove(TAG);
    }

    public static void start(Context context, String authToken) {
        Intent starter = new Intent(context, SetNewTradePasswordActivity.class);
        starter.putExtra(tokenKey, authToken);
        context.startActivity(starter);
    }

    @Override
    public void onResponse(Response<Void> response) {
        // Only a 200 status is treated as success.
        if (response.code() == 200) {
            ToastUtil.show(getStringById(R.string.success));

            // Looks up the verification screen by its registry key; finishing it along with this
            // one means back navigation skips both.
            Activity verifyActivity = ActivityRegistry.activities.get("TradePWDVerifyActivity");
            if (verifyActivity != null) {
                verifyActivity.finish();
            }
            finish();
        }
    }

    @Override
    public ActivityOptions createOptions() {
        // No options. TradePasswordPresenter is built separately in initData().
        return null;
    }
}
