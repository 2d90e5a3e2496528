/*
 * Hosts two order pages, open orders and order history, in a ViewPager under a custom tab strip,
 * and exposes the drawer and navigation view to callers. The isOpenOrder intent extra picks the
 * first page and decides whether the header's right text shows. initViews builds the titles and
 * the tab view, initListeners builds the fragments and the pager adapter, and initData attaches
 * the listeners that link header, tabs and pager. The last two steps therefore depend on the
 * titles and tab view already existing.
 */
package com.ex55.app.view.activity.trade;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.fragment.trade.TradeHistoryOrderFragment;
import com.ex55.app.view.fragment.trade.TradeOpenOrderFragment;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.MarketTabView;

import java.util.ArrayList;
import java.util.List;

import analytics.event.tracking.EventTracker;

public class CoinsTradeOrderActivity extends ToolbarBaseActivity {

    CommonHeaderView commonHeaderTradeOrder;
    FrameLayout tabTitleLayout;
    DrawerLayout orderDrawerLayout;
    ViewPager mViewPager;
    NavigationView orderNavigationView;

    private List<String> titles;
    private List<BaseFragment> fragments;
    MarketTabView tabView;
    private TradeHistoryOrderFragment historyFragment;

    private boolean openOrderMode;

    @Override
    protected void initViews() {

        // Defaults to true when the extra is missing, so a plain launch opens on the open-orders
        // page.
        openOrderMode = getIntent().getBooleanExtra("isOpenOrder", true);

        // 设置每个界面的状态栏
        int idString = getColorById(R.color.main_white);
        int textOrSignColor = getColorById(R.color.main_new_title);
        setBarPadding(textOrSignColor, 0, textOrSignColor, 0);// 设置状态栏padding颜色
        setBarColor(idString, 0);

        StatusBarUtil.setStatusBarMode(this, true);
        // Logs the pl_OrderManagement event through EventTracker each time views are set up.
        EventTracker.onEvent(getContext(), "pl_OrderManagement");


        // Titles are in page order, with open orders at index 0 and history at index 1. The
        // fragments list must follow the same order, because the adapter pairs titles and
        // fragments by index.
        titles = new ArrayList<>();
        titles.add(getStringById(R.string.bbjyOpenOrdersList));
        titles.add(getStringById(R.string.bbjyOrderHistory));

        tabView = new MarketTabView(getContext(), titles);
        tabTitleLayout.addView(tabView);
    }

    @Override
    protected void initData() {
        commonHeaderTradeOrder.getRightTextView().setOnClickListener(new OpenDrawerClickListener(this));
        tabView.setOnTabSelectListener(new MarketTabListener(this));
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    protected void initListeners() {

        fragments = new ArrayList<>();

        fragments.add(new TradeOpenOrderFragment());

        historyFragment = new TradeHistoryOrderFragment();
        fragments.add(historyFragment);

        TradeOrderPagerAdapter adapter = new TradeOrderPagerAdapter(getSupportFragmentManager(), titles, fragments);
        mViewPager.setAdapter(adapter);
        // With two titles the limit is 2, which keeps both fragments alive when switching pages
        // instead of letting the pager recreate them.
        mViewPager.setOffscreenPageLimit(titles.size());

        // Page index and tab focus are set together so the pager and tab strip agree. The header's
        // right text is visible only when the history page comes first.
        if (openOrderMode) {
            mViewPager.setCurrentItem(0);
            tabView.setTabFocusState(0);
            commonHeaderTradeOrder.getRightTextView().setVisibility(View.GONE);
        } else {
            mViewPager.setCurrentItem(1);
            tabView.setTabFocusState(1);
            commonHeaderTradeOrder.getRightTextView().setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_trade_order);
    }

    /**
     * Returns orderDrawerLayout as bound and does nothing else.
     */
    public DrawerLayout initStatusBar() {
        return orderDrawerLayout;
    }

    /**
     * Returns orderNavigationView as bound and does nothing else.
     */
    public NavigationView keepScreenOn() {
        return orderNavigationView;
    }

    /**
     * Serves pages straight from the shared lists. getCount follows fragments while getPageTitle
     * indexes titles, so both lists must have the same length.
     */
    private class TradeOrderPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> titles;
        private List<BaseFragment> fragments;

        public TradeOrderPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Launch helper: pass true to open on the open-orders page, or false to open on history.
     */
    public static void start(Context context, boolean isOpenOrder) {
        Intent intent = new Intent(context, CoinsTradeOrderActivity.class);
        intent.putExtra("isOpenOrder", isOpenOrder);
        context.startActivity(intent);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
