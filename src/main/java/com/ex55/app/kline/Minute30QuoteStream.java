/*
 * Keeps a newest-first list of 30-minute candles for one symbol, keyed as exchange plus code.
 * refreshSymbol fetches trailing history, and Trailing30Callback fills klines, seeds latestQuote
 * and starts refreshTimer. EventBus snapshots with the 30-minute interval are offered to producer;
 * each Snapshot30Timer tick takes one from the shared basket and passes it to onSnapshot, which
 * replaces or prepends a candle and renders it. CheckState events switch rendering on or off.
 */
package com.ex55.app.kline;

import android.content.Context;
import android.os.CountDownTimer;

import com.ex55.app.AppConstants;
import com.ex55.app.chart.view.KLineDataView11;
import com.ex55.app.chart.view.KLinePageView11;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.model.entity.res.QuoteKLineBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.model.net.MarketApi;
import com.ex55.app.realtime.RealTimeQuoteBasket;
import com.ex55.app.realtime.RealTimeQuoteConsumer;
import com.ex55.app.realtime.RealTimeQuoteProducer;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 30分钟K线数据源
 */

public class Minute30QuoteStream extends KlineStreamBase implements KLinePageView11 {
    /**
     * Starts null, so the first non-null symbol always triggers a fetch.
     */
    private String lastSymbol = null;
    /**
     * Index 0 is newest, since each candle's previous close comes from the older one at index 1;
     * Trailing30Callback replaces the whole list and onSnapshot edits it in place.
     */
    List<QuoteKLineBean.DataBean> klines;
    Context context;
    String exchange;
    String code;
    private String label;
    private RealTimeQuoteProducer producer;
    /**
     * Package-private so Snapshot30Timer can poll it.
     */
    RealTimeQuoteConsumer consumer;
    /**
     * When false, onSnapshot still updates klines but skips rendering.
     */
    private boolean streamEnabled = true;

    KLineDataView11 listener;

    public Minute30QuoteStream(Context context, String exchange, String code, String label, KLineDataView11 l) {
        listener = l;
        this.label = label;
        this.context = context;
        this.exchange = exchange;
        this.code = code;
        EventBus.getDefault().register(this);
        // One basket links producer and consumer, so quotes queued by the EventBus handler are the
        // ones the timer's ticks take.
        RealTimeQuoteBasket b = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者", b);
        consumer = new RealTimeQuoteConsumer("消费者", b);
        // Stands until Trailing30Callback stores a quote built from the newest fetched candle.
        latestQuote = new RealTimeQuote();
    }


