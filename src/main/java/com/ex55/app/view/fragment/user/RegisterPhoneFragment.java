/*
 * Phone sign-up screen that takes the user through sending an SMS code, checking it and
 * registering. initView creates SmsCodePresenter and SmsCodePresenter2, both given this fragment.
 * A successful onSendCode disables tvSend and starts a 60-second countdown. onVerifyCode runs a
 * second verification whose PhoneVerifyCallback holds the verify result. registerWithToken sends
 * the token with the stored phone, code, referral, name and country through TradeBizApi. Failures
 * show a message mapped from the error code by NetworkStatus and make the relevant button
 * clickable again.
 */
package com.ex55.app.view.fragment.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;
import com.ex55.app.R;
import com.ex55.app.c.callback.SendCodeCallback;
import com.ex55.app.c.callback.VerifyCodeCallback;
import com.ex55.app.account.SmsCodePresenter;
import com.ex55.app.account.SmsCodePresenter2;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.model.entity.res.RegisterCountryResult;
import com.ex55.app.model.entity.res.SendCodeResult;
import com.ex55.app.model.entity.res.VerifyCodeResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.user.RegisterActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.geetest.deepknow.bean.DPJudgementBean;

import java.util.HashMap;
import java.util.Locale;

public class RegisterPhoneFragment extends BaseFragment implements VerifyCodeCallback, SendCodeCallback {
  /**
   * Starts empty and is sent as-is to registerPhone.
   */
  String referral;
  ImageView ivDelete;
  EditText etUniqueName;
  EditText etPhone;
  EditText etSMS;
  TextView tvSend;
  EditText etPWD;
  EditText etReferral;
  TextView tvTerms;
  TextView tvPrivacyPolicy;
  TextView tvToLogin;
  Button btnRegister;
  CheckBox hideShowPassword;
  CheckBox cbUseTerms;
  TextView tvSelectType;
  RelativeLayout rlSelectArea;
  TextView tvLocalArea;
  LinearLayout llCountrySelect;
  SimpleDraweeView ivCountry;
  TextView tvCountryName;
  LinearLayout llPhoneFlag;
  TextView tvCountry;
  RegisterCountryResult countryResult;
  private CountDownTimer countDownTimer;
  String uniqueName;
  String phone;
  String areaCode;
  String smsCode;
  String password;
  SmsCodePresenter registerPresenter;
  SmsCodePresenter2 captchaHelper;

  public RegisterPhoneFragment() {
    this.referral = "";
    // One timer is built per fragment instance: 60000 ms in total, ticking every 1000 ms.
    this.countDownTimer = new SendCodeCountDownTimer(this, 60000L, 1000L);
  }

  public static RegisterPhoneFragment newInstance() {
    return new RegisterPhoneFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_phone_register;
  }

  @Override
  protected void onLazyLoad() {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only resultCode 10002 with a countryResult extra is handled. The country is stored before
    // branching, so both paths keep it. Request 10003 only rewrites the dial code in tvCountry;
    // any other request code redraws the flag, name and code through showCountry.
    if(resultCode == 10002 && data != null && data.getSerializableExtra("countryResult") != null) {
      this.countryResult = (RegisterCountryResult)data.getSerializableExtra("countryResult");
      if(requestCode != 10003) {
        this.showCountry(this.countryResult);
      } else if(this.countryResult != null) {
        this.tvCountry.setText("+" + this.countryResult.getCode());
      }
    }

  }

  @Override
  protected void bindListeners() {
    this.tvTerms.setOnClickListener(new PhoneTermsClickListener(this));
    this.tvPrivacyPolicy.setOnClickListener(new PhonePrivacyClickListener(this));
    this.hideShowPassword.setOnCheckedChangeListener(new PhonePasswordToggleListener(this));
    this.ivDelete.setOnClickListener(new PhoneClearClickListener(this));
    this.tvToLogin.setOnClickListener(new PhoneSwitchToLoginListener(this));
    this.tvSend.setOnClickListener(new SendCodeClickListener(this));
    this.btnRegister.setOnClickListener(new PhoneRegisterClickListener(this));
    this.tvSelectType.setOnClickListener(new PhoneSwitchToEmailListener(this));
    this.rlSelectArea.setOnClickListener(new RegisterAreaClickListener(this));
    this.llPhoneFlag.setOnClickListener(new PhoneSelectCountryClickListener(this));
    this.llCountrySelect.setOnClickListener(new PhoneSwitchCountryClickListener(this));
  }

