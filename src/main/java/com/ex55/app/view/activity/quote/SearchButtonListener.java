/*
 * Handles the header's right button on the market selection screen by logging an analytics event
 * and opening the market search screen with false as its flag.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import com.ex55.app.view.widget.CommonHeaderView;

import analytics.event.tracking.EventTracker;

class SearchButtonListener implements CommonHeaderView.HeaderRightButtonListener {
    final MarketSelectActivity activity;

    SearchButtonListener(MarketSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void rightBtn(View view) {
        EventTracker.onEvent(activity.getContext(), "btn_ChangePair_EnterSearch");
        MarketsSearchActivity.start(activity.getContext(), false);
    }
}
