/*
 * Closes the shared message dialog when it is cancelled, by calling MessagePop.dismiss.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

class MessagePopCancelListener implements DialogInterface.OnCancelListener {
    final MessagePop pop;

    MessagePopCancelListener(MessagePop pop) {
        this.pop = pop;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        pop.dismiss();
    }
}
