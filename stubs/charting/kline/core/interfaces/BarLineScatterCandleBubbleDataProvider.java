package charting.kline.core.interfaces;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a marker
 * interface, the data provider of the charts with bar, line, scatter, candle and bubble data, which
 * the combined K-line chart implements. No member of it is called.
 */
public interface BarLineScatterCandleBubbleDataProvider {
}
