/*
 * Opens MarketInfoActivity with the fixed arguments "FF" and "USDT" whenever the view it is
 * attached to is clicked.
 */
package com.ex55.app.view.activity;

import android.view.View;

import com.ex55.app.view.activity.quote.MarketInfoActivity;

class MarketInfoClickListener implements View.OnClickListener {
    final OnlyWebViewActivity activity;

    MarketInfoClickListener(OnlyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MarketInfoActivity.start(this.activity.getContext(), "FF", "USDT");
    }
}
