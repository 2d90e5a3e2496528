/*
 * Screen that lets the user pick a trading pair from a set of market pages. start() passes the
 * "title" and "type" extras; initViews reads them back, shows them in the header, logs an
 * analytics event and asks LocalSp for the market list through a callback. initListeners builds
 * one fragment per entry in titles, a favorites list at index 0 and a MarketsSelectListFragment
 * for each other title, and hands them to a pager adapter. updateMarkets later pushes a new symbol
 * list into every non-favorites page. Closing the screen logs another event and plays a slide-down
 * exit animation.
 */
package com.ex55.app.view.activity.quote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.fragment.markets.MarketsFavoritesSelectListFragment;
import com.ex55.app.view.fragment.markets.MarketsSelectListFragment;
import com.ex55.app.view.widget.CoinTabView;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.util.StatusBarUtil;

import analytics.event.tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class MarketSelectActivity extends ToolbarBaseActivity {

    /**
     * Static handle set to the activity in initViews, so other code can reach the running screen.
     */
    public static MarketSelectActivity instance = null;

    private String title;
    private String type;
    /**
     * Pager pages; index i lines up with titles.get(i), and index 0 is always the favorites
     * fragment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    CommonHeaderView chvMarketSelect;
    FrameLayout flMarketsTabView;
    TextView tvSelectCoin;
    ViewPager vpSelectMarkets;

    /**
     * 主标签标题
     */
    List<String> titles;

    CoinTabView tabView;

    /**
     * 行情列表对象
     */
    List<SymbolInfoListResult> symbolInfos = new ArrayList<>();

    /**
     * The extra keys written here must match those read in initViews.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, MarketSelectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_market_select);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        instance = this;
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

        // With title "BTC" and type "USDT" the header reads ": BTC / USDT".
        tvSelectCoin.setText(": " + title + " / " + type);
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setStatusBarMode(this, true);

        EventTracker.onEvent(getContext(), "pl_ChangePair");
        // The callback is given this activity, so the fetched list can be delivered back to it.
        LocalSp.getInstance(getContext()).getMarketsList(new CoinListCallback(this));
    }

    @Override
    protected void initListeners() {

        // Requires titles to be non-null and populated by this point. Page 0 gets a favorites
        // fragment with an empty argument; every later page gets a list fragment keyed by its
        // title.
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0) {
                this.fragments.add(MarketsFavoritesSelectListFragment.newInstance(""));
                continue;
            }
            MarketsSelectListFragment fragment = MarketsSelectListFragment.newInstance(titles.get(i));
            fragments.add(fragment);
        }

        MarketSelectPagerAdapter adapter = new MarketSelectPagerAdapter(getSupportFragmentManager(), titles, fragments);
        // Keeps up to five pages on each side of the current one alive, so switching pages does
        // not rebuild their fragments.
        vpSelectMarkets.setOffscreenPageLimit(5);
        //行情货币分类适配器
        vpSelectMarkets.setAdapter(adapter);
        // Opens on the second page, the first non-favorites list, instead of the favorites page.
        vpSelectMarkets.setCurrentItem(1);
    }

    @Override
    protected void initData() {

        chvMarketSelect.setRightClickListener(new SearchButtonListener(this));
        // Null checks mean the listeners are attached only if these views exist.
        if (tabView != null) {
            tabView.setOnTabSelectListener(new MarketTabSelectListener(this));
        }

        if (vpSelectMarkets != null) {
            vpSelectMarkets.addOnPageChangeListener(new MarketPageChangeListener(this));
        }
    }


    /**
     * 更新数据
     */
    final void updateMarkets(List<SymbolInfoListResult> marketsResults) {

        // Index 0 is skipped because it holds the favorites fragment, which is not a
        // MarketsSelectListFragment; the cast below relies on initListeners having put list
        // fragments at every other index.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == 0) {
                continue;
            }
            MarketsSelectListFragment fragment = (MarketsSelectListFragment) fragments.get(i);
            fragment.updateSymbols(marketsResults);
        }
    }

    @Override
    public ActivityOptions createOptions() {
        // Returns null instead of a custom options object.
        return null;
    }

    @Override
    public void finish() {
        // overridePendingTransition is called right after finish so the slide-down exit animation
        // replaces the default one.
        super.finish();
        EventTracker.onEvent(getContext(), "btn_ChangePair_ShutDown");
        this.overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }


    /**
     * Serves the activity's fragment list and titles to the ViewPager; the fragment state adapter
     * can destroy and recreate page state as pages leave the offscreen window.
     */
    private class MarketSelectPagerAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> fragments;

        public List<String> titles;

        public MarketSelectPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Counts the outer activity's list rather than the adapter's own field; they are the
            // same list object as passed in initListeners, so the counts agree.
            return MarketSelectActivity.this.fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // titles must hold at least as many entries as there are fragments, or asking for the
            // last page titles throws.
            return titles.get(position);
        }
        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }

    }

}
