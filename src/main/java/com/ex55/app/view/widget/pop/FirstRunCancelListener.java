/*
 * Forwards a cancel of the first-run dialog to FirstRunPop.dismiss, which closes whichever dialog
 * that pop currently holds.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class FirstRunCancelListener implements DialogInterface.OnCancelListener {
    final FirstRunPop firstRunPop;

    FirstRunCancelListener(FirstRunPop firstRunPop) {
        this.firstRunPop = firstRunPop;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.firstRunPop.dismiss();
    }
}
