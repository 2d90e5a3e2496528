/*
 * Custom View that draws a pie from data set 0 of its ChartData and keeps the selected slices as
 * an array of Highlight matched by x index. onDraw calls computeBox to fit a square inside the
 * padding, the extra offsets and the selection shift. It then draws the slices clockwise from
 * rotationAngle, the hole and its ring, and the centre text. On ACTION_UP, onTouchEvent recomputes
 * the same box, turns the touch point into a distance and an angle, and walks the cumulative slice
 * angles to find the slice. It then calls highlightValue, which redraws and tells the listener.
 * Most setters only store a value, which appears on the next redraw.
 */
package com.mp.chart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import charting.kline.core.animation.ChartAnimator;
import charting.kline.core.animation.Easing;
import charting.kline.core.components.Legend;
import charting.kline.core.data.ChartData;
import charting.kline.core.data.ChartEntry;
import charting.kline.core.data.PieDataSet;
import charting.kline.core.listener.OnChartValueSelectedListener;
import charting.kline.core.utils.DensityUtils;
import charting.kline.core.utils.Highlight;

/**
 * Pie chart of holdings: one slice per entry, sized by its share of the total and coloured from the
 * data set's colours, with an optional hole and a two-line centre text. A tap selects the slice under
 * the finger (drawn pushed out by the selection shift) and tells the value-selected listener; a tap
 * outside the slices clears the selection.
 */
public class PieChart extends View {

    private ChartData<PieDataSet> data;
    private final Legend legend = new Legend();
    private final ChartAnimator animator = new ChartAnimator();
    private OnChartValueSelectedListener selectionListener;
    /**
     * Selected slices, matched by x index; null means none.
     */
    private Highlight[] highlighted;

