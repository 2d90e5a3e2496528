package com.ex55.app.view.fragment.otc;

import android.os.SystemClock;

import com.ex55.app.AppConstants;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.event.QuoteResultMapHolder;

class BalancesRefreshCallback implements ResultCallback<String> {
  final BalancesOTCFragment fragment;

  final QuoteResultMapHolder task;

  BalancesRefreshCallback(BalancesOTCFragment fragment, QuoteResultMapHolder task) {
    this.fragment = fragment;
    this.task = task;
  }

  @Override
  public void success(String result) {
    // A refresh needs all of these: no row touched, not paused, not scrolling, and the list not
    // computing layout unless its scroll state is 1. Once refreshRound reaches
    // AppConstants.pageSize, more than AppConstants.timeoutMillis must also have passed since
    // nextRefreshTime, measured as elapsed real time.
    if ((!fragment.isItemTouching &&
        (!fragment.recyclerViewBalances.isComputingLayout() ||
        fragment.recyclerViewBalances.getScrollState() == 1)) &&
        !fragment.isPaused && !fragment.isScrolling &&
        (fragment.refreshRound != AppConstants.pageSize ||
        SystemClock.elapsedRealtime() - fragment.nextRefreshTime > AppConstants.timeoutMillis)) {
      // refreshRound counts up to AppConstants.pageSize and then stays there, so the time gate
      // applies.
      if (fragment.refreshRound != AppConstants.pageSize) {
        fragment.refreshRound++;
      }

      // The time is stamped even if the totals below are skipped.
      fragment.nextRefreshTime = SystemClock.elapsedRealtime();
      if (task != null && fragment.allBalances != null && fragment.allBalances.size() > 0) {
        if (fragment.visibleToUser && !fragment.isPaused) {
          fragment.refreshBalanceTotals(task);
        }
      }
    }
  }

  /**
   * Errors are ignored and leave nextRefreshTime unchanged.
   */
  @Override
  public void error(Object error, Object extra) {
  }
}
