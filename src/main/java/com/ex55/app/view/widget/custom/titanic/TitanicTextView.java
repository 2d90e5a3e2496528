/*
 * Keeps one wave bitmap shader built from the current height and text colour, plus the two offsets
 * that Titanic animates. Every setter invalidates, so the next onDraw applies the new value. The
 * shader is rebuilt on each size change and on setTextColor(int). onDraw either installs the
 * shader on the TextView's paint, translated by the offsets, or removes it so the text draws in
 * its plain colour.
 */
package com.ex55.app.view.widget.custom.titanic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView whose letters fill with a wave of their own colour (the splash welcome text). While
 * sinking is on, the text is painted through a wave shader moved by maskX (the wave running
 * sideways) and maskY (the water level: half the height shows empty letters, minus half the
 * height shows full ones). Titanic animates the two.
 */
public class TitanicTextView extends AppCompatTextView {

    private BitmapShader shader;
    /**
     * Reused on every draw instead of allocating a new Matrix for each frame.
     */
    private final Matrix shaderMatrix = new Matrix();
    private float maskX;
    private float maskY;
    private boolean sinking;

    public TitanicTextView(Context context) {
        super(context);
    }

    public TitanicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitanicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getMaskX() {
        return maskX;
    }

    public void setMaskX(float maskX) {
        this.maskX = maskX;
        invalidate();
    }

    public float getMaskY() {
        return maskY;
    }

    public void setMaskY(float maskY) {
        this.maskY = maskY;
        invalidate();
    }

    public boolean isSinking() {
        return sinking;
    }

    public void setSinking(boolean sinking) {
        this.sinking = sinking;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createShader();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        createShader();
    }

    /**
     * One wave length of water, twice as wide as it is high, filled below a sine line in the text
     * colour and empty above it. It repeats sideways; above and below it the edge rows repeat.
     */
    private void createShader() {
        int height = getHeight();
        // Before the first layout the height is 0, and Bitmap.createBitmap rejects a zero size, so
        // no shader exists until onSizeChanged runs with a real height.
        if (height <= 0) return;
        int width = height * 2;
        Bitmap wave = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(wave);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getCurrentTextColor());
        Path path = new Path();
        // With a height of 100, the bitmap is 200 × 100 and the wave line swings between y 45 and
        // y 55 around the middle.
        float amplitude = height / 20f;
        path.moveTo(0, height / 2f);
        // One full sine period spans the width, so the line starts and ends at half the height and
        // neighbouring tiles join without a step.
        for (int x = 0; x <= width; x++) {
            path.lineTo(x, (float) (height / 2f + amplitude * Math.sin(2 * Math.PI * x / width)));
        }
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, paint);
        // Vertical clamping lets maskY move the line past either edge of the bitmap without
        // leaving a gap.
        shader = new BitmapShader(wave, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sinking && shader != null) {
            shaderMatrix.setTranslate(maskX, maskY);
            shader.setLocalMatrix(shaderMatrix);
            getPaint().setShader(shader);
        } else {
            // Needed because this is the paint used for normal drawing; without it, the last
            // shader would stay on after sinking is turned off.
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
