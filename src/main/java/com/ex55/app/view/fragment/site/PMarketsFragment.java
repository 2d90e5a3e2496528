/*
 * Shows the same kind of market screen as LMarketsFragment, but its pages are tagged "P", and its
 * callbacks live in package-private helper classes. Each helper holds a reference to this fragment
 * and reads or writes its package-visible fields directly. loadData resets symbols and fragments,
 * then PMarketsLoadCallback filters the stored market list by type and calls bindListeners and
 * setupTabs. QuoteResultMapHolder events update the filtered symbols in place and pass them to
 * onSymbolsUpdated.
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

public class PMarketsFragment extends BaseFragment {


    FrameLayout tabLayout;
    ViewPager mViewPager;
    SwipeRefreshLayout srlHaveData;
    LinearLayout llNoDataView;
    /**
     * Created by setupTabs rather than bound from the layout; the helper listeners check it for
     * null before the first non-empty load.
     */
    CoinTabView coinTabView;
    /**
     * Pages in tab order; setupTabs appends to whichever list loadData last created.
     */
    private List<MarketsListInfoFragment> fragments;
    /**
     * Filled by PMarketsLoadCallback with symbols whose site types include type; snapshot events
     * update these objects.
     */
    List<SymbolInfoListResult> symbols;
    private MarketsListInfoFragment marketsListInfoFragment;
    /**
     * Overwritten by loadData from the "type" argument; PMarketsLoadCallback compares site-type
     * entries against this field.
     */
    String type = "L";
    /**
     * Written by the tab and page listeners and read by setupTabs to restore the page after a
     * rebuild.
     */
    int currentPage = 0;


    /**
     * Fresh lists are created before the fetch because PMarketsLoadCallback appends into symbols
     * and setupTabs appends into fragments.
     */
    final void loadData() {
        type = getArguments().getString("type");
        fragments = new ArrayList<>();
        symbols = new ArrayList<>();
        LocalSp.getInstance(getContext()).getMarketsList(new PMarketsLoadCallback(this));
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_p;
    }

    @Override
    public void onDestroy() {
        // Removes the subscription made in registerBus before the base class tears down.
        EventBusUtil.unregisterSubscriber(this);
        super.onDestroy();
    }

    /**
     * Main-thread event that passes the current filtered symbols to onSymbolsUpdated again,
     * without a fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SwitchState state) {
        onSymbolsUpdated(symbols);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalSp.getInstance(getContext()).getMarketsList(new PMarketsResumeCallback(this));
    }


    /**
     * Called by PMarketsLoadCallback before setupTabs. On the first load coinTabView is null, so
     * only the refresh and page listeners are attached.
     */
    @Override
    protected void bindListeners() {
        //下拉刷新
        srlHaveData.setOnRefreshListener(new PMarketsRefreshListener(this));
        if (coinTabView != null) {
            //tab选中
            coinTabView.setOnTabSelectListener(new PMarketsTabSelectListener(this));
        }
        if (mViewPager != null) {
            //ViewPager滑动事件
            mViewPager.addOnPageChangeListener(new PMarketsPageChangeListener(this));
        }
    }

    @Override
    protected void registerBus() {
        EventBusUtil.registerSubscriber(this);
    }

    @Override
    protected void onInitData() {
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
     * Clears old tab views and pager children, builds a new CoinTabView and appends one page per
     * asset, so fragments index i matches title i.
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
            // Pages get the literal "P", not the type field.
            marketsListInfoFragment = MarketsListInfoFragment.newInstance(sideEffectQuoteAssetList.get(i), "P");
            fragments.add(marketsListInfoFragment);
        }
        PMarketsPagerAdapter adapter = new PMarketsPagerAdapter(getChildFragmentManager(), sideEffectQuoteAssetList, fragments);
        //限制ViewPager中fragment的缓存数
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);
        // ViewPager clamps an index past the new page count to the last page.
        mViewPager.setCurrentItem(currentPage);
        //tab选中
        coinTabView.setOnTabSelectListener(new PMarketsTabChangeListener(this));
    }

    /**
     * Latest snapshot map keyed by symbol string, overwritten on each event.
     */
    private Map<String, QuoteResult<RealTimeQuote>> quotesBySymbol;

    /**
     * Symbols without an entry or with null data keep their old values; null last, volume or
     * amount become zero.
     */
    private void onSnapshot(QuoteResultMapHolder snapshotHolder) {
        quotesBySymbol = snapshotHolder.getQuotesByCode();

        if (symbols != null && symbols.size() > 0) {
            // A null map throws on the first lookup; the catch prints it and onSymbolsUpdated
            // still runs afterwards.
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
                            // Ratio = (last - base) / base to 6 decimals, rounded half-up; zero
                            // bases are skipped because divide would throw. Example: last 95 and
                            // previousClose 100 give -0.050000; with no usable previous close,
                            // last 102 and open 100 give 0.020000.
                            if (last != null && previousClose != null && previousClose.doubleValue() != 0) {
                                final BigDecimal percent = quotesBySymbol.get(mSymbol).getData().getLast().subtract(previousClose).divide(previousClose, 6, BigDecimal.ROUND_HALF_UP);
                                symbols.get(i).setPercent(percent);
                            } else if (last != null && open != null && open.signum() != 0) {
                                // Falls back to open as the base.
                                final BigDecimal percent = quotesBySymbol.get(mSymbol).getData().getLast().subtract(quotesBySymbol.get(mSymbol).getData().getOpen()).divide(quotesBySymbol.get(mSymbol).getData().getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                                symbols.get(i).setPercent(percent);
                            } else {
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
     * Parallel title and page lists from setupTabs; getItem returns the prebuilt instance for the
     * position.
     */
    private class PMarketsPagerAdapter extends FragmentStatePagerAdapter {

        private List<MarketsListInfoFragment> fragments;
        public List<String> titles;

        public PMarketsPagerAdapter(FragmentManager fm, List<String> titles, List<MarketsListInfoFragment> fragments) {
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
            return fragments.get(position);
        }
    }

}
