/*
 * On click, opens MarketsSearchActivity from the favorites edit screen with a plain intent that
 * carries no extras; the edit activity is not finished.
 */
package com.ex55.app.view.activity.quote;

import android.content.Intent;
import android.view.View;

class AddMarketClickListener implements View.OnClickListener {

    final MarketsFavoritesEditActivity activity;

    AddMarketClickListener(MarketsFavoritesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity.getContext(), MarketsSearchActivity.class);
        activity.startActivity(intent);
    }
}
