/*
 * Callback for an orders request: the list of order results, or an error with a request code.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.OrderResult;

import java.util.List;

public interface OrderCallback extends LifeCycleCallback {
    void onOrders(List<OrderResult> list);
    void onOrderError(int requestCode, String msg);
}
