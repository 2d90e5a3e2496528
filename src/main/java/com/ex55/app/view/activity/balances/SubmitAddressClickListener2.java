/*
 * Click handler for the add-address row. It opens SubmitAddressActivity with the type and coinType
 * that the address screen read from its intent.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;

class SubmitAddressClickListener2  implements View.OnClickListener{
    final WithdrawalsAddressActivity activity;

    SubmitAddressClickListener2(WithdrawalsAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SubmitAddressActivity.start(activity.context, activity.type, activity.coinType);
    }
}
