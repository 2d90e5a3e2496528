/*
 * Keeps the exchange and fiat radio buttons in step with the swiped ViewPager page. It logs an
 * analytics event and moves the shared bottom indicator drawable to the selected button.
 */
package com.ex55.app.view.fragment.info;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;

import analytics.event.tracking.EventTracker;
import com.ex55.app.R;

class BalancesPageChangeListener implements ViewPager.OnPageChangeListener {
    final BalancesFragment fragment;
    /**
     * Used as the bottom compound drawable; setCompoundDrawables draws with the drawable's
     * existing bounds, so the caller must set them.
     */
    final Drawable drawable;

    BalancesPageChangeListener(BalancesFragment fragment, Drawable drawable) {
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 is the exchange account; any other index is treated as the fiat account.
        if (position == 0) {
            EventTracker.onEvent(fragment.getContext(), "btn_Balances_ClickOnAFrenchCurrencyAccount");
            fragment.radioGroup.check(R.id.rBtnTransferExchange);
            // Clearing the other button's bottom drawable leaves only one indicator visible.
            fragment.rBtnTransferExchange.setCompoundDrawables(null, null, null, drawable);
            fragment.rBtnTransferFiat.setCompoundDrawables(null, null, null, null);
        } else {
            EventTracker.onEvent(fragment.getContext(), "btn_BalancesFiat_ClickOnAFrenchCurrencyAccount");
            fragment.radioGroup.check(R.id.rBtnTransferFiat);
            fragment.rBtnTransferExchange.setCompoundDrawables(null, null, null, null);
            fragment.rBtnTransferFiat.setCompoundDrawables(null, null, null, drawable);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
