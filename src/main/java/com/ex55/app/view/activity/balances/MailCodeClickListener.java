/*
 * Click handler for the mailbox verification-code button on the withdrawal screen: it logs an
 * analytics event, then asks the activity for an SSO token for the given view.
 */
package com.ex55.app.view.activity.balances;

import android.view.View;
import android.widget.TextView;

class MailCodeClickListener implements View.OnClickListener {
    final WithdrawalsActivity activity;
    final TextView view;

    MailCodeClickListener(WithdrawalsActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_WithdrawalVerify_GetTheMailboxVerificationCode");
        // The view is made unclickable before the request, so touch taps are ignored until
        // something makes it clickable again.
        view.setClickable(false);
        activity.requestSsoToken(view);
    }
}
