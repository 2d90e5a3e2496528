/*
 * Image view that can play an animated image resource through android.graphics.Movie. The
 * constructor takes a resource id from the styled attributes, decodes it as a Movie and records
 * its size. onMeasure then sizes the view to the movie. onDraw chooses between plain image
 * drawing, endless looping, one loop while playing is set, or a still first frame with a centred
 * placeholder bitmap.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ex55.app.R;

import java.io.InputStream;
import java.lang.reflect.Field;

public class PowerImageView extends AppCompatImageView implements View.OnClickListener {
    /**
     * 记录开始播放动画的时间
     */
    private long movieStartTime;
    /**
     * Movie对象，通过decodeStream(InputStream is)方法获取
     */
    private Movie movie;

    private boolean isMovie;
    /***
     * 是否正在播放动画
     */
    private boolean playing;
    /**
     * 动画图片的宽度
     */
    private int movieWidth;
    /**
     * 动画图片的高度
     */
    private int movieHeight;

    private Bitmap placeholderBitmap;

    public PowerImageView(Context context) {
        super(context);
    }

    public PowerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArry = context.obtainStyledAttributes(attrs, R.styleable.PowerImageView);
        int resourceId = resolveResourceId(typedArry, context, attrs);
        if (resourceId != 0) {
            // Movie.decodeStream returns null when the resource cannot be decoded, which leaves
            // this as a plain image view.
            InputStream is = getResources().openRawResource(resourceId);
            movie = Movie.decodeStream(is);
            if (movie != null) {
                isMovie = true;
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // Width and height come from a bitmap decoded from the same stream, and that
                // bitmap is recycled right after.
                movieWidth = bitmap.getWidth();
                movieHeight = bitmap.getHeight();
                bitmap.recycle();
                if (!isMovie) {
                    placeholderBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.main_loading_global);
                    setOnClickListener(this);
                }
            }
        }
    }

    /**
     * Reads TypedArray's private mValue field by reflection and returns its resourceId. Any
     * failure is printed and yields 0, and the array is recycled in finally on both paths.
     */
    private int resolveResourceId(TypedArray typedArry, Context context, AttributeSet attrs) {
        try {
            Field mValue = TypedArray.class.getDeclaredField("mValue");
            mValue.setAccessible(true);
            TypedValue tv = (TypedValue)mValue.get(typedArry);
            return tv.resourceId;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArry != null) typedArry.recycle();
        }
        return 0;
    }

    private boolean drawMovieFrame(Canvas canvas) {
        long curTime = SystemClock.uptimeMillis();
        if (movieStartTime == 0) {
            movieStartTime = curTime;
        }
        // A movie that reports a duration of 0 is treated as lasting 1000 ms, so the modulo below
        // never divides by zero.
        int duration = movie.duration();
        if (duration == 0) {
            duration = 1000;
        }
        // Frame time wraps by the duration: with a duration of 800 and 1000 ms elapsed, frame 200
        // is drawn. Once the elapsed time reaches the duration, the start time is cleared and true
        // marks one finished loop.
        int relTime = (int)((curTime - movieStartTime) % duration);
        movie.setTime(relTime);
        movie.draw(canvas, 0, 0);
        if ((curTime - movieStartTime) >= duration) {
            movieStartTime = 0;
            return true;

        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Playback starts only for clicks on a view with this view's id.
        if (view.getId() == getId()) {
            playing = true;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        // Calling invalidate after each frame keeps onDraw running, so an isMovie view loops
        // without end. A playing view redraws until drawMovieFrame reports a completed loop.
        if (isMovie) {
            drawMovieFrame(canvas);
            invalidate();
            return;
        }
        if (playing) {
            if (drawMovieFrame(canvas)) {
                playing = false;
            }
            invalidate();
        } else {
            movie.setTime(0);
            movie.draw(canvas, 0, 0);
            // The placeholder is centred on the movie: a 200 px wide movie and a 50 px placeholder
            // give left 75.
            int left = (movieWidth - placeholderBitmap.getWidth()) / 2;
            int top = (movieHeight - placeholderBitmap.getHeight()) / 2;
            canvas.drawBitmap(placeholderBitmap, left, top, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a movie, the size from super.onMeasure is replaced by the movie's own width and
        // height, whatever the parent's constraints.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (movie != null) {
            setMeasuredDimension(movieWidth, movieHeight);
        }
    }
}
