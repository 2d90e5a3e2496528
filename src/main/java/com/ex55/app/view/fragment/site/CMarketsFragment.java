/*
 * Shows the markets of one site type as tabs with one paged list per tab, and refreshes symbol
 * entries from pushed quotes. loadMarkets reads the type argument, empties the page and symbol
 * lists and requests the market list through CMarketsDataCallback. onResume repeats the request
 * through CMarketsResumeCallback on every resume. showTabs builds a CoinTabView and one
 * MarketsListInfoFragment per title. Quote maps and SwitchState events come in over EventBus on
 * the main thread. After each quote pass, updateQuotes hands the symbol list to onMarketsLoaded,
 * and the SwitchState handler does the same.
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

public class CMarketsFragment extends BaseFragment {

    FrameLayout tabLayout;
    ViewPager mViewPager;
    /**
     * updateQuotes changes these entries in place, and loadMarkets replaces the list with an empty
     * one before each request.
     */
    List<SymbolInfoListResult> symbols;
    SwipeRefreshLayout srlHaveData;
    LinearLayout llNoDataView;

    /**
     * Holds one page per tab title. showTabs appends to it, and the pager adapter reads it by
     * reference, so its size is the page count.
     */
    private List<MarketsListInfoFragment> listFragments;


    private Map<String, QuoteResult<RealTimeQuote>> quotes;
    /**
     * This is only a default: loadMarkets replaces it with the "type" argument, which becomes null
     * if the bundle lacks that key.
     */
    String type = "C";
    CoinTabView tabView;
    int currentPage = 0;

    private MarketsListInfoFragment currentListFragment;

    /**
     * getItem returns the prebuilt fragments, so each position always maps to the same instance in
     * listFragments. titles and fragments must have the same length, which holds because showTabs
     * builds both from one list.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> titles;
        private List<MarketsListInfoFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<String> titles, List<MarketsListInfoFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_c;
    }

    /**
     * This needs arguments, which newInstance always sets. Both lists are recreated before the
     * request so nothing from an earlier load remains.
     */
    final void loadMarkets() {
        type = getArguments().getString("type");
        listFragments = new ArrayList<>();
        symbols = new ArrayList<>();
        // 获取行情品种
        LocalSp.getInstance(getContext()).getMarketsList(new CMarketsDataCallback(this));
    }

    public static CMarketsFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CMarketsFragment fragment = new CMarketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onDestroy() {
        // The bus is unregistered before the superclass teardown, so no event reaches a destroyed
        // fragment.
        EventBusUtil.unregisterSubscriber(this);
        super.onDestroy();
    }

    /**
     * The event's content is not read; any SwitchState passes the current symbols, which may still
     * be empty, to onMarketsLoaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SwitchState switchStatus) {
        onMarketsLoaded(symbols);
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one, so the market list is requested again in
        // addition to the request from onInitData.
        super.onResume();
        // 获取行情品种
        LocalSp.getInstance(getContext()).getMarketsList(new CMarketsResumeCallback(this));
    }

    /**
     * A listener is attached only when its view exists, and tabView stays null until showTabs
     * runs. Page listeners accumulate across calls, while the tab listener replaces the previous
     * one.
     */
    @Override
    protected void bindListeners() {
        // 刷新
        srlHaveData.setOnRefreshListener(new CMarketsRefreshListener(this));
        if (tabView != null) {
            tabView.setOnTabSelectListener(new CMarketsTabSelectListener(this));
        }
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(new CMarketsPageChangeListener(this));
        }
    }

    @Override
    protected void registerBus() {
        EventBusUtil.registerSubscriber(this);
    }

    @Override
    protected void onInitData() {
        loadMarkets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(QuoteResultMapHolder quoteResultMapHolder) {
        if (quoteResultMapHolder != null) {
            updateQuotes(quoteResultMapHolder);
        }
    }

    // 展示头部分段数据
    public void showTabs(List<String> tabTitles) {
        // The old views are cleared first so repeated calls do not stack views. listFragments is
        // only appended to here, and loadMarkets is what empties it.
        if (tabLayout != null)
            tabLayout.removeAllViews();
        if (tabView != null)
            tabView.removeAllViews();
        if (mViewPager != null)
            mViewPager.removeAllViews();
        //初始化Tab的adapter
        tabView = new CoinTabView(getContext(), tabTitles);
        tabLayout.addView(tabView);
        // 为每个标签创建需要被Adapter添加进ViewPager的Fragment
        for (int i = 0; i < tabTitles.size(); i++) {
            currentListFragment = MarketsListInfoFragment.newInstance(tabTitles.get(i), "C");
            listFragments.add(currentListFragment);
        }
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getChildFragmentManager(), tabTitles, listFragments);
        // Keeps up to three pages on each side of the current one alive. setCurrentItem must
        // follow setAdapter, because there are no pages before that.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(tabAdapter);
        mViewPager.setCurrentItem(currentPage);
        //分类选中监听
        tabView.setOnTabSelectListener(new CMarketsCoinTabListener(this));
    }

    //加载完品种
    final void onMarketsLoaded(List<SymbolInfoListResult> result) {

    }

    /**
     * For each symbol that has a quote with data, copies last price, 24-hour volume and amount,
     * using zero for any null, and leaves symbols without a quote unchanged. The change ratio is
     * (last - base) / base at six decimals, rounded half-up, where the base is the previous close,
     * else the open, else the ratio is zero. For example, last 105 and previous close 100 give
     * 0.050000.
     */
    private void updateQuotes(QuoteResultMapHolder quoteResultMapHolder) {
        quotes = quoteResultMapHolder.getQuotesByCode();
        if (symbols != null) {
            if (symbols.size() > 0) {
                try {
                    for (int i = 0; i < symbols.size(); i++) {
                        String s = symbols.get(i).getSymbol();
                        if (quotes.get(s) != null && quotes.get(s).getData() != null) {
                            BigDecimal last = quotes.get(s).getData().getLast();
                            BigDecimal hour24Volume = quotes.get(s).getData().getHour24Volume();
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

                            //成交额
                            BigDecimal amount = quotes.get(s).getData().getAmount();
                            if (amount != null) {
                                symbols.get(i).setAmount(amount);
                            } else {
                                symbols.get(i).setAmount(new BigDecimal(0));
                            }
                            BigDecimal previousClose = quotes.get(s).getData().getPreviousClose();
                            BigDecimal open = quotes.get(s).getData().getOpen();
                            if (last != null && previousClose != null && previousClose.doubleValue() != 0) {
                                //涨跌幅
                                BigDecimal subtractCnyMinute = last.subtract(previousClose);
                                BigDecimal percent = subtractCnyMinute.divide(previousClose, 6, BigDecimal.ROUND_HALF_UP);
                                symbols.get(i).setPercent(percent);
                            } else if (last != null && open != null && open.doubleValue() != 0) {
                                BigDecimal subtractCnyMinute = last.subtract(open);
                                BigDecimal percent = subtractCnyMinute.divide(open, 6, BigDecimal.ROUND_HALF_UP);
                                symbols.get(i).setPercent(percent);
                            } else {
                                symbols.get(i).setPercent(new BigDecimal(0));
                            }


                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the catch too, so onMarketsLoaded gets the list even when one
                // symbol threw partway. It is skipped when symbols is null or empty.
                onMarketsLoaded(symbols);
            }
        }

    }

}
