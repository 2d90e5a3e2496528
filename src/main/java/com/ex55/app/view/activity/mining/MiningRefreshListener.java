/*
 * Pull-to-refresh on the mining screen simply re-requests the mining income through the activity.
 */
package com.ex55.app.view.activity.mining;

import android.support.v4.widget.SwipeRefreshLayout;

class MiningRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UserMiningActivity activity;

    MiningRefreshListener(UserMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestMiningIncoming();
    }
}
