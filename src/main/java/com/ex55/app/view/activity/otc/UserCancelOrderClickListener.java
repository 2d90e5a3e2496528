/*
 * Starts the user-buy cancel flow. It logs pl_CancelOTCOrder and opens a confirmation dialog whose
 * UserCancelConfirmCallback sends the cancel request and chains to UserCancelOrderCallback.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.ConfirmDialog;

class UserCancelOrderClickListener implements View.OnClickListener {

    final OTCUserBuyCoinActivity activity;

    UserCancelOrderClickListener(OTCUserBuyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(activity.getContext(), "pl_CancelOTCOrder");
        ConfirmDialog.getInstance().show(
                activity.getContext(),
                activity.getStringById(R.string.OrderCancelOrder),
                activity.getStringById(R.string.OrderCancelOrderInfo),
                new UserCancelConfirmCallback(this)
        );
    }

}
