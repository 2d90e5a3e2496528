package charting.kline.core.listener;

import android.view.View;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the base of a
 * chart's touch listener. The chart hands it every touch event.
 */
public abstract class ChartOnTouchListener implements View.OnTouchListener {

    /** Stops a running fling. */
    public void stopDeceleration() {
    }

    /** Forgets the state of an unfinished gesture. */
    public void resetState() {
    }

    /** Moves a running fling one step; called from the chart's computeScroll. */
    public void computeScroll() {
    }
}
