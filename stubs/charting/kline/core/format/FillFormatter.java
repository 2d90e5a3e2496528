package charting.kline.core.format;

import charting.kline.core.data.IndexLineGroup;
import charting.kline.core.data.IndexLineSet;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): says down (or
 * up) to which y value a filled line is filled.
 */
public interface FillFormatter {

    float getFillLinePosition(IndexLineSet dataSet, IndexLineGroup data, float chartMaxY, float chartMinY);
}
