/*
 * Binds SetNewTradePasswordActivity's two password fields and submit button from the layout by id,
 * after the base toolbar bindings, and clears them again on unbind.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class SetNewTradePasswordActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private SetNewTradePasswordActivity target;

    @UiThread
    public SetNewTradePasswordActivity_ViewBinding(SetNewTradePasswordActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails immediately if the id is missing or the view has another
        // type, so layout changes must keep these ids.
        target.etNewPWD = Utils.findRequiredViewAsType(source, R.id.etNewPWD, "field 'etNewPWD'", EditText.class);
        target.etNewPWDAgain = Utils.findRequiredViewAsType(source, R.id.etNewPWDAgain, "field 'etNewPWDAgain'", EditText.class);
        target.btnSubmitNewPWD = Utils.findRequiredViewAsType(source, R.id.btnSubmitNewPWD, "field 'btnSubmitNewPWD'", Button.class);
    }

    @Override
    public void unbind() {
        SetNewTradePasswordActivity target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etNewPWD = null;
        target.etNewPWDAgain = null;
        target.btnSubmitNewPWD = null;
        super.unbind();
    }
}
