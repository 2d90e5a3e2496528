/*
 * Shows a title tab bar: three bound tab text views take their text from tabTitles, alongside a
 * filter area and an optional more area. initView inflates and binds the layout, fills the tabs,
 * highlights index 0 and then attaches listeners, and each of those steps reads the bound fields.
 * A tab click highlights that index and reports it to the TabSelectListener; the filter and more
 * areas report the codes 11 and 22 without moving the highlight. Errors in these steps, such as
 * more titles than tab views, are caught and printed rather than thrown.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
 * 描述 市场标题tab栏
 */
public class MarketTabView extends FrameLayout {
    LinearLayout llMarketTab;
    LinearLayout llTradeScreen; // 交易页面下的筛选
    LinearLayout llTradeMore;

    /**
     * The binding fills this with three views in tvTab01, tvTab02, tvTab03 order, so index i shows
     * tabTitles.get(i) and a fourth title has no view.
     */
    TextView[] tvTabs;


    // 市场tab
    private List<String> tabTitles = new ArrayList<>();

    private TabSelectListener tabSelectListener;
    /**
     * updateTabs reads this, and only the three-argument constructor sets it, so the other
     * constructors hide the more area.
     */
    private boolean tradeMoreVisible = false;

    private Context context;
    /**
     * The list is kept by reference and read during initView; a null list makes each loop throw,
     * and the try blocks catch it.
     */
    public MarketTabView(Context context, List<String> tabTitles){
        super(context);
        this.context = context;
        this.tabTitles = tabTitles;
        initView();
    }

    public MarketTabView(Context context, boolean tradeMoreVisible, List<String> tabTitles){
        super(context);
        this.context = context;
        this.tabTitles = tabTitles;
        this.tradeMoreVisible = tradeMoreVisible;
        initView();
    }

    /**
     * Without titles the list stays empty, so no tab gets text or a listener, and only the filter
     * and more areas are wired.
     */
    public MarketTabView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MarketTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MarketTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void bindClickListeners() {
        try {
            // Titles beyond the third throw ArrayIndexOutOfBoundsException at index 3, which also
            // skips the two listener lines below.
            for (int i = 0; i < tabTitles.size(); i++) {
                tvTabs[i].setOnClickListener( new TabClickListener(i));
            }
            // 11：筛选，22：更多
            llTradeScreen.setOnClickListener(new TabClickListener(11));
            llTradeMore.setOnClickListener(new TabClickListener(22));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 头部主tab的点击事件
     */
    private class TabClickListener implements OnClickListener {
        /**
         * Holds a tab index, or 11 for the filter area and 22 for the more area.
         */
        int position = 0;

        TabClickListener(int position){
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Tab indexes update the highlight before the listener is told, so the listener sees
            // the new state; the codes 11 and 22 leave the highlight unchanged.
            if (position != 11 & position != 22) {  //筛选和更多不改变选中状态
                setTabFocusState(position);
            }

            try {
                // Exceptions from the listener are caught and printed, so a failing handler does
                // not break the click.
                if(tabSelectListener != null)
                tabSelectListener.onTabSelected(position);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 选择第一项
     */
    public void selectFirstTab(){
        setTabFocusState(0);
    }


    /**
     * Shows one tab per title and sets its text, while tabs past the list size keep their layout
     * visibility. An exception inside the loop skips the more-area update.
     */
    public void updateTabs(){
        try {
            for (int i = 0; i < tabTitles.size(); i++) {
                tvTabs[i].setVisibility(View.VISIBLE);
                tvTabs[i].setText(tabTitles.get(i));
            }
            if (tradeMoreVisible)  // 是否显示更多按钮
                llTradeMore.setVisibility(View.VISIBLE);
            else llTradeMore.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void setOnTabSelectListener(TabSelectListener tabSelectListener){
        this.tabSelectListener = tabSelectListener;
    }

    public interface TabSelectListener {
        void onTabSelected(int position);
    }

    /**
     * 设置头部主tab的选择状态
     */
    public void setTabFocusState(int position){
        try {
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
            // from its minimum size first; without bounds the underline would not show.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.main_title_bottom_drawable);
            int minimumWidth = drawable.getMinimumWidth();
            int minimumHeight = drawable.getMinimumHeight();
            drawable.setBounds(0, 0, minimumWidth, minimumHeight);
            // The chosen index gets main_2A3B48, the underline and size 20 (in sp, the default
            // unit of setTextSize), and every other tab gets main_899DAB, no underline and size
            // 15. A position outside the list, such as 11 or 22, leaves every tab plain.
            for (int i = 0; i < tabTitles.size(); i++) {
                if (i == position) {
                    tvTabs[i].setTextColor(getResources().getColor(R.color.main_2A3B48));
                    tvTabs[i].setCompoundDrawables(null, null, null, drawable);
                    tvTabs[i].setTextSize(20);
                } else {
                    tvTabs[i].setTextColor(getResources().getColor(R.color.main_899DAB));
                    tvTabs[i].setCompoundDrawables(null, null, null, null);
                    tvTabs[i].setTextSize(15);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This is public but already run by every constructor, and each call inflates and adds another
     * copy of the layout.
     */
    public void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.view_market_title_tab, this, false);
        ButterKnife.bind(this, view);
        addView(view);
        updateTabs();
        selectFirstTab();
        bindClickListeners();
    }
}
