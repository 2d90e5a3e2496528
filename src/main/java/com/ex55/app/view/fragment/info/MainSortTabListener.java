/*
 * Links the home screen's ranking tab bar to its pager, turning the pager to the chosen position
 * and logging one analytics event per ranking tab.
 */
package com.ex55.app.view.fragment.info;

import analytics.event.tracking.EventTracker;

import com.ex55.app.view.widget.MarketTabView;

class  MainSortTabListener implements MarketTabView.TabSelectListener {

    final MainFragment fragment;

    MainSortTabListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.vpMainSortView.setCurrentItem(position);
        // Positions 0 to 2 are the rising, falling and trading lists; the pager has already
        // turned, and positions above 2 are not tracked.
        switch (position) {
            case 0://冲天榜
                EventTracker.onEvent(fragment.getContext(), "btn_Homepage_RisingList");
                break;
            case 1://跌落榜
                EventTracker.onEvent(fragment.getContext(), "btn_Homepage_DropChartSwitch");
                break;
            case 2://交易榜
                EventTracker.onEvent(fragment.getContext(), "btn_Homepage_TradingListSwitch");
                break;
        }
    }
}