  @Override
  protected void initView() {
    EventTracker.onEvent(getContext(), "pl_PhoneRegister");
    this.registerPresenter = new SmsCodePresenter(this);
    this.captchaHelper = new SmsCodePresenter2(this);
  }

  void registerWithToken(VerifyCodeResult result) {
    // countryResult must be non-null because its code is read while building the call.
    // onVerifyCode fills it from RegisterActivity.country when it is unset.
    TradeBizApi.getInstance().registerPhone(this.getContext(), result.getToken(), this.countryResult.getCode(), this.phone, this.smsCode, this.referral, this.uniqueName, this.areaCode, this.countryResult, null, "B", "", new PhoneRegisterCallback(this));
  }

  @Override
  public void onSendCode(SendCodeResult result, String message) {
    if(result != null) {
      // A present expiredSeconds counts as sent. Otherwise the result code's message is shown and
      // tvSend is re-enabled. A null result changes nothing.
      if(result.getExpiredSeconds() != null) {
        this.startCountdown(this.tvSend);
      } else {
        ToastUtil.show(NetworkStatus.getInstance().getMessage(this.getContext(), result.getCode()));
        this.tvSend.setClickable(true);
      }
    }

  }

  @Override
  public void onSendCodeStart() {
    this.tvSend.setClickable(true);
  }

  @Override
  public void onSendCodeError(int code, String message) {
    ToastUtil.show(NetworkStatus.getInstance().getMessage(this.getContext(), code));
    this.tvSend.setClickable(true);
  }

  @Override
  public void onVerifyCode(VerifyCodeResult result) {
    // With a token, HideLoadingRunnable is scheduled 5000 ms later and the verify step starts at
    // once, its callback holding this result.
    if(result.getToken() != null) {
      if(this.countryResult == null) {
        // The cast needs the host to be RegisterActivity.
        this.countryResult = ((RegisterActivity)this.getActivity()).country;
      }

      (new Handler()).postDelayed(new HideLoadingRunnable(this), 5000L);
      (new com.geetest.sensebot.SenseBotClient(this.getContext())).verify(new DPJudgementBean("GEETEST_APP_ID_PLACEHOLDER", 1, new HashMap<>()), new PhoneVerifyCallback(this, result));
    } else {
      // No token means the code was rejected: a message is shown, the button is re-enabled and the
      // HUD is dismissed.
      ToastUtil.show(NetworkStatus.getInstance().getMessage(this.getContext(), result.getCode()));
      this.btnRegister.setClickable(true);
      HudManager.getInstance().dismiss();
    }

  }

  @Override
  public void onVerifyCodeError(int code, String message) {
    HudManager.getInstance().dismiss();
    ToastUtil.show(NetworkStatus.getInstance().getMessage(this.getContext(), code));
    this.btnRegister.setClickable(true);
  }

  public void startCountdown(View view) {
    // Disabling tvSend before starting the timer stops a second tap from sending again as the
    // countdown begins.
    this.tvSend.setClickable(false);
    this.countDownTimer.start();
  }

  public void showCountry(RegisterCountryResult result) {
    // Unlike the email screen, this also stores the result and shows its dial code; a code of 1
    // appears as "+1". There is no catch, so a null result throws.
    this.countryResult = result;
    this.tvCountry.setText("+" + result.getCode());
    this.ivCountry.setImageURI(result.getImage());
    // A zh language shows the Chinese name, and any other language shows the English one.
    if("ZH".toLowerCase().equals(Locale.getDefault().getLanguage().toLowerCase())) {
      this.tvCountryName.setText(result.getZh());
    } else {
      this.tvCountryName.setText(result.getEn());
    }

  }
}
