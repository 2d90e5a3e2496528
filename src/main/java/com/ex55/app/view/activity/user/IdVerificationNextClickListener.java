/*
 * Handles the next button of the ID verification screen: it hides the three status panels, then
 * requests an SSO token whose callback opens either the KYC web page or the login screen.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class IdVerificationNextClickListener implements View.OnClickListener {
    final IDVerificationActivity parent;

    IdVerificationNextClickListener(IDVerificationActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.llChecking.setVisibility(View.GONE);
        parent.llPassed.setVisibility(View.GONE);
        parent.llFailure.setVisibility(View.GONE);
        TradeBizApi.getInstance().checkSSOToken(parent.getContext(), new IdVerificationTokenCallback(this));
    }
}
