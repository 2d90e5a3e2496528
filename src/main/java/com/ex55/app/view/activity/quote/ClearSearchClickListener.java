/*
 * Clears the search box by setting etSearchInput to an empty string whenever the attached view is
 * clicked.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final MarketsSearchActivity activity;
    ClearSearchClickListener(MarketsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etSearchInput.setText("");
    }
}
