/*
 * Calls close() on the selection listener held by CommonListPop whenever its dialog is dismissed,
 * whatever caused the dismissal.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class CommonListDismissListener implements DialogInterface.OnDismissListener {

    final CommonListPop owner;

    CommonListDismissListener(CommonListPop owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.selectListener.close();
    }
}
