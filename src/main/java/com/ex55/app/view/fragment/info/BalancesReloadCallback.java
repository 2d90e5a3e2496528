/*
 * Calls checkLoginAndRefresh on the fragment when the reported result is true; a false result or
 * an error does nothing.
 */
package com.ex55.app.view.fragment.info;

import com.ex55.app.c.callback.ResultCallback;

class BalancesReloadCallback implements ResultCallback<Boolean> {
    final BalancesFragment fragment;

    BalancesReloadCallback(BalancesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Boolean result) {
        if (result) fragment.checkLoginAndRefresh();
    }

    @Override
    public void error(Object code, Object result) {

    }
}
