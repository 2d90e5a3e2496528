/*
 * Calls close() on the listener saved by the latest PayMethodPop.show() whenever the
 * payment-method dialog is dismissed.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class PayMethodDismissListener implements DialogInterface.OnDismissListener {

    final PayMethodPop owner;

    PayMethodDismissListener(PayMethodPop owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.selectListener.close();
    }
}
