package charting.kline.core.animation;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the names of the
 * easing curves an animation can ask for.
 */
public final class Easing {

    private Easing() {
    }

    /**
     * MPAndroidChart's EasingOption also has cubic, quart, sine, exponential, circular, elastic,
     * back and bounce curves.
     */
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
    }
}
