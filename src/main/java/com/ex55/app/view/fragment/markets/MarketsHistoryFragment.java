/*
 * Shows the latest trades of one symbol in fixed rows of text views, fed by a market stream over
 * EventBus. initView registers for events and reads the symbol, onInitData starts the stream, and
 * onDestroy unregisters and closes it. Each event for this symbol is pushed onto a list of at most
 * 30 quotes. The first 20 are written into the row views only while the fragment is user-visible
 * and refreshEnabled is true, and onPause, onResume, onVisibleChanged and the setter change that
 * flag.
 */
package com.ex55.app.view.fragment.markets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.event.RealTimeQuoteHolder;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.MarketsStream;
import com.ex55.app.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易历史
 */

public class MarketsHistoryFragment extends BaseFragment {

    private String symbol = "";
    private List<RealTimeQuote> quotes = new ArrayList<>();
    /**
     * Gates redrawing only, since quotes keep being collected while it is false.
     */
    private boolean refreshEnabled = true;

    public static MarketsHistoryFragment newInstance(String symbol) {
        Bundle args = new Bundle();
        args.putString("symbol", symbol);
        MarketsHistoryFragment fragment = new MarketsHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_history;
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. EventBus throws when the same subscriber
        // registers twice, so this must run only once per instance.
        EventBus.getDefault().register(this);

        symbol = getArguments().getString("symbol");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewMarketInfo.setLayoutManager(linearLayoutManager);
        // A fixed size tells the list that its bounds do not depend on the adapter's content.
        // Nested scrolling is turned off so an enclosing scroll container handles drags, and 20
        // off-screen rows are kept ready.
        recyclerViewMarketInfo.setHasFixedSize(true);
        recyclerViewMarketInfo.setNestedScrollingEnabled(false);
        recyclerViewMarketInfo.setItemViewCacheSize(20);
    }

    @Override
    protected void onInitData() {
        MarketsStream.getInstance().startMarketHistoryStream(symbol);
    }

    @Override
    public void onVisibleChanged() {
        super.onVisibleChanged();
        // After super.onVisibleChanged(), redraws follow whether the fragment is currently visible.
        refreshEnabled = isVisible();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The stream is closed by its type key after the subscription is removed, so no further
        // quote reaches this fragment during teardown.
        MarketsStream.getInstance().closeMarketHistorySSE("STREAM_SSE_TYPE_TRADE_HISTORY");
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so it can change quotes and the views without locking. Events with
     * no quote, no price or another symbol are dropped before the list changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMainThread(RealTimeQuoteHolder realTimeQuoteHolder) {
        if (realTimeQuoteHolder == null)
            return;

        RealTimeQuote realTimeQuote = realTimeQuoteHolder.getQuote();
        if (realTimeQuote == null)
            return;

        if (realTimeQuote.getPrice() == null)
            return;

        if (!realTimeQuote.getSymbol().equals(symbol))
            return;

        // The newest quote is kept at index 0. The oldest entries are dropped once the size passes
        // 30.
        quotes.add(0, realTimeQuote);
        while (quotes.size() > 30) {
            quotes.remove(quotes.size() - 1);
        }
        // While the fragment is hidden or redrawing is off, the quote is still stored, so the next
        // redraw shows the full recent list.
        if (quotes != null && getUserVisibleHint()) {

            if (!refreshEnabled) return;

            updateTradeHistory(quotes);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshEnabled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshEnabled = true;
    }

    RecyclerView recyclerViewMarketInfo;

    TextView[] tvTradeHistoryPrice;
    TextView[] tvTradeHistoryAmount;

    TextView[] tvTradeHistoryTime;

    /**
     * Fills up to 20 rows from the front of the list. With 3 quotes, rows 0 to 2 are written.
     * get(3) then throws IndexOutOfBoundsException, which is caught and printed, and the loop
     * stops, leaving rows 3 to 19 with their earlier text.
     */
    private void updateTradeHistory(List<RealTimeQuote> validRealTimeQuotes) {
        if (validRealTimeQuotes.size() > 0) {
            // Price digits come from the scale of the stored price size, while the quantity size
            // is already a digit count.
            int pricePrecision = LocalSp.getInstance(getContext()).getMarketPriceSize(symbol).scale();
            int quantityPrecision = LocalSp.getInstance(getContext()).getMarketQuantitySize(symbol);
            for (int index = 0; index < 20; index++) {
                RealTimeQuote realTimeQuote = null;
                try {
                    realTimeQuote = validRealTimeQuotes.get(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (realTimeQuote == null) {
                    break;
                }
                tvTradeHistoryTime[index].setText(DateUtil.formatTimeOfDay(realTimeQuote.getTradeTime().getTime()));
                BigDecimal price = realTimeQuote.getPrice();
                tvTradeHistoryPrice[index].setText(price.setScale(pricePrecision, BigDecimal.ROUND_HALF_UP).toPlainString());
                String direction = realTimeQuote.getDirection();
                int increaseColor = LocalSp.getInstance(getContext()).getBeginColor();
                int decreaseColor = LocalSp.getInstance(getContext()).getEndColor();
                // Only "buy" and "sell" change the colour, and any other direction leaves the
                // colour the row had before.
                switch (direction) {
                    case "buy":
                        tvTradeHistoryPrice[index].setTextColor(increaseColor);
                        break;
                    case "sell":
                        tvTradeHistoryPrice[index].setTextColor(decreaseColor);
                        break;
                }
                BigDecimal amount = realTimeQuote.getAmount();
                // Amounts are rounded half up to the quantity digits, so with 4 digits 0.123456
                // shows as 0.1235.
                tvTradeHistoryAmount[index].setText(amount.setScale(quantityPrecision, BigDecimal.ROUND_HALF_UP).toPlainString());
            }

        }
    }
}
