/*
 * Moves the markets ViewPager to the tapped tab and logs an analytics event for that tab, so
 * paging and tracking happen together on every tab tap.
 */
package com.ex55.app.view.fragment.info;

import analytics.event.tracking.EventTracker;
import com.ex55.app.view.widget.SiteTabView;

class MarketsTabSelectListener implements SiteTabView.OnTabSelectListener {
    final MarketsFragment fragment;

    MarketsTabSelectListener(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.mViewPager.setCurrentItem(position);
        // Only tabs 0 to 3 have events; any other position just changes the page and logs nothing.
        switch (position) {
            case 0:
                EventTracker.onEvent(fragment.getContext(), "btn_Market_Optional");
                break;
            case 1:
                EventTracker.onEvent(fragment.getContext(), "btn_Market_BlockchainList");
                break;
            case 2:
                EventTracker.onEvent(fragment.getContext(), "btn_Market_ForexList");
                break;
            case 3:
                EventTracker.onEvent(fragment.getContext(), "btn_Market_TideBrandList");
                break;
        }
    }
}
