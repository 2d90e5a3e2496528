/*
 * Clears the email field of the owning email registration fragment whenever the clear control is
 * tapped.
 */
package com.ex55.app.view.fragment.user;

import android.view.View;

class EmailClearClickListener implements View.OnClickListener {
    final RegisterEmailFragment fragment;

    EmailClearClickListener(RegisterEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.etEmail.setText("");
    }
}
