package charting.kline.core.interfaces;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a marker
 * interface, the SAR data provider. No member of it is called.
 */
public interface SarDataProvider {
}
