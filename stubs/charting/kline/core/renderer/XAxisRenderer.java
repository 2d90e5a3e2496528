package charting.kline.core.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import charting.kline.core.charts.BarLineChartBase;
import charting.kline.core.components.XAxis;
import charting.kline.core.utils.DensityUtils;
import charting.kline.core.utils.Transformer;
import charting.kline.core.utils.ViewPortHandler;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the x-axis
 * renderer. It draws the labels of every labelModulus-th visible slot that has a label below the
 * content, a vertical grid line at each, and the top and bottom lines.
 */
public class XAxisRenderer {

    private final BarLineChartBase<?> chart;
    private final ViewPortHandler viewPortHandler;
    private final XAxis xAxis;
    private final Transformer transformer;
    private final Paint labelPaint;
    private final Paint gridPaint;
    private final Paint axisLinePaint;

    public XAxisRenderer(BarLineChartBase<?> chart, ViewPortHandler viewPortHandler, XAxis xAxis,
                         Transformer transformer) {
        this.chart = chart;
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.transformer = transformer;
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(DensityUtils.convertDpToPixel(xAxis.getTextSize()));
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint = new Paint();
        axisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getLabelPaint() {
        return labelPaint;
    }

    private boolean hasLabel(int index) {
        return index % Math.max(1, xAxis.labelModulus) == 0 && xAxis.getLabel(index) != null;
    }

    private float pixelX(int index) {
        float[] pts = new float[]{index, 0f};
        transformer.pointValuesToPixel(pts);
        return pts[0];
    }

    public void renderAxisLabels(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled() || chart.getData() == null) {
            return;
        }
        labelPaint.setColor(xAxis.getTextColor());
        labelPaint.setTextSize(DensityUtils.convertDpToPixel(xAxis.getTextSize()));
        float y = viewPortHandler.contentBottom() + labelPaint.getTextSize()
                + DensityUtils.convertDpToPixel(xAxis.getYOffset()) / 2f;
        for (int i = chart.getLowestVisibleXIndex(); i <= chart.getHighestVisibleXIndex(); i++) {
            if (!hasLabel(i)) {
                continue;
            }
            float x = pixelX(i);
            if (viewPortHandler.isInBoundsX(x)) {
                // The label is centred on its slot and may be clipped at the chart's edges;
                // MPAndroidChart can keep the first and last labels inside the chart.
                c.drawText(xAxis.getLabel(i), x, y, labelPaint);
            }
        }
    }

    public void renderGridLines(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawGridLinesEnabled() || chart.getData() == null) {
            return;
        }
        gridPaint.setColor(xAxis.getGridColor());
        gridPaint.setStrokeWidth(xAxis.getGridLineWidth());
        gridPaint.setPathEffect(xAxis.getGridDashPathEffect());
        for (int i = chart.getLowestVisibleXIndex(); i <= chart.getHighestVisibleXIndex(); i++) {
            if (!hasLabel(i)) {
                continue;
            }
            float x = pixelX(i);
            if (viewPortHandler.isInBoundsX(x)) {
                c.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), gridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawAxisLineEnabled()) {
            return;
        }
        axisLinePaint.setColor(xAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(xAxis.getAxisLineWidth());
        // Both the bottom and top lines are always drawn; MPAndroidChart draws the top line, the
        // bottom line or both, according to the axis position.
        c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(),
                viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
        c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                viewPortHandler.contentRight(), viewPortHandler.contentTop(), axisLinePaint);
    }
}
