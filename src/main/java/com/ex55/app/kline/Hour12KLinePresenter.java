/*
 * Keeps a newest-first list of 12-hour candles for one symbol and pushes updates to a
 * KLineDataView3. A refresh requests trailing history, and the callback for that request fills
 * klines. Live snapshots with the 12-hour interval arrive over EventBus and are queued by the
 * producer. The consumer reads from the same basket, and dispatchSnapshot hands each snapshot to
 * handleSnapshot, which either prepends a candle for a new period or replaces the newest one.
 * Construction registers with EventBus, so release must be called to unregister, close the stream,
 * clear the producer and cancel the timer.
 */
package com.ex55.app.kline;

import android.content.Context;
import android.os.CountDownTimer;

import com.ex55.app.AppConstants;
import com.ex55.app.event.CheckState;
import com.ex55.app.event.QuoteSnapshotHolder;
import com.ex55.app.model.entity.res.QuoteKLineBean.DataBean;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.model.net.MarketApi;
import com.ex55.app.chart.view.KLineDataView3;
import com.ex55.app.chart.view.KLinePageView3;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.Interval;
import com.ex55.app.util.LogUtil;
import com.ex55.app.realtime.RealTimeQuoteBasket;
import com.ex55.app.realtime.RealTimeQuoteConsumer;
import com.ex55.app.realtime.RealTimeQuoteProducer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 12小时K线
 */

public class Hour12KLinePresenter extends KlineStreamBase implements KLinePageView3{
    Context context;
    String exchange;
    String code;
    KLineDataView3 listener;
    private String lastSymbol = null;
    /**
     * When false, handleSnapshot still updates klines and lastQuote but skips rendering.
     */
    private boolean enabled = true;
    private String tag;

    /**
     * Android CountDownTimer that runs for 24 hours with a 10 ms tick interval; release cancels
     * it.
     */
    CountDownTimer refreshTimer = new Hour12TickTimer(this, 24 * 60 * 60 * 1000, 10);
    /**
     * Newest first, with index 0 the candle that live snapshots update. It is not assigned in this
     * class, so handleSnapshot relies on it being filled before any snapshot arrives.
     */
    List<DataBean> klines;

    private RealTimeQuoteProducer producer;
    /**
     * Reads from the same basket the producer fills.
     */
    RealTimeQuoteConsumer consumer;

