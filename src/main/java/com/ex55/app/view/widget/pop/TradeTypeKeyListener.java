/*
 * On every key event sent to the order dialog, resets the tab from the trade side as the cancel
 * and dismiss listeners do. It consumes only the search key by returning true for it; every other
 * key, including back, goes on to default handling.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;
import android.view.KeyEvent;

class TradeTypeKeyListener implements DialogInterface.OnKeyListener {
    final OtcOrderView dialog;

    TradeTypeKeyListener(OtcOrderView dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        switch (dialog.side) {
            case "BUY":
                dialog.tabIndex = 0;
                break;
            case "SELL":
                dialog.tabIndex = 1;
                break;
        }
        return (keyCode == KeyEvent.KEYCODE_SEARCH);
    }
}
