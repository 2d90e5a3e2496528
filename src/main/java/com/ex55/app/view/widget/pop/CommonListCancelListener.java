/*
 * Calls close() on the listener that CommonListPop stored at its last show() when the list dialog
 * is cancelled.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class CommonListCancelListener implements DialogInterface.OnCancelListener {

    final CommonListPop owner;

    CommonListCancelListener(CommonListPop owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.selectListener.close();
    }
}
