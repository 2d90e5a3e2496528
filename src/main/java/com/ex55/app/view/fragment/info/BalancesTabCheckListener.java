/*
 * Keeps a two-page balances pager in step with a radio group: checking either button turns the
 * fragment's pager to that page, puts the given drawable under the chosen button and clears it
 * from the other.
 */
package com.ex55.app.view.fragment.info;

import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import com.ex55.app.R;

class BalancesTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final BalancesFragment fragment;
    final Drawable drawable;

    BalancesTabCheckListener(BalancesFragment fragment, Drawable drawable) {
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // Page 0 is the exchange account, page 1 the fiat account; setCompoundDrawables uses
            // the drawable's existing bounds, so they must be set before it will show.
            case R.id.rBtnTransferExchange: // 币币账户
                fragment.mViewPager.setCurrentItem(0);
                fragment.rBtnTransferExchange.setCompoundDrawables(null, null, null, drawable);
                fragment.rBtnTransferFiat.setCompoundDrawables(null, null, null, null);
                break;
            case R.id.rBtnTransferFiat: // 法币账户
                fragment.mViewPager.setCurrentItem(1);
                fragment.rBtnTransferExchange.setCompoundDrawables(null, null, null, null);
                fragment.rBtnTransferFiat.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                break;
        }
    }
}
