/*
 * Row of up to four tab labels with underline views inside a horizontal scroller. init inflates
 * the layout, binds the views, shows the lines, marks tab 0 and attaches click listeners. A click
 * marks that tab, scrolls the row and tells the OnTabSelectListener. Every loop runs over
 * tabNames, so the constructors without a list leave it empty and set no lines or listeners.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 页签刷选
 */
public class SiteTabView extends FrameLayout {

    private Context context;

    HorizontalScrollView mScrollSiteType;
    TextView[] tvTabs;
    View[] viewLines;

    private List<String> tabNames = new ArrayList<>();

    public SiteTabView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SiteTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SiteTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public SiteTabView(Context context, List<String> list) {
        super(context);
        this.context = context;
        // tabNames must be set before init, because init's loops read its size. More than four
        // names would run past the four bound arrays.
        tabNames = list;
        init();
    }

    public void init() {
        View siteTabView = LayoutInflater.from(context).inflate(R.layout.view_site_tab, this, false);
        // ButterKnife.bind hands siteTabView to SiteTabView_ViewBinding, which fills
        // mScrollSiteType, tvTabs and viewLines.
        ButterKnife.bind(this, siteTabView);
        addView(siteTabView);
        // All lines are shown first, then resetTabFocus hides every line except tab 0's.
        showTabLines();
        resetTabFocus();
        bindTabClicks();
    }

    public void resetTabFocus() {
        setTabFocusState(0);
    }

    public void showTabLines() {
        for (int i = 0; i < tabNames.size(); i++) {
            viewLines[i].setVisibility(View.VISIBLE);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public void setTabFocusState(int i) {
        for (int j = 0; j < tabNames.size(); j++) {
            if (j == i) {
                viewLines[j].setVisibility(View.VISIBLE);
            } else {
                viewLines[j].setVisibility(View.INVISIBLE);
            }
        }
        // tabNames.size() / 2 uses integer division. With four tabs, indexes 0 to 2 scroll to the
        // start and 3 to the end. With three tabs, 0 and 1 go to the start.
        if ((double) i <= tabNames.size() / 2) {
            scrollToStart();
        } else {
            scrollToEnd();
        }
    }

    public void scrollToEnd() {
        if (null != mScrollSiteType)
            mScrollSiteType.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }

    public void scrollToStart() {
        if (null != mScrollSiteType)
            mScrollSiteType.fullScroll(HorizontalScrollView.FOCUS_LEFT);
    }

    private void bindTabClicks() {
        for (int i = 0; i < tabNames.size(); i++) {
            tvTabs[i].setOnClickListener(new TabClickListener(i));
        }
    }

    private class TabClickListener implements OnClickListener {

        /**
         * Each listener keeps its own tab index, fixed when bindTabClicks creates it.
         */
        int index = 0;

        TabClickListener(int i) {
            this.index = i;
        }

        @Override
        public void onClick(View v) {
            setTabFocusState(index);
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelected(index);
            }
        }
    }

    private OnTabSelectListener onTabSelectListener;

    public interface OnTabSelectListener {
        void onTabSelected(int i);
    }
}
