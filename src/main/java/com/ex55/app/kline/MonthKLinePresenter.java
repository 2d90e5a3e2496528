/*
 * Keeps a newest-first list of monthly candles for code + exchange and pushes updates to a
 * KLineDataView14. History requests go through requestMonthHistory, and its callback fills klines
 * and starts refreshTimer. Monthly snapshots from EventBus are queued by the producer and reach
 * handleSnapshot through dispatchSnapshot. handleSnapshot prepends a candle for a new month or
 * replaces the newest one, copying change values from the snapshot instead of computing them.
 * Construction registers with EventBus, and release unregisters and cancels the timer.
 */
package com.ex55.app.kline;

import android.content.Context;
import android.os.CountDownTimer;

import com.ex55.app.AppConstants;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.model.entity.res.QuoteKLineBean.DataBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.MarketApi;
import com.ex55.app.chart.view.KLineDataView14;
import com.ex55.app.chart.view.KLinePageView14;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.realtime.RealTimeQuoteBasket;
import com.ex55.app.realtime.RealTimeQuoteConsumer;
import com.ex55.app.realtime.RealTimeQuoteProducer;
import com.mp.chart.charts.KLineCombinedChart;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 月K线
 */

public class MonthKLinePresenter extends KlineStreamBase implements KLinePageView14{
    Context context;
    String code;
    String exchange;
    KLineDataView14 listener;
    private String lastSymbol = null;
    /**
     * When false, snapshots still update klines and lastQuote but are not rendered.
     */
    private boolean enabled = true;

    /**
     * Runs for 24 hours with a 1 ms tick interval and is started by the history callback.
     */
    CountDownTimer refreshTimer = new MonthTickTimer(this, 24 * 60 * 60 * 1000, 1);
    /**
     * It is not assigned in this class, so handleSnapshot needs it filled by the history callback
     * before any snapshot arrives.
     */
    List<DataBean> klines;

    private RealTimeQuoteProducer producer;
    /**
     * Reads from the same basket the producer fills.
     */
    RealTimeQuoteConsumer consumer;

    public MonthKLinePresenter(Context context, String code, String exchange, String tag, KLineDataView14 listener, KLineCombinedChart combinedChart) {
        this.listener = listener;
        this.context = context;
        this.code = code;
        this.exchange = exchange;
        EventBus.getDefault().register(this);
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者", basket);
        consumer = new RealTimeQuoteConsumer("消费者", basket);
        // lastQuote starts non-null; handleSnapshot opens a new candle while its close date is
        // null.
        lastQuote = new RealTimeQuote();
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(CheckState state) {
        enabled = state.enabled;
    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
        refreshTimer.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder event) {
        // The quote and its interval are not checked for null, so a snapshot lacking either throws
        // NullPointerException here; only the monthly interval is queued.
        if (event.getQuote().getInterval().equals(Interval.MONTH.toString())) {
            producer.offer(event.getQuote());
        }
    }

    /**
     * Static entry that lets the tick consumer reach the private handleSnapshot.
     */
    static void dispatchSnapshot(MonthKLinePresenter presenter, RealTimeQuote quote) {
        presenter.handleSnapshot(quote);
    }

    @Override
    public void loadSymbol(String symbol, long endTime) {
        // A null symbol always triggers a request, while a repeated non-null symbol is ignored.
        if (symbol == null || !symbol.equals(this.lastSymbol)) {
            this.lastSymbol = symbol;
            refresh(false, endTime);
        }
    }

    @Override
    public void refresh(boolean scrollable, long endTime) {
        // scrollable is not used.
        requestMonthHistory(endTime);
    }

    @Override
    public void loadInitial() {
        // Passes 0 as endTime, so the boundary is whatever DateUtil.getPreviousPeriodStart returns
        // for 0.
        requestMonthHistory(0);
    }

    private void requestMonthHistory(long endTime) {
        long endtime = DateUtil.getPreviousPeriodStart(endTime, Interval.MONTH);
        // The symbol is built as code + exchange, the same order handleSnapshot and the callback
        // use.
        MarketApi.getInstance().getDataForHistoricalTrailing(context, code + exchange,
                Interval.MONTH.toString(), AppConstants.largeSize, endtime, new MonthHistoryCallback(this));
    }

    private void handleSnapshot(RealTimeQuote quote) {
        // Snapshots for any symbol other than code + exchange are dropped.
        if (!quote.getSymbol().equals(code + exchange))
            return;

        // A new candle starts when there is no reference quote, it has no close date, or the
        // snapshot is in another month. lastQuote changes only here, so later snapshots are
        // compared with the quote that opened the current candle.
        if (null == lastQuote || lastQuote.getCloseDate() == null || !DateUtil.isSamePeriod(lastQuote.getCloseDate().getTime(), quote.getCloseDate().getTime(), Interval.MONTH)) {
            DataBean bean = new DataBean();
            if (null != quote.getOpen())
                bean.setOpen(quote.getOpen());
            else
                bean.setOpen(quote.getClose());
            if (null != quote.getHigh())
                bean.setHigh(quote.getHigh());
            else
                bean.setHigh(quote.getClose());
            if (null != quote.getLow())
                bean.setLow(quote.getLow());
            else
                bean.setLow(quote.getClose());

            if (null != quote.getClose())
                bean.setClose(quote.getClose());
            else
                bean.setClose(quote.getClose());
            bean.setVolume(quote.getVolume());
            bean.setSymbol(quote.getSymbol());
            bean.setCloseDate(quote.getCloseDate().getTime());
            bean.setOpenDate(quote.getOpenDate().getTime());
            // Change and percent come straight from the snapshot, so no division takes place.
            bean.setChange(quote.getChange());
            bean.setChangePercent(quote.getChangePercent());
            List<DataBean> superCandles = new ArrayList<>();
            superCandles.add(bean);
            // Prepending keeps klines newest first.
            klines.add(0, bean);
            if (enabled)
                /**刷新k线*/
                listener.renderKLines(superCandles, 0);
            lastQuote = quote;
        } else {
            // No field falls back to the close in this branch.
            DataBean bean = new DataBean();
            bean.setOpen(quote.getOpen());
            bean.setHigh(quote.getHigh());
            bean.setLow(quote.getLow());
            bean.setClose(quote.getClose());
            bean.setVolume(quote.getVolume());
            bean.setSymbol(quote.getSymbol());
            bean.setCloseDate(quote.getCloseDate().getTime());
            bean.setOpenDate(quote.getOpenDate().getTime());
            bean.setChange(quote.getChange());
            bean.setChangePercent(quote.getChangePercent());
            List<DataBean> superCandles = new ArrayList<>();
            superCandles.add(bean);
            // 同一周期内用最新快照替换最新一根K线
            klines.remove(0);
            // remove(0) throws IndexOutOfBoundsException when klines is empty, so history must
            // hold at least one candle.
            klines.add(0, bean);
            if (enabled)
                /**刷新k线*/
                listener.renderKLines(superCandles, 0);
        }
    }
}
