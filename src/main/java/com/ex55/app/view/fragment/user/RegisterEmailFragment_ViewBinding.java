/*
 * ButterKnife binding for RegisterEmailFragment. The constructor fills each of the fragment's 17
 * view fields from the inflated layout, and unbind sets the same 17 back to null. It is marked for
 * the UI thread and needs a source view that already holds the layout. Each binding can be unbound
 * only once. Non-view fields such as account, presenter and countryResult are never touched.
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

public class RegisterEmailFragment_ViewBinding implements Unbinder {
  private RegisterEmailFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or its view is of another type,
   * and the message names the field. The layout ids and these fields must stay in step, or
   * inflating the screen fails here.
   */
  @UiThread
  public RegisterEmailFragment_ViewBinding(RegisterEmailFragment target, View source) {
    this.target = target;
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.etUniqueName = Utils.findRequiredViewAsType(source, R.id.etUniqueName, "field 'etUniqueName'", EditText.class);
    // The email field is bound to the etAccountId id, not one named after the field, so the layout
    // must keep that id.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etAccountId, "field 'etEmail'", EditText.class);
    target.etPWD = Utils.findRequiredViewAsType(source, R.id.etPWD, "field 'etPWD'", EditText.class);
    target.etReferral = Utils.findRequiredViewAsType(source, R.id.etReferral, "field 'etReferral'", EditText.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvToLogin = Utils.findRequiredViewAsType(source, R.id.tvToLogin, "field 'tvToLogin'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", Button.class);
    target.hideShowPassword = Utils.findRequiredViewAsType(source, R.id.hideShowPassword, "field 'hideShowPassword'", CheckBox.class);
    target.cbUseTerms = Utils.findRequiredViewAsType(source, R.id.cbUseTerms, "field 'cbUseTerms'", CheckBox.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tvSelectType, "field 'tvSelectType'", TextView.class);
    target.rlSelectArea = Utils.findRequiredViewAsType(source, R.id.rlSelectArea, "field 'rlSelectArea'", RelativeLayout.class);
    target.tvLocalArea = Utils.findRequiredViewAsType(source, R.id.tvLocalArea, "field 'tvLocalArea'", TextView.class);
    target.llCountrySelect = Utils.findRequiredViewAsType(source, R.id.llCountrySelect, "field 'llCountrySelect'", LinearLayout.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", SimpleDraweeView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterEmailFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The reference is dropped first, which makes any later call fail above. Then every view
      // field is nulled, so the fragment must not touch its views after unbinding.
      this.target = null;
      target.ivDelete = null;
      target.etUniqueName = null;
      target.etEmail = null;
      target.etPWD = null;
      target.etReferral = null;
      target.tvTerms = null;
      target.tvPrivacyPolicy = null;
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
}
