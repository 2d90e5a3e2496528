/*
 * Wraps a MaterialDialogHelper preset with the progress layout as content, a transparent
 * background, no cancel on outside touch, and cancel allowed. It forwards show and dismiss to that
 * helper.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.view.LayoutInflater;

import com.ex55.app.R;

/**
 * Progress dialog helper
 */
public class ProgressDialogHelper {
    private MaterialDialogHelper dialog;

    public ProgressDialogHelper(Context context) {
        dialog = new MaterialDialogHelper(context);
        // These setters run before the first show(), so they are only stored here and are applied
        // when show() builds the dialog.
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.include_progress_dialog_layout, null));
        dialog.setBackground(context.getResources().getDrawable(R.color.transparent));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

}