    public Hour12KLinePresenter(Context context, String exchange, String code, String tag, KLineDataView3 listener) {
        this.listener = listener;
        this.tag = tag;
        this.context = context;
        this.exchange = exchange;
        this.code = code;
        EventBus.getDefault().register(this);
        // One basket per presenter links its producer and consumer, so snapshots queued here are
        // read only through this presenter's consumer.
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者", basket);
        consumer = new RealTimeQuoteConsumer("消费者", basket);
        // lastQuote starts non-null; handleSnapshot opens a new candle while its close time is
        // null.
        lastQuote = new RealTimeQuote();
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread. The flag only
     * gates rendering.
     */
    @Subscribe
    public void onEventMainThread(CheckState state) {
        enabled = state.enabled;
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
        // The named stream is closed, the producer cleared, ticks stopped and then the
        // subscription dropped; stop() leaves all of these in place.
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (null != producer) {
            producer.clear();
        }
        if (null != refreshTimer) {
            refreshTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 订阅快照数据
     * 若存在则添加到队列中(生产者)
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder event) {
        if (event.getQuote() == null) return;

        // Quotes without an interval are ignored, and only the 12-hour interval is queued.
        if ((event.getQuote().getInterval() == null)) return;
        if (event.getQuote().getInterval().equals(Interval.HOUR_12.toString())) {
            producer.offer(event.getQuote());
        }
    }

    /**
     * Static entry that lets other classes in the package reach the private handleSnapshot.
     */
    static void dispatchSnapshot(Hour12KLinePresenter presenter, RealTimeQuote quote) {
        presenter.handleSnapshot(quote);
    }

    @Override
    public void loadSymbol(String symbol, long endTime) {
        // A null symbol always triggers a request, while a repeated non-null symbol is ignored, so
        // call refresh directly to reload the same symbol.
        if (symbol == null || !symbol.equals(this.lastSymbol)) {
            this.lastSymbol = symbol;
            refresh(false, endTime);
        }
    }

    @Override
    public void refresh(boolean scrollable, long endTime) {
        // scrollable is not used; every refresh requests history for endTime.
        requestHourHistory(endTime);
    }

    /**
     * 发起12小时历史K线数据请求
     * @param endTime
     */
    private void requestHourHistory(long endTime) {
        LogUtil.error("Test：=== 》》》开始请求1小时历史K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // endTime is mapped through DateUtil.getPreviousPeriodStart for the 12-hour interval, and
        // the request then asks for AppConstants.largeSize candles of exchange + code.
        long endtime = DateUtil.getPreviousPeriodStart(endTime, Interval.HOUR_12);
        MarketApi.getInstance().getDataForTrailing(context, exchange + code,
                Interval.HOUR_12.toString(), AppConstants.largeSize, endtime, new Hour12HistoryCallback(this));
    }

    /**
     * 处理快照
     * @param quote
     */
    private void handleSnapshot(RealTimeQuote quote) {
        // The symbol must equal exchange + code exactly, in that order.
        if (!quote.getSymbol().equals(exchange + code))
            return;

        LogUtil.error("Test：=== 》》》开始处理SSE中的快照-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // A new candle starts when there is no reference quote, it has no close time, or the
        // snapshot falls in another 12-hour period. lastQuote is replaced only in this branch, so
        // later snapshots are compared with the quote that opened the current candle.
        if (null == lastQuote || lastQuote.getCloseDateTime() == null || !DateUtil.isSamePeriod(lastQuote.getCloseDateTime().getTime(), quote.getCloseDateTime().getTime(), Interval.HOUR_12)) {
            DataBean bean = new DataBean();
            // A missing open, high or low falls back to the close, so a snapshot with only close
            // 101 gives a flat candle at 101.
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
            bean.setCloseDateTime(quote.getCloseDateTime().getTime());
            bean.setOpenDateTime(quote.getOpenDateTime().getTime());

            // Change is measured against the candle's own open: open 100 and close 102 give 2 and
            // 0.020000. An open of zero makes divide throw ArithmeticException.
            BigDecimal change = bean.getClose().subtract(bean.getOpen());
            BigDecimal changePercent = change.divide(bean.getOpen(),6, BigDecimal.ROUND_HALF_UP);
            bean.setChange(change);
            bean.setChangePercent(changePercent);
            // Only the new candle is passed to the view, while klines keeps the full list.
            List<DataBean> superCandles = new ArrayList<>();
            superCandles.add(bean);
            // Prepending keeps klines newest first.
            klines.add(0, bean);
            if (enabled)
                /**刷新k线*/
                listener.renderKLines(superCandles, 0);
            lastQuote = quote;
        } else {
            // No field falls back to the close in this branch, so the bean carries exactly what
            // the snapshot holds.
            DataBean bean = new DataBean();
            bean.setOpen(quote.getOpen());
            bean.setHigh(quote.getHigh());
            bean.setLow(quote.getLow());
            bean.setClose(quote.getClose());
            bean.setVolume(quote.getVolume());
            bean.setSymbol(quote.getSymbol());
            bean.setCloseDateTime(quote.getCloseDateTime().getTime());
            bean.setOpenDateTime(quote.getOpenDateTime().getTime());

            // Within a period, change is taken against the previous candle's close at index 1, or
            // the newest candle's open when there is no previous candle: previous close 100 and
            // close 101.5 give 1.5 and 0.015000.
            BigDecimal base = klines.size() > 1 ? klines.get(1).getClose() : klines.get(0).getOpen();
            BigDecimal change = quote.getClose().subtract(base);
            // A base of zero makes divide throw ArithmeticException.
            BigDecimal changePercent = change.divide(base,6, BigDecimal.ROUND_HALF_UP);
            bean.setChange(change);
            bean.setChangePercent(changePercent);
            List<DataBean> superCandles = new ArrayList<>();
            superCandles.add(bean);
            // 同一周期内用最新快照替换最新一根K线
            klines.remove(0);
            klines.add(0, bean);
            LogUtil.error("Test：=== 》》》SSE快照处理-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            if (enabled)
                /**刷新k线*/
                listener.renderKLines(superCandles, 0);
        }
    }
}
