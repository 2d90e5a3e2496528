/*
 * Routes the transfer button after the SSO token check. A non-empty token opens
 * AssetTransferActivity; an empty token or any error opens LoginActivity.
 */
package com.ex55.app.view.fragment.info;

import android.content.Intent;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.otc.AssetTransferActivity;
import com.ex55.app.view.activity.user.LoginActivity;

class BalancesTransferCallback implements ResultCallback<String> {
    final BalancesTransferClickListener owner;

    BalancesTransferCallback(BalancesTransferClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String result) {
        if (!TextUtils.isEmpty(result)) {
            // The fragment is reached through the click listener that created this callback.
            owner.fragment.startActivity(new Intent(owner.fragment.getContext(), AssetTransferActivity.class));
        } else {
            owner.fragment.startActivity(new Intent(owner.fragment.getContext(), LoginActivity.class));
        }
    }

    @Override
    public void error(Object code, Object result) {
        owner.fragment.startActivity(new Intent(owner.fragment.getContext(), LoginActivity.class));
    }
}
