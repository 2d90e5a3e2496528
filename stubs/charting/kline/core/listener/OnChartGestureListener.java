package charting.kline.core.listener;

import android.view.MotionEvent;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): told about the
 * gestures the chart's touch listener recognises.
 */
public interface OnChartGestureListener {

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
