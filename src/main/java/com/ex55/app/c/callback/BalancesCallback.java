/*
 * Callback for a balances request: a list of balance results, or an error with a request code.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.BalancesResult;

import java.util.List;

public interface BalancesCallback extends LifeCycleCallback {
    void onBalances(List<BalancesResult> list);
    void onBalancesError(int requestCode, String msg);
}
