/*
 * Cycles a ViewFlipper through a list of items using only two inflated child views. setItems binds
 * item 0 into the first view, and each showNext, whether called by the auto-start timer or by a
 * caller, moves the index forward with wraparound, flips to the other child and rebinds it.
 * Subclasses supply the item layout and the binding. setItems must run before the first showNext,
 * because the index logic reads the stored list.
 */
package com.ex55.app.view.widget.ViewFlipper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import com.ex55.app.R;

import java.util.List;

public abstract class AutoViewFlipper<T> extends ViewFlipper {

    private LayoutInflater inflater;
    private int currentIndex = -1;
    private int itemViewId;

    private View firstView;
    private View secondView;

    private List<T> items;

    //绑定数据
    public abstract void bindItemView(View convertView, int position, T item);


    public abstract int getItemView();

    public AutoViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        // The interval is in milliseconds, so a new item appears every 3 seconds.
        setFlipInterval(3000); //3000流逝时间 也就是说变化的快慢
        setAutoStart(true);
        /*
                setInAnimation在应用View添加进来显示的动画效果
           */
        setInAnimation(getContext(), R.anim.push_up_in);
        /*
            setOutAnimation在应用View移除出去时的动画效果
         */
        setOutAnimation(getContext(), R.anim.push_up_out);

        // getItemView is read only once, here, so the item layout id stays fixed for the life of
        // the view.
        this.itemViewId = getItemView();
    }

    /**
     * Inflates the two views from getItemView, shows the first item in the first of them and
     * leaves the next items to showNext.
     */
    public void setItems(List<T> items) {
        this.items = items;
        removeAllViews();
        firstView = inflater.inflate(itemViewId, this, false);
        secondView = inflater.inflate(itemViewId, this, false);
        addView(firstView);
        addView(secondView);
        currentIndex = 0;
        bindItemView(firstView, currentIndex, items.get(currentIndex));
    }

    public int getCurrentIndex() {
        // The list is held by reference; if it has shrunk below the index, the index resets to 0.
        if (currentIndex > items.size() - 1) {
            currentIndex = 0;
        }
        return currentIndex;
    }

    /**
     * 返回当前视图之外的另一个视图
     */
    public View getNextView() {
        View popViewEnd = getCurrentView() == firstView ? secondView : firstView;
        return popViewEnd;
    }

    public int getNextViewInfoIndex() {
        // Wraps around after the last item: with 3 items, index 2 yields 0.
        return currentIndex + 1 > items.size() - 1 ? 0 : currentIndex + 1;
    }

    @Override
    public void showNext() {
        // The index advances before the flip, so the view that becomes current can be bound with
        // the new item straight after.
        currentIndex = getNextViewInfoIndex();

        super.showNext();

        // Called only for its clamping side effect; the return value is ignored.
        getCurrentIndex();
        View convertView = getCurrentView();
        bindItemView(convertView, currentIndex, items.get(currentIndex));
    }

}
