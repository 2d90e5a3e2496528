/*
 * Calls close() on the listener saved by the latest PayMethodPop.show() when the payment-method
 * dialog is cancelled.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class PayMethodCancelListener implements DialogInterface.OnCancelListener {

    final PayMethodPop owner;

    PayMethodCancelListener(PayMethodPop owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.selectListener.close();
    }
}
