package charting.kline.core.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import charting.kline.core.data.ChartEntry;

/**
 * Stand-in for the chart engine (an MPAndroidChart 2.x fork the app was built on): a view drawn by
 * the chart at a highlighted value. The chart refreshes it with the entry, measures and lays it out,
 * then draws it at a position shifted by its x and y offsets.
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context) {
        super(context);
    }

    public MarkerView(Context context, int layoutResource) {
        super(context);
        setupLayoutResource(layoutResource);
    }

    private void setupLayoutResource(int layoutResource) {
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /** Draws the marker with its top-left corner at (posx + x offset, posy + y offset). */
    public void draw(Canvas canvas, float posx, float posy) {
        posx += getXOffset();
        posy += getYOffset();
        canvas.translate(posx, posy);
        draw(canvas);
        canvas.translate(-posx, -posy);
    }

    /** Fills the marker's views from the entry; called before every draw. */
    public abstract void refreshContent(ChartEntry e, int dataSetIndex);

    /** Horizontal shift of the drawn marker, in pixels. */
    public abstract int getXOffset();

    /** Vertical shift of the drawn marker, in pixels. */
    public abstract int getYOffset();
}
