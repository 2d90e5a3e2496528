/*
 * Binds the two password fields and the submit button of SetNewPasswordActivity by id and clears
 * them on unbind. The base toolbar binding is applied first when binding and released last when
 * unbinding.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class SetNewPasswordActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private SetNewPasswordActivity target;

  @UiThread
  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.etNewPWD = Utils.findRequiredViewAsType(source, R.id.etNewPWD, "field 'etNewPWD'", EditText.class);
    target.etNewPWDAgain = Utils.findRequiredViewAsType(source, R.id.etNewPWDAgain, "field 'etNewPWDAgain'", EditText.class);
    target.btnSubmitNewPWD = Utils.findRequiredViewAsType(source, R.id.btnSubmitNewPWD, "field 'btnSubmitNewPWD'", Button.class);
  }

  @Override
  public void unbind() {
    SetNewPasswordActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPWD = null;
    target.etNewPWDAgain = null;
    // All three fields set in the constructor are nulled before the base binding releases its own
    // views.
    target.btnSubmitNewPWD = null;

    super.unbind();
  }
}
