/*
 * Loads the next personal history page when the list stops scrolling with its last row visible.
 * The last visible position is stored in the activity's totalCount, and a request is sent only
 * when that position plus one equals the adapter's item count.
 */
package com.ex55.app.view.activity.mining;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class PersonalHistoryScrollListener extends RecyclerView.OnScrollListener {

    final PersonalMiningHistoryActivity activity;

    PersonalHistoryScrollListener(PersonalMiningHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //滚动到最后，加载新页数据，并且可加载页数不超过总页数
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // With 20 items and position 19 visible, 19 + 1 equals 20 and a load can start; with
            // any other layout manager, totalCount keeps its previous value.
            activity.totalCount = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        //不为null，防止空指针异常
        if (activity.wrapperAdapter != null) {
            //如果滚动到最后一行的状态
            // While the footer shows a page loading, its answer is awaited and nothing is asked.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (activity.totalCount + 1) == activity.wrapperAdapter.getItemCount()
                    && activity.wrapperAdapter.getLoadState() != activity.wrapperAdapter.stateLoading) {
                // pageNum is the next page to fetch, so with 3 pages page 3 is still requested;
                // once pageNum exceeds totalPages, the footer is set to state 3 and nothing is
                // sent.
                if (activity.pageNum <= activity.totalPages) {
                    //正在加载中...
                    activity.wrapperAdapter.setLoadState(1);
                    //加载更多请求数据
                    activity.loadMiningList();
                } else {
                    //未存在更多数据
                    activity.wrapperAdapter.setLoadState(3);
                }
            }
        }
    }
}
