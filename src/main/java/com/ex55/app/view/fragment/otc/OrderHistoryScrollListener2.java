/*
 * Loads the next order history page when scrolling stops with the last item visible. It saves the
 * last visible position on the fragment, then either sets state 1 and starts a load or sets state
 * 3 when no pages remain.
 */
package com.ex55.app.view.fragment.otc;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class OrderHistoryScrollListener2 extends RecyclerView.OnScrollListener {
  final OTCOrderHistoryFragment fragment;

  OrderHistoryScrollListener2(OTCOrderHistoryFragment fragment0) {
    super();
    this.fragment = fragment0;
  }

    @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if(layoutManager instanceof LinearLayoutManager) {
      // Only a LinearLayoutManager updates itemCount; otherwise the previous value stays.
      fragment.itemCount = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
    }
    // 0 is RecyclerView's idle scroll state, so loads start only after scrolling stops.
    if(fragment.wrapperAdapter != null && newState == 0) {
      // Positions are zero-based: a last position of 19 with 20 adapter items counts as reaching
      // the end.
      int visibleItemCount = fragment.itemCount + 1;
      // While the footer shows a page loading, its answer is awaited and nothing is asked.
      if(visibleItemCount == fragment.wrapperAdapter.getItemCount()
          && fragment.wrapperAdapter.getLoadState() != fragment.wrapperAdapter.stateLoading) {
        // page is the next page to ask for: after pages 1 to 3 of 3, page is 4 and state 3 is set
        // instead.
        if(fragment.page <= fragment.maxPage) {
          fragment.wrapperAdapter.setLoadState(1);
          fragment.loadData();
        }
        else {
          fragment.wrapperAdapter.setLoadState(3);
        }
      }
    }

  }
}
