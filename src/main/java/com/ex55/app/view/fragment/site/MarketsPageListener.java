package com.ex55.app.view.fragment.site;

import android.support.v4.view.ViewPager;

class MarketsPageListener implements ViewPager.OnPageChangeListener {
    final LMarketsFragment fragment;

    /**
     * Creates a new instance of this class.
     *
     * @param fragment the market list fragment.
     */
    MarketsPageListener(LMarketsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when the selected page was changed.
     *
     * @param position the position of the newly selected page.
     */
    @Override
    public void onPageSelected(int position) {
        this.fragment.currentPage = position;
        if (this.fragment.coinTabView != null) {
            this.fragment.coinTabView.setTabFocusState(position);
            this.fragment.onSymbolsUpdated(this.fragment.symbols);
        }
    }

    /**
     * Called when the scroll state was changed.
     *
     * @param state the new scroll state.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Called when the page was scrolled.
     *
     * @param position             the position of the scrolled page.
     * @param positionOffset       the offset of the scrolled page.
     * @param positionOffsetPixels the offset in pixels of the scrolled page.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
