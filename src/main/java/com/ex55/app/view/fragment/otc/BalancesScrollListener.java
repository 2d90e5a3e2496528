/*
 * Tracks RecyclerView scrolling for the balances fragment through two shared flags. isScrolling is
 * true while scrolling is under way; scrolledDown is set by a fast downward step and cleared once
 * scrolling stops, since state 0 is idle.
 */
package com.ex55.app.view.fragment.otc;

import android.support.v7.widget.RecyclerView;

import com.ex55.app.util.DensityUtil;

class BalancesScrollListener extends RecyclerView.OnScrollListener {
    final BalancesOTCFragment fragment;

    BalancesScrollListener(BalancesOTCFragment paramBalancesOTCFragment) {
        this.fragment = paramBalancesOTCFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt) {
        if (paramInt == 0) {
            this.fragment.isScrolling = false;
            this.fragment.scrolledDown = false;
            return;
        }
        this.fragment.isScrolling = true;
    }

    @Override
    public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
        super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
        // flag a downward scroll of more than 10dp
        if (paramInt2 > DensityUtil.dpToPx(this.fragment.getContext(), 10)) {
            this.fragment.scrolledDown = true;
        }
    }
}
