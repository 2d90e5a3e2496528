/*
 * Negative button of the delete-payment confirmation dialog; it dismisses the dialog and does
 * nothing else.
 */
package com.ex55.app.view.activity.otc;

import android.content.DialogInterface;

class DeletePayCancelClickListener implements DialogInterface.OnClickListener {
    final DeletePayConfirmListener owner;

    DeletePayCancelClickListener(DeletePayConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
