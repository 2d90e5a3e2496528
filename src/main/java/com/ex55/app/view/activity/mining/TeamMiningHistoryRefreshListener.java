/*
 * Restarts the team mining history list on a pull-to-refresh. It rewinds paging to the first page
 * and lifts the page limit until the new reply sets it again. It marks a refresh in progress, then
 * re-requests the list. The result callback clears the old items when the page is 1.
 */
package com.ex55.app.view.activity.mining;

import android.support.v4.widget.SwipeRefreshLayout;

class TeamMiningHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final TeamMiningHistoryActivity activity;

    TeamMiningHistoryRefreshListener(TeamMiningHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the result callback replace the items rather than append to them.
        activity.page = 1;
        // The old page count is dropped until the new reply supplies one.
        activity.maxPage = Integer.MAX_VALUE;
        activity.refreshing = true;
        activity.requestTeamMiningList();
    }

}
