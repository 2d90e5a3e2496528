/*
 * When the attached dialog is cancelled, this listener tells the TradeMorePop's itemListener to
 * close.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final TradeMorePop pop;

    CancelListener(TradeMorePop tradeMorePop) {
        this.pop = tradeMorePop;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.pop.itemListener.close();
    }
}
