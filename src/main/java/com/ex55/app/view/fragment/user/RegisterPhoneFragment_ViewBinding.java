/*
 * Looks up every view the phone registration fragment uses from its inflated layout and stores
 * each one in the matching fragment field, then clears those fields on unbind. The constructor
 * must run once the layout exists and before any listener reads a field. Unbind must run when the
 * view is torn down, so the fragment stops holding views that are gone.
 */
package com.ex55.app.view.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RegisterPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as released.
   */
  private RegisterPhoneFragment target;

  @UiThread
  public RegisterPhoneFragment_ViewBinding(RegisterPhoneFragment target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.llPhoneFlag = Utils.findRequiredViewAsType(source, R.id.llPhoneFlag, "field 'llPhoneFlag'", LinearLayout.class);
    target.etUniqueName = Utils.findRequiredViewAsType(source, R.id.etUniqueName, "field 'etUniqueName'", EditText.class);
    // The phone field is bound to the etAccountId resource id rather than an id with its own name,
    // so renaming either side must keep this pairing.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etAccountId, "field 'etPhone'", EditText.class);
    target.etSMS = Utils.findRequiredViewAsType(source, R.id.etSMS, "field 'etSMS'", EditText.class);
    target.etPWD = Utils.findRequiredViewAsType(source, R.id.etPWD, "field 'etPWD'", EditText.class);
    target.etReferral = Utils.findRequiredViewAsType(source, R.id.etReferral, "field 'etReferral'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvToLogin = Utils.findRequiredViewAsType(source, R.id.tvToLogin, "field 'tvToLogin'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", Button.class);
    target.hideShowPassword = Utils.findRequiredViewAsType(source, R.id.hideShowPassword, "field 'hideShowPassword'", CheckBox.class);
    target.cbUseTerms = Utils.findRequiredViewAsType(source, R.id.cbUseTerms, "field 'cbUseTerms'", CheckBox.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tvSelectType, "field 'tvSelectType'", TextView.class);
    target.rlSelectArea = Utils.findRequiredViewAsType(source, R.id.rlSelectArea, "field 'rlSelectArea'", RelativeLayout.class);
    target.tvLocalArea = Utils.findRequiredViewAsType(source, R.id.tvLocalArea, "field 'tvLocalArea'", TextView.class);
    target.llCountrySelect = Utils.findRequiredViewAsType(source, R.id.llCountrySelect, "field 'llCountrySelect'", LinearLayout.class);
    // The country flag is a Fresco SimpleDraweeView, so the layout must declare that class for
    // this id or the typed lookup fails.
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", SimpleDraweeView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // IllegalStateException instead of clearing twice.
    RegisterPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the references to the old views; any listener that reads them after
    // this gets null.
    target.ivDelete = null;
    target.llPhoneFlag = null;
    target.etUniqueName = null;
    target.etPhone = null;
    target.etSMS = null;
    target.etPWD = null;
    target.etReferral = null;
    target.tvSend = null;
    target.tvTerms = null;
    target.tvPrivacyPolicy = null;
    target.tvCountry = null;
    target.tvToLogin = null;
    target.btnRegister = null;
    target.hideShowPassword = null;
    target.cbUseTerms = null;
    target.tvSelectType = null;
    target.rlSelectArea = null;
    target.tvLocalArea = null;
    target.llCountrySelect = null;
    target.ivCountry = null;
    target.tvCountryName = null;
  }
}
