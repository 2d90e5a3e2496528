/*
 * Switches the OTC trade side when a side tab is picked. It clears the child fragment list before
 * setupTabs rebuilds the tabs with the current titles.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.view.widget.MarketTabView;

class OtcTradeTabListener implements MarketTabView.TabSelectListener {
    final OTCTradeFragment fragment;

    OtcTradeTabListener(OTCTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        // Positions 11 and 22 are not trade sides; 22 opens the more menu
        if (fragment.sides != null && fragment.sides.size() > 0 && position != 11) {
            if (position == 22) {
                fragment.showMoreMenu();
            } else {
                // Any other position is used directly as an index into sides, so it must be within
                // the list's bounds.
                fragment.tradeSide = fragment.sides.get(position);
                if (fragment.fragments != null) {
                    fragment.fragments.clear();
                }
                fragment.setupTabs(fragment.tradeSide, fragment.titles);
            }
        }
    }
}
