/*
 * Confirms a delete. It dismisses the dialog, then asks PayListActivity to delete the payment type
 * at owner.owner.position, passing both that entry's type and the position. which is ignored, so
 * any button that reaches this listener deletes.
 */
package com.ex55.app.view.activity.otc;

import android.content.DialogInterface;

class PayTypeDeleteDialogListener implements DialogInterface.OnClickListener {

    final DeletePayConfirmListener owner;

    PayTypeDeleteDialogListener(DeletePayConfirmListener confirmListener) {
        this.owner = confirmListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.owner.adapter.activity.deletePayType(this.owner.owner.adapter.activity.payTypes.get(this.owner.owner.position).getType(), this.owner.owner.position);
    }

}
