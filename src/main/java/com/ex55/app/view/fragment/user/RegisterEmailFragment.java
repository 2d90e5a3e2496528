/*
 * Email sign-up screen. bindListeners gives each clickable view its own listener object. initView
 * logs a page event and creates a RegisterPresenter with this fragment, which implements
 * NoBodyCallback. A country picked on another screen comes back through onActivityResult and is
 * drawn by showCountry. All three callback outcomes make the register button clickable again.
 * Success also finishes the hosting RegisterActivity and opens RegisterEmailVerifyActivity for the
 * account field.
 */
package com.ex55.app.view.fragment.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;
import com.ex55.app.R;
import com.ex55.app.c.callback.NoBodyCallback;
import com.ex55.app.account.RegisterPresenter;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.model.entity.res.NoBodyEntity;
import com.ex55.app.model.entity.res.RegisterCountryResult;
import com.ex55.app.view.activity.user.RegisterActivity;
import com.ex55.app.view.activity.user.RegisterEmailVerifyActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

public class RegisterEmailFragment extends BaseFragment implements NoBodyCallback {
  ImageView ivDelete;
  EditText etUniqueName;
  EditText etEmail;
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
  String selectedCode = "";
  String account;
  RegisterPresenter presenter;
  /**
   * Holds the last country returned through onActivityResult.
   */
  RegisterCountryResult countryResult;

  public RegisterEmailFragment() {
  }

  public static RegisterEmailFragment newInstance() {
    return new RegisterEmailFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_email_register;
  }

  @Override
  protected void onLazyLoad() {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only resultCode 10002 with a non-null countryResult extra is used, whatever the request
    // code. Anything else keeps the current country.
    if(resultCode == 10002 && data != null && data.getSerializableExtra("countryResult") != null) {
      this.countryResult = (RegisterCountryResult)data.getSerializableExtra("countryResult");
      this.showCountry(this.countryResult);
    }

  }

  @Override
  protected void bindListeners() {
    this.tvTerms.setOnClickListener(new EmailTermsClickListener(this));
    this.tvPrivacyPolicy.setOnClickListener(new EmailPrivacyClickListener(this));
    this.hideShowPassword.setOnCheckedChangeListener(new EmailPasswordToggleListener(this));
    this.ivDelete.setOnClickListener(new EmailClearClickListener(this));
    this.tvToLogin.setOnClickListener(new EmailSwitchToLoginListener(this));
    this.btnRegister.setOnClickListener(new EmailRegisterClickListener(this));
    this.tvSelectType.setOnClickListener(new EmailSwitchToPhoneListener(this));
    this.rlSelectArea.setOnClickListener(new EmailSelectAreaClickListener(this));
    this.llCountrySelect.setOnClickListener(new EmailSelectCountryClickListener(this));
  }

  @Override
  protected void initView() {
    EventTracker.onEvent(getContext(), "pl_EmailRegister");
    // The presenter is given this fragment as its NoBodyCallback.
    this.presenter = new RegisterPresenter(this);
  }

  @Override
  public void onNoBody(NoBodyEntity entity) {
    // The success HUD is shown without a dismiss here, unlike the two failure paths below.
    HudManager.getInstance().showSuccess(getContext(), getResString(R.string.success));
    this.btnRegister.setClickable(true);
    // getActivity is null once the fragment is detached; then only the verify screen is started.
    // Finishing comes before that start.
    Activity activity = (RegisterActivity)this.getActivity();
    if(activity != null) {
      activity.finish();
    }

    RegisterEmailVerifyActivity.start(getContext(), this.account);
  }

  @Override
  public void onNoBodyError(String code, String message) {
    // Errors show the server message as given, while onEmpty below shows the generic Failed
    // string.
    ToastUtil.show(message);
    HudManager.getInstance().dismiss();
    this.btnRegister.setClickable(true);
  }

  @Override
  public void onEmpty() {
    ToastUtil.show(this.getResString(R.string.Failed));
    HudManager.getInstance().dismiss();
    this.btnRegister.setClickable(true);
  }

  public void showCountry(RegisterCountryResult result) {
    try {
      this.ivCountry.setImageURI(result.getImage());
      // Compares lower-cased language codes, so a locale such as zh_CN shows the Chinese name and
      // every other language the English one.
      if("ZH".toLowerCase().equals(Locale.getDefault().getLanguage().toLowerCase())) {
        this.tvCountryName.setText(result.getZh());
      } else {
        this.tvCountryName.setText(result.getEn());
      }
    } catch (Exception e) {
      // Any failure, such as a null result, is only logged. Views set before the failure keep
      // their new values.
      e.printStackTrace();
    }

  }
}
