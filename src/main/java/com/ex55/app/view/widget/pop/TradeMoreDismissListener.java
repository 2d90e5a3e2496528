/*
 * Calls close() on the TradeMoreView's listener each time its dialog is dismissed, whatever caused
 * it.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class TradeMoreDismissListener implements DialogInterface.OnDismissListener {

    final TradeMoreView view;

    TradeMoreDismissListener(TradeMoreView view) {
        this.view = view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        view.listener.close();
    }
}
