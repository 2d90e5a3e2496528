/*
 * Second step of deleting a payment method after a long press. When the delete popup reports true,
 * it shows a ConfirmDialog with a title from a string resource. The positive button runs
 * PayTypeDeleteDialogListener, and the negative one only dismisses.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.ConfirmDialog;
import com.ex55.app.view.widget.pop.DeletePayPop;

class DeletePayConfirmListener implements DeletePayPop.DeleteConfirmListener {
    final PayItemLongClickListener owner;

    DeletePayConfirmListener(PayItemLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean result) {
        // A false result shows no dialog.
        if (result) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(owner.adapter.activity);
            builder.setTitle(owner.adapter.activity.getString(R.string.PaymentSureDelete));
            builder.setPositiveButton(R.string.OrderEnter, new PayTypeDeleteDialogListener(this));
            builder.setNegativeButton(R.string.OrderCancel, new DeletePayCancelClickListener(this));
            builder.create().show();
        }
    }
}
