/*
 * Restarts the team mining info list on a pull-to-refresh. It rewinds paging to the first page and
 * lifts the page limit until the reply sets it. It marks a refresh in progress, then re-requests
 * the list so the result callback replaces the items.
 */
package com.ex55.app.view.activity.mining;

import android.support.v4.widget.SwipeRefreshLayout;

class TeamMiningInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TeamMiningInfoHistoryActivity activity;

    TeamMiningInfoRefreshListener(TeamMiningInfoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        // Without this reset, an old page count could stop the scroll listener from loading pages
        // of the refreshed list.
        activity.maxPage = Integer.MAX_VALUE;
        activity.refreshing = true;
        activity.requestTeamMiningInfoList();
    }
}
