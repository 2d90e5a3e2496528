/*
 * ButterKnife binding for PhoneVerifyActivity. After the base binding runs, the constructor looks
 * up each annotated view by id in the source view and assigns it to the matching field. unbind
 * nulls those fields and then hands back to the base class. Every lookup is required, so a missing
 * id or a view of another type fails at bind time rather than later.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class PhoneVerifyActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private PhoneVerifyActivity target;

  @UiThread
  public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target, View source) {
    // The base binding runs first, so the inherited views are set before this class's own.
    super(target, source);

    this.target = target;

    target.etSecurityPhone = Utils.findRequiredViewAsType(source, R.id.etSecurityPhone, "field 'etSecurityPhone'", EditText.class);
    target.etSMS = Utils.findRequiredViewAsType(source, R.id.etSMS, "field 'etSMS'", EditText.class);
    target.etGoogleCode = Utils.findRequiredViewAsType(source, R.id.etGoogleCode, "field 'etGoogleCode'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.llGoogle = Utils.findRequiredViewAsType(source, R.id.llGoogle, "field 'llGoogle'", LinearLayout.class);
    target.llPhoneFlag = Utils.findRequiredViewAsType(source, R.id.llPhoneFlag, "field 'llPhoneFlag'", LinearLayout.class);
    target.ivSwitchCountry = Utils.findRequiredViewAsType(source, R.id.ivSwitchCountry, "field 'ivSwitchCountry'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    PhoneVerifyActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the target reference is already
    // gone.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The reference is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.etSecurityPhone = null;
    target.etSMS = null;
    target.etGoogleCode = null;
    target.tvSend = null;
    target.llGoogle = null;
    target.llPhoneFlag = null;
    target.ivSwitchCountry = null;
    target.tvCountry = null;
    target.ivFlag = null;
    target.btnNext = null;

    super.unbind();
  }
}
