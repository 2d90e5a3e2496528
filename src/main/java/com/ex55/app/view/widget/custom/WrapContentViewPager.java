/*
 * A ViewPager that can take its height from a stored child page and can have swiping turned off.
 * When scrolling is off, the pager never intercepts touches, so child views still receive them.
 * Events that reach the pager itself are consumed without scrolling, so taps work while swipes do
 * nothing.
 */
package com.ex55.app.view.widget.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class WrapContentViewPager extends ViewPager implements Serializable{
    private int height = 0;

    /**
     * Keyed by page position; the LinkedHashMap keeps entries in insertion order.
     */
    private HashMap<Integer,View> childViews = new LinkedHashMap<Integer, View>();

    /**
     * When false, both touch methods below bypass the pager's own scrolling.
     */
    private boolean scrollable = true;

    private int position;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        if(!scrollable){
            // Passing false lets ancestor views keep intercepting, so a scrolling parent can still
            // take the gesture.
            requestDisallowInterceptTouchEvent(false);
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // The child's height, measured without a bound, becomes the pager's exact height. With no
        // child stored at all, the given height spec is used; otherwise, with no child at this
        // position, the last height is reused (initially 0).
        if(childViews.isEmpty()){
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
            return;
        }

        if(childViews.size() > position){
            View child = childViews.get(position);
            child.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }

        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev){
        if(!scrollable){
            // Consuming the event stops it from reaching views behind the pager while the pager
            // stays still.
            return true;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * Takes effect from the next touch event that the two methods above receive.
     */
    public void setScrollble(boolean enabled) {
        this.scrollable = enabled;
    }
}
