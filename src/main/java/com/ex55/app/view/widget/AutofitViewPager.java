/*
 * A ViewPager whose height follows the page currently shown instead of its tallest child. After
 * the normal measure pass, it finds the child nearest the current item's scroll offset, measures
 * it again with the pager's specs and sets its own height from that child. The width stays as
 * ViewPager measured it.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * ViewPager自适应Tab高度
 *
 */

public class AutofitViewPager extends ViewPager {
    public AutofitViewPager(Context context) {
        this(context, null);
    }

    public AutofitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Registers a PageChangeListener built around this pager when it is constructed.
        addOnPageChangeListener(new PageChangeListener(this));
    }


    private View findCurrentChild() {
        View current = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that are GONE, and decor views such as tab strips, are never chosen as the
            // current page.
            if (child.getVisibility() == GONE || ((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            // The expected left edge of page n is paddingLeft plus n times (content width plus
            // page margin). For example, with width 1080, no padding, no margin and current item
            // 2, a child at left 2160 has distance 0 and wins.
            int distance = Math.abs(child.getLeft() - getPaddingLeft()
                    - getCurrentItem() * (getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin()));
            if (distance < best) {
                best = distance;
                current = child;
            }
        }
        return current;
    }

    private int resolveHeight(int heightMeasureSpec, View firstView) {

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int result = 0;

        // EXACTLY keeps the spec size. AT_MOST uses the child's height capped at the spec size,
        // for example child 800 and size 600 give 600. UNSPECIFIED uses the child's height. With
        // no child, both non-exact modes give 0.
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                if (firstView != null)
                    result = firstView.getMeasuredHeight();

                if (mode == MeasureSpec.AT_MOST) {
                    result = Math.min(result, size);
                }

        }
        return result;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d("AutofitViewPager", "onMeasure");
        View mFirstView = findCurrentChild();
        if (mFirstView != null) {
            // The child is remeasured with the pager's own specs, so its measured height reflects
            // the current constraints before resolveHeight reads it.
            mFirstView.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(),
                resolveHeight(heightMeasureSpec, mFirstView));
    }
}
