/*
 * Logs the market search tap and opens MarketsSearchActivity directly, with no SSO token check
 * first, unlike the favorites-management button.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.view.View;

import analytics.event.tracking.EventTracker;
import com.ex55.app.view.activity.quote.MarketsSearchActivity;

class MarketsSearchClickListener implements View.OnClickListener {
    final MarketsFragment fragment;

    MarketsSearchClickListener(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Market_SearchFor");
        fragment.startActivity(new Intent(fragment.getContext(), MarketsSearchActivity.class));
    }
}
