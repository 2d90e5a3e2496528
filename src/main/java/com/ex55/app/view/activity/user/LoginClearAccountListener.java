/*
 * Empties the login account field when its clear control is clicked, leaving every other field as
 * it was.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class LoginClearAccountListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClearAccountListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etAccountId.setText("");
    }
}
