/*
 * Opens the market detail screen for the FF/USDT pair when the clicked view is tapped, using the
 * owning UserMiningActivity's context.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

class FfUsdtMarketClickListener implements View.OnClickListener {
    final UserMiningActivity activity;

    FfUsdtMarketClickListener(UserMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MarketInfoActivity.start(activity.getContext(), "FF", "USDT");
    }
}
