/*
 * Opens the trading-pair picker for the fragment's current base and quote coins and applies a
 * slide-up transition on the host activity.
 */
package com.ex55.app.view.fragment.info;

import android.os.Handler;
import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.quote.MarketSelectActivity;

class SwitchPairClickListener implements View.OnClickListener {
    final CoinsTradeFragment fragment;

    SwitchPairClickListener(CoinsTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(fragment.getContext(), "btn_Exchange_SwitchTransactionPair");
        // Disabling the title means a quick second tap cannot start the picker again;
        // EnableTitleClickRunnable turns it back on after 1000 ms on the calling thread's looper.
        fragment.tvTradeCoinsTitle.setClickable(false);
        new Handler().postDelayed(new EnableTitleClickRunnable(this), 1000);

        MarketSelectActivity.start(fragment.context, fragment.baseCoin, fragment.quoteCoin);
        // getActivity returns null once the fragment is detached, so the transition is then
        // skipped.
        GalaxyMainActivity activity = (GalaxyMainActivity) fragment.getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        }
    }
}
