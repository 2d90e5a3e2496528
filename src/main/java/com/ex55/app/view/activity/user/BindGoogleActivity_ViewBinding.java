/*
 * Butterknife view binding for BindGoogleActivity. The constructor finds the header, submit
 * button, password toggle and the two input fields in the source view and assigns them to the
 * activity's fields, and unbind nulls the same five fields. Order matters at both ends: the
 * superclass binds before these lookups and unbinds after they are cleared.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class BindGoogleActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private BindGoogleActivity target;

  @UiThread
  public BindGoogleActivity_ViewBinding(BindGoogleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // naming the field in the message.
    target.googleCommonHeader = Utils.findRequiredViewAsType(source, R.id.googleCommonHeader, "field 'googleCommonHeader'", CommonHeaderView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.hideShowPassword = Utils.findRequiredViewAsType(source, R.id.hideShowPassword, "field 'hideShowPassword'", CheckBox.class);
    target.etLoginPWD = Utils.findRequiredViewAsType(source, R.id.etLoginPWD, "field 'etLoginPWD'", EditText.class);
    target.etGoogleCode = Utils.findRequiredViewAsType(source, R.id.etGoogleCode, "field 'etGoogleCode'", EditText.class);
  }

  @Override
  public void unbind() {
    BindGoogleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.googleCommonHeader = null;
    target.btnSubmit = null;
    target.hideShowPassword = null;
    target.etLoginPWD = null;
    target.etGoogleCode = null;

    super.unbind();
  }
}
