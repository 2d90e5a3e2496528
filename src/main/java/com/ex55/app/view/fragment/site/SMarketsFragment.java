/*
 * Shows the market list for one market type as a row of quote-asset tabs over a view pager of
 * MarketsListInfoFragment pages, with pull-to-refresh and an empty view. loadMarkets reads the
 * type argument, resets the page and symbol lists and requests the markets list.
 * SMarketsDataCallback then fills symbols and calls bindListeners and setupTabs. Quote events from
 * the event bus arrive on the main thread, and applyQuotes writes them into the symbol entries in
 * place. currentPage is shared with the tab and page listeners, so a rebuilt pager returns to the
 * last selected page.
 */
package com.ex55.app.view.fragment.site;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.event.SwitchState;
import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.EventBusUtil;
import com.ex55.app.view.fragment.markets.MarketsListInfoFragment;
import com.ex55.app.view.widget.CoinTabView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SMarketsFragment extends BaseFragment {
    FrameLayout tabLayout;
    ViewPager mViewPager;
    SwipeRefreshLayout srlHaveData;

    LinearLayout llNoDataView;
    CoinTabView coinTabView;
    /**
     * Holds "S" only until loadMarkets replaces it with the "type" argument, which is null if that
     * argument is absent.
     */
    String marketType = "S";
    private List<MarketsListInfoFragment> pageFragments;
    int currentPage = 0;
    /**
     * Null until the first loadMarkets; filled by SMarketsDataCallback and then updated in place
     * by applyQuotes.
     */
    List<SymbolInfoListResult> symbols;
    private MarketsListInfoFragment currentFragment;
    /**
     * Quote map keyed by trading-pair symbol, replaced by each quote event.
     */
    private Map<String, QuoteResult<RealTimeQuote>> quotesBySymbol;

    @Override
    protected void registerBus() {
        EventBusUtil.registerSubscriber(this);
    }

    @Override
    protected void onInitData() {
        loadMarkets();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteResultMapHolder map) {
        if (map != null) {
            applyQuotes(map);
        }
    }

    /**
     * Needs arguments to be set, because getArguments() is dereferenced directly. Both lists are
     * replaced before the request because SMarketsDataCallback appends to symbols and setupTabs
     * appends to pageFragments.
     */
    final void loadMarkets() {
        marketType = getArguments().getString("type");
        pageFragments = new ArrayList<>();
        symbols = new ArrayList<>();
        LocalSp.getInstance(getContext()).getMarketsList(new SMarketsDataCallback(this));
    }

    /**
     * Needs tabLayout and mViewPager to be bound; tabLayout is dereferenced after its null check.
     * The adapter reads titles and pages by the same index, which holds when pageFragments was
     * freshly reset by loadMarkets.
     */
    public void setupTabs(List<String> tabTypes) {
        if (tabLayout != null) {
            tabLayout.removeAllViews();
        }
        if (coinTabView != null) {
            coinTabView.removeAllViews();
        }
        if (mViewPager != null) {
            mViewPager.removeAllViews();
        }
        // A new CoinTabView is made on each call, so listeners set by an earlier bindListeners
        // stay on the old view; the listener set at the end of this method covers the new one.
        coinTabView = new CoinTabView(getContext(), tabTypes);
        tabLayout.addView(coinTabView);
        for (int i = 0; i < tabTypes.size(); i++) {
            // Every page gets the literal "S", not marketType; currentFragment ends up pointing at
            // the last page built.
            currentFragment = MarketsListInfoFragment.newInstance(tabTypes.get(i), "S");
            pageFragments.add(currentFragment);
        }
        MarketsPagerAdapter fragmentPagerAdapter = new MarketsPagerAdapter(getChildFragmentManager(), tabTypes, pageFragments);
        // Keeps pages within three positions of the current one attached, e.g. with five tabs on
        // page 0, pages 0 to 3 stay and page 4 does not.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // Restores the last selected page; ViewPager clamps an index past the end to the last
        // page.
        mViewPager.setCurrentItem(currentPage);
        coinTabView.setOnTabSelectListener(new SMarketsCoinTabListener(this));
    }

    /**
     * For each symbol whose quote entry has data, copies the last price, 24-hour volume and
     * amount, using zero for any missing value, then derives the percent change. Symbols without a
     * quote entry keep their earlier values.
     */
    private void applyQuotes(QuoteResultMapHolder map) {
        quotesBySymbol = map.getQuotesByCode();
        if (symbols != null && symbols.size() > 0) {
            try {
                for (int i = 0; i < symbols.size(); i++) {
                    //获取行情交易对名称
                    String symbol = symbols.get(i).getSymbol();
                    if (quotesBySymbol.get(symbol) != null && quotesBySymbol.get(symbol).getData() != null) {
                        //获取最新成交价格
                        BigDecimal last = quotesBySymbol.get(symbol).getData().getLast();
                        //24小时成交量
                        BigDecimal hour24Volume = quotesBySymbol.get(symbol).getData().getHour24Volume();
                        if (last != null) {
                            symbols.get(i).setLast(last);
                        } else {
                            symbols.get(i).setLast(new BigDecimal(0));
                        }
                        if (hour24Volume != null) {
                            symbols.get(i).setVolume(hour24Volume);
                        } else {
                            symbols.get(i).setVolume(new BigDecimal(0));
                        }
                        BigDecimal amount = quotesBySymbol.get(symbol).getData().getAmount();
                        if (amount != null) {
                            symbols.get(i).setAmount(amount);
                        } else {
                            symbols.get(i).setAmount(new BigDecimal(0));
                        }
                        BigDecimal previousClose = quotesBySymbol.get(symbol).getData().getPreviousClose();
                        BigDecimal open = quotesBySymbol.get(symbol).getData().getOpen();
                        // Percent is a fraction at scale 6 with half-up rounding, not multiplied
                        // by 100: last 105 and previous close 100 give (105-100)/100 = 0.050000.
                        if (last != null && previousClose != null && previousClose.doubleValue() != 0) {
                            //涨跌
                            BigDecimal percent = quotesBySymbol.get(symbol).getData().getLast().subtract(previousClose)
                                    .divide(previousClose, 6, BigDecimal.ROUND_HALF_UP);
                            symbols.get(i).setPercent(percent);
                        } else if (last != null && open != null && open.signum() != 0) {
                            //无昨收价时按开盘价计算涨跌
                            BigDecimal percent = quotesBySymbol.get(symbol).getData().getLast()
                                    .subtract(quotesBySymbol.get(symbol).getData().getOpen())
                                    .divide(quotesBySymbol.get(symbol).getData().getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                            // Opening-price example: last 99 and open 100 give -0.010000. With no
                            // last price, or with neither a non-zero previous close nor a non-zero
                            // open, the percent is set to zero.
                            symbols.get(i).setPercent(percent);
                        } else {
                            symbols.get(i).setPercent(new BigDecimal(0));
                        }
                    }
                }
            } catch (Exception e) {
                // An exception, such as from a null quote map, ends the loop; entries already
                // updated keep their new values.
                e.printStackTrace();
            }
            // Runs whenever symbols is non-empty, even after a caught exception.
            onSymbolsChanged(symbols);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with registerBus, so the bus stops delivering quote and SwitchState
        // events to this fragment.
        EventBusUtil.unregisterSubscriber(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SwitchState event) {
        // Republishes the current symbols without new quotes; symbols is still null if loadMarkets
        // has not run.
        onSymbolsChanged(symbols);
    }

    final void onSymbolsChanged(List<SymbolInfoListResult> markets) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume issues another markets-list request, handing the result to
        // SMarketsResumeCallback instead of SMarketsDataCallback.
        LocalSp.getInstance(getContext()).getMarketsList(new SMarketsResumeCallback(this));
    }

    @Override
    protected void bindListeners() {
        // A new refresh listener replaces the old one on each call.
        srlHaveData.setOnRefreshListener(new SMarketsRefreshListener(this));
        if (coinTabView != null) {
            coinTabView.setOnTabSelectListener(new SMarketsTabSelectListener(this));
        }
        if (mViewPager != null) {
            // addOnPageChangeListener adds rather than replaces, so each call registers one more
            // SMarketsPageChangeListener on the same pager.
            mViewPager.addOnPageChangeListener(new SMarketsPageChangeListener(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_s;
    }

    /**
     * Pager adapter over the page list and titles given at construction; both are read by the same
     * position.
     */
    private class MarketsPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> titles;
        private List<MarketsListInfoFragment> fragments;

        public MarketsPagerAdapter(FragmentManager fm, List<String> titles, List<MarketsListInfoFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Reads the list stored here, which the next loadMarkets does not replace.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public BaseFragment getItem(int position) {
            // Returns the prebuilt page instance rather than creating a new one.
            return fragments.get(position);
        }
    }
}