    private boolean usePercentValues = false;
    private boolean drawSliceText = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private String centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    /**
     * Percent of the pie's radius: 50 makes a hole half as wide as the pie.
     */
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private float transparentCircleRadiusPercent = 55f;
    private int descriptionColor = Color.BLACK;
    /**
     * Degrees, clockwise from three o'clock as Canvas measures them; 270 starts the first slice at
     * twelve o'clock.
     */
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightEnabled = true;
    /**
     * The extra offsets are in dp and are converted to pixels in computeBox on every draw and
     * touch.
     */
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(DensityUtils.convertDpToPixel(12f));
    }

    public void setData(ChartData<PieDataSet> data) {
        this.data = data;
        // The old selection is dropped, because its x indices may not exist in the new data.
        highlighted = null;
        invalidate();
    }

    public ChartData<PieDataSet> getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Shows the chart; the stand-in engine does not animate. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animator.animateY(durationMillis, easing);
        invalidate();
    }

    /** Marks the given slices as selected without telling the listener; null clears. */
    public void highlightValues(Highlight[] highlights) {
        this.highlighted = highlights;
        invalidate();
    }

    /** Selects one slice (null clears) and tells the listener. */
    public void highlightValue(Highlight highlight) {
        // A null highlight, no data, or an index without an entry all clear the selection and
        // report onNothingSelected.
        ChartEntry entry = highlight == null || data == null ? null : data.getEntryForHighlight(highlight);
        if (entry == null) {
            highlighted = null;
        } else {
            highlighted = new Highlight[]{highlight};
        }
        invalidate();
        if (selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlight.getDataSetIndex(), highlight);
            }
        }
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    /** Extra room around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setDrawSliceText(boolean enabled) {
        this.drawSliceText = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setCenterText(String text) {
        // null is stored as "", so onDraw can test the length.
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        // No invalidate here; the size applies on the next draw.
        centerTextPaint.setTextSize(DensityUtils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    /** The translucent ring's radius in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
    }

    public void setDescriptionColor(int color) {
        this.descriptionColor = color;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    private PieDataSet dataSet() {
        // Only the first data set is ever drawn or hit-tested.
        return data == null ? null : data.getDataSetByIndex(0);
    }

    private void computeBox() {
        float left = getPaddingLeft() + DensityUtils.convertDpToPixel(extraLeft);
        float top = getPaddingTop() + DensityUtils.convertDpToPixel(extraTop);
        float right = getWidth() - getPaddingRight() - DensityUtils.convertDpToPixel(extraRight);
        float bottom = getHeight() - getPaddingBottom() - DensityUtils.convertDpToPixel(extraBottom);
        PieDataSet set = dataSet();
        // The selection shift is taken off both sides, so a slice pushed out still fits inside the
        // box.
        float shift = set == null ? 0f : DensityUtils.convertDpToPixel(set.getSelectionShift());
        // For example, a 400x300 px view with no padding or extras and a 12dp shift at density 2
        // (24 px) gives a diameter of 300 - 48 = 252, centred at (200, 150). Math.max keeps a tiny
        // view at 0 instead of a negative size.
        float diameter = Math.max(0f, Math.min(right - left, bottom - top) - 2 * shift);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circleBox.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
    }

    private boolean isHighlighted(int xIndex) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if (h != null && h.getXIndex() == xIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PieDataSet set = dataSet();
        // With no data set or no entries, the view draws nothing.
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        computeBox();
        float sum = set.getYValueSum();
        // A sum of zero or less draws nothing, which also avoids dividing by zero below.
        if (sum <= 0f) {
            return;
        }
        float radius = circleBox.width() / 2f;
        float shift = DensityUtils.convertDpToPixel(set.getSelectionShift());
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            ChartEntry e = set.getEntries().get(i);
            // Each slice's share of 360 degrees, scaled by the animator's phase. For example,
            // values 30 and 10 with sum 40 sweep 270 and 90 degrees at phase 1.
            float sweep = Math.abs(e.getValue()) / sum * 360f * animator.getPhaseY();
            slicePaint.setColor(set.getColor(i));
            RectF box = new RectF(circleBox);
            // A selected slice moves out along the bisector of its arc by the shift. A slice
            // centred on 0 degrees moves straight right.
            if (highlightEnabled && isHighlighted(e.getXIndex())) {
                double mid = Math.toRadians(angle + sweep / 2f);
                box.offset((float) (Math.cos(mid) * shift), (float) (Math.sin(mid) * shift));
            }
            // The slice space, in degrees, is split half on each side. A slice narrower than the
            // space gets no gap, so its sweep never goes negative.
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() / 2f : 0f;
            canvas.drawArc(box, angle + space, sweep - 2 * space, true, slicePaint);
            angle += sweep;
        }
        float cx = circleBox.centerX();
        float cy = circleBox.centerY();
        if (drawHole) {
            // The translucent ring is drawn first and the opaque hole over it. Only the band
            // between the two radii shows: with 55 and 50, that band is 5% of the radius wide.
            holePaint.setColor(transparentCircleColor);
            holePaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, holePaint);
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            String[] lines = centerText.split("\n");
            float lineHeight = centerTextPaint.getTextSize() * 1.2f;
            // Centres the block of lines vertically; the text size over 3 moves the baseline near
            // mid-height. For example, two lines at 30 px give lineHeight 36, so the first line
            // sits at cy - 8 and the second at cy + 28.
            float y = cy - lineHeight * (lines.length - 1) / 2f + centerTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, centerTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed so that the view keeps getting the gesture through ACTION_UP.
        // Selection happens only on release.
        if (event.getAction() != MotionEvent.ACTION_UP || !highlightEnabled) {
            return true;
        }
        PieDataSet set = dataSet();
        if (set == null || set.getEntryCount() == 0) {
            return true;
        }
        computeBox();
        // Uses the unshifted box, so a slice that is pushed out is hit-tested at its resting
        // place.
        float dx = event.getX() - circleBox.centerX();
        float dy = event.getY() - circleBox.centerY();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float radius = circleBox.width() / 2f;
        // A tap outside the pie, or inside the hole, clears the selection.
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            highlightValue(null);
            return true;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // atan2 gives -180 to 180 degrees, clockwise because the y axis points down. The angle is
        // then made relative to rotationAngle and wrapped into 0 to 360. For example, with
        // rotationAngle 270 a tap straight right (0 degrees) gives (-270 + 360) % 360 = 90.
        float relative = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        float sum = set.getYValueSum();
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            ChartEntry e = set.getEntries().get(i);
            // The animation phase is not applied here, so the hit test always uses the full
            // sweeps.
            angle += Math.abs(e.getValue()) / sum * 360f;
            // The first slice whose cumulative end reaches the touch angle is hit. Tapping a slice
            // that is already selected deselects it.
            if (relative <= angle) {
                if (isHighlighted(e.getXIndex())) {
                    highlightValue(null);
                } else {
                    highlightValue(new Highlight(e.getXIndex(), 0));
                }
                break;
            }
        }
        return true;
    }
}
