/*
 * One listener serves both prompt buttons and tells them apart by the which code the dialog
 * passes.
 */
package com.ex55.app.view.widget.pop;

import android.content.DialogInterface;

import com.ex55.app.c.callback.ResultCallback;

/**
 * Button listener of ConfirmDialog.getInstance() prompts: closes the prompt, then reports OK as
 * success("") and Cancel as error("", "") to the caller's callback, when there is one.
 */
class ConfirmButtonListener implements DialogInterface.OnClickListener {
    final ResultCallback<String> callback;

    ConfirmButtonListener(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The prompt is dismissed before this check, so a null callback still closes the prompt
        // and simply reports nothing.
        if (callback == null) {
            return;
        }
        // Any button other than the positive one, such as negative or neutral, counts as a cancel.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            callback.success("");
        } else {
            callback.error("", "");
        }
    }
}
