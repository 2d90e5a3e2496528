package com.ex55.app.view.fragment.otc;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page when scrolling stops with the last item in view.
 */
class OrderHistoryScrollListener extends RecyclerView.OnScrollListener {
    final OTCAdvertOrderHistoryFragment fragment;

    OrderHistoryScrollListener(OTCAdvertOrderHistoryFragment fragment1) {
        super();
        fragment = fragment1;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // itemCount holds the last visible position, not a count.
            fragment.itemCount = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (fragment.wrapperAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: position 19 with 20 adapter items means the end of the list has been
            // reached. While the footer shows a page loading, its answer is awaited and nothing is
            // asked.
            if (fragment.itemCount + 1 == fragment.wrapperAdapter.getItemCount()
                    && fragment.wrapperAdapter.getLoadState() != fragment.wrapperAdapter.stateLoading) {
                // page ≤ maxPage means more pages remain. Otherwise the footer shows that there is
                // no more data.
                if (fragment.page <= fragment.maxPage) {
                    // 1: loading more
                    fragment.wrapperAdapter.setLoadState(1);
                    fragment.loadData();
                } else {
                    // 3: no more data
                    fragment.wrapperAdapter.setLoadState(3);
                }
            }
        }
    }
}
