/*
 * A ViewPager whose swiping is off until setNoScroll(false) is called. It still changes pages
 * through setCurrentItem, and the one-argument form always jumps without animation.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;//true:不允许滚动，false：允许滚动。默认不允许滚动

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置 ViewPager 是否可以左右滚动.
     * 默认是禁止滚动功能
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }


    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This is asked on every event, even with scrolling off, so ancestors stop intercepting
        // the gesture while this pager is being touched.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false means the pager neither intercepts nor consumes the touch, so it goes to
        // the page's children instead.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        this.getParent().requestDisallowInterceptTouchEvent(true);
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
