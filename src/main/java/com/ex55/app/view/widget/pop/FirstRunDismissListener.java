/*
 * Forwards each dismiss event to FirstRunPop.dismiss, which calls dismiss on whatever dialog the
 * pop holds at that moment.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class FirstRunDismissListener implements DialogInterface.OnDismissListener {
    final FirstRunPop firstRunPop;

    FirstRunDismissListener(FirstRunPop firstRunPop) {
        this.firstRunPop = firstRunPop;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.firstRunPop.dismiss();
    }
}
