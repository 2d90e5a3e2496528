/*
 * Sets the paused and updating flags of a MarketsSelectListFragment from its RecyclerView's scroll
 * events.
 */
package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;

import com.ex55.app.util.DensityUtil;

class MarketsScrollListener extends RecyclerView.OnScrollListener {
  final MarketsSelectListFragment fragment;

  MarketsScrollListener(MarketsSelectListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // State 0 is RecyclerView.SCROLL_STATE_IDLE; coming to rest clears both flags, while any other
    // state sets paused.
    if (newState == 0) {
      fragment.paused = false;
      fragment.updating = false;
    } else {
      fragment.paused = true;
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    // Only a downward step larger than the 10 dp threshold, converted to pixels, sets updating.
    if (dy > DensityUtil.dp2px(fragment.getContext(), 10)) {
      fragment.updating = true;
    }
  }
}
