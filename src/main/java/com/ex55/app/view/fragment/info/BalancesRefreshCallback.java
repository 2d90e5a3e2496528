/*
 * Re-runs the fragment's login check and refresh only when the result is true; false and errors
 * leave the screen unchanged.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.c.callback.ResultCallback;

class BalancesRefreshCallback implements ResultCallback<Boolean> {
    final BalancesFragment fragment;

    BalancesRefreshCallback(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Boolean result) {
        if (result) {
            fragment.checkLoginAndRefresh();
        }
    }

    @Override
    public void error(Object code, Object result) {

    }
}
