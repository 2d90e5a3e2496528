/*
 * Opens the activity's order drawer from the end edge, with animation, when the bound view is
 * clicked; Gravity.END follows layout direction, so the side flips in right-to-left locales.
 */
package com.ex55.app.view.activity.trade;

import android.view.Gravity;
import android.view.View;

class OpenDrawerClickListener implements View.OnClickListener {
    final CoinsTradeOrderActivity activity;

    OpenDrawerClickListener(CoinsTradeOrderActivity paramCoinsTradeOrderActivity) {
        this.activity = paramCoinsTradeOrderActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.orderDrawerLayout.openDrawer(Gravity.END, true);
    }
}
