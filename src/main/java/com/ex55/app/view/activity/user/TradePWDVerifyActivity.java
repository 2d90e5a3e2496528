/*
 * Collects verification input through fields for the login password, the SMS code, the email code
 * and the code shown in the llGoogle section. start() passes phone, email and pin as extras.
 * initViews shows the phone and email sections only for non-empty values, and initListeners shows
 * llGoogle according to a stored flag. initData wires the next button and the two send views to
 * their click listeners. Phone send results come back through the SendCodeCallback methods, and
 * each send view stays unclickable while its own 60-second countdown runs. The instance is held in
 * ActivityRegistry from onCreate to onDestroy.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.account.EmailPhoneCodePresenter;
import com.ex55.app.c.callback.SendCodeCallback;
import com.ex55.app.model.entity.res.SendCodeResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class TradePWDVerifyActivity extends ToolbarBaseActivity implements SendCodeCallback {

    private static final String TAG = TradePWDVerifyActivity.class.getSimpleName();

    EditText etLoginPWD;

    EditText etSMS;

    EditText etEmail;

    EditText etGoogleCode;

    TextView tvPhone;

    TextView tvEmail;

    TextView tvSend;

    TextView tvSendEmail;

    LinearLayout llPhoneSecurity;

    LinearLayout llEmailSecurity;

    LinearLayout llGoogle;

    Button btnNext;

    Context context;
    /**
     * These extra keys are shared by start() and initViews(), so changing the key on only one side
     * loses the value.
     */
    private static String phoneExtraKey = "PHONE";
    private static String emailExtraKey = "EMAIL";
    private static String pinExtraKey = "EX55PIN";
    private String phone;
    private String email;
    private String pin;
    EmailPhoneCodePresenter presenter;
    boolean googleSet;

    /**
     * Each timer runs 60 000 ms in 1 000 ms ticks and receives this activity. Only
     * restartTimerPhone and restartTimerEmail call start() on them.
     */
    private CountDownTimer phoneTimer = new TradePwdCountDownTimer(this,
            60 * 1000, 1000);
    private CountDownTimer emailTimer = new TradePwdEmailCountDownTimer(this,
            60 * 1000, 1000);

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_trade_security);
    }

    @Override
    protected void initViews() {
        context = this;
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightStatusBar(this, true);
        Intent intent = getIntent();
        phone = intent.getStringExtra(phoneExtraKey);
        email = intent.getStringExtra(emailExtraKey);
        pin = intent.getStringExtra(pinExtraKey);
        // TextUtils.isEmpty is true for both null and empty text, so a missing phone extra hides
        // the whole phone section.
        if (!TextUtils.isEmpty(phone)) {
            llPhoneSecurity.setVisibility(View.VISIBLE);
            tvPhone.setText(phone + ":");
        } else {
            llPhoneSecurity.setVisibility(View.GONE);
            tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(email)) {
            llEmailSecurity.setVisibility(View.VISIBLE);
            tvEmail.setText(email  + ":");
        } else {
            llEmailSecurity.setVisibility(View.GONE);
            tvEmail.setText("");
        }
        presenter = new EmailPhoneCodePresenter(this);
    }

    @Override
    protected void initListeners() {
        // The llGoogle section follows the flag stored in LocalSp, and a false flag hides it.
        googleSet = LocalSp.getInstance(getContext()).getIsSettingGoogleCode();
        if (googleSet) {
            llGoogle.setVisibility(View.VISIBLE);
        } else {
            llGoogle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

        btnNext.setOnClickListener(new TradePwdVerifyClickListener(this));
        tvSend.setOnClickListener(new TradePwdSendCodeClickListener(this));
        tvSendEmail.setOnClickListener(new SsoTokenClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registry key is the simple class name, so a second instance replaces the first
        // entry, and destroying either instance removes it.
        ActivityRegistry.activities.put(TAG, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityRegistry.activities.remove(TAG);
    }

    public void restartTimerEmail(View view) {
        // The send view is made unclickable before the countdown starts, which blocks repeat sends
        // while the countdown runs.
        tvSendEmail.setClickable(false);
        emailTimer.start();
    }

    public void restartTimerPhone(View view) {
        tvSend.setClickable(false);
        phoneTimer.start();
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * A null phone or email hides the matching section on the new screen.
     */
    public static void start(Context context, String phone, String email, String pin) {
        Intent intent = new Intent(context, TradePWDVerifyActivity.class);
        intent.putExtra(phoneExtraKey, phone);
        intent.putExtra(emailExtraKey, email);
        intent.putExtra(pinExtraKey, pin);
        context.startActivity(intent);
    }

    @Override
    public void onSendCodeStart() {
        // Both this method and onSendCodeError make tvSend clickable again and show a toast.
        tvSend.setClickable(true);
        ToastUtil.show(getStringById(R.string.Failed));
    }

    @Override
    public void onSendCodeError(int code, String msg) {
        tvSend.setClickable(true);
        ToastUtil.show(msg);
    }

    @Override
    public void onSendCode(SendCodeResult codeResult, String msg) {
        // A null result starts no countdown and shows no toast.
        if (codeResult != null) {
            restartTimerPhone(tvSend);
            ToastUtil.show(getStringById(R.string.success));
        }
    }
}
