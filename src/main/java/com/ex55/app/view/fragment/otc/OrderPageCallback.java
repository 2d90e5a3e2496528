/*
 * Merges one page of OTC orders into the fragment: it records the page total, appends the orders
 * and moves page forward, or shows the no-data image when nothing has ever loaded. On success and
 * on error it then stops the refresh spinner and the HUD and sets the footer to state 2.
 */
package com.ex55.app.view.fragment.otc;

import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.PageOrderOTCResult;
import com.ex55.app.util.HudManager;

class OrderPageCallback implements ResultCallback<PageOrderOTCResult> {
  final OrderListLoader holder;

  OrderPageCallback(OrderListLoader holder0) {
    super();
    this.holder = holder0;
  }

    @Override
  public void success(PageOrderOTCResult result) {
    OTCOrderHistoryFragment fragment = holder.fragment;
    // A null or empty reply keeps page as it is, so the same page is asked for next time.
    if(result != null && result.getTotalCount() > 0) {
      fragment.maxPage = result.getTotalPage();
      // Page 1 means a fresh start, such as a refresh, so older orders are dropped before adding.
      if(fragment.page == 1) {
        fragment.orders.clear();
      }
      fragment.swipeRefreshLayout.setVisibility(View.VISIBLE);
      fragment.ivNoData.setVisibility(View.GONE);
      // Advanced before appending; after page 2 of 2 it is 3, which the scroll listener treats as
      // no more pages.
      ++fragment.page;
      fragment.orders.addAll(result.getData());
    }
    else if(fragment.page == 1 && fragment.orders.size() == 0) {
      // Only an empty first load shows the empty state; an empty later page leaves the list
      // visible.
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
    OTCOrderHistoryFragment fragment = holder.fragment;
    // page stays unchanged on failure, so the next attempt repeats the same request.
    if(fragment.page == 1 && fragment.orders.size() == 0) {
      fragment.ivNoData.setVisibility(View.VISIBLE);
      fragment.swipeRefreshLayout.setVisibility(View.GONE);
    }
    fragment.swipeRefreshLayout.setRefreshing(false);
    HudManager.getInstance().dismiss();
    fragment.wrapperAdapter.setLoadState(2);
  }
}
