package charting.kline.core.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import charting.kline.core.animation.ChartAnimator;
import charting.kline.core.charts.BarLineChartBase;
import charting.kline.core.data.CandleDataSet;
import charting.kline.core.data.BarDataSet;
import charting.kline.core.data.BarEntry;
import charting.kline.core.data.ChartData;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.DataSet;
import charting.kline.core.data.KLineEntry;
import charting.kline.core.data.KLineStyle;
import charting.kline.core.utils.DensityUtils;
import charting.kline.core.utils.Transformer;
import charting.kline.core.utils.ViewPortHandler;
import charting.kline.core.utils.Highlight;

import java.util.List;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): draws a chart's
 * data sets simply on the Canvas: candles (shadow line and body), bars from zero (in the colour and
 * paint style of their KLineStyle payload) and lines (NaN values leave a gap); plus the highlight
 * cross at a highlighted value.
 */
public class DataRenderer {

    private final BarLineChartBase<?> chart;
    private final ChartAnimator animator;
    private final ViewPortHandler viewPortHandler;
    private final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        highlightPaint.setStyle(Paint.Style.STROKE);
    }

    /** Nothing is buffered: each draw reads the data directly. */
    public void initBuffers() {
    }

    /** Draws bars first, then lines, then candles, so lines lie over bars and candles over lines. */
    public void drawData(Canvas c) {
        ChartData<? extends DataSet<? extends ChartEntry>> data = chart.getData();
        if (data == null) {
            return;
        }
        for (int pass = 0; pass < 3; pass++) {
            for (DataSet<? extends ChartEntry> set : data.getDataSets()) {
                if (!set.isVisible() || set.getEntryCount() == 0) {
                    continue;
                }
                Transformer trans = chart.getTransformer(set.getAxisDependency());
                if (set instanceof BarDataSet) {
                    if (pass == 0 && chart.getDrawbarEnable()) {
                        drawBars(c, (BarDataSet) set, trans);
                    }
                } else if (set instanceof CandleDataSet) {
                    if (pass == 2) {
                        drawCandles(c, (CandleDataSet) set, trans);
                    }
                } else if (pass == 1) {
                    // Each entry is passed to drawLine, so any set that is neither bar nor candle
                    // is drawn as a plain polyline. Value labels are never drawn, unlike
                    // MPAndroidChart's renderers.
                    drawLine(c, set, trans);
                }
            }
        }
    }

    private boolean visible(int xIndex) {
        return xIndex <= chart.getXChartMin() + chart.getDeltaX() * animator.getPhaseX() + 0.5f;
    }

    private void drawCandles(Canvas c, CandleDataSet set, Transformer trans) {
        renderPaint.setStrokeWidth(DensityUtils.convertDpToPixel(set.getShadowWidth()));
        for (KLineEntry e : set.getEntries()) {
            if (e == null || !visible(e.getXIndex())) {
                continue;
            }
            boolean increasing = e.getClose() >= e.getOpen();
            renderPaint.setColor(increasing ? set.getIncreasingColor() : set.getDecreasingColor());
            float[] shadow = new float[]{e.getXIndex(), e.getHigh(), e.getXIndex(), e.getLow()};
            trans.pointValuesToPixel(shadow);
            if (!viewPortHandler.isInBoundsX(shadow[0])) {
                continue;
            }
            renderPaint.setStyle(Paint.Style.STROKE);
            c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], renderPaint);
            float[] body = new float[]{e.getXIndex() - 0.4f, Math.max(e.getOpen(), e.getClose()),
                    e.getXIndex() + 0.4f, Math.min(e.getOpen(), e.getClose())};
            trans.pointValuesToPixel(body);
            renderPaint.setStyle(increasing ? set.getIncreasingPaintStyle() : set.getDecreasingPaintStyle());
            if (body[3] - body[1] < 1f) {
                c.drawLine(body[0], body[1], body[2], body[1], renderPaint);
            } else {
                c.drawRect(body[0], body[1], body[2], body[3], renderPaint);
            }
        }
    }

    private void drawBars(Canvas c, BarDataSet set, Transformer trans) {
        for (BarEntry e : set.getEntries()) {
            if (e == null || Float.isNaN(e.getValue()) || !visible(e.getXIndex())) {
                continue;
            }
            Object payload = e.getData();
            if (payload instanceof KLineStyle) {
                KLineStyle style = (KLineStyle) payload;
                renderPaint.setColor(style.color);
                renderPaint.setStyle(style.paintStyle == null ? Paint.Style.FILL : style.paintStyle);
            } else {
                renderPaint.setColor(set.getColor());
                renderPaint.setStyle(Paint.Style.FILL);
            }
            // A bar is always 0.8 of a slot wide; MPAndroidChart sets the width from the data
            // set's bar space.
            float[] bar = new float[]{e.getXIndex() - 0.4f, Math.max(e.getValue(), 0f),
                    e.getXIndex() + 0.4f, Math.min(e.getValue(), 0f)};
            trans.pointValuesToPixel(bar);
            if (!viewPortHandler.isInBoundsX(bar[0]) && !viewPortHandler.isInBoundsX(bar[2])) {
                continue;
            }
            c.drawRect(bar[0], bar[1], bar[2], Math.max(bar[3], bar[1] + 1f), renderPaint);
        }
    }

    private void drawLine(Canvas c, DataSet<? extends ChartEntry> set, Transformer trans) {
        float width = 1f;
        if (set instanceof charting.kline.core.data.IndexLineSet) {
            width = ((charting.kline.core.data.IndexLineSet) set).getLineWidth();
        }
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(DensityUtils.convertDpToPixel(width));
        renderPaint.setColor(set.getColor());
        // Circles and fill are never drawn, even when the set enables them, unlike
        // MPAndroidChart's line renderer.
        Path path = new Path();
        boolean open = false;
        List<? extends ChartEntry> entries = set.getEntries();
        for (ChartEntry e : entries) {
            if (e == null || Float.isNaN(e.getValue()) || Float.isInfinite(e.getValue())
                    || !visible(e.getXIndex())) {
                open = false;
                continue;
            }
            float[] pt = new float[]{e.getXIndex(), e.getValue() * animator.getPhaseY()};
            trans.pointValuesToPixel(pt);
            if (open) {
                path.lineTo(pt[0], pt[1]);
            } else {
                path.moveTo(pt[0], pt[1]);
                open = true;
            }
        }
        c.drawPath(path, renderPaint);
    }

    /** A vertical line through the highlighted slot and, for a full cross, a horizontal one. */
    public void drawHighlighted(Canvas c, Highlight[] highlights) {
        if (highlights == null || chart.getData() == null) {
            return;
        }
        highlightPaint.setColor(chart.getHighlightColor());
        highlightPaint.setStrokeWidth(DensityUtils.convertDpToPixel(0.5f));
        for (Highlight h : highlights) {
            if (h == null) {
                continue;
            }
            ChartEntry e = chart.getData().getEntryForHighlight(h);
            DataSet<? extends ChartEntry> set = chart.getData().getDataSetByIndex(h.getDataSetIndex());
            if (e == null || set == null) {
                continue;
            }
            float value = e instanceof KLineEntry ? ((KLineEntry) e).getClose() : e.getValue();
            float[] pt = new float[]{e.getXIndex(), value};
            chart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            if (!viewPortHandler.isInBoundsX(pt[0])) {
                continue;
            }
            c.drawLine(pt[0], viewPortHandler.contentTop(), pt[0], viewPortHandler.contentBottom(), highlightPaint);
            if (chart.getHighLightStyle() && !Float.isNaN(pt[1]) && viewPortHandler.isInBoundsY(pt[1])) {
                c.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], highlightPaint);
            }
        }
    }
}
