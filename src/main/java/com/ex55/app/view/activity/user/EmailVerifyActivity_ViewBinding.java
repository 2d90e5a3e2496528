/*
 * Butter Knife binding that looks up the six views of the email verification layout by id and
 * writes them into the activity's package-visible fields, then nulls those fields again in unbind.
 * Each lookup throws if the view is missing or has another class, and the message names the field.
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

public class EmailVerifyActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private EmailVerifyActivity target;

  @UiThread
  public EmailVerifyActivity_ViewBinding(EmailVerifyActivity target, View source) {
    // The parent binding runs first and binds the base activity's own fields before these.
    super(target, source);

    this.target = target;

    target.etEmailSecurity = Utils.findRequiredViewAsType(source, R.id.etEmailSecurity, "field 'etEmailSecurity'", EditText.class);
    target.etSMS = Utils.findRequiredViewAsType(source, R.id.etSMS, "field 'etSMS'", EditText.class);
    target.etGoogleCode = Utils.findRequiredViewAsType(source, R.id.etGoogleCode, "field 'etGoogleCode'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.llGoogle = Utils.findRequiredViewAsType(source, R.id.llGoogle, "field 'llGoogle'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    EmailVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    this.target = null;

    target.etEmailSecurity = null;
    target.etSMS = null;
    target.etGoogleCode = null;
    target.tvSend = null;
    target.llGoogle = null;
    target.btnNext = null;

    // The parent's fields are released last, after this class's own fields.
    super.unbind();
  }
}
