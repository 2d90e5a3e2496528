/*
 * Keeps the order history pager in step with the tab bar by moving mViewPager to the selected
 * tab's position.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.view.widget.CoinTabView;

class OrderHistoryTabListener implements CoinTabView.OnTabSelectListener {

  final OTCAdvertOrderHistoryActivity activity;

  OrderHistoryTabListener(OTCAdvertOrderHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(int position) {
    activity.mViewPager.setCurrentItem(position);
  }
}
