/*
 * Handles a tap on a stall's OTC buy button in the trade list. It blocks the button for a second,
 * then asks TradeBizApi to check the SSO token. SsoTokenCallback takes over from there, routing
 * the user to setup screens or to the buy or sell flow for the stall at this position.
 */
package com.ex55.app.view.fragment.otc;

import android.os.Handler;
import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class BuyClickListener implements View.OnClickListener {
    final TradeInfoFragment.TradeAdapter adapter;
    final TradeInfoFragment.TradeAdapter.MarketHolder holder;
    /**
     * The adapter position of the clicked row. Later callbacks use it to index the fragment's
     * stallList.
     */
    final int position;

    BuyClickListener(TradeInfoFragment.TradeAdapter adapter, TradeInfoFragment.TradeAdapter.MarketHolder marketHolder, int i) {
        this.adapter = adapter;
        this.holder = marketHolder;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Block repeated taps until the delayed task runs
        this.holder.tvTradeBuyOTC.setClickable(false);
        // The Handler is made on the thread handling the click, normally the main thread, so the
        // re-enable task runs there after 1000 ms.
        new Handler().postDelayed(new EnableTradeButtonTask(this), 1000);
        // Runs right away, even while the button is disabled. Its result depends only on the token
        // check, not on the re-enable task.
        TradeBizApi.getInstance().checkSSOToken(this.adapter.fragment.getContext(), new SsoTokenCallback(this));
    }
}
