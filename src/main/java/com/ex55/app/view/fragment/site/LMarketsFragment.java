/*
 * Shows a tabbed market list for one site type. loadData reads the stored market list through
 * LocalSp, starts snapshot loading for every symbol, and keeps only symbols whose site-type list
 * contains the type argument. It then builds one tab and one MarketsListInfoFragment page for each
 * entry of the sorted quote-asset list. QuoteResultMapHolder events, delivered on the main thread,
 * write last price, volume, amount and change ratio into the kept symbols in place and then call
 * onSymbolsUpdated. The load callback, the tab and page listeners and the snapshot handler share
 * symbols, fragments and currentPage, and each loadData replaces symbols and fragments with fresh
 * lists.
 */
package com.ex55.app.view.fragment.site;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.event.SwitchState;
import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.util.CollectionUtil;
import com.ex55.app.util.EventBusUtil;
import com.ex55.app.view.fragment.markets.MarketsListInfoFragment;
import com.ex55.app.view.widget.CoinTabView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LMarketsFragment extends BaseFragment {


    FrameLayout tabLayout;
    ViewPager mViewPager;
    SwipeRefreshLayout srlHaveData;
    LinearLayout llNoDataView;
    /**
     * Not bound from the layout: setupTabs creates a new one on each non-empty load, so it is null
     * before the first one and the listener code checks for that.
     */
    CoinTabView coinTabView;
    /**
     * One page fragment per quote asset, in the same order as the tab titles, so index i here
     * matches tab i.
     */
    private List<MarketsListInfoFragment> fragments;
    /**
     * Symbols whose site types include type, in the order of the stored market list; snapshot
     * events write their prices into these same objects.
     */
    List<SymbolInfoListResult> symbols;
    private MarketsListInfoFragment marketsListInfoFragment;
    /**
     * Replaced from the "type" argument on every loadData, so this initial value lasts only until
     * the first load.
     */
    String type = "L";
    /**
     * Selected tab and page index, written by the tab and page listeners; it survives refreshes so
     * setupTabs can reopen the same page after rebuilding.
     */
    int currentPage = 0;


    /**
     * Needs the "type" fragment argument, because getArguments() is dereferenced directly. The
     * lists are reset before the asynchronous fetch, so symbols and pages from a previous load are
     * not carried over.
     */
    final void loadData() {
        type = getArguments().getString("type");
        fragments = new ArrayList<>();
        symbols = new ArrayList<>();
        LocalSp.getInstance(getContext()).getMarketsList(new ResultCallback<List<SymbolInfoListResult>>() {
            @Override
            public void success(List<SymbolInfoListResult> listSymbols) {
                // With a null list nothing below runs, so visibility, tabs and the refresh spinner
                // are all left as they were.
                if (listSymbols != null) { //有数据的情况
                    List<String> symbolList = new ArrayList<>();
                    for (int i = 0; i < listSymbols.size(); i++) {
                        symbolList.add(listSymbols.get(i).getSymbol());
                    }
                    //开始加载这些交易对的行情快照
                    CommonNetData.getInstance().startSnapLoad(getContext(), symbolList);
                    //筛选出我们想要的交易对
                    for (int i = 0; i < listSymbols.size(); i++) {
                        // A null site-type list counts as empty. A symbol is added once per
                        // matching entry, so a list holding the type twice adds it twice; a null
                        // type matches nothing, since equals(null) is false.
                        List<String> pairList = new ArrayList<>();
                        if (listSymbols.get(i).getSiteType() != null) {
                            pairList = listSymbols.get(i).getSiteType();
                        }
                        if (pairList != null) {
                            for (int j = 0; j < pairList.size(); j++) {
                                if (pairList.get(j) != null && pairList.get(j).equals(type)) {
                                    symbols.add(listSymbols.get(i));
                                }
                            }
                        }
                    }

                    //初始化界面
                    if (symbols.size() == 0) {
                        // No symbol matched, so the swipe area is hidden, the empty view is shown
                        // and no tabs or pages are built.
                        srlHaveData.setVisibility(View.GONE);
                        llNoDataView.setVisibility(View.VISIBLE);
                    } else {
                        srlHaveData.setVisibility(View.VISIBLE);
                        llNoDataView.setVisibility(View.GONE);

                        //提取出来有效的QuoteAsset
                        List<String> sideEffectQuoteAssetList = new ArrayList<>();
                        // Example: quote assets [USDT, BTC] end up as [BTC, USDT] after the
                        // natural string sort below, giving two tabs in that order.
                        for (int i = 0; i < symbols.size(); i++) {
                            sideEffectQuoteAssetList.add(symbols.get(i).getQuoteAsset());
                        }
                        //去重并排序，用于构造tabLayout和ViewPager
                        CollectionUtil.distinctInPlace(sideEffectQuoteAssetList);
                        Collections.sort(sideEffectQuoteAssetList);
                        //初始化界面之前绑定事件
                        bindListeners();
                        // bindListeners runs just before this, so the tab listener that setupTabs
                        // sets on the new CoinTabView is the one left on it.
                        setupTabs(sideEffectQuoteAssetList);
                        // Receives the full stored list, not only the filtered symbols.
                        onSymbolsUpdated(listSymbols);
                    }
                    // Stops the refresh spinner one second later. The Handler uses the looper of
                    // the thread running success, and the delay runs whether or not any symbol
                    // matched.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srlHaveData.setRefreshing(false);
                        }
                    }, 1000);

                }
            }

            @Override
            public void error(Object code, Object data) {
                // On failure the spinner stops at once, and the tabs, pages and visibility from
                // the last load stay as they are.
                srlHaveData.setRefreshing(false);
            }
        });
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_l;
    }

    @Override
    public void onDestroy() {
        // Removes the subscription made in registerBus before the base class tears down.
        EventBusUtil.unregisterSubscriber(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread and passes the current filtered symbols to onSymbolsUpdated again,
     * without fetching anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SwitchState state) {
        onSymbolsUpdated(symbols);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalSp.getInstance(getContext()).getMarketsList(new ResultCallback<List<SymbolInfoListResult>>() {
            @Override
            public void success(List<SymbolInfoListResult> s) {

            }

            @Override
            public void error(Object code, Object data) {

            }
        });
    }


    /**
     * Called from the load callback before setupTabs. On the first load coinTabView is still null,
     * so only the refresh and page listeners are attached here.
     */
    @Override
    protected void bindListeners() {
        //下拉刷新
        srlHaveData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull runs the whole load again, rebuilding symbols, tabs and pages.
                loadData();
            }
        });
        if (coinTabView != null) {
            //tab选中
            coinTabView.setOnTabSelectListener(new CoinTabView.OnTabSelectListener() {
                @Override
                public void onTabSelected(int index) {
                    // Storing the index lets a later rebuild reopen this tab.
                    currentPage = index;
                    mViewPager.setCurrentItem(index);
                }
            });
        }
        if (mViewPager != null) {
            //ViewPager滑动事件
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrollStateChanged(int arg0) {
                }

                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                // currentPage is always stored. The tab highlight and the onSymbolsUpdated call
                // are skipped while coinTabView is null.
                public void onPageSelected(int index) {
                    currentPage = index;
                    if (coinTabView != null) {
                        coinTabView.setTabFocusState(index);
                        onSymbolsUpdated(symbols);

                    }
                }
            });
        }
    }

    @Override
    protected void registerBus() {
        EventBusUtil.registerSubscriber(this);
    }

    @Override
    protected void onInitData() {
        // First load, run through the base class's initialisation hook.
        loadData();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteResultMapHolder snapshotHolder) {
        // Null events are ignored.
        if (snapshotHolder != null) {
            onSnapshot(snapshotHolder);
        }
    }

    /**
     * Rebuilds the tab strip and pager from scratch: old tab views and pager children are removed,
     * and a new CoinTabView receives the sorted asset names. One page per asset is then appended
     * to fragments, in the same order as the titles.
     */
    public void setupTabs(List<String> sideEffectQuoteAssetList) {
        if (tabLayout != null) {
            tabLayout.removeAllViews();
        }
        if (coinTabView != null) {
            coinTabView.removeAllViews();
        }
        if (mViewPager != null) {
            mViewPager.removeAllViews();
        }
        coinTabView = new CoinTabView(getContext(), sideEffectQuoteAssetList);
        tabLayout.addView(coinTabView);
        for (int i = 0; i < sideEffectQuoteAssetList.size(); i++) {
            // The second argument is the literal "L", not the type field.
            marketsListInfoFragment = MarketsListInfoFragment.newInstance(sideEffectQuoteAssetList.get(i), "L");
            fragments.add(marketsListInfoFragment);
        }
        // The child fragment manager keeps the pages scoped to this fragment. The adapter gets the
        // same list objects, so titles and pages stay index-aligned.
        MarketsPagerAdapter adapter = new MarketsPagerAdapter(getChildFragmentManager(), sideEffectQuoteAssetList, fragments);
        //限制ViewPager中fragment的缓存数
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);
        // Reopens the page chosen before the rebuild; ViewPager clamps an index past the new page
        // count to the last page.
        mViewPager.setCurrentItem(currentPage);
        //tab选中
        coinTabView.setOnTabSelectListener(new LMarketsTabChangeListener(this));
    }

    /**
     * Latest snapshot map, keyed by symbol string; each event overwrites it.
     */
    private Map<String, QuoteResult<RealTimeQuote>> quotesBySymbol;

    /**
     * Symbols with no map entry or null data keep their previous values. Found ones get last,
     * 24-hour volume and amount, each set to zero when the quote field is null.
     */
    private void onSnapshot(QuoteResultMapHolder snapshotHolder) {
        quotesBySymbol = snapshotHolder.getQuotesByCode();

        // Before a load has produced matching symbols nothing happens here, not even the
        // onSymbolsUpdated call.
        if (symbols != null && symbols.size() > 0) {
            // A null map makes the first lookup throw. The catch prints it, the loop stops there,
            // and onSymbolsUpdated still runs with whatever was updated before.
            try {
                for (int i = 0; i < symbols.size(); i++) {
                    String mSymbol = symbols.get(i).getSymbol();
                    if (quotesBySymbol.get(mSymbol) != null) {
                        if (quotesBySymbol.get(mSymbol).getData() != null) {
                            final BigDecimal last = quotesBySymbol.get(mSymbol).getData().getLast();
                            final BigDecimal volume = quotesBySymbol.get(mSymbol).getData().getHour24Volume();
                            if (last != null) {
                                symbols.get(i).setLast(last);
                            } else {
                                symbols.get(i).setLast(new BigDecimal(0));
                            }

                            if (volume != null) {
                                symbols.get(i).setVolume(volume);
                            } else {
                                symbols.get(i).setVolume(new BigDecimal(0));
                            }

                            final BigDecimal amount = quotesBySymbol.get(mSymbol).getData().getAmount();
                            if (amount != null) {
                                symbols.get(i).setAmount(amount);
                            } else {
                                symbols.get(i).setAmount(new BigDecimal(0));
                            }

                            final BigDecimal previousClose = quotesBySymbol.get(mSymbol).getData().getPreviousClose();
                            final BigDecimal open = quotesBySymbol.get(mSymbol).getData().getOpen();
                            // Change ratio = (last - previousClose) / previousClose, to 6
                            // decimals, rounded half-up, as a fraction rather than a percent.
                            // Example: last 105 and previousClose 100 give 0.050000. Zero bases
                            // are skipped because divide would throw ArithmeticException.
                            if (last != null && previousClose != null && previousClose.doubleValue() != 0) {
                                final BigDecimal percent = quotesBySymbol.get(mSymbol).getData().getLast().subtract(previousClose).divide(previousClose, 6, BigDecimal.ROUND_HALF_UP);
                                symbols.get(i).setPercent(percent);
                            } else if (last != null && open != null && open.signum() != 0) {
                                // Uses open as the base when there is no usable previous close.
                                // Example: last 99 and open 100 give -0.010000.
                                final BigDecimal percent = quotesBySymbol.get(mSymbol).getData().getLast().subtract(quotesBySymbol.get(mSymbol).getData().getOpen()).divide(quotesBySymbol.get(mSymbol).getData().getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                                symbols.get(i).setPercent(percent);
                            } else {
                                // Last is null, or neither base is usable, so the ratio is set to
                                // zero.
                                symbols.get(i).setPercent(new BigDecimal(0));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            onSymbolsUpdated(symbols);
        }

    }

    final void onSymbolsUpdated(List<SymbolInfoListResult> symbols) {
    }


    /**
     * Serves the pages built in setupTabs; titles and fragments are parallel lists, so
     * getPageTitle(i) names getItem(i).
     */
    private class MarketsPagerAdapter extends FragmentStatePagerAdapter {

        private List<MarketsListInfoFragment> fragments;
        public List<String> titles;

        public MarketsPagerAdapter(FragmentManager fm, List<String> titles, List<MarketsListInfoFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Reads the list stored here, which the next loadData does not replace.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public BaseFragment getItem(int position) {
            // Returns the prebuilt instance for the position instead of creating a new fragment.
            return fragments.get(position);
        }
    }

}
