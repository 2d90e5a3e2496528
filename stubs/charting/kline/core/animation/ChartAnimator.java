package charting.kline.core.animation;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the share of the
 * data that is shown while a chart animates in. The stand-in does not animate: both phases are 1,
 * so the whole chart shows at once.
 */
public class ChartAnimator {

    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    /** Shows the chart at once; the duration and the easing are not used. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        // MPAndroidChart instead animates phaseY from 0 to 1 over the duration along the easing
        // and leaves phaseX as it is.
        phaseX = 1f;
        phaseY = 1f;
    }
}
