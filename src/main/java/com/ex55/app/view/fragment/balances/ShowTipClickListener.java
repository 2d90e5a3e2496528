/*
 * Opens a one-button tip pop-up on tap with the BalancesValueLessen text and a BalancesSayYes
 * button, passing tvHideMinMoneyTip as the view it is shown for.
 */
package com.ex55.app.view.fragment.balances;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.CommonTipPop;

class ShowTipClickListener implements View.OnClickListener {
    final BalancesCoinsFragment fragment;

    ShowTipClickListener(BalancesCoinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CommonTipPop.create(fragment.getContext())
                .showWithButton(fragment.getContext(), fragment.tvHideMinMoneyTip, fragment.getString(R.string.BalancesValueLessen),
                        fragment.getString(R.string.BalancesSayYes));
    }
}
