/*
 * A row of up to four market tabs, each with a text and an underline. init inflates and binds the
 * layout, shows and names one tab for each entry in tabNames, highlights the first tab, and
 * attaches a click listener to the text of each shown tab. A click recolors the tabs and moves the
 * underline to the chosen one. It then reports that tab's index to the TabSelectListener, if one
 * is set.
 */
package com.ex55.app.view.widget.market;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情tab视图
 */

public class MarketsTabView extends FrameLayout {

    private Context context;
    private TabSelectListener listener;

    /**
     * Each of the three arrays holds four views filled in layout order by
     * MarketsTabView_ViewBinding. Index i in all three arrays belongs to the same tab.
     */
    TextView[] tvTabs;

    LinearLayout[] llTabs;

    View[] viewLines;

    /**
     * Empty unless the list constructor is used, so the other constructors show no tab names and
     * attach no listeners.
     */
    private List<String> tabNames = new ArrayList<>();

    public MarketsTabView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * tabNames is set before init because init reads it to decide how many tabs to show.
     */
    public MarketsTabView(Context context, List<String> tabNames) {
        super(context);
        this.context = context;
        this.tabNames = tabNames;
        init();
    }

    public MarketsTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MarketsTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化
     */
    public void init() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.view_markets_tab, this, false);
        ButterKnife.bind(this, contentView);
        addView(contentView);
        showTabs();
        selectFirstTab();
        bindTabClicks();
    }

    /**
     * 设置tab名字
     */
    public void showTabs() {
        // Only the first tabNames.size() tabs are made visible. With more than four names, index 4
        // falls past the arrays, and the exception is caught after four tabs have been shown.
        try {
            int length = tabNames.size();
            for (int i = 0; i < length; i++) {
                tvTabs[i].setVisibility(VISIBLE);
                llTabs[i].setVisibility(VISIBLE);
                viewLines[i].setVisibility(VISIBLE);
                tvTabs[i].setText(tabNames.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认选中第一个tab
     */
    public void selectFirstTab() {
        // Marks index 0 as selected without calling the listener.
        setTabFocusState(0);
    }

    /**
     * 绑定tab点击事件
     */
    private void bindTabClicks() {
        try {
            for (int i = 0; i < tabNames.size(); i++) {
                // The listener is set on each tab's text view, one listener per index.
                tvTabs[i].setOnClickListener(new TabClickListener(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TabSelectListener {
        void onTabSelected(int position);
    }

    // tab 点击事件
    private class TabClickListener implements OnClickListener {

        /**
         * Fixed when the listener is created, one for each tab index.
         */
        int position = 0;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The highlight changes before the listener runs, so the callback sees the new tab
            // already selected.
            setTabFocusState(position);
            try {
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置tab点击事件
     */
    public void setOnTabSelectListener(TabSelectListener listener) {
        // May stay null, in which case clicks only change the highlight.
        this.listener = listener;
    }

    /**
     * 设置tab是否选中
     */
    public void setTabFocusState(int position) {
        // The selected tab gets one color and a visible underline, and every other named tab gets
        // the other color with its underline hidden. A position outside 0..size-1 leaves every tab
        // unselected.
        try {
            for (int i = 0; i < tabNames.size(); i++) {
                if (i == position) {
                    tvTabs[i].setTextColor(getResources().getColor(R.color.main_new_BAC2C8));
                    viewLines[i].setVisibility(VISIBLE);
                } else {
                    tvTabs[i].setTextColor(getResources().getColor(R.color.main_new_B78));
                    viewLines[i].setVisibility(GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
