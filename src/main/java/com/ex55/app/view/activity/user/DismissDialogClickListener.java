/*
 * Closes the Google code popup held by LoginActivity when the view this listener is set on is
 * tapped.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener
{
    final LoginActivity activity;

    DismissDialogClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.googleCodePopup.dismiss();
    }
}
