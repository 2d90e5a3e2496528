/*
 * Calls close() on the TradeMoreView's listener when its dialog is cancelled, before any dismissal
 * follows.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class TradeMoreCancelListener implements DialogInterface.OnCancelListener {

    final TradeMoreView view;

    TradeMoreCancelListener(TradeMoreView view) {
        this.view = view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        view.listener.close();
    }
}
