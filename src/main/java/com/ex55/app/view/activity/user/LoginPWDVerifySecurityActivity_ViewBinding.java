/*
 * Binds and releases the four views of LoginPWDVerifySecurityActivity. The constructor runs the
 * base binding first and then finds each required view by id. unbind nulls the target and the four
 * fields before the base binding is released.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class LoginPWDVerifySecurityActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private LoginPWDVerifySecurityActivity target;

    @UiThread
    public LoginPWDVerifySecurityActivity_ViewBinding(LoginPWDVerifySecurityActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // include the Google row even when it is later hidden.
        target.etLoginPWD = Utils.findRequiredViewAsType(source, R.id.etLoginPWD, "field 'etLoginPWD'", EditText.class);
        target.etGoogleCode = Utils.findRequiredViewAsType(source, R.id.etGoogleCode, "field 'etGoogleCode'", EditText.class);
        target.llGoogle = Utils.findRequiredViewAsType(source, R.id.llGoogle, "field 'llGoogle'", LinearLayout.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    }

    @Override
    public void unbind() {
        LoginPWDVerifySecurityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a repeated unbind throw.
        this.target = null;
        target.etLoginPWD = null;
        target.etGoogleCode = null;
        target.llGoogle = null;
        target.btnNext = null;

        super.unbind();
    }
}
