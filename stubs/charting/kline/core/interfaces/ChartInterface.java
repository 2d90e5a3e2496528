package charting.kline.core.interfaces;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a marker
 * interface, the chart interface the renderers draw on. No member of it is called.
 */
public interface ChartInterface {
}
