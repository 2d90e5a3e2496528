/*
 * Builds and keeps live weekly candlesticks for one symbol, keyed as exchange + code. History is
 * requested from MarketApi with a start time that DateUtil derives from a given close time, and
 * the result goes to a callback object. Live quotes arrive over EventBus, and only weekly ones are
 * offered to a producer that shares a basket with a consumer. applyQuote either replaces the
 * newest bar or prepends a new one, then passes that single bar to the listener when live refresh
 * is on. Construction registers with EventBus, and stop unregisters it.
 */
package com.ex55.app.kline;

import android.content.Context;
import android.os.CountDownTimer;

import com.ex55.app.chart.view.KLineDataView1;
import com.ex55.app.chart.view.KLinePageView1;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.MarketApi;
import com.ex55.app.realtime.RealTimeQuoteBasket;
import com.ex55.app.realtime.RealTimeQuoteConsumer;
import com.ex55.app.realtime.RealTimeQuoteProducer;
import com.ex55.app.AppConstants;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.mp.chart.charts.KLineCombinedChart;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 周K快照流
 */
public class WeeklyQuoteTracker extends KlineStreamBase implements KLinePageView1 {
    Context context;
    String exchange, code;
    KLineDataView1 listener;
    /**
     * Holds the symbol last passed to switchSymbol and stays null until the first call.
     */
    private String lastKey = null;
    /* 是否实时刷新K线 */
    private boolean liveEnabled = true;

    private RealTimeQuoteProducer producer;
    RealTimeQuoteConsumer consumer;
    /**
     * Kept newest first, so applyQuote reads and writes index 0 as the current week.
     */
    List<QuoteKLineBean.DataBean> bars;
    /**
     * Runs for 24 * 60 * 60 * 1000 = 86,400,000 ms (one day) with a 1 ms tick interval, and stop
     * cancels it.
     */
    CountDownTimer refreshTimer = new WeekTickTimer(this, 24 * 60 * 60 * 1000, 1);

    public WeeklyQuoteTracker(Context context, String exchange, String code, String streamName,
                              KLineDataView1 listener, KLineCombinedChart combinedChart) {
        this.listener = listener;
        this.context = context;
        this.exchange = exchange;
        this.code = code;

        // Pairs with the unregister call in stop, so CheckState and QuoteSnapshotHolder events
        // reach this instance until then.
        EventBus.getDefault().register(this);
        // A single basket links the quotes the producer is offered to the consumer that reads
        // them.
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者", basket);
        consumer = new RealTimeQuoteConsumer("消费者", basket);
        // If this quote's close date is null, the first applyQuote takes the new-bar branch.
        lastQuote = new RealTimeQuote();
    }

    @Subscribe
    public void onEventMainThread(CheckState state) {
        // Controls only rendering, since bars is still updated while this is false.
        liveEnabled = state.enabled;
    }

    @Override
    public void stop() {
        refreshTimer.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder quoteHolder) {
        // Keeps only quotes whose interval string matches Interval.WEEK, so quotes for other
        // periods never reach the producer.
        if (quoteHolder.getQuote().getInterval().equals(Interval.WEEK.toString())) {
            producer.offer(quoteHolder.getQuote());
        }
    }

    public void switchSymbol(String symbol, long firstCloseDateTime) {
        // A differing symbol reloads and a null symbol always reloads. For example, switching A to
        // A does nothing, while A to B stores B and reloads.
        if (symbol == null || !symbol.equals(lastKey)) {
            lastKey = symbol;
            reloadFrom(false, firstCloseDateTime);
        }
    }

    public void reloadFrom(boolean fullscreen, long firstCloseDateTime) {
        requestHistory(firstCloseDateTime);
    }

    public void loadHistory() {
        requestHistory(0);
    }

    private void requestHistory(long firstCloseDateTime) {
        long startTime = DateUtil.getPreviousPeriodStart(firstCloseDateTime, Interval.WEEK);
        MarketApi.getInstance().getDataForHistoricalTrailing(context, exchange + code,
                Interval.WEEK.toString(), AppConstants.largeSize, startTime, new WeekHistoryCallback(this));
    }

    void applyQuote(RealTimeQuote quote) {
        // Ignores quotes for other symbols by matching the same exchange + code key used in the
        // history request.
        if (!quote.getSymbol().equals(exchange + code)) {
            return;
        }
        // A quote in the same week as lastQuote rebuilds the current bar instead of starting a new
        // one.
        if (lastQuote != null && lastQuote.getCloseDate() != null
                && DateUtil.isSameInterval(lastQuote.getCloseDate().getTime(),
                quote.getCloseDate().getTime(), Interval.WEEK)) {
            QuoteKLineBean.DataBean line = new QuoteKLineBean.DataBean();
            line.setOpen(quote.getOpen());
            line.setHigh(quote.getHigh());
            line.setLow(quote.getLow());
            line.setClose(quote.getClose());
            line.setVolume(quote.getVolume());
            line.setSymbol(quote.getSymbol());
            line.setChange(quote.getChange());
            line.setChangePercent(quote.getChangePercent());
            line.setCloseDate(quote.getCloseDate().getTime());
            line.setOpenDate(quote.getOpenDate().getTime());
            List<QuoteKLineBean.DataBean> increase = new ArrayList<>();
            increase.add(line);

            // Removing and then inserting at 0 swaps in the updated current-week bar, which needs
            // at least one entry in bars.
            bars.remove(0);
            bars.add(0, line);
            if (liveEnabled) {
                listener.renderKLines(increase, 0);
            }
        } else {
            /* 生成一根与最新收盘价时间不同的新K线 */
            QuoteKLineBean.DataBean line = new QuoteKLineBean.DataBean();
            // A missing open, high or low falls back to the close, so a quote carrying only a
            // close of 10 yields a flat bar at 10.
            if (quote.getOpen() != null) {
                line.setOpen(quote.getOpen());
            } else {
                line.setOpen(quote.getClose());
            }
            if (quote.getHigh() != null) {
                line.setHigh(quote.getHigh());
            } else {
                line.setHigh(quote.getClose());
            }
            if (quote.getLow() != null) {
                line.setLow(quote.getLow());
            } else {
                line.setLow(quote.getClose());
            }
            if (quote.getClose() != null) {
                line.setClose(quote.getClose());
            } else {
                line.setClose(quote.getClose());
            }
            line.setVolume(quote.getVolume());
            line.setSymbol(quote.getSymbol());
            line.setCloseDate(quote.getCloseDate().getTime());
            line.setOpenDate(quote.getOpenDate().getTime());
            line.setChange(quote.getChange());
            line.setChangePercent(quote.getChangePercent());
            List<QuoteKLineBean.DataBean> decrease = new ArrayList<>();
            decrease.add(line);

            // Prepending keeps the newest-first order. lastQuote is replaced only in this branch,
            // so later quotes from the same week are compared against the quote that started the
            // bar.
            bars.add(0, line);

            // Sends only the one new bar, with 0 as the second argument, matching the same-week
            // update path.
            if (liveEnabled) {
                listener.renderKLines(decrease, 0);
            }
            /* 设置最后一根K线 */
            lastQuote = quote;
        }
    }

}
