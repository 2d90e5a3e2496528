/*
 * Receives one page of personal mining history and merges it into the activity's shared paging
 * state: dataList, pageNum, totalPages and isLoading. The refresh and scroll listeners reset or
 * read that state before they call loadMiningList again. Both paths hide the loading HUD, stop the
 * refresh spinner and set the footer load state to 2.
 */
package com.ex55.app.view.activity.mining;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.UserMiningResult;
import com.ex55.app.util.HudManager;

class PersonalHistoryCallback implements ResultCallback<UserMiningResult> {

    final PersonalMiningHistoryActivity activity;

    PersonalHistoryCallback(PersonalMiningHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(UserMiningResult result) {
        //请求正常返回，并有数据，重置总页数，设置列表可见，如果当前页是第一页，则清空数据列表，并且页数递增，添加当前请求数据到数据列表
        HudManager.getInstance().dismiss();
        if (result != null && result.getCount() > 0) {
            activity.totalPages = result.getPages();
            // Page 1 comes from a refresh or a first load, so the old rows are cleared before
            // adding; later pages are appended.
            if (activity.pageNum == 1) {
                activity.dataList.clear();
            }
            activity.swipeRefreshLayout.setVisibility(View.VISIBLE);
            activity.ivNoData.setVisibility(View.GONE);
            // pageNum then names the next page to request: after page 1 of 3 it is 2, which the
            // scroll listener compares with totalPages.
            activity.pageNum += 1;
            //请求返回数据，添加到数据列表中
            activity.dataList.addAll(result.getData());
        } else {
            //当前页为第一页，并且数据列表不存在条目，显示无数据占位图
            if (activity.pageNum == 1 && activity.dataList.size() == 0) {
                activity.ivNoData.setVisibility(View.VISIBLE);
                activity.swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
        activity.isLoading = false;
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.wrapperAdapter.setLoadState(2);
    }

    @Override
    public void error(Object code, Object message) {
        //当前页为第一页，并且数据列表不存在条目，显示无数据占位图
        HudManager.getInstance().dismiss();
        if (activity.pageNum == 1 && activity.dataList.size() == 0) {
            activity.ivNoData.setVisibility(View.VISIBLE);
            activity.swipeRefreshLayout.setVisibility(View.GONE);
        }
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.wrapperAdapter.setLoadState(2);
    }
}
