/*
 * Click handler that closes the activity's verification popup, verifyPopup, and changes no other
 * state.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

class WithdrawalsDismissClickListener implements View.OnClickListener{
    final WithdrawalsActivity activity;

    WithdrawalsDismissClickListener(WithdrawalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.verifyPopup.dismiss();
    }
}
