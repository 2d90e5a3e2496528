/*
 * ButterKnife binding for RegisterEmailVerifyActivity. After the base binding, it looks up the
 * close icon, the verify button and two text views by id, and fails at bind time if any is missing
 * or of another type. unbind nulls them before calling the base unbind.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class RegisterEmailVerifyActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private RegisterEmailVerifyActivity target;

  @UiThread
  public RegisterEmailVerifyActivity_ViewBinding(RegisterEmailVerifyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivEmailSecurityClose = Utils.findRequiredViewAsType(source, R.id.ivEmailSecurityClose, "field 'ivEmailSecurityClose'", ImageView.class);
    target.btnReVerifiedEmail = Utils.findRequiredViewAsType(source, R.id.btnReVerifiedEmail, "field 'btnReVerifiedEmail'", Button.class);
    target.tvVerifyEmail = Utils.findRequiredViewAsType(source, R.id.tvVerifyEmail, "field 'tvVerifyEmail'", TextView.class);
    target.tvEmailArrive = Utils.findRequiredViewAsType(source, R.id.tvEmailArrive, "field 'tvEmailArrive'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterEmailVerifyActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity already
    // released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.ivEmailSecurityClose = null;
    target.btnReVerifiedEmail = null;
    target.tvVerifyEmail = null;
    target.tvEmailArrive = null;

    super.unbind();
  }
}
