/*
 * Shows a vertical list of trading pairs whose last price and change are filled in from live
 * quotes. initView registers the fragment on the event bus and creates the presenter, and
 * onInitData then asks the presenter to load pairs. onSymbolInfoList stores the returned list and
 * installs an adapter over it. Each QuoteResultMapHolder event delivered on the main thread
 * rewrites last and percent on the stored pairs in place and installs a fresh adapter, so quotes
 * that arrive before any pairs are loaded change nothing on screen.
 */
package com.ex55.app.view.fragment.markets;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ex55.app.R;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.account.SymbolListPresenter;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.EventBusUtil;
import com.ex55.app.view.adapter.GainersAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名：GainersFragment
 */
public class GainersFragment extends BaseFragment implements SymbolListCallback {

    /**
     * Bound from the layout by GainersFragment_ViewBinding; null before binding and after unbind.
     */
    RecyclerView recyclerView;
    private SymbolListPresenter presenter;
    /**
     * Pair list shared by the presenter callback and the quote handler; the quote handler mutates
     * these same objects, and each new adapter is built over this list.
     */
    private List<SymbolInfoListResult> symbols;
    /**
     * Most recent quote map, looked up by the pair's symbol string as returned by getSymbol.
     */
    private Map<String, QuoteResult<RealTimeQuote>> quotes;

    @Override
    public void onSymbolList(List<SymbolListResult> listResults) {

    }

    @Override
    public void onSymbolInfoList(List<SymbolInfoListResult> symbolInfoListResultList) {
        // A null or empty result keeps the previous list and adapter.
        if (symbolInfoListResultList != null && symbolInfoListResultList.size() > 0) {
            symbols = symbolInfoListResultList;
            recyclerView.setAdapter(new GainersAdapter(getContext(), symbols));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_market_list;
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void initView() {
        // Registration here is matched by unregistration in onDestroy.
        EventBusUtil.registerSubscriber(this);
        presenter = new SymbolListPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onInitData() {
        // Relies on presenter having been created in initView.
        presenter.loadSymbolLists(getContext());
    }


    @Override
    public void onDestroy() {
        EventBusUtil.unregisterSubscriber(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(QuoteResultMapHolder quoteResultMapHolder) {
        if (quoteResultMapHolder != null) {
            updateQuotes(quoteResultMapHolder);
        }
    }

    /**
     * For each stored pair, last becomes the quote's last price or 0, and percent becomes a
     * fraction (not times 100) at scale 6: last 105 against previous close 100 gives (105-100)/100
     * = 0.050000. A pair with no quote or no quote data gets last 0 and percent 0.
     */
    private void updateQuotes(QuoteResultMapHolder quoteResultMapHolder) {
        quotes = quoteResultMapHolder.getQuotesByCode();
        if (symbols != null && symbols.size() > 0) {
            for (int i = 0; i < symbols.size(); i++) {
                String code = symbols.get(i).getSymbol();
                if (quotes.get(code) != null && quotes.get(code).getData() != null) {
                    BigDecimal last = quotes.get(code).getData().getLast();
                    if (last != null) {
                        symbols.get(i).setLast(last);
                    } else {
                        symbols.get(i).setLast(new BigDecimal(0));
                    }
                    BigDecimal raise = quotes.get(code).getData().getPreviousClose();
                    if (last != null && raise != null && raise.doubleValue() != 0) {
                        BigDecimal percent = last.subtract(raise).divide(raise, 6, BigDecimal.ROUND_HALF_UP);
                        symbols.get(i).setPercent(percent);
                    } else {
                        // Fallback when last is missing or previous close is null or zero: the
                        // change is measured from the open, e.g. open 200 and last 190 give
                        // -0.050000; with no usable open the change stays 0.
                        BigDecimal open = quotes.get(code).getData().getOpen();
                        BigDecimal percent = new BigDecimal(0);
                        if (last != null && open != null && open.signum() != 0) {
                            percent = last.subtract(open).divide(open, 6, BigDecimal.ROUND_HALF_UP);
                        }
                        symbols.get(i).setPercent(percent);
                    }
                } else {
                    symbols.get(i).setLast(new BigDecimal(0));
                    symbols.get(i).setPercent(new BigDecimal(0));
                }
            }
            if (symbols != null) {
                // A new adapter is set rather than notifying the old one, so the whole list
                // rebinds after every quote event.
                recyclerView.setAdapter(new GainersAdapter(getContext(), symbols));
            }
        }

    }

}
