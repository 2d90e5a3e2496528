package com.ex55.app.view.activity.mining;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class TeamMiningInfoScrollListener extends RecyclerView.OnScrollListener {

    final TeamMiningInfoHistoryActivity activity;

    TeamMiningInfoScrollListener(TeamMiningInfoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // If the layout manager is not linear, lastCount keeps its previous value.
            activity.lastCount = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        // Loads more only when scrolling settles with the final adapter position visible. For
        // example, with 21 items lastCount must be 20. While the footer shows a page loading, its
        // answer is awaited and nothing is asked.
        if (activity.wrapperAdapter != null &&
                newState == RecyclerView.SCROLL_STATE_IDLE
                && (activity.lastCount + 1 == activity.wrapperAdapter.getItemCount())
                && activity.wrapperAdapter.getLoadState() != activity.wrapperAdapter.stateLoading) {
            // page is the next page to fetch. Beyond maxPage, the load state becomes 3 and no
            // request is sent.
            if (activity.page <= activity.maxPage) {
                activity.wrapperAdapter.setLoadState(1);
                activity.requestTeamMiningInfoList();
            } else {
                activity.wrapperAdapter.setLoadState(3);
            }
        }

    }
}
