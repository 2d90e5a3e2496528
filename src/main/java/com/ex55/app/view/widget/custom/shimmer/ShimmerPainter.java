/*
 * Produces a shimmer by putting a horizontal LinearGradient on a view's Paint and sliding it
 * along. The gradient spans one view width left of the origin, with the primary color at both ends
 * and the reflection color in the middle. Each draw shifts the gradient right by twice gradientX.
 * startShimmer builds the gradient and reports the first start to the listener, and setEnabled
 * decides whether updateMatrix applies the shader or clears it. Color changes rebuild the gradient
 * only after shimmering has started, since startShimmer builds it with the current colors anyway.
 */
package com.ex55.app.view.widget.custom.shimmer;

import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ex55.app.R;

public class ShimmerPainter {
    private ShimmerPainter.ShimmerStartListener startListener;
    private View view;
    private Paint paint;
    private LinearGradient gradient;
    private Matrix matrix;
    private boolean shimmering;
    private boolean enabled;
    private int reflectionColor;
    private int primaryColor;
    private float gradientX;


    public ShimmerPainter(View view, Paint paint, AttributeSet attrs) {
        this.view = view;
        this.paint = paint;
        this.readAttributes(attrs);
    }

    private void updateGradient() {
        int c = this.primaryColor;
        // Example with width 200: the gradient covers x -200 to 0 with the reflection at -100, and
        // CLAMP paints everything right of it in the primary color. Shifted by 2*gradientX, the
        // reflection reaches x 0 at gradientX 50 and x 200 at gradientX 150.
        this.gradient = new LinearGradient((float)(-this.view.getWidth()), 0.0F, 0.0F, 0.0F, new int[]{c, this.reflectionColor, c}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP);
        this.paint.setShader(this.gradient);
    }

    public float getGradientX() {
        return this.gradientX;
    }

    public int getPrimaryColor() {
        return this.primaryColor;
    }

    public int getReflectionColor() {
        return this.reflectionColor;
    }

    public boolean isShimmering() {
        return this.shimmering;
    }

    public void updateMatrix() {
        if(this.enabled) {
            // The shader is removed whenever shimmering is disabled, so it is put back before
            // being moved.
            if(this.paint.getShader() == null) {
                this.paint.setShader(this.gradient);
            }

            this.matrix.setTranslate(2.0F * this.gradientX, 0.0F);
            // Only the local matrix changes per frame, so the gradient itself is not rebuilt.
            this.gradient.setLocalMatrix(this.matrix);
        } else {
            this.paint.setShader(null);
        }

    }

    protected void startShimmer() {
        this.updateGradient();
        // The shimmering flag is never reset here, so the listener is notified only on the first
        // start.
        if(!this.shimmering) {
            this.shimmering = true;
            if(this.startListener != null) {
                this.startListener.onStart(this.view);
            }
        }

    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        // The invalidate leads to onDraw, which calls updateMatrix with the new offset.
        this.view.invalidate();
    }

    public void setReflectionColor(int reflectionColor) {
        this.reflectionColor = reflectionColor;
        if(this.shimmering) {
            this.updateGradient();
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStartListener(ShimmerStartListener startListener) {
        this.startListener = startListener;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        if(this.shimmering) {
            this.updateGradient();
        }

    }

    private void readAttributes(AttributeSet attrs) {
        // -1 is the color int 0xFFFFFFFF, opaque white, and is used when no attribute is given.
        this.reflectionColor = -1;
        if(attrs != null) {
            TypedArray typedArray = this.view.getContext().obtainStyledAttributes(attrs, R.styleable.ShimmerView, 0, 0);
            if(typedArray != null) {
                try {
                    // Index 0 is the first attribute of the ShimmerView styleable.
                    this.reflectionColor = typedArray.getColor(0, -1);
                } catch (Exception e) {
                    Log.e("ShimmerTextView", "Error while creating the view:", e);
                } finally {
                    typedArray.recycle();
                }
            }
        }

        // The matrix is created even when attrs is null, because updateMatrix needs it.
        this.matrix = new Matrix();
    }

    /**
     * Notified once with the view when shimmering first starts.
     */
    public interface ShimmerStartListener {
        void onStart(View view);
    }
}
