package com.ex55.app.view.fragment.site;

import com.ex55.app.view.widget.CoinTabView;

/**
 * Records the tapped tab as the current page, then moves the pager there.
 */
class TabSelectListener implements CoinTabView.OnTabSelectListener {
    final LMarketsFragment fragment;

    /**
     * Creates a new instance of this class.
     *
     * @param fragment the market list fragment.
     */
    TabSelectListener(LMarketsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a tab was selected.
     *
     * @param position the position of the selected tab.
     */
    @Override
    public void onTabSelected(int position) {
        this.fragment.currentPage = position;
        // If the page changes, the pager also reports onPageSelected to its page-change listeners.
        this.fragment.mViewPager.setCurrentItem(position);
    }
}
