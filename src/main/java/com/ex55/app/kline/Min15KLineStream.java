/*
 * Keeps a newest-first list of 15-minute candles for one symbol, formed by joining the exchange id
 * and the ticker, and merges live quote snapshots into it. subscribe or refresh asks MarketApi for
 * trailing history, and Min15TrailingCallback then fills kLines, seeds lastQuote, starts the
 * summarized stream and starts pollTimer. Snapshots arrive over EventBus, are filtered to the
 * 15-minute interval and offered to a basket that producer and consumer share. Each timer tick
 * asks the consumer for the next queued quote through a Min15QuoteConsumer, which calls
 * handleQuote. handleQuote rewrites or prepends one bar and passes only that bar to the listener.
 * release closes the stream, clears the queue, cancels the timer and unregisters from the bus.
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
import com.ex55.app.chart.view.KLineDataView9;
import com.ex55.app.chart.view.KLinePageView9;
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

public class Min15KLineStream extends KlineStreamBase implements KLinePageView9 {
    private String channel;
    /**
     * Runs for 86,400,000 ms (24 hours) with a 10 ms tick. It is started only from
     * Min15TrailingCallback.success, so queued snapshots wait until history has loaded.
     */
    CountDownTimer pollTimer = new Min15SnapshotTimer(this, 86400000, 10);
    private RealTimeQuoteProducer producer;
    /**
     * Key from the last subscribe call that triggered a fetch; subscribe compares against it to
     * skip repeat requests.
     */
    private String subscribedKey = null;
    /**
     * Set from CheckState events. While it is false, handleQuote still updates kLines but does not
     * call the listener.
     */
    private boolean visible = true;
    Context context;
    RealTimeQuoteConsumer consumer;
    KLineDataView9 listener;
    /**
     * Index 0 is the current bar and index 1 the bar before it, as Min15TrailingCallback builds
     * the list. Each success callback replaces the list, even one with no data.
     */
    List<DataBean> kLines;
    String exchange;
    String ticker;
    public Min15KLineStream(Context context, String exchangeId, String ticker, String channel, KLineDataView9 listener) {
        this.listener = listener;
        this.channel = channel;
        this.context = context;
        this.exchange = exchangeId;
        this.ticker = ticker;
        // Until release unregisters, both onEventMainThread methods receive CheckState and
        // QuoteSnapshotHolder posts.
        EventBus.getDefault().register(this);
        // The EventBus handler offers into this shared basket through producer, and pollTimer
        // ticks read from it through consumer.
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者", basket);
        consumer = new RealTimeQuoteConsumer("消费者", basket);
        // Starts as an empty quote. Min15TrailingCallback replaces it with the newest fetched bar,
        // and handleQuote replaces it with each quote that opens a new period.
        lastQuote = new RealTimeQuote();
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(CheckState checkState) {
        visible = checkState.enabled;
    }

    /**
     * Closes the CommonNetData SSE stream under this key, clears the producer's queue, cancels
     * pollTimer and unregisters from EventBus; after this no timer tick reaches handleQuote.
     */
    public void release() {
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (producer != null) {
            producer.clear();
        }
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    public void onStart() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder holder) {
        // Snapshots that lack a quote or an interval are dropped before the comparison below calls
        // equals.
        if (holder.getQuote() == null) {
            return;
        }
        if (holder.getQuote().getInterval() == null) {
            return;
        }
        // Only snapshots whose interval string equals that of Interval.MINUTE_15 are queued; all
        // other intervals are ignored here.
        if (holder.getQuote().getInterval().equals(Interval.MINUTE_15.toString())) {
            producer.offer(holder.getQuote());
        }
    }

    public void subscribe(String subscribedKey, long selectTimestamp) {
        // A null key always refetches. A non-null key refetches only when it differs from the
        // stored one, so subscribe("A") called twice fetches once.
        if (subscribedKey == null || !subscribedKey.equals(this.subscribedKey)) {
            this.subscribedKey = subscribedKey;
            refresh(false, selectTimestamp);
        }
    }

    /**
     * Each call starts a new trailing fetch anchored at selectTimestamp.
     */
    public void refresh(boolean flag, long selectTimestamp) {
        fetchTrailingData(selectTimestamp);
    }

    private void fetchTrailingData(long selectTimestamp) {
        long leftTime = DateUtil.getPreviousPeriodStart(Long.valueOf(selectTimestamp), Interval.MINUTE_15);
        // Requests AppConstants.largeSize bars for the joined symbol, starting from the period
        // start that DateUtil derives at 15-minute granularity. The callback rebuilds kLines.
        MarketApi.getInstance().getDataForTrailing(this.context, this.exchange + this.ticker, Interval.MINUTE_15.toString(), AppConstants.largeSize, leftTime, new Min15TrailingCallback(this));
    }

    void handleQuote(RealTimeQuote realTimeQuote) {
        List<DataBean> max15Lines;
        // Quotes for any other symbol are ignored. The symbol must equal the exchange and the
        // ticker joined with no separator.
        if (!realTimeQuote.getSymbol().equals(this.exchange + this.ticker)) {
            return;
        }
        LogUtil.error("Test：=== 》》》开始处理SSE中的快照" + "-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // A quote in the same 15-minute period as lastQuote updates the current bar. A different
        // period, or a lastQuote without a close time, adds a new bar. The update path reads index
        // 0, so kLines must hold at least one bar.
        if (this.lastQuote != null && this.lastQuote.getCloseDateTime() != null && DateUtil.isSamePeriod(Long.valueOf(this.lastQuote.getCloseDateTime().getTime()), Long.valueOf(realTimeQuote.getCloseDateTime().getTime()), Interval.MINUTE_15)) {
            DataBean dataBean = new DataBean();
            dataBean.setOpen(realTimeQuote.getOpen());
            dataBean.setHigh(realTimeQuote.getHigh());
            dataBean.setLow(realTimeQuote.getLow());
            dataBean.setClose(realTimeQuote.getClose());
            dataBean.setVolume(realTimeQuote.getVolume());
            dataBean.setSymbol(realTimeQuote.getSymbol());
            dataBean.setCloseDateTime(realTimeQuote.getCloseDateTime().getTime());
            dataBean.setOpenDateTime(realTimeQuote.getOpenDateTime().getTime());
            // The change is against the previous bar's close, or the newest bar's open when kLines
            // holds one bar: 101 after 100 gives 1 and 0.010000.
            BigDecimal prevClose = this.kLines.size() > 1 ? this.kLines.get(1).getClose() : this.kLines.get(0).getOpen();
            BigDecimal subtract = realTimeQuote.getClose().subtract(prevClose);
            BigDecimal divide = subtract.divide(prevClose, 6, BigDecimal.ROUND_HALF_UP);
            dataBean.setChange(subtract);
            dataBean.setChangePercent(divide);
            max15Lines = new ArrayList();
            max15Lines.add(dataBean);
            // Removing and then inserting at index 0 replaces the head bar, so kLines keeps its
            // size. lastQuote is not changed here, so the period check keeps using the quote that
            // opened the bar.
            this.kLines.remove(0);
            this.kLines.add(0, dataBean);
            LogUtil.error("Test：=== 》》》SSE快照处理-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            // The listener receives only the single changed bar, with index 0.
            if (this.visible) {
                this.listener.renderKLines(max15Lines, 0);
            }
        } else {
            DataBean addData = new DataBean();
            // A missing open, high or low falls back to the close, so a quote that carries only a
            // close gives a flat bar.
            if (realTimeQuote.getOpen() != null) {
                addData.setOpen(realTimeQuote.getOpen());
            } else {
                addData.setOpen(realTimeQuote.getClose());
            }
            if (realTimeQuote.getHigh() != null) {
                addData.setHigh(realTimeQuote.getHigh());
            } else {
                addData.setHigh(realTimeQuote.getClose());
            }
            if (realTimeQuote.getLow() != null) {
                addData.setLow(realTimeQuote.getLow());
            } else {
                addData.setLow(realTimeQuote.getClose());
            }
            if (realTimeQuote.getClose() != null) {
                addData.setClose(realTimeQuote.getClose());
            } else {
                addData.setClose(realTimeQuote.getClose());
            }
            addData.setVolume(realTimeQuote.getVolume());
            addData.setSymbol(realTimeQuote.getSymbol());
            addData.setCloseDateTime(realTimeQuote.getCloseDateTime().getTime());
            addData.setOpenDateTime(realTimeQuote.getOpenDateTime().getTime());
            // A new bar's change is measured against its own open: open 100 and close 102 give 2
            // and 0.020000. An open of zero makes divide throw ArithmeticException.
            BigDecimal subtract2 = addData.getClose().subtract(addData.getOpen());
            BigDecimal divide2 = subtract2.divide(addData.getOpen(), 6, BigDecimal.ROUND_HALF_UP);
            addData.setChange(subtract2);
            addData.setChangePercent(divide2);
            max15Lines = new ArrayList();
            max15Lines.add(addData);
            // Prepending grows kLines by one and moves the old head to index 1, where the update
            // path reads the prior close.
            this.kLines.add(0, addData);
            if (this.visible) {
                this.listener.renderKLines(max15Lines, 0);
            }
            // Storing this quote makes later quotes in the same period take the update path.
            this.lastQuote = realTimeQuote;
        }
    }
}
