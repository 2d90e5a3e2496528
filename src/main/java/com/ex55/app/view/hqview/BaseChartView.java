/*
 * Abstract base for chart views: it inflates the subclass layout, lays a hidden mask and a
 * centered progress bar over it, and then lets the subclass build its content. Subclasses toggle
 * that overlay with showLoading and onDataLoaded. Each of the six chart gesture callbacks posts
 * EnableState(false) on the default EventBus. A TimerHandler bound to the view has its what-0
 * messages cleared when the view is deactivated or detached, and getIndicatorConfig hands out a
 * settings store whose setters also check the matching button on an IndexView.
 */
package com.ex55.app.view.hqview;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import charting.kline.core.listener.OnChartGestureListener;

import com.ex55.app.R;
import com.ex55.app.event.EnableState;
import com.ex55.app.model.net.TimerHandler;
import com.ex55.app.util.IndexSettingStore;

import org.greenrobot.eventbus.EventBus;

/**
 * 图表视图基类, 带加载进度条及遮罩
 */
public abstract class BaseChartView extends FrameLayout implements OnChartGestureListener {
    /**
     * Bundle given at construction, kept as is for subclasses to read.
     */
    public final Bundle args;
    /**
     * Cleared by setActive(false), which also drops pending timer messages.
     */
    protected boolean active = false;
    /**
     * Handler bound to this view; its what-0 messages are removed on detach and on deactivation.
     */
    private final TimerHandler timerHandler;

    private ProgressBar progressBar;// 进度条
    private LinearLayout maskLayout;// 遮罩

    public BaseChartView(Context context, Bundle args) {
        super(context);
        this.args = args;
        timerHandler = new TimerHandler(this);
        // Runs inside the constructor, so the subclass's getLayoutId and initContent are called
        // before the subclass's own field initializers have run.
        initView(context);
    }

    /**
     * 对控件初始化
     */
    private void initView(Context context) {
        // The subclass layout is attached first so that the mask and progress bar added afterwards
        // sit on top of it.
        FrameLayout.inflate(context, getLayoutId(), this);
        initLoadingViews(context);
        initContent(context);
    }

    /**
     * 初始化加载提示控件及遮罩层
     */
    private void initLoadingViews(Context context) {
        // 设置Progress在正中
        LayoutParams pb_params = new LayoutParams(50, 50);
        pb_params.gravity = Gravity.CENTER;
        // 设置Mask的父控件宽和父控件一样
        LayoutParams mask_params = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        pb_params.gravity = Gravity.CENTER;

        progressBar = new ProgressBar(context);
        progressBar
                .setIndeterminateDrawable(getResources().getDrawable(
                        R.drawable.trade_progressbar));

        maskLayout = new LinearLayout(context);
        maskLayout.setBackgroundColor(getResources().getColor(R.color.main_new_D24));

        // 把Mask和ProgressBar添加到当前View中
        addView(maskLayout, mask_params);
        addView(progressBar, pb_params);

        hideLoading();// 默认隐藏
    }

    /**
     * All six gesture callbacks post the same EnableState(false) event, whatever the gesture's
     * coordinates or velocities.
     */
    @Override
    public void onChartLongPressed(MotionEvent ev) {
        // 发送禁用事件
        EventBus.getDefault().post(new EnableState(false));
        int orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public void onChartDoubleTapped(MotionEvent ev) {
        // 发送禁用事件
        EventBus.getDefault().post(new EnableState(false));
    }

    @Override
    public void onChartSingleTapped(MotionEvent ev) {
        // 发送禁用事件
        EventBus.getDefault().post(new EnableState(false));
    }

    @Override
    public void onChartFling(MotionEvent e1, MotionEvent e2, float v1, float v2) {
        // 发送禁用事件
        EventBus.getDefault().post(new EnableState(false));
    }

    @Override
    public void onChartTranslate(MotionEvent e, float dX, float dY) {
        // 发送禁用事件
        EventBus.getDefault().post(new EnableState(false));
    }

    @Override
    public void onChartScale(MotionEvent ev, float sX, float sY) {
        // 发送禁用事件
        EventBus.getDefault().post(new EnableState(false));
    }

    /**
     * Only hides the overlay; subclasses can override it to also redraw.
     */
    public void onDataLoaded() {
        hideLoading();
    }

    /**
     * Shows mask and bar together; the views exist only after initLoadingViews, so this must not
     * run earlier in construction.
     */
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        maskLayout.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        progressBar.setVisibility(GONE);
        maskLayout.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops queued what-0 messages so the handler does not keep firing for a view that has
        // left the window.
        timerHandler.removeMessages(0);
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!this.active) {
            timerHandler.removeMessages(0);
        }
    }

    /**
     * Returns a new IndexView on each call; subclasses can override it to supply their own.
     */
    public IndexView createIndexView(Context context) {
        return new IndexView(context);
    }

    /**
     * The saved indicator choice. An indicator set through it is saved and then selected on this
     * view's IndexView, whose listener recomputes and redraws the chart with it.
     */
    public IndexSettingStore getIndicatorConfig(Context context) {
        // Each call builds a fresh IndexView and a fresh store bound to it, so views from separate
        // calls are not shared.
        final IndexView indexView = createIndexView(context);
        return new IndexSettingStore(context) {
            @Override
            public void setMainIndicator(String name) {
                // Saves first, then checks the button; the IndexView's listener, if set, hears of
                // the change through onCheckedChanged.
                super.setMainIndicator(name);
                indexView.selectAdjust(name);
            }

            @Override
            public void setSubIndicator(String name) {
                super.setSubIndicator(name);
                indexView.selectIndex(name);
            }
        };
    }

    /**
     * Empty hooks that subclasses override for show and hide.
     */
    public void onShow() {
    }

    public void onHide() {
    }

    /**
     * Lets the view stop its presenter, streams and chart for good; the screen calls it when the
     * chart view is thrown away.
     */
    public void release() {
    }

    public abstract void refreshData();

    /**
     * Read once, during construction, to inflate the view's content.
     */
    public abstract int getLayoutId();

    /**
     * Called after the overlay has been added, so content built here sits under the mask.
     */
    public abstract void initContent(Context context);
}
