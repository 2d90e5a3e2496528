/*
 * An empty marker with no content and zero offsets. remeasure lets it be measured to its own
 * wanted size.
 */
package com.mp.chart.markerview;

import charting.kline.core.data.ChartEntry;

import charting.kline.core.components.MarkerView;

public class LoadingMarkerView extends MarkerView {

    protected LoadingMarkerView() {
        super(null);
    }

    @Override
    public void refreshContent(ChartEntry e, int pos) {

    }

    public void remeasure() {
        // UNSPECIFIED with size 0 puts no limit on either dimension, so the view takes the size it
        // asks for.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
