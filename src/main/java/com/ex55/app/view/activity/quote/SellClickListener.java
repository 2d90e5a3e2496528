/*
 * Handles the sell button on the detail screen in the same sequence as the buy button. It posts
 * the pair as a StringHolder event, such as "BTCUSDT" from "BTC" and "USDT". It then asks the main
 * activity to show its trade view with false, closes the balances detail screen when open and
 * finishes this activity.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import com.ex55.app.event.StringHolder;
import com.ex55.app.view.activity.GalaxyMainActivity;
import com.ex55.app.view.activity.balances.BalancesInfoActivity;

import analytics.event.tracking.EventTracker;

class SellClickListener implements View.OnClickListener {
    final MarketInfoActivity activity;

    SellClickListener(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(activity.getContext(), "btn_KLineDetails_Sell");
        StringHolder event = new StringHolder();
        event.setValue(activity.baseSymbol + activity.quoteSymbol);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        // The static instances are null when those screens are not alive, so each is checked
        // first.
        if (GalaxyMainActivity.instance != null) {
            GalaxyMainActivity.instance.showCoinsTrade(false);
        }
        if (BalancesInfoActivity.instance != null) {
            BalancesInfoActivity.instance.finish();
        }
        activity.finish();
    }
}
