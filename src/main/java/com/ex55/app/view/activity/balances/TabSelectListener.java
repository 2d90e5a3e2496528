/*
 * Keeps BalancesHistoryActivity's pager in step with its coin tabs: a selected tab index becomes
 * the pager's current item.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.view.widget.CoinTabView;

class TabSelectListener implements CoinTabView.OnTabSelectListener {
    final BalancesHistoryActivity activity;

    TabSelectListener(BalancesHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        activity.mViewPager.setCurrentItem(position);
    }
}
