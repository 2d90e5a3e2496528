/*
 * On click, shows a loading overlay and asks the server for the current order's appeal record,
 * which UserAppealQueryCallback2 then acts on. It also reloads the order info at once.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;

class UserAppealClickListener2 implements View.OnClickListener {
    final OTCUserBuyCoinActivity activity;

    UserAppealClickListener2(OTCUserBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        com.ex55.app.util.HudManager.getInstance().showLoading(activity.getContext(), activity.getStringById(R.string.loading), true);
        TradeBizApi.getInstance().otcAppealQuery(activity.getContext(), activity.orderId, new UserAppealQueryCallback2(this));
        // The reload starts right after the query is sent and does not wait for the appeal reply.
        activity.loadOrderInfo();
    }
}
