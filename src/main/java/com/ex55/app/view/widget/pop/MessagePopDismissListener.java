/*
 * Forwards the dialog's dismiss event to MessagePop.dismiss, which dismisses the stored dialog if
 * one exists.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class MessagePopDismissListener implements DialogInterface.OnDismissListener {
    final MessagePop pop;

    MessagePopDismissListener(MessagePop pop) {
        this.pop = pop;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        pop.dismiss();
    }
}
