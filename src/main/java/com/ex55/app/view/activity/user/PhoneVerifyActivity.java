/*
 * Phone verification screen. It reads the account and pin extras, shows the Google code row only
 * when the stored flag says a Google code is set, and wires the next button, send link and country
 * picker to separate listener classes. Code sending reports back through the SendCodeCallback
 * methods here. A sent code disables the send link and starts a 60-second countdown, while an
 * error makes the link clickable again. While the activity lives, it is listed in ActivityRegistry
 * under its class name.
 */
package com.ex55.app.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.SendCodeResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.c.callback.SendCodeCallback;
import com.ex55.app.account.EmailPhoneCodePresenter;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class PhoneVerifyActivity extends ToolbarBaseActivity implements SendCodeCallback {
    /**
     * Intent extra keys read in initViews; a missing extra leaves account or pin null.
     */
    private static String EXTRA_ACCOUNT = "ACCOUNT";
    private static String EXTRA_PIN = "EX55PIN";
    private Context context;
    private String account;
    private String pin;

    @Override
    protected void initData() {
        btnNext.setOnClickListener(new PhoneVerifyClickListener2(this));
        tvSend.setOnClickListener(new PhoneSendCodeClickListener(this));
        llPhoneFlag.setOnClickListener(new CountryPickerClickListener(this));
    }

    @Override
    protected void initViews() {
        context = this;
        Intent it = getIntent();
        this.account = it.getStringExtra(EXTRA_ACCOUNT);
        this.pin = it.getStringExtra(EXTRA_PIN);
        presenter = new EmailPhoneCodePresenter(this);
    }

    @Override
    protected void initListeners() {
        googleCodeEnabled = LocalSp.getInstance(getContext()).getIsSettingGoogleCode();
        if (googleCodeEnabled) {
            llGoogle.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the row from the layout, so it takes no space when no Google code is
            // set.
            llGoogle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_phone_security);
    }

    @BindView(R.id.etSecurityPhone)
    EditText etSecurityPhone;
    @BindView(R.id.etSMS)
    EditText etSMS;
    @BindView(R.id.etGoogleCode)
    EditText etGoogleCode;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.llGoogle)
    LinearLayout llGoogle;
    @BindView(R.id.llPhoneFlag)
    LinearLayout llPhoneFlag;

    @BindView(R.id.ivSwitchCountry)
    ImageView ivSwitchCountry;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.ivFlag)
    ImageView ivFlag;

    boolean googleCodeEnabled;
    private static final String TAG = PhoneVerifyActivity.class.getSimpleName();

    EmailPhoneCodePresenter presenter;

    @BindView(R.id.btnNext)
    Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored under the class's simple name, so a later instance replaces the entry of an
        // earlier one; onDestroy removes the key again.
        ActivityRegistry.activities.put(TAG, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityRegistry.activities.remove(TAG);
    }

    // 60 秒倒计时，每秒一次
    private CountDownTimer timer = new PhoneVerifyCountDownTimer(this, 60 * 1000L, 1000L);

    /**
     * Makes the send link unclickable before the countdown starts, so no second code can be
     * requested while it runs.
     */
    public void restartTimer(View source) {
        tvSend.setClickable(false);
        timer.start();
    }

    String countryCode = "1";

    @Override
    public void onSendCodeStart() {
        ToastUtil.show(getStringById(R.string.Failed));
        tvSend.setClickable(true);
    }

    @Override
    public void onSendCode(SendCodeResult result, String countryCode) {
        // A null result neither restarts the timer nor shows a toast.
        if (result != null) {
            //重新定时
            restartTimer(tvSend);
            ToastUtil.show(getStringById(R.string.success));
        }
    }

    @Override
    public void onSendCodeError(int code, String msg) {
        // Making the link clickable again lets the user ask for a new code right after an error.
        ToastUtil.show(msg);
        tvSend.setClickable(true);
    }

    @Override
    public ActivityOptions createOptions() {
        // No ActivityOptions are supplied for this screen.
        return null;
    }
}
