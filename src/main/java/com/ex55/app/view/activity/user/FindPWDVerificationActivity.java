/*
 * Security-verification step of password recovery. It shows a phone section and an email section
 * only for the contacts that were passed in, and a Google code section when the stored flag is
 * set. The static start method puts phone, email and pin into the intent, and initViews reads them
 * back under the same keys. Send taps go to listener objects. The SmsCodePresenter created in
 * initListeners reports back through the SendCodeCallback methods here, which show a toast and
 * then either start that channel's resend timer or make its send text clickable again. The
 * activity stays in a shared registry map while it exists.
 */
package com.ex55.app.view.activity.user;

import android.annotation.SuppressLint;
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
import com.ex55.app.model.entity.res.SendCodeResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.c.callback.SendCodeCallback;
import com.ex55.app.account.SmsCodePresenter;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class FindPWDVerificationActivity extends ToolbarBaseActivity implements SendCodeCallback {

    private static final String TAG = "FindPWDVerificationActivity";

    //---------------- 密码找回/安全验证
    private static String phoneExtraKey = "PHONE";
    private static String emailExtraKey = "EMAIL";
    /**
     * EmailVerifyActivity uses the same pin key string.
     */
    private static String pinExtraKey = "EX55PIN";

    String email;
    String phone;
    String pin;

    Context context;

    EditText etSMS;
    TextView tvPhone;
    TextView tvEmail;
    EditText etGoogleCode;
    EditText etEmail;
    TextView tvSend;
    TextView tvSendEmail;
    Button btnNext;
    LinearLayout llPhoneSecurity;
    LinearLayout llEmailSecurity;
    LinearLayout llGoogle;

    /**
     * Each channel has its own 60-second timer with one-second ticks, so phone and email resends
     * are throttled separately.
     */
    private CountDownTimer phoneTimer = new FindPwdPhoneCountDownTimer(this, 60000, 1000);
    private CountDownTimer emailTimer = new FindPwdEmailCountDownTimer(this, 60000, 1000);

    boolean googleCodeSet;

    /**
     * Assigned in initListeners, so it stays null until that has run.
     */
    SmsCodePresenter presenter;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_security_verification);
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
        ActivityRegistry.activities.remove(TAG);
    }

    /**
     * Locks the email send text and starts its countdown. onSendCode calls this after a successful
     * EMAIL send.
     */
    public void restartEmailTimer(View view) {
        tvSendEmail.setClickable(false);
        emailTimer.start();
    }

    public void restartPhoneTimer(View view) {
        tvSend.setClickable(false);
        phoneTimer.start();
    }

    /**
     * Makes the phone send text clickable again when the presenter reports that a send is
     * starting.
     */
    @Override
    public void onSendCodeStart() {
        tvSend.setClickable(true);
    }

    @Override
    protected void initData() {
        btnNext.setOnClickListener(new FindPwdVerifyClickListener(this));
        tvSend.setOnClickListener(new FindPwdPhoneSendClickListener(this));
        tvSendEmail.setOnClickListener(new FindPwdEmailSendClickListener(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        context = this;
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightMode(this, true);

        Intent intent = getIntent();
        phone = intent.getStringExtra(phoneExtraKey);
        email = intent.getStringExtra(emailExtraKey);
        pin = intent.getStringExtra(pinExtraKey);

        // A null or empty phone hides the whole phone section and blanks its label. Otherwise a
        // colon is appended, so "123" is shown as "123:".
        if (!TextUtils.isEmpty(phone)) {
            llPhoneSecurity.setVisibility(View.VISIBLE);
            tvPhone.setText(phone + ":");
        } else {
            llPhoneSecurity.setVisibility(View.GONE);
            tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(email)) {
            llEmailSecurity.setVisibility(View.VISIBLE);
            tvEmail.setText(email + ":");
        } else {
            llEmailSecurity.setVisibility(View.GONE);
            tvEmail.setText("");
        }
    }

    @Override
    protected void initListeners() {
        // The presenter receives this activity, which implements the send-code callbacks below.
        presenter = new SmsCodePresenter(this);
        googleCodeSet = LocalSp.getInstance(getContext()).getIsSettingGoogleCode();
        if (googleCodeSet) {
            llGoogle.setVisibility(View.VISIBLE);
        } else {
            llGoogle.setVisibility(View.GONE);
        }
    }

    /**
     * Launches the screen. Either phone or email may be null or empty, and that section is then
     * hidden.
     */
    public static void start(Context context, String phone, String email, String pin) {
        Intent intent = new Intent(context, FindPWDVerificationActivity.class);
        intent.putExtra(phoneExtraKey, phone);
        intent.putExtra(emailExtraKey, email);
        intent.putExtra(pinExtraKey, pin);
        context.startActivity(intent);
    }

    @Override
    public void onSendCodeError(int m, String t) {
        // m is a status code that NetworkStatus turns into display text. Both send texts are
        // re-enabled whatever t holds.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(getContext(), m));
        tvSend.setClickable(true);
        tvSendEmail.setClickable(true);
    }

    @Override
    public void onSendCode(SendCodeResult result, String t) {
        // A null result is ignored, so the send texts stay in whatever state they already had.
        if (result != null) {
            // t names the channel and must not be null, because switching on a null string throws.
            // Any value other than "PHONE" or "EMAIL" does nothing. A non-null expiry counts as
            // success and starts that channel's timer; otherwise the message for the result's code
            // is shown and that channel can send again.
            switch (t) {
                case "PHONE":
                    if (result.getExpiredSeconds() != null) {
                        ToastUtil.show(getStringById(R.string.success));
                        restartPhoneTimer(tvSend);
                    } else {
                        ToastUtil.show(NetworkStatus.getInstance().getMessage(getContext(), result.getCode()));
                        tvSend.setClickable(true);
                    }
                    break;
                case "EMAIL":
                    if (result.getExpiredSeconds() != null) {
                        ToastUtil.show(getStringById(R.string.success));
                        restartEmailTimer(tvSendEmail);
                    } else {
                        ToastUtil.show(NetworkStatus.getInstance().getMessage(getContext(), result.getCode()));
                        tvSendEmail.setClickable(true);
                    }
                    break;
            }
        }
    }

}
