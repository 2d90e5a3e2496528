/*
 * Connects LoginActivity's view fields to its inflated layout and clears them again. The
 * constructor lets the toolbar base binding run first and then looks up eight views by id. unbind
 * clears the target reference, nulls the same eight fields and then lets the base binding clear
 * its own.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Null after unbind; that null is how a second unbind is detected.
     */
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        super(target, source);
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing from source or the
        // view is of another type, so the layout must contain all eight views.
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        target.etAccountId = Utils.findRequiredViewAsType(source, R.id.etAccountId, "field 'etAccountId'", EditText.class);
        target.etPWD = Utils.findRequiredViewAsType(source, R.id.etPWD, "field 'etPWD'", EditText.class);
        target.tvToRegister = Utils.findRequiredViewAsType(source, R.id.tvToRegister, "field 'tvToRegister'", TextView.class);
        target.tvResetPWD = Utils.findRequiredViewAsType(source, R.id.tvResetPWD, "field 'tvResetPWD'", TextView.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
        target.hideShowPassword = Utils.findRequiredViewAsType(source, R.id.hideShowPassword, "field 'hideShowPassword'", CheckBox.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so any later unbind call fails with the exception above.
        this.target = null;

        target.llLogin = null;
        target.ivDelete = null;
        target.etAccountId = null;
        target.etPWD = null;
        target.tvToRegister = null;
        target.tvResetPWD = null;
        target.btnLogin = null;
        target.hideShowPassword = null;

        super.unbind();
    }
}
