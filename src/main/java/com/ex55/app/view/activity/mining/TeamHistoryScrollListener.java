/*
 * Loads the next team mining history page when the list comes to rest with its last row visible,
 * using the activity's page, maxPage and lastCount. The footer goes to state 1 while
 * requestTeamMiningList runs, and to state 3 once page exceeds maxPage.
 */
package com.ex55.app.view.activity.mining;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class TeamHistoryScrollListener extends RecyclerView.OnScrollListener {

    final TeamMiningHistoryActivity activity;

    TeamHistoryScrollListener(TeamMiningHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //滚动到最后，加载新页数据，并且可加载页数不超过总页数
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // lastCount is the last visible position: with 15 rows and position 14 visible, 14 + 1
            // equals the item count of 15 and a load can start.
            activity.lastCount = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        //不为null，防止空指针异常
        if (activity.wrapperAdapter != null) {
            //如果滚动到最后一行的状态
            // While the footer shows a page loading, its answer is awaited and nothing is asked.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (activity.lastCount + 1) == activity.wrapperAdapter.getItemCount()
                    && activity.wrapperAdapter.getLoadState() != activity.wrapperAdapter.stateLoading) {
                // The comparison is inclusive, so the page equal to maxPage is still requested;
                // this listener never changes page itself.
                if (activity.page <= activity.maxPage) {
                    //正在加载中...
                    activity.wrapperAdapter.setLoadState(1);
                    activity.requestTeamMiningList();
                } else {
                    //未存在更多数据
                    activity.wrapperAdapter.setLoadState(3);
                }
            }
        }
    }
}
