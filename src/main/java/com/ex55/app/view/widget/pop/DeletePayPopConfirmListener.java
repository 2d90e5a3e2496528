/*
 * Handles the confirm tap of DeletePayPop: it reports true to the pop's callback, then dismisses
 * the pop.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class DeletePayPopConfirmListener implements View.OnClickListener {
    final DeletePayPop pop;

    DeletePayPopConfirmListener(DeletePayPop deletePayPop) {
        this.pop = deletePayPop;
    }

    @Override
    public void onClick(View view) {
        this.pop.callback.onResult(true);
        this.pop.dismiss();
    }
}
