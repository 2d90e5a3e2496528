/*
 * Keeps the tab strip and header in step with the ViewPager whenever the selected page changes,
 * including by swipe. It moves tab focus to the new page and shows the header's right text only on
 * page 1, and it ignores scroll events.
 */
package com.ex55.app.view.activity.trade;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CoinsTradeOrderActivity activity;

    PageChangeListener(CoinsTradeOrderActivity paramCoinsTradeOrderActivity) {
        this.activity = paramCoinsTradeOrderActivity;
    }

    @Override
    public void onPageScrollStateChanged(int paramInt) {
    }

    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    @Override
    public void onPageSelected(int paramInt) {
        // A null tabView skips only the focus update; the header visibility below is still
        // applied.
        if (this.activity.tabView != null)
            this.activity.tabView.setTabFocusState(paramInt);
        if (paramInt == 1) {
            this.activity.commonHeaderTradeOrder.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            this.activity.commonHeaderTradeOrder.getRightTextView().setVisibility(View.GONE);
        }
    }
}
