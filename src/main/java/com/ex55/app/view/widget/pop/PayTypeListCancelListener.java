/*
 * Calls close() on the listener saved by the latest PayTypeListPop.show() when the dialog is
 * cancelled, without clearing the pop's fields.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class PayTypeListCancelListener implements DialogInterface.OnCancelListener {

    final PayTypeListPop owner;

    PayTypeListCancelListener(PayTypeListPop owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.selectListener.close();
    }
}
