/*
 * Callback for an order-completed request: the completed-order result, or an error with a request
 * code.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.entity.res.OrderCompletedResult;

public interface OrderCompletedCallback extends LifeCycleCallback {
    void onOrderCompleted(OrderCompletedResult result);
    void onOrderCompletedError(int requestCode, String msg);
}
