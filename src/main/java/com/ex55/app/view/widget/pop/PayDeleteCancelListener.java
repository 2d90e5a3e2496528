/*
 * When the PieChartPop dialog is cancelled, sends the event to the pop's own dismiss(), so
 * cancelling and closing take one path.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class PayDeleteCancelListener implements DialogInterface.OnCancelListener {

    final PieChartPop owner;

    PayDeleteCancelListener(PieChartPop owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.dismiss();
    }
}
