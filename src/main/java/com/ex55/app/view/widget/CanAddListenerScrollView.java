/*
 * A ScrollView that forwards each scroll change to one optional ScrollListener and doubles the
 * fling velocity before handing it to ScrollView. Setting a listener replaces the previous one,
 * and null disables forwarding.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ex55.app.util.LogUtil;

/**
 * 滚动监听
 */

public class CanAddListenerScrollView extends ScrollView {

    private ScrollListener listener;


    public CanAddListenerScrollView(Context context) {
        this(context, null);
    }

    public CanAddListenerScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanAddListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ScrollListener {
        void onScrolled(ScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void fling(int velocityY) {
        // The doubled velocity makes flings travel further than a standard ScrollView would. The
        // original velocity is logged through LogUtil.error on every fling.
        super.fling(velocityY * 2);
        LogUtil.error("fling=" + velocityY);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // The listener is called after ScrollView has handled the change, receiving this view and
        // both new and old offsets.
        if (null != listener) {
            listener.onScrolled(this, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
