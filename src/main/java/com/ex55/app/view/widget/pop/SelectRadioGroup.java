/*
 * A row of up to nine text tabs that behaves like a radio group. Tapping a tab restyles every tab
 * so only that one looks selected, then passes its position to the registered OnTabSelectListener.
 * inflateView binds the fixed tab views, shows and labels one tab per text, and selects tab 0
 * unless screening style is on. It then attaches a click listener to each labelled tab. In
 * screening style every tab gets the same colour and screening_bg, selected or not. The XML
 * constructors leave tabTexts empty, so those instances label no tabs and bind no clicks.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;

import java.util.ArrayList;
import java.util.List;

public class SelectRadioGroup extends FrameLayout {

    private Context context;
    private List<String> tabTexts = new ArrayList<>();
    /**
     * When true, all tabs share one look and none is marked selected at start.
     */
    private boolean useScreeningStyle = false;

    RelativeLayout rlCoinTabView;
    TextView[] tvTabs;

    public SelectRadioGroup(Context context, List<String> tabTexts) {
        super(context);
        this.context = context;
        // tabTexts must be set before inflateView, which reads it to label and wire the tabs.
        this.tabTexts = tabTexts;
        this.useScreeningStyle = false;
        inflateView();
    }

    public SelectRadioGroup(Context context, boolean ifScreening, List<String> tabTexts) {
        super(context);
        this.context = context;
        this.tabTexts = tabTexts;
        this.useScreeningStyle = ifScreening;
        inflateView();
    }

    public SelectRadioGroup(@NonNull Context context) {
        super(context);
        this.context = context;
        inflateView();
    }

    public SelectRadioGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateView();
    }

    public SelectRadioGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateView();
    }

    private void bindTabClicks() {
        try {
            // With more than nine texts, tvTabs[9] throws. The catch ends the loop, so tabs 0 to 8
            // keep their listeners.
            for (int i = 0; i < tabTexts.size(); i++) {
                tvTabs[i].setOnClickListener(new TabClickListener(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectDefaultTab() {
        // In screening style no default tab is styled, since that style shows selected and
        // unselected tabs alike.
        if (useScreeningStyle == false) {
            setTabFocusState(0);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void populateTabs() {
        try {
            // One tab is shown per text, in list order. As in bindTabClicks, a tenth text throws
            // and stops the loop.
            for (int i = 0; i < tabTexts.size(); i++) {
                tvTabs[i].setVisibility(View.VISIBLE);
                tvTabs[i].setText(tabTexts.get(i));
                if (useScreeningStyle) {
                    tvTabs[i].setBackground(getResources().getDrawable(R.drawable.screening_bg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param tabSelectListener Interface definition for a callback to be invoked when a tab is selected.
     */
    public void setOnTabSelectListener(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    /**
     * This may be null. The click handler checks it before calling.
     */
    private OnTabSelectListener tabSelectListener;

    /**
     * Every tab up to tabTexts.size() is restyled, so a position outside 0 to size-1 leaves all
     * tabs looking unselected.
     */
    public void setTabFocusState(int position) {
        try {
            for (int i = 0; i < tabTexts.size(); i++) {
                if (i == position) {
                    if (useScreeningStyle) {
                        tvTabs[i].setTextColor(getResources().getColor(R.color.main_8496A3));
                        tvTabs[i].setBackground(getResources().getDrawable(R.drawable.screening_bg));
                    } else {
                        tvTabs[i].setTextColor(getResources().getColor(R.color.main_FDA));
                        tvTabs[i].setBackground(getResources().getDrawable(R.drawable.select_radio_button_select));
                    }
                } else {
                    if (useScreeningStyle) {
                        tvTabs[i].setTextColor(getResources().getColor(R.color.main_8496A3));
                        tvTabs[i].setBackground(getResources().getDrawable(R.drawable.screening_bg));
                    } else {
                        tvTabs[i].setTextColor(getResources().getColor(R.color.main_899DAB));
                        tvTabs[i].setBackground(getResources().getDrawable(R.drawable.select_radio_button_unselect));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void inflateView() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // With attachToRoot false the inflated view is returned, so it can be bound before addView
        // attaches it.
        View inflateView = inflater.inflate(R.layout.radio_group_select, this, false);
        ButterKnife.bind(this, inflateView);
        addView(inflateView);
        // Labels go first, then the default selection, then click wiring. All three use tvTabs,
        // which bind has just filled.
        populateTabs();
        selectDefaultTab();
        bindTabClicks();
    }

    public interface OnTabSelectListener {
        /**
         * <p>
         * Called when a tab has been selected.
         *
         * @param position The position of the tab that was selected
         */
        void onTabSelected(int position);
    }

    private class TabClickListener implements OnClickListener {
        /**
         * Each listener keeps the position of the tab it was attached to.
         */
        int index = 0;

        TabClickListener(int i) {
            this.index = i;
        }

        @Override
        public void onClick(View v) {
            // Restyling comes before the callback, so the selection is already drawn when the
            // listener runs. An exception in the listener is printed and swallowed.
            setTabFocusState(this.index);
            try {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelected(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
