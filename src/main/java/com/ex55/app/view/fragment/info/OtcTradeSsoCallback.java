/*
 * Shows the advert floating view on any successful token check and opens LoginActivity on error.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

class OtcTradeSsoCallback implements ResultCallback<String> {
    final OtcTradeClickListener owner;

    OtcTradeSsoCallback(OtcTradeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String result) {
        // The token string is not checked here, so an empty token still shows the view.
        owner.fragment.showAdFloating();
    }

    @Override
    public void error(Object code, Object result) {
        owner.fragment.startActivity(new Intent(owner.fragment.getActivity(), LoginActivity.class));
    }
}
