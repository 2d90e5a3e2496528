package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;
import android.view.View;

/**
 * Turns a tap on the OK button into the Builder's positive DialogInterface callback, passing the
 * dialog and BUTTON_POSITIVE. create() attaches it only when that listener is non-null.
 */
class DialogPositiveClickListener implements View.OnClickListener {

    final ConfirmDialog.Builder builder;
    final ConfirmDialog dialog;

    DialogPositiveClickListener(ConfirmDialog.Builder builder, ConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
