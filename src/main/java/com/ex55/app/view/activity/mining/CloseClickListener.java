/*
 * Handles a close tap on the buying screen by returning result code 201 to its caller and then
 * finishing it.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final BuyMiningActivity activity;

    CloseClickListener(BuyMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(201);
        activity.finish();
    }
}
