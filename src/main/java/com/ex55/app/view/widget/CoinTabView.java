/*
 * Builds a tab strip entirely in code. init creates one column per name, each a label over a thin
 * underline, inside a horizontal scroll view, and keeps the labels and lines in two parallel lists
 * indexed like tabNames. setTabFocusState repaints every tab from those lists and scrolls the
 * chosen one into view after layout. Taps go through TabClickListener, which selects the tab first
 * and then notifies the listener.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 页签刷选: a horizontally scrolling strip with one tab per name, the counterpart of SiteTabView
 * for any number of tabs (coin and status lists). The selected tab has the dark text colour and,
 * when lines are shown, an underline; a tapped tab is selected and reported to the
 * OnTabSelectListener. Tab 0 starts selected.
 */
public class CoinTabView extends FrameLayout {

    private Context context;

    private HorizontalScrollView mScrollTabs;
    /**
     * tvTabs and viewLines are filled together in init, so index i in both lists belongs to the
     * same tab.
     */
    private List<TextView> tvTabs = new ArrayList<>();
    private List<View> viewLines = new ArrayList<>();

    /**
     * This is replaced by the constructor's list without a copy, and init reads it only once, so
     * later edits to the list do not change the strip.
     */
    private List<String> tabNames = new ArrayList<>();
    /**
     * This is read in setTabFocusState, so it decides whether the underline shows on every
     * selection, not only when the strip is built.
     */
    private boolean showLine = true;

    private OnTabSelectListener onTabSelectListener;

    /**
     * Tabs with the underline shown and no background colour.
     */
    public CoinTabView(Context context, List<String> list) {
        this(context, true, 0, list);
    }

    /**
     * showLine: whether the selected tab is underlined; color: the strip's background colour.
     */
    public CoinTabView(Context context, boolean showLine, int color, List<String> list) {
        super(context);
        this.context = context;
        this.showLine = showLine;
        this.tabNames = list;
        setBackgroundColor(color);
        // init is called last because it reads context, tabNames and showLine, which are set
        // above.
        init();
    }

    private void init() {
        mScrollTabs = new HorizontalScrollView(context);
        mScrollTabs.setHorizontalScrollBarEnabled(false);
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        mScrollTabs.addView(tabRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int padding = dp(8);
        for (int i = 0; i < tabNames.size(); i++) {
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            tab.setPadding(padding, dp(10), padding, 0);
            TextView tvTab = new TextView(context);
            tvTab.setText(tabNames.get(i));
            tvTab.setTextSize(14);
            tvTab.setGravity(Gravity.CENTER);
            tab.addView(tvTab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            View line = new View(context);
            line.setBackgroundColor(getResources().getColor(R.color.main_new_blue));
            // Width MATCH_PARENT inside a WRAP_CONTENT column makes the underline span the label's
            // width, inside the 8 dp side padding.
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(2));
            lineParams.topMargin = dp(8);
            tab.addView(line, lineParams);
            tab.setOnClickListener(new TabClickListener(i));
            tabRow.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tvTabs.add(tvTab);
            viewLines.add(line);
        }
        // Tab 0 starts selected; with no names, the loop paints nothing and the range check skips
        // the scroll.
        setTabFocusState(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    /**
     * Selects tab i and scrolls it into view. An index outside the tabs leaves every tab
     * unselected.
     */
    public void setTabFocusState(int i) {
        // Every tab is repainted, not only the old and the new one, so no record of the previous
        // selection is needed.
        for (int j = 0; j < tvTabs.size(); j++) {
            boolean selected = j == i;
            tvTabs.get(j).setTextColor(getResources().getColor(selected ? R.color.main_2A3B48 : R.color.main_899DAB));
            // INVISIBLE rather than GONE keeps the line's 2 dp height in every tab, so the labels
            // do not shift when the selection moves.
            viewLines.get(j).setVisibility(selected && showLine ? View.VISIBLE : View.INVISIBLE);
        }
        if (i >= 0 && i < tvTabs.size()) {
            final View tab = (View) tvTabs.get(i).getParent();
            // The scroll is posted so it runs after pending layout; during the constructor the tab
            // positions have not been measured yet.
            mScrollTabs.post(new Runnable() {
                @Override
                public void run() {
                    // The scroll stops 24 dp short of the tab's left edge so part of the previous
                    // tab stays visible; for example, a tab at 300 px on density 2 scrolls to 300
                    // - 48 = 252 px.
                    mScrollTabs.smoothScrollTo(tab.getLeft() - dp(24), 0);
                }
            });
        }
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.0, which casts to 5 px rather than truncating to 4.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each listener keeps the index it was bound with.
     */
    private class TabClickListener implements OnClickListener {

        final int index;

        TabClickListener(int i) {
            this.index = i;
        }

        @Override
        public void onClick(View v) {
            // The selection is painted before the listener runs, so the listener sees the new
            // state and may change it again.
            setTabFocusState(index);
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelected(index);
            }
        }
    }

    /**
     * Only taps call this; setTabFocusState does not.
     */
    public interface OnTabSelectListener {
        void onTabSelected(int i);
    }
}
