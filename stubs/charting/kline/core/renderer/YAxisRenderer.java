package charting.kline.core.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import charting.kline.core.components.LimitLine;
import charting.kline.core.components.YAxis;
import charting.kline.core.utils.DensityUtils;
import charting.kline.core.utils.Transformer;
import charting.kline.core.utils.ViewPortHandler;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): the y-axis
 * renderer. It spreads labelCount labels evenly between the axis minimum and maximum and draws
 * them, their grid lines, the axis line, the zero line and the limit lines.
 */
public class YAxisRenderer {

    private final ViewPortHandler viewPortHandler;
    private final YAxis yAxis;
    private final Transformer transformer;
    private final Paint labelPaint;
    private final Paint gridPaint;
    private final Paint axisLinePaint;
    private final Paint limitLinePaint;
    private float[] entries = new float[0];

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.yAxis = yAxis;
        this.transformer = transformer;
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(DensityUtils.convertDpToPixel(yAxis.getTextSize()));
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint = new Paint();
        axisLinePaint.setStyle(Paint.Style.STROKE);
        limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        limitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getLabelPaint() {
        return labelPaint;
    }

    /** The label values between min and max. */
    public void computeAxis(float min, float max) {
        int count = yAxis.isShowOnlyMinMaxEnabled() ? 2 : yAxis.getLabelCount();
        entries = new float[count];
        float step = count > 1 ? (max - min) / (count - 1) : 0f;
        for (int i = 0; i < count; i++) {
            entries[i] = min + step * i;
        }
    }

    private float pixelY(float value) {
        float[] pts = new float[]{0f, value};
        transformer.pointValuesToPixel(pts);
        return pts[1];
    }

    public void renderAxisLabels(Canvas c) {
        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled()) {
            return;
        }
        labelPaint.setTextSize(DensityUtils.convertDpToPixel(yAxis.getTextSize()));
        boolean left = yAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = yAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float xOffset = DensityUtils.convertDpToPixel(yAxis.getXOffset());
        float x;
        if (left) {
            labelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? viewPortHandler.contentLeft() + xOffset : viewPortHandler.contentLeft() - xOffset;
        } else {
            labelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? viewPortHandler.contentRight() - xOffset : viewPortHandler.contentRight() + xOffset;
        }
        float yOffset = DensityUtils.convertDpToPixel(yAxis.getYOffset());
        for (int i = 0; i < entries.length; i++) {
            String text = yAxis.getFormattedLabel(entries[i]);
            if (i == entries.length - 1) {
                if (yAxis.getMaxText() != null) {
                    text = yAxis.getMaxText();
                } else if (yAxis.getUnit() != null) {
                    text = text + yAxis.getUnit();
                }
            }
            float y = pixelY(entries[i]);
            // The top label sits below its line, the others above theirs, so none leaves the content.
            y = i == entries.length - 1 ? y + labelPaint.getTextSize() + yOffset : y - yOffset;
            labelPaint.setColor(yAxis.getLabelColor(i));
            c.drawText(text, x, y, labelPaint);
        }
    }

    public void renderGridLines(Canvas c) {
        if (!yAxis.isEnabled()) {
            return;
        }
        if (yAxis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(yAxis.getGridColor());
            gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
            gridPaint.setPathEffect(yAxis.getGridDashPathEffect());
            for (float value : entries) {
                float y = pixelY(value);
                Path path = new Path();
                path.moveTo(viewPortHandler.contentLeft(), y);
                path.lineTo(viewPortHandler.contentRight(), y);
                c.drawPath(path, gridPaint);
            }
        }
        if (yAxis.isDrawZeroLineEnabled() && yAxis.axisMinimum < 0f && yAxis.axisMaximum > 0f) {
            gridPaint.setColor(yAxis.getGridColor());
            gridPaint.setPathEffect(null);
            float y = pixelY(0f);
            c.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, gridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!yAxis.isEnabled() || !yAxis.isDrawAxisLineEnabled()) {
            return;
        }
        axisLinePaint.setColor(yAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(yAxis.getAxisLineWidth());
        float x = yAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? viewPortHandler.contentLeft() : viewPortHandler.contentRight();
        c.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), axisLinePaint);
    }

    public void renderLimitLines(Canvas c) {
        for (LimitLine line : yAxis.getLimitLines()) {
            limitLinePaint.setColor(line.getLineColor());
            limitLinePaint.setStrokeWidth(line.getLineWidth());
            limitLinePaint.setPathEffect(line.getPathEffect());
            float y = pixelY(line.getLimit());
            Path path = new Path();
            path.moveTo(viewPortHandler.contentLeft(), y);
            path.lineTo(viewPortHandler.contentRight(), y);
            c.drawPath(path, limitLinePaint);
        }
    }
}
