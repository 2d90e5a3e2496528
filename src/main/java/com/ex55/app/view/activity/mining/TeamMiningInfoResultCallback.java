/*
 * Applies one page of the team mining info reply to the activity. A non-empty reply records the
 * page count, replaces the items on page 1 or appends them otherwise, and advances the page. An
 * empty reply or an error shows the no-data view only when nothing is loaded yet. Both paths close
 * the HUD, stop the spinner and reset the list footer's load state.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.TeamMiningInfoResult;
import com.ex55.app.util.HudManager;

class TeamMiningInfoResultCallback implements ResultCallback<TeamMiningInfoResult> {

    final TeamMiningInfoHistoryActivity activity;

    TeamMiningInfoResultCallback(TeamMiningInfoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(TeamMiningInfoResult t) {
        HudManager.getInstance().dismiss();
        // An empty first page with no items held swaps the list for the no-data view; a later
        // empty page leaves the list untouched.
        if (t == null || t.getCount() <= 0) {
            if (activity.page == 1) {
                if (activity.items.size() == 0) {
                    activity.ivNoData.setVisibility(View.VISIBLE);
                    activity.swipeRefreshLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // The scroll listener compares page with this limit before asking for more.
            activity.maxPage = t.getPages();
            if (activity.page == 1) {
                activity.items.clear();
            }
            activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            activity.ivNoData.setVisibility(View.GONE);
            // With a page count of 2, page is 3 after two successful replies, so the scroll
            // listener stops requesting.
            activity.page++;
            activity.items.addAll(t.getData());
        }
        activity.refreshing = false;
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.wrapperAdapter.setLoadState(2);
    }

    @Override
    public void error(Object t, Object e) {
        HudManager.getInstance().dismiss();
        // The no-data view is shown only if the first page failed and the list is still empty.
        if (activity.page == 1) {
            if (activity.items.size() == 0) {
                activity.ivNoData.setVisibility(View.VISIBLE);
                activity.swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.wrapperAdapter.setLoadState(2);
    }
}
