/*
 * Handles the favorite button on the detail screen by first checking the login token.
 * AddOptionalCallback then adds the pair, removes it or sends the user to login.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class OptionalClickListener implements View.OnClickListener {
    final MarketInfoActivity activity;

    OptionalClickListener(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new AddOptionalCallback(this));
    }
}
