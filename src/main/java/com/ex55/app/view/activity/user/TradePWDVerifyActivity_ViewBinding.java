/*
 * Fills the twelve view fields of TradePWDVerifyActivity from the inflated layout with Butter
 * Knife helpers, after the superclass binding has run. unbind() sets the fields back to null and
 * then unbinds the superclass. The field names, ids and declared types here must match both the
 * activity and its layout.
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

public class TradePWDVerifyActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private TradePWDVerifyActivity target;

  /**
   * Runs on the UI thread. The target reference is kept so that unbind() clears the same instance.
   */
  @UiThread
  public TradePWDVerifyActivity_ViewBinding(TradePWDVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view is not of the given class. The layout and the field types must therefore
    // stay in sync.
    target.etLoginPWD = Utils.findRequiredViewAsType(source, R.id.etLoginPWD, "field 'etLoginPWD'", EditText.class);
    target.etSMS = Utils.findRequiredViewAsType(source, R.id.etSMS, "field 'etSMS'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etGoogleCode = Utils.findRequiredViewAsType(source, R.id.etGoogleCode, "field 'etGoogleCode'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvSendEmail = Utils.findRequiredViewAsType(source, R.id.tvSendEmail, "field 'tvSendEmail'", TextView.class);
    target.llPhoneSecurity = Utils.findRequiredViewAsType(source, R.id.llPhoneSecurity, "field 'llPhoneSecurity'", LinearLayout.class);
    target.llEmailSecurity = Utils.findRequiredViewAsType(source, R.id.llEmailSecurity, "field 'llEmailSecurity'", LinearLayout.class);
    target.llGoogle = Utils.findRequiredViewAsType(source, R.id.llGoogle, "field 'llGoogle'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    TradePWDVerifyActivity target = this.target;
    // A second call to unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPWD = null;
    target.etSMS = null;
    target.etEmail = null;
    target.etGoogleCode = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvSend = null;
    target.tvSendEmail = null;
    target.llPhoneSecurity = null;
    target.llEmailSecurity = null;
    target.llGoogle = null;
    target.btnNext = null;

    // The superclass is unbound only after this class has cleared its own fields.
    super.unbind();
  }
}
