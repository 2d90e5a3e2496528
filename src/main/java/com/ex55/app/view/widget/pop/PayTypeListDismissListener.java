package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

/**
 * Calls close() on the listener stored by the latest PayTypeListPop.show(), then drops the
 * dialog, views and listener, so the shared pop no longer holds the screen.
 */
class PayTypeListDismissListener implements DialogInterface.OnDismissListener {

    final PayTypeListPop owner;

    PayTypeListDismissListener(PayTypeListPop owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.selectListener.close();
        owner.dialog = null;
        owner.listView = null;
        owner.cancelView = null;
        owner.selectListener = null;
    }
}
