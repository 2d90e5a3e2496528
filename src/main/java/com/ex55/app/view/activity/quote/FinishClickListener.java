/*
 * Closes the search activity by calling finish on it whenever the attached view is clicked.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final MarketsSearchActivity activity;
    FinishClickListener(MarketsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
