/*
 * Callback for a currency-list request: the list of currency results, or an error with a request
 * code and message.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.CurrencyListResult;

import java.util.List;

public interface CurrencyListCallback extends LifeCycleCallback {
    void onCurrencyListError(int requestCode, String msg);
    void onCurrencyList(List<CurrencyListResult> list);
}
