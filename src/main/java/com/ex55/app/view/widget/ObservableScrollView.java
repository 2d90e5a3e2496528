/*
 * A NestedScrollView that reports each scroll change, after the base class has handled it, to one
 * optional listener; setting a new listener replaces the old one and setting null stops the
 * reports.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class ObservableScrollView extends NestedScrollView {
    private ScrollViewListener scrollListener = null;
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
    }
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 滚动时回调监听
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // 当View滑动的时候监听
        if(scrollListener!=null){
            // New offsets come before old ones, so y minus oldy is the vertical change in this
            // step and is positive as the scroll offset grows.
            scrollListener.onScrolled(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener){
        this.scrollListener = scrollViewListener;
    }

    public static interface ScrollViewListener{
        void onScrolled(ObservableScrollView scrollView,int x,int y,int oldx, int oldy);
    }
}
