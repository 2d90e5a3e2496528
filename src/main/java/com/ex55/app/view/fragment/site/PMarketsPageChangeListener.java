/*
 * Page-change listener that records the selected page in currentPage. Once coinTabView exists, it
 * moves the tab highlight and passes the current symbols to onSymbolsUpdated. Scroll callbacks are
 * ignored.
 */
package com.ex55.app.view.fragment.site;

import android.support.v4.view.ViewPager;

class PMarketsPageChangeListener implements ViewPager.OnPageChangeListener {
    final PMarketsFragment fragment;

    PMarketsPageChangeListener(PMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        fragment.currentPage = index;
        if (fragment.coinTabView != null) {
            fragment.coinTabView.setTabFocusState(index);
            fragment.onSymbolsUpdated(fragment.symbols);

        }
    }
}
