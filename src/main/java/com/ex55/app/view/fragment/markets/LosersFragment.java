/*
 * Shows a list of market symbols and keeps their latest price and percent change current from
 * quote events. initView must run before onInitData: it registers on the event bus, creates the
 * presenter and configures the list, after which the presenter's symbol info result fills symbols
 * and sets an adapter. Each QuoteResultMapHolder event then rewrites last and percent on every
 * symbol in place, sorts the list with PercentComparator and sets a fresh adapter over it.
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
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LosersFragment extends BaseFragment implements SymbolListCallback {
    @Override
    protected int getLayoutId() {
        return R.layout.view_market_list;
    }

    RecyclerView recyclerView;

    /**
     * Null until the presenter delivers a non-empty list; quote events arriving before then change
     * nothing.
     */
    private List<SymbolInfoListResult> symbols;
    private SymbolListPresenter presenter;

    @Override
    protected void initView() {
        EventBusUtil.registerSubscriber(this);
        presenter = new SymbolListPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void bindListeners() {

    }



    @Override
    protected void onInitData() {
        presenter.loadSymbolLists(getContext());
    }



    @Override
    public void onSymbolList(List<SymbolListResult> datas) {

    }

    @Override
    public void onSymbolInfoList(List<SymbolInfoListResult> listResults) {
        // Null or empty results keep the previous list and adapter.
        if (listResults != null && listResults.size() > 0) {
            symbols = listResults;
            GainersAdapter adapter = new GainersAdapter(getContext(), symbols);
            recyclerView.setAdapter(adapter);
        }
    }


    /**
     * Replaced by each quote event's map, keyed by symbol code.
     */
    private Map<String, QuoteResult<RealTimeQuote>> quotes;

    /**
     * Delivered on the main thread, so updates can touch the RecyclerView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(QuoteResultMapHolder quoteResultMapHolder) {
        if (quoteResultMapHolder != null) {
            updateQuotes(quoteResultMapHolder);
        }
    }
    private void updateQuotes(QuoteResultMapHolder quoteResultMapHolder) {
        quotes = quoteResultMapHolder.getQuotesByCode();
        if (symbols != null && symbols.size() > 0) {
            try {
                for (int i = 0; i < symbols.size(); i++) {
                    String key = symbols.get(i).getSymbol();


                    // Symbols without a quote, or whose quote has no data, get zero for both price
                    // and percent.
                    if (quotes.get(key) != null && quotes.get(key).getData() != null) {

                        BigDecimal now = quotes.get(key).getData().getLast();
                        // A missing last price is stored as zero, but the percent steps below
                        // still test the raw null, so such a symbol ends at zero percent.
                        if (now != null) {
                            symbols.get(i).setLast(now);
                        } else {
                            symbols.get(i).setLast(new BigDecimal(0));
                        }
                        //今日相对前一日涨跌
                        BigDecimal previous=quotes.get(key).getData().getPreviousClose();
                        if(now!=null && previous!=null && previous.doubleValue()!=0) {
                            BigDecimal change = now.subtract(previous);
                            // Percent is a fraction, not times 100: now 105 against previous close
                            // 100 gives 5 / 100 = 0.050000 at six places, rounded half up.
                            BigDecimal raise = change.divide(previous, 6, BigDecimal.ROUND_HALF_UP);
                            symbols.get(i).setPercent(raise);
                        }else if (now != null && quotes.get(key).getData().getOpen() != null
                                && quotes.get(key).getData().getOpen().signum() != 0) {
                            //今日相对今日开始涨跌
                            BigDecimal change = now.subtract(quotes.get(key).getData().getOpen());
                            // Reached when the previous close is null or zero and the open is
                            // non-zero: now 98 against open 100 gives -0.020000.
                            BigDecimal raise = change.divide(quotes.get(key).getData().getOpen(), 6, BigDecimal.ROUND_HALF_UP);
                            symbols.get(i).setPercent(raise);
                        } else {
                            symbols.get(i).setPercent(new BigDecimal(0));
                        }

                    } else {
                        symbols.get(i).setLast(new BigDecimal(0));
                        symbols.get(i).setPercent(new BigDecimal(0));
                    }
                }
                PercentComparator comp = new PercentComparator(LosersFragment.this);

                if (symbols != null) {
                    // Sorting reorders the same list the adapter will show, and the new adapter is
                    // built after sorting so rows follow the sorted order.
                    Collections.sort(symbols, comp);
                    GainersAdapter adapter1 = new GainersAdapter(getContext(), symbols);
                    recyclerView.setAdapter(adapter1);
                }

            } catch (Exception e) {
                // Any exception during the update, such as a null quote map, is printed, and
                // values already rewritten stay in place.
                e.printStackTrace();
            }
        }
    }
}
