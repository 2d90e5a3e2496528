/*
 * Butter Knife binding for the password-recovery verification layout. The constructor looks up
 * eleven views by id and writes them into the activity's fields, and unbind nulls the same fields.
 * A view that is missing or has the wrong class makes the constructor throw with the field name in
 * the message.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class FindPWDVerificationActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private FindPWDVerificationActivity target;

  @UiThread
  public FindPWDVerificationActivity_ViewBinding(FindPWDVerificationActivity target, View source) {
    // The parent binding handles the base activity's fields before these are set.
    super(target, source);

    this.target = target;

    // Every section's views are required even though initViews may hide a section, so the layout
    // must contain all of them.
    target.etSMS = Utils.findRequiredViewAsType(source, R.id.etSMS, "field 'etSMS'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.etGoogleCode = Utils.findRequiredViewAsType(source, R.id.etGoogleCode, "field 'etGoogleCode'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvSendEmail = Utils.findRequiredViewAsType(source, R.id.tvSendEmail, "field 'tvSendEmail'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.llPhoneSecurity = Utils.findRequiredViewAsType(source, R.id.llPhoneSecurity, "field 'llPhoneSecurity'", LinearLayout.class);
    target.llEmailSecurity = Utils.findRequiredViewAsType(source, R.id.llEmailSecurity, "field 'llEmailSecurity'", LinearLayout.class);
    target.llGoogle = Utils.findRequiredViewAsType(source, R.id.llGoogle, "field 'llGoogle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindPWDVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws IllegalStateException.
    this.target = null;

    target.etSMS = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.etGoogleCode = null;
    target.etEmail = null;
    target.tvSend = null;
    target.tvSendEmail = null;
    target.btnNext = null;
    target.llPhoneSecurity = null;
    target.llEmailSecurity = null;
    target.llGoogle = null;

    // The parent's fields are cleared after this class's own fields.
    super.unbind();
  }
}
