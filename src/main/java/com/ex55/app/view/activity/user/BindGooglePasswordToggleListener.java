/*
 * Switches the bind screen's login password field between plain and masked text as a toggle
 * changes. It holds only the activity reference, whose etLoginPWD it rewrites on each change.
 */
package com.ex55.app.view.activity.user;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class BindGooglePasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    final BindGoogleActivity activity;

    BindGooglePasswordToggleListener(BindGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the typed characters; unchecked masks them again with the standard
        // password dots.
        if (isChecked) {
            activity.etLoginPWD.setTransformationMethod(
                    HideReturnsTransformationMethod
                            .getInstance());
        } else {
            activity.etLoginPWD.setTransformationMethod(
                    PasswordTransformationMethod
                            .getInstance());
        }
    }
}
