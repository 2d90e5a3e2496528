/*
 * Logs the favorites-management tap, then checks the SSO token so that MarketsOptionalSsoCallback
 * can open the favorites editor or login.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

import analytics.event.tracking.EventTracker;
import com.ex55.app.model.net.TradeBizApi;

class MarketsOptionalClickListener implements View.OnClickListener {
    final MarketsFragment fragment;

    MarketsOptionalClickListener(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Logged before the token check, so every tap is counted whatever the login outcome.
        EventTracker.onEvent(fragment.getContext(), "btn_Market_OptionalManagement");
        TradeBizApi.getInstance().checkSSOToken(fragment.getContext(), new MarketsOptionalSsoCallback(this));
    }
}
