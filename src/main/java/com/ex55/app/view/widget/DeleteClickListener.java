/*
 * Click handler that closes the password keyboard by dismissing the current builder of the
 * PasswordKeyboardDialog it holds.
 */
package com.ex55.app.view.widget;

import android.view.View;

 class DeleteClickListener implements View.OnClickListener {
    final PasswordKeyboardDialog keyboard;

    DeleteClickListener(PasswordKeyboardDialog keyboardDialog) {
        this.keyboard = keyboardDialog;
    }

    @Override
    public void onClick(View view) {
        keyboard.builder.dismiss();
    }
}
