/*
 * Copies the number shown in a text view into an amount field on click, unless the view shows the
 * "--" placeholder, and places the cursor after the copied text.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class CopyAmountClickListener implements View.OnClickListener {

    final LockMiningActivity activity;
    final TextView source;
    final EditText target;

    CopyAmountClickListener(LockMiningActivity activity, TextView source, EditText target) {
        this.activity = activity;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        try {
            // Skipping "--" keeps the placeholder out of the input; any exception is printed and
            // the click has no effect.
            if (!source.getText().toString().equals("--")) {
                target.setText(source.getText().toString());
                target.setSelection(target.getText().toString().length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
