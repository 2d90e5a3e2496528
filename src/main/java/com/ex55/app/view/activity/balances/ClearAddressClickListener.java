/*
 * Clears the withdrawal address field of the SubmitAddressActivity it holds whenever the attached
 * view is clicked.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

class ClearAddressClickListener implements View.OnClickListener {
    final SubmitAddressActivity activity;

    ClearAddressClickListener(SubmitAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etWithdrawalAddress.setText("");
    }
}
