package charting.kline.core.listener;

import android.graphics.Matrix;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): lets a second
 * chart follow this chart's pan and zoom, and learn when a touch gesture is over.
 */
public interface SyncChartListener {

    void onSyncChart(Matrix touchMatrix);

    void onGestureEnd();
}
