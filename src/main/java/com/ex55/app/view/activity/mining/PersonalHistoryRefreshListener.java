/*
 * Pull-to-refresh restarts paging from page 1 and loads it. totalPages is raised to
 * Integer.MAX_VALUE so no page limit applies until PersonalHistoryCallback stores the real count.
 */
package com.ex55.app.view.activity.mining;

import android.support.v4.widget.SwipeRefreshLayout;

class PersonalHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final PersonalMiningHistoryActivity activity;

    PersonalHistoryRefreshListener(PersonalMiningHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        //下拉刷新  更新数据列表 重置页数
        activity.pageNum = 1;
        activity.totalPages = Integer.MAX_VALUE;
        activity.isLoading = true;
        activity.loadMiningList();
    }
}
