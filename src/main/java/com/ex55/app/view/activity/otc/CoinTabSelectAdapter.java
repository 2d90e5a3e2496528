/*
 * Keeps the advert history pager in step with the tab strip. Selecting a tab moves the ViewPager
 * to the page with the same index.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.view.widget.CoinTabView;

class CoinTabSelectAdapter implements CoinTabView.OnTabSelectListener {
    final OTCAdvertInfoActivity activity;

    CoinTabSelectAdapter(OTCAdvertInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        // Tab positions and pager pages must share one order; OTCAdvertInfoActivity builds both
        // lists in the same sequence.
        this.activity.mViewPager.setCurrentItem(position);
    }
}
