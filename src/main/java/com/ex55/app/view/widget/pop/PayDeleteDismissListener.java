/*
 * Calls PieChartPop.dismiss() from the dialog's dismiss callback, so every dismissal also runs the
 * pop's own close step.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class PayDeleteDismissListener implements DialogInterface.OnDismissListener {

    final PieChartPop owner;

    PayDeleteDismissListener(PieChartPop owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.dismiss();
    }
}
