/*
 * Links the home screen's site tab bar to its pager: the pager turns to the chosen position and
 * one analytics event is logged per known tab.
 */
package com.ex55.app.view.fragment.info;

import analytics.event.tracking.EventTracker;

import com.ex55.app.view.widget.MarketTabView;

class MainSiteTabListener implements MarketTabView.TabSelectListener {
    final MainFragment fragment;

    MainSiteTabListener(MainFragment mainFragment) {
        this.fragment =mainFragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.vpMainSiteView.setCurrentItem(position);

        // Only positions 0 (exchange rates) and 1 (trend brand news) log an event; other positions
        // still turn the pager but are not tracked.
        switch (position) {
            case 0://外汇汇率
                EventTracker.onEvent(fragment.getContext(), "btn_Homepage_ForeignSwitch");
                break;
            case 1://潮牌资讯
                EventTracker.onEvent(fragment.getContext(), "btn_Homepage_TideBrandSwitching");
                break;
        }
    }
}
