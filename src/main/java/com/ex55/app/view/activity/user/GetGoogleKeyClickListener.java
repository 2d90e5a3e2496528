/*
 * Asks the server for a new authenticator secret key when the view is clicked. The reply goes to a
 * GoogleKeyCallback, which reaches the owning activity through this listener.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.model.net.TradeBizApi;

class GetGoogleKeyClickListener implements View.OnClickListener {

    final GoogleAuthenticatorActivity activity;

    GetGoogleKeyClickListener(GoogleAuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TradeBizApi.getInstance().getGoogleKey(activity.getContext(), new GoogleKeyCallback(this));
    }
}
