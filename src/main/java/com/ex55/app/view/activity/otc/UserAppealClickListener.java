/*
 * Starts the user's appeal flow on click. It shows a loading HUD, queries this order's current
 * appeal and passes the reply to UserAppealQueryCallback, which decides whether the appeal screen
 * opens.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;

class UserAppealClickListener implements View.OnClickListener {

    final OTCUserSellCoinActivity activity;

    UserAppealClickListener(OTCUserSellCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HudManager.getInstance().showLoading(activity.getContext(), activity.getStringById(R.string.loading), true);
        TradeBizApi.getInstance().otcAppealQuery(activity.getContext(), activity.orderId, new UserAppealQueryCallback(this));
        // loadOrderDetail starts right after the query is sent and does not wait for its reply.
        activity.loadOrderDetail();
    }
}
