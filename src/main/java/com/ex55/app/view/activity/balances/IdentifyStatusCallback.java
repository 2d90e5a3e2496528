/*
 * Receives the Boolean result of the identity-status query started by IdentifyCallback. Neither
 * success nor error acts on its arguments.
 */
package com.ex55.app.view.activity.balances;

import com.ex55.app.c.callback.ResultCallback;

class IdentifyStatusCallback implements ResultCallback<Boolean> {
    final IdentifyCallback owner;

    IdentifyStatusCallback(IdentifyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void success(Boolean result) {
    }

    @Override
    public void error(Object tag, Object message) {
    }
}
