/*
 * When the attached dialog is dismissed, closes TradeMorePop's item listener through the owner's
 * itemListener field.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class PopupDismissListener implements DialogInterface.OnDismissListener {

    final TradeMorePop owner;

    PopupDismissListener(TradeMorePop owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.itemListener.close();
    }
}
