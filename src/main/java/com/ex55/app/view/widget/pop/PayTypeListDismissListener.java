package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

/**
 * Calls close() on the listener stored by the latest PayTypeListPop.show().
 */
class PayTypeListDismissListener implements DialogInterface.OnDismissListener {

    final PayTypeListPop owner;

    PayTypeListDismissListener(PayTypeListPop owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.selectListener.close();
    }
}
