/*
 * Each click on the attached view opens a tip popup anchored on tvHideMinMoneyTip, showing the
 * BalancesValueLessen text with a BalancesSayYes button.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.CommonTipPop;

class TipClickListener implements View.OnClickListener {
    final BalancesOTCFragment fragment;

    TipClickListener(BalancesOTCFragment paramBalancesOTCFragment) {
        this.fragment = paramBalancesOTCFragment;
    }

    @Override
    public void onClick(View paramView) {
        CommonTipPop.create(this.fragment.getContext()).showWithButton(this.fragment.getContext(), this.fragment.tvHideMinMoneyTip, this.fragment.getString(R.string.BalancesValueLessen), this.fragment.getString(R.string.BalancesSayYes));
    }
}
