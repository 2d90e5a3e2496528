/*
 * Leaves the balance detail screen. If the main activity's static instance is set, it calls
 * showOtcTrade with true and the current symbol, then finishes this screen.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

import com.ex55.app.view.activity.GalaxyMainActivity;

class BalancesMainOpenListener implements View.OnClickListener {
    final OTCBalancesInfoActivity activity;

    BalancesMainOpenListener(OTCBalancesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GalaxyMainActivity galaxyMulApiActivity = GalaxyMainActivity.instance;
        if (null != galaxyMulApiActivity) {
            galaxyMulApiActivity.showOtcTrade(true, activity.symbol);
        }
        // The screen finishes even when no main instance exists.
        activity.finish();
    }
}
