package charting.kline.core.listener;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): told when the
 * user scrolls the chart to its left end, where older data can be loaded.
 */
public interface ScrollDataListener {

    void onScrolledToStart();
}
