/*
 * Applies one page of advert history to the fragment: it appends the items, advances the page
 * counter and records the page total, or shows the empty-state image when nothing has loaded. On
 * success and on error it then ends the refresh spinner and the HUD and sets the footer to state
 * 2.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.PageAdvertOTCResult;
import com.ex55.app.util.HudManager;

class AdvertHistoryPageCallback implements ResultCallback<PageAdvertOTCResult> {
  final AdvertHistoryLoader holder;

  AdvertHistoryPageCallback(AdvertHistoryLoader holder0) {
    super();
    this.holder = holder0;
  }

    @Override
  public void success(PageAdvertOTCResult result) {
    OTCAdvertOrderHistoryFragment fragment = holder.fragment;
    // A null or zero-count reply leaves page unchanged, so the next load asks for the same page
    // again.
    if(result != null && result.getTotalCount() > 0) {
      fragment.maxPage = result.getTotalPage();
      // Clearing only on page 1 lets a refresh replace the list, while later pages append to it.
      if(fragment.page == 1) {
        fragment.adverts.clear();
      }
      fragment.swipeRefreshLayout.setVisibility(View.VISIBLE);
      fragment.ivNoData.setVisibility(View.GONE);
      // page becomes the next page to request: after page 1 of 3 arrives it is 2, so paging stops
      // once it passes maxPage.
      ++fragment.page;
      fragment.adverts.addAll(result.getData());
    }
    else if(fragment.page == 1 && fragment.adverts.size() == 0) {
      // Reached only for an empty reply when nothing was ever loaded; an empty later page keeps
      // the existing list shown.
      fragment.ivNoData.setVisibility(View.VISIBLE);
      fragment.swipeRefreshLayout.setVisibility(View.GONE);
    }
    fragment.isLoading = false;
    fragment.swipeRefreshLayout.setRefreshing(false);
    HudManager.getInstance().dismiss();
    fragment.wrapperAdapter.setLoadState(2);
  }

    @Override
  public void error(Object errorCode, Object msg) {
    OTCAdvertOrderHistoryFragment fragment = holder.fragment;
    // page is not advanced on failure, so a retry asks for the same page.
    if(fragment.page == 1 && fragment.adverts.size() == 0) {
      fragment.ivNoData.setVisibility(View.VISIBLE);
      fragment.swipeRefreshLayout.setVisibility(View.GONE);
    }
    fragment.swipeRefreshLayout.setRefreshing(false);
    HudManager.getInstance().dismiss();
    fragment.wrapperAdapter.setLoadState(2);
  }
}