    /**
     * No thread mode is given, so EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(CheckState event) {
        streamEnabled = event.enabled;
    }

    public void reset() {

    }

    /**
     * Closes the SSE of this type, drops queued quotes, stops the polling ticks and unregisters
     * from EventBus; klines and latestQuote are kept.
     */
    public void release() {
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (producer != null) {
            producer.clear();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The same bus carries snapshots of other intervals, so only 30-minute ones are queued; the
     * symbol is checked later in onSnapshot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder holder) {
        if (holder.getQuote() == null) {
            return;
        }
        if (holder.getQuote().getInterval() == null) {
            return;
        }
        if (holder.getQuote().getInterval().equals(Interval.MINUTE_30.toString())) {
            producer.offer(holder.getQuote());
        }
    }

    /**
     * Runs 24 * 60 * 60 * 1000 = 86,400,000 ms with a tick every 100 ms, so up to 864,000 polls;
     * it is started only from Trailing30Callback.
     */
    CountDownTimer refreshTimer = new Snapshot30Timer(this, 24 * 60 * 60 * 1000, 100L);

    public void refreshSymbol(String symbol, long atTime) {
        // A null symbol never matches, so it always refetches; a repeated symbol is ignored even
        // when atTime differs.
        if ((symbol != null) && symbol.equals(lastSymbol)) {
            // only refresh if the symbol changed to avoid continously updating even when on the same symbol.
            return;
        }
        lastSymbol = symbol;
        requestTrailing(false, atTime);
    }

    /**
     * forwards is not used; every request ends at dateTime.
     */
    public void requestTrailing(boolean forwards, long dateTime) {
        fetchTrailingData(dateTime);
    }

    private void fetchTrailingData(long dateTime) {
        // The end time comes from DateUtil.isInInterval for the 30-minute interval, and
        // AppConstants.largeSize candles are asked for.
        long endTime = DateUtil.isInInterval(dateTime, Interval.MINUTE_30);
        MarketApi.getInstance().getDataForTrailing(context, exchange + code,
                Interval.MINUTE_30.toString(), AppConstants.largeSize, endTime,
                new Trailing30Callback(this));
    }

    void onSnapshot(RealTimeQuote quote) {
        // The basket takes every 30-minute snapshot, so quotes for other symbols are dropped here.
        if (!quote.getSymbol().equals(exchange + code)) {
            return;
        }
        LogUtil.error("Test：=== 》》》开始处理SSE中的快照-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));

        // Same period as the latest quote: replace the newest candle; otherwise prepend a new one.
        if (latestQuote != null && latestQuote.getCloseDateTime() != null
                && DateUtil.isSamePeriod(latestQuote.getCloseDateTime().getTime(),
                quote.getCloseDateTime().getTime(), Interval.MINUTE_30)) {
            // Built straight from the quote, so a missing field stays null, unlike in the
            // new-period branch.
            QuoteKLineBean.DataBean kline = new QuoteKLineBean.DataBean();
            kline.setOpen(quote.getOpen());
            kline.setHigh(quote.getHigh());
            kline.setLow(quote.getLow());
            kline.setClose(quote.getClose());
            kline.setVolume(quote.getVolume());
            kline.setSymbol(quote.getSymbol());
            kline.setCloseDateTime(quote.getCloseDateTime().getTime());
            kline.setOpenDateTime(quote.getOpenDateTime().getTime());
            // Change is against the close at index 1, or the newest candle's open when there is
            // only one, e.g. 103 on 100 gives 3 and 0.030000.
            BigDecimal prevClose = klines.size() > 1 ? klines.get(1).getClose() : klines.get(0).getOpen();
            BigDecimal change = (quote.getClose()).subtract(prevClose);
            BigDecimal percent = change.divide(prevClose, 6, BigDecimal.ROUND_HALF_UP);
            kline.setChange(change);
            kline.setChangePercent(percent);
            List<QuoteKLineBean.DataBean> klineList = new ArrayList<>();
            klineList.add(kline);
            // Needs klines non-empty. latestQuote is not changed here, so later snapshots are
            // still compared with the quote that opened the period.
            klines.remove(0);
            klines.add(0, kline);
            LogUtil.error("Test：=== 》》》SSE快照处理-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            if (streamEnabled) {
                listener.renderKLines(klineList, 0);
            }
        } else {
            // Reached for a new period, or when latestQuote has no close time.
            QuoteKLineBean.DataBean kline = new QuoteKLineBean.DataBean();
            // Missing open, high or low fall back to close, e.g. a quote with only close 50 gives
            // a flat 50 candle with change 0 and percent 0.000000.
            if (quote.getOpen() != null) {
                kline.setOpen(quote.getOpen());
            } else {
                kline.setOpen(quote.getClose());
            }
            if (quote.getHigh() != null) {
                kline.setHigh(quote.getHigh());
            } else {
                kline.setHigh(quote.getClose());
            }
            if (quote.getLow() != null) {
                kline.setLow(quote.getLow());
            } else {
                kline.setLow(quote.getClose());
            }
            if (quote.getClose() != null) {
                kline.setClose(quote.getClose());
            } else {
                kline.setClose(quote.getClose());
            }
            kline.setVolume(quote.getVolume());
            kline.setSymbol(quote.getSymbol());
            kline.setCloseDateTime(quote.getCloseDateTime().getTime());
            kline.setOpenDateTime(quote.getOpenDateTime().getTime());
            // Measured against this candle's own open, e.g. open 200 and close 190 give -10 and
            // -0.050000.
            BigDecimal change = (kline.getClose()).subtract(kline.getOpen());
            BigDecimal percent = change.divide(kline.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
            kline.setChange(change);
            kline.setChangePercent(percent);
            List<QuoteKLineBean.DataBean> klineList = new ArrayList<>();
            klineList.add(kline);
            // The list grows by one each new period and the newest stays at index 0.
            klines.add(0, kline);
            if (streamEnabled) {
                listener.renderKLines(klineList, 0);
            }
            // Recording the quote sends later snapshots in this period down the replace branch.
            latestQuote = quote;
        }
    }


}
