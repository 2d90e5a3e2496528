/*
 * Handles the back button on the market detail screen by logging an analytics event and then
 * finishing the activity.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import analytics.event.tracking.EventTracker;

class BackClickListener implements View.OnClickListener {
    final MarketInfoActivity activity;

    BackClickListener(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(activity.getContext(), "btn_KLineDetails_Return");
        activity.finish();
    }
}
