package charting.kline.core.listener;

import charting.kline.core.data.ChartEntry;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): told by a
 * combined K-line chart which slot is selected (with the main and the sub chart's entry there) and
 * when a touch gesture is over.
 */
public interface OnMarketSelectValueListener {

    void onValueSelected(int xIndex, ChartEntry mainEntry, ChartEntry subEntry);

    void onGestureEnd();
}
