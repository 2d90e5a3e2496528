/*
 * Shows one market category as swipeable tabs, with one MarketsListInfoFragment page per title,
 * and keeps a shared symbol list current from quote events. newInstance stores the category under
 * "type". loadMarkets reads it back, starts fresh page and symbol lists, and asks LocalSp for the
 * markets list; the reply goes to a callback. setupTabs rebuilds the tab strip and pager from a
 * list of titles. The fragment listens on the event bus from initView until onDestroy. SwitchState
 * events call updateSymbols directly, and quote events reach it through updateQuotes, which first
 * copies prices and change ratios into symbols.
 */
package com.ex55.app.view.fragment.site;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ex55.app.R;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.event.SwitchState;
import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.EventBusUtil;
import com.ex55.app.view.fragment.markets.MarketsListInfoFragment;
import com.ex55.app.view.widget.CoinTabView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class FMarketsFragment extends BaseFragment {
    /**
     * Starts as "F", but loadMarkets overwrites it with the "type" argument.
     */
    String marketType = "F";
    LinearLayout llNoDataView;
    int selectedPage = 0;
    private MarketsListInfoFragment pageFragment;
    FrameLayout tabLayout;
    ViewPager mViewPager;
    CoinTabView tabView;
    List<SymbolInfoListResult> symbols;
    /**
     * Holds the last quote map received, keyed by the string that getSymbol returns; each quote
     * event replaces it whole.
     */
    private Map<String, QuoteResult<RealTimeQuote>> quotes;

    /**
     * Holds the pages given to the pager adapter. loadMarkets replaces it with an empty list and
     * setupTabs only appends, so each later setupTabs call adds another page per title.
     */
    private List<MarketsListInfoFragment> pageFragments;
    SwipeRefreshLayout srlHaveData;

    @SuppressLint("ValidFragment")
    public FMarketsFragment() {
    }

    /**
     * Puts the category under "type", the key loadMarkets reads. Without these arguments
     * getArguments() is null and loadMarkets throws.
     */
    public static FMarketsFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("type", param1);
        FMarketsFragment fragment = new FMarketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitData() {
        loadMarkets();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    /**
     * Unregisters before the base teardown, matching the registration in initView.
     */
    @Override
    public void onDestroy() {
        EventBusUtil.unregisterSubscriber(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        EventBusUtil.registerSubscriber(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_f;
    }

    /**
     * Runs on the main thread and re-runs updateSymbols on the current list without touching
     * quotes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SwitchState event) {
        updateSymbols(symbols);
    }

    /**
     * On every resume the markets list is requested again, and the result goes to
     * MarketsResumeCallback instead of SymbolListCallback.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalSp.getInstance(getContext()).getMarketsList(new MarketsResumeCallback(this));

    }

    /**
     * srlHaveData must already be bound. The listener put on tabView here stays on the old view
     * once setupTabs swaps in a new CoinTabView.
     */
    @Override
    protected void bindListeners() {
        srlHaveData.setOnRefreshListener(new MarketsRefreshListener2(this));

        if (this.tabView != null){
            this.tabView.setOnTabSelectListener(new MarketsTabSelectListener(this));
        }

        if (this.mViewPager != null){
            this.mViewPager.addOnPageChangeListener(new MarketsPageChangeListener(this));
        }
    }

    /**
     * 加载交易对信息
     */
    final void loadMarkets() {
        this.marketType = getArguments().getString("type");
        // Resetting both lists before the request means the callback fills them from empty.
        pageFragments = new ArrayList<>();
        symbols = new ArrayList<>();
        LocalSp.getInstance(getContext()).getMarketsList(new SymbolListCallback(this));
    }

    final void updateSymbols(List<SymbolInfoListResult> symbols) {
    }

    /**
     * Clears the old tabs and pager children, then builds one "F" page per title. tabLayout and
     * mViewPager must be bound, because they are used after the clearing step. For example, titles
     * ["A","B"] right after loadMarkets give two pages titled "A" and "B".
     */
    public void setupTabs(List<String> list){
        if (tabLayout != null){
            tabLayout.removeAllViews();
        }

        if (tabView != null){
            tabView.removeAllViews();
        }

        if (mViewPager != null){
            mViewPager.removeAllViews();
        }
        tabView = new CoinTabView(getContext(), list);
        tabLayout.addView(tabView);
        for (int i = 0; i < list.size(); i++) {
            pageFragment = MarketsListInfoFragment.newInstance(list.get(i), "F");
            pageFragments.add(pageFragment);
        }

        MarketsPagerAdapter adapter = new MarketsPagerAdapter(getChildFragmentManager(), list, pageFragments);

        // Keeps up to three pages on each side of the current one alive, instead of the pager's
        // default of one.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(selectedPage);
        // The new tab view gets FavoritesTabSelectListener, not the listener set in bindListeners.
        tabView.setOnTabSelectListener(new FavoritesTabSelectListener(this));
    }

    /**
     * getCount and getItem read the list handed in, which the next loadMarkets does not replace.
     */
    private class MarketsPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * One position indexes both lists: getItem and getCount use fragments, and getPageTitle
         * uses titles.
         */
        private List<MarketsListInfoFragment> fragments;
        public List<String> titles;

        public MarketsPagerAdapter(FragmentManager fm, List<String> titles, List<MarketsListInfoFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Runs on the main thread. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(QuoteResultMapHolder event) {
        if (event != null) {
            updateQuotes(event);
        }
    }
    /**
     * Symbols without a quote keep their earlier values, and missing last, volume or amount values
     * become zero. Any exception, including a null map, stops the loop at that symbol, yet
     * updateSymbols still runs on the partly updated list. An empty or null symbol list skips
     * everything.
     */
    private void updateQuotes(QuoteResultMapHolder holder) {
        quotes = holder.getQuotesByCode();
        if (symbols != null && symbols.size() > 0) {
            try {
                for (int i = 0; i < symbols.size(); i++) {
                    String key = symbols.get(i).getSymbol();

                    if (quotes.get(key) != null && quotes.get(key).getData() != null) {
                        BigDecimal tempLast = quotes.get(key).getData().getLast();
                        BigDecimal tempVol = quotes.get(key).getData().getHour24Volume();
                        if (tempLast != null) {
                            symbols.get(i).setLast(tempLast);
                        } else {
                            symbols.get(i).setLast(new BigDecimal(0));
                        }
                        if (tempVol != null) {
                            symbols.get(i).setVolume(tempVol);
                        } else {
                            symbols.get(i).setVolume(new BigDecimal(0));
                        }

                        BigDecimal am = quotes.get(key).getData().getAmount();
                        if (am != null) {
                            symbols.get(i).setAmount(am);
                        } else {
                            symbols.get(i).setAmount(new BigDecimal(0));
                        }

                        BigDecimal previousClose = quotes.get(key).getData().getPreviousClose();

                        // Ratio is (last - previousClose) / previousClose at scale 6, rounding
                        // ROUND_HALF_UP. For last 110 and previousClose 100 this gives
                        // 0.100000.
                        BigDecimal open = quotes.get(key).getData().getOpen();
                        // previousClose is tried first. The non-zero checks keep divide from
                        // throwing ArithmeticException.
                        if (tempLast != null && previousClose != null && previousClose.doubleValue() != 0) {
                            BigDecimal percent = quotes.get(key).getData().getLast().subtract(previousClose).divide(previousClose, 6, BigDecimal.ROUND_HALF_UP);
                            symbols.get(i).setPercent(percent);
                        } else if (tempLast != null && open != null && open.doubleValue() != 0) {
                            BigDecimal percent = quotes.get(key).getData().getLast().subtract(quotes.get(key).getData().getOpen()).divide(quotes.get(key).getData().getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                            symbols.get(i).setPercent(percent);
                        } else {
                            symbols.get(i).setPercent(new BigDecimal(0));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateSymbols(symbols);
        }
    }
}
