/*
 * Verification screen with an email security code field, an SMS code field and a Google code row
 * that is shown only when the stored settings flag is true. The account and pin arrive as intent
 * extras and are read in initViews. Clicks on the next button and the send text go to two listener
 * objects that hold this activity. Resending is throttled by a countdown timer that restartTimer
 * starts after making the send text unclickable. While it exists, the activity is kept in a shared
 * registry map under its tag.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class EmailVerifyActivity extends ToolbarBaseActivity {

    private static final String TAG = "EmailVerifyActivity";

    private static String accountExtraKey = "ACCOUNT";
    /**
     * These keys must match the ones used when the intent that starts this screen is built.
     */
    private static String pinExtraKey = "EX55PIN";

    EditText etEmailSecurity;
    EditText etSMS;
    EditText etGoogleCode;
    TextView tvSend;
    LinearLayout llGoogle;
    Button btnNext;

    /**
     * Counts down 60000 ms in 1000 ms steps, so the throttle lasts one minute.
     */
    private CountDownTimer countDownTimer = new EmailVerifyCountDownTimer(this, 60000, 1000);
    private String account;
    private String pin;
    boolean googleCodeSet;

    private Context context;

    @Override
    protected void initData() {
        btnNext.setOnClickListener(new EmailVerifyClickListener(this));
        tvSend.setOnClickListener(new EmailVerifySubmitListener(this));
    }

    @Override
    protected void initViews() {
        context = this;
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightMode(this, true);

        Intent intent = getIntent();
        account = intent.getStringExtra(accountExtraKey);
        pin = intent.getStringExtra(pinExtraKey);
    }

    @Override
    protected void initListeners() {
        // The flag is read from local storage each time this runs, and it decides whether the
        // Google row is visible or gone.
        googleCodeSet = LocalSp.getInstance(getContext()).getIsSettingGoogleCode();
        if (googleCodeSet) {
            llGoogle.setVisibility(View.VISIBLE);
        } else {
            llGoogle.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_email_security);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.activities.put(TAG, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The entry is removed on destroy so the shared map stops holding this activity once it is
        // gone.
        ActivityRegistry.activities.remove(TAG);
    }

    public void restartTimer(View view) {
        // The send text is made unclickable before the countdown starts, so another send cannot be
        // triggered while it runs.
        tvSend.setClickable(false);
        countDownTimer.start();
    }
}
