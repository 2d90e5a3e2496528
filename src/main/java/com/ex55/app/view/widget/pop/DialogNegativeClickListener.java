/*
 * Turns a tap on the Cancel button into the Builder's negative DialogInterface callback, passing
 * the dialog and BUTTON_NEGATIVE. create() attaches it only when that listener is non-null.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;
import android.view.View;

class DialogNegativeClickListener implements View.OnClickListener {

    final ConfirmDialog.Builder builder;
    final ConfirmDialog dialog;

    DialogNegativeClickListener(ConfirmDialog.Builder builder, ConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
