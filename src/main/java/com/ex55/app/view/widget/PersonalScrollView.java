/*
 * Scroll view that enlarges its first grandchild when pulled down at the top, and lets its first
 * child follow the finger at either scroll edge. dispatchTouchEvent forwards events to
 * handleTouchEvent only once a gesture has proven mostly vertical. On release, animateZoomBack and
 * restoreLayout undo both effects and resetTouchState clears the gesture. initChildViews must find
 * both children during inflation.
 */
package com.ex55.app.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class PersonalScrollView extends ScrollView {
    private float startY = 0;
    private float lastTouchY;
    private Boolean pulling = false;
    private View wrapperView, contentView;

    private Rect originalRect = new Rect();
    private boolean moved = false;
    private int originalWidth, originalHeight;
    private float lastX = 0;
    private float lastY = 0;
    private float currentX = 0;
    private float currentY = 0;
    private float deltaX = 0;
    private float deltaY = 0;
    private boolean verticalDrag = false;

    public PersonalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void resetTouchState() {
        lastX = 0;
        lastY = 0;
        deltaX = 0;
        deltaY = 0;
        verticalDrag = false;
    }

    /**
     * The first child must be a ViewGroup, since it is cast before its own first child is read.
     */
    private void initChildViews() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        if (getChildAt(0) == null)
            return;
        wrapperView = getChildAt(0);
        ViewGroup wrapperViewChild = (ViewGroup) getChildAt(0);
        if (wrapperViewChild.getChildAt(0) == null)
            return;
        contentView = wrapperViewChild.getChildAt(0);
    }

    public void handleTouchEvent(MotionEvent ev) {
        // The content's size is captured at the first handled event after measuring, and setZoom
        // scales from that base.
        if (originalWidth <= 0 || originalHeight <= 0) {
            originalWidth = contentView.getMeasuredWidth();
            originalHeight = contentView.getMeasuredHeight();
        }
        int distance;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                pulling = false;
                animateZoomBack();
                if (hasLayoutChanged()) {
                    restoreLayout();
                    moved = false;
                }
                resetTouchState();
                break;

            case MotionEvent.ACTION_MOVE:
                final float preY = lastTouchY;
                float nowY = ev.getY();
                // The value is positive when the finger moves up. Dragging down by 10 px gives
                // -10, so the wrapper below moves down by 5 px.
                int deltaY = (int) (preY - nowY);
                if (!moved)
                    deltaY = 0;// 第一次执行时，消除多余的偏移量
                lastTouchY = nowY;
                // The wrapper follows the finger only at the top or bottom edge. Its first
                // position is saved so that restoreLayout can put it back.
                if (isAtScrollEdge()) {
                    if (originalRect.isEmpty()) {
                        originalRect.set(wrapperView.getLeft(), wrapperView.getTop(),
                                wrapperView.getRight(), wrapperView.getBottom());
                    }
                    wrapperView.layout(wrapperView.getLeft(), wrapperView.getTop() - deltaY / 2,
                            wrapperView.getRight(), wrapperView.getBottom() - deltaY / 2);

                }
                moved = true;

                // A pull starts only while scrolled to the very top, and startY is taken from the
                // first move there. When not at the top, handling of this move ends here.
                if (!pulling) {
                    if (getScrollY() == 0)
                        startY = ev.getY();
                    else
                        break;
                }
                // Only 60% of the drag is used. A drag 50 px below startY gives distance 30 and
                // setZoom(31), while an upward drag gives a negative distance and no zoom.
                distance = (int) ((ev.getY() - startY) * 0.6);
                if (distance < 0)
                    break;
                pulling = true;
                setZoom(distance + 1);
                break;
            default:
                break;
        }
    }

    public boolean hasLayoutChanged() {
        return !originalRect.isEmpty();
    }

    public boolean isAtScrollEdge() {
        int scrollViewMeasuredHeight = wrapperView.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        if (scrollY == 0 || scrollY == scrollViewMeasuredHeight) {
            return true;
        }
        return false;
    }

    public void animateZoomBack() {
        float animateValue = (contentView.getMeasuredWidth() - originalWidth);
        // The duration in ms is 0.7 times the width the content gained, so 100 extra pixels give a
        // 70 ms animation. ZoomUpdateListener receives that width difference.
        ValueAnimator anim = ObjectAnimator.ofFloat(0, 1).setDuration((long) (animateValue * 0.7));
        anim.addUpdateListener(new ZoomUpdateListener(this, animateValue));
        anim.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        currentX = ev.getX();
        currentY = ev.getY();

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            deltaX = currentX - lastX;
            deltaY = currentY - lastY;

            // A gesture counts as vertical once one move spans more than 12 px vertically and more
            // than it spans horizontally. The flag then stays set until ACTION_UP resets it.
            if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > 12) {
                verticalDrag = true;
            }
        }
        lastX = currentX;
        lastY = currentY;

        if (verticalDrag && wrapperView != null) {
            handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        initChildViews();
        super.onFinishInflate();
    }

    /**
     * 外界调用，按一定比例缩放
     *
     * @param rate 在原始宽度上增加的像素值，高度按原始宽高比等比缩放
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public void setZoom(float rate) {
        // Example: with an original size of 400x200 and rate 31, the new size is 431x215, since
        // the height scales by 431/400 and is truncated.
        if (originalHeight <= 0 || originalWidth <= 0)
            return;
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width = (int) (originalWidth + rate);
        params.height = (int) (originalHeight * ((originalWidth + rate) / originalWidth));
        contentView.setLayoutParams(params);
    }

    public void restoreLayout() {
        // The wrapper's bounds jump back to the saved rect while a 200 ms translation plays on it.
        // Emptying the rect makes hasLayoutChanged false again.
        TranslateAnimation anim = new TranslateAnimation(0, 0, wrapperView.getTop(), originalRect.top);
        anim.setDuration(200);
        wrapperView.startAnimation(anim);
        wrapperView.layout(originalRect.left, originalRect.top,
                originalRect.right, originalRect.bottom);
        originalRect.setEmpty();
    }
}
