/*
 * Pauses the live parts of the detail screen during a fast vertical scroll. When one scroll
 * callback moves past the threshold from dp2px for 30, it deactivates the chart, stops depth
 * updates and stops history refreshes. ScrollCheckHandler turns them back on once scrolling stops.
 */
package com.ex55.app.view.activity.quote;

import android.widget.ScrollView;

import com.ex55.app.util.DensityUtil;
import com.ex55.app.view.widget.CanAddListenerScrollView;

class QuoteScrollListener implements CanAddListenerScrollView.ScrollListener {
    final MarketInfoActivity activity;

    QuoteScrollListener(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        //竖直方向滚动超过30dp时取消激活状态
        if (Math.abs(oldy - y) > DensityUtil.dp2px(activity.getContext(), 30)) {
            if (activity.chartView != null) {
                activity.chartView.setActive(false);
            }
            if (activity.depthFragment != null) {
                activity.depthFragment.setUpdatesEnabled(false);
            }
            if (activity.historyFragment != null) {
                activity.historyFragment.setRefreshEnabled(false);
            }
        }
    }
}
