/*
 * Keeps a live 1-hour candle list for one symbol (market + code) and feeds it to a KLineDataView4
 * renderer. requestHistory asks MarketApi for recent 1-hour bars and hands the reply to an
 * Hour1HistoryCallback built on this stream. EventBus snapshot events with the 1-hour interval go
 * to the producer, which shares a basket with the consumer. onSnapshot either rebuilds the newest
 * bar at index 0 or prepends a new one, then renders only that bar, and lastQuote decides which of
 * the two happens. close must be called to undo the EventBus registration made in the constructor.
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
import com.ex55.app.chart.view.KLineDataView4;
import com.ex55.app.chart.view.KLinePageView4;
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

public class Hour1KlineStream extends KlineStreamBase implements KLinePageView4 {
    /**
     * The timer runs for 1000*60*60*24 = 86,400,000 ms (24 hours) and asks for a tick every 1 ms.
     * It is given this stream and is cancelled in close.
     */
    CountDownTimer tickTimer = new HourTickTimer(this,1000 * 60 * 60 * 24,1);
    /**
     * 上一次请求的 Key
     */
    private String lastRequestKey = null;
    /**
     * K线数据渲染器
     */
    KLineDataView4 callback;
    private String label;
    /**
     * 上下文
     */
    Context context;
    /**
     * K线数据列表
     */
    List<DataBean> klines;
    /**
     * These are joined as market + code to form both the symbol sent to the API and the value each
     * snapshot's symbol must equal.
     */
    String market, code;
    /**
     * 生产者
     */
    private RealTimeQuoteProducer producer;
    /**
     * 消费者
     */
    RealTimeQuoteConsumer consumer;
    /**
     * 推送开关
     */
    private boolean pushEnabled = true;

    public Hour1KlineStream(Context context, String exchange, String code, String label, KLineDataView4 callback) {
        this.callback = callback;
        this.label = label;
        this.context = context;
        this.market = exchange;
        this.code = code;
        // Snapshot and CheckState events start arriving from here on, even before any history has
        // loaded, so build each instance once and pair it with close.
        EventBus.getDefault().register(this);
        // The producer and consumer share this one basket, which links what onEventMainThread
        // offers to what the consumer side reads.
        RealTimeQuoteBasket basket = new RealTimeQuoteBasket();
        producer = new RealTimeQuoteProducer("生产者", basket);
        consumer = new RealTimeQuoteConsumer("消费者", basket);
        //此处创建lastQuote对象，以便于后续使用
        lastQuote = new RealTimeQuote();
    }

    /**
     * This handler uses the default thread mode, so it runs on whichever thread posts CheckState.
     * The flag gates only renderKLines calls; onSnapshot keeps updating klines while pushing is
     * off.
     */
    @Subscribe
    public void onEventMainThread(CheckState checkState) {
        pushEnabled = checkState.enabled;
    }

    /**
     * Teardown closes the SSE of this type, drops quotes still held by the producer, stops the
     * tick timer and finally unregisters from EventBus.
     */
    public void close() {
        CommonNetData.getInstance().closeSSE("STREAM_SSE_TYPE_TIME_RANGE");
        if (producer != null) {
            producer.clear();
        }
        if (tickTimer != null) {
            tickTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * SSE行情推送给生产者
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuoteSnapshotHolder holder) {
        // Events with no quote or no interval are dropped. Quotes whose interval string differs
        // from the 1-hour one are ignored, so other intervals on the same bus never reach this
        // producer.
        if (holder.getQuote() == null) {
            return;
        }
        if (holder.getQuote().getInterval() == null) {
            return;
        }
        if (holder.getQuote().getInterval().equals(Interval.HOUR_1.toString())) {
            producer.offer(holder.getQuote());
        }
    }

    public void switchSymbol(String market, long currentTime) {
        // A null market always reloads, because the null test short-circuits before equals. A
        // repeat of the last non-null key does nothing, and since the key is stored before the
        // request, calling again with the same key does not re-request.
        if (market == null || !market.equals(lastRequestKey)) {
            this.lastRequestKey = market;
            reload(false, currentTime);
        }
    }

    public void reload(boolean showLoading, long currentTime) {
        requestHistory(currentTime);
    }

    private void requestHistory(long time) {
        LogUtil.error("Test：=== 》》》开始请求1小时历史K线-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
        // The end time sent to the API is whatever DateUtil.isInInterval returns for the given
        // time and the 1-hour interval.
        long currentTime = DateUtil.isInInterval(time, Interval.HOUR_1);

        // This asks for AppConstants.largeSize bars. Each reload builds its own
        // Hour1HistoryCallback holding this stream.
        MarketApi.getInstance().getDataForTrailing(context,
                market + code,
                Interval.HOUR_1.toString(),
                AppConstants.largeSize,
                currentTime,
                new Hour1HistoryCallback(this));
    }

    /**
     * 处理SSE推送的快照
     */
    void onSnapshot(RealTimeQuote snapshot) {
        /**
         * 非当前交易对的快照过滤
         */
        if (!snapshot.getSymbol().equals(market + code)) {
            return;
        }
        LogUtil.error("Test：=== 》》》开始处理SSE中的快照-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));

        // If lastQuote has a close time in the same 1-hour interval as the snapshot, the newest
        // bar is rebuilt; otherwise, including when lastQuote has no close time, a new bar starts.
        // The snapshot needs non-null close and open times in both branches.
        if (lastQuote != null && lastQuote.getCloseDateTime() != null
                && DateUtil.isSameInterval(
                        lastQuote.getCloseDateTime().getTime(),
                        snapshot.getCloseDateTime().getTime(),
                        Interval.HOUR_1)) {
            // Every price comes straight from the snapshot, without the close-based fallbacks of
            // the new-bar branch.
            DataBean dataBean = new DataBean();

            dataBean.setOpen(snapshot.getOpen());
            dataBean.setHigh(snapshot.getHigh());
            dataBean.setLow(snapshot.getLow());
            dataBean.setClose(snapshot.getClose());
            dataBean.setVolume(snapshot.getVolume());
            dataBean.setSymbol(snapshot.getSymbol());
            dataBean.setCloseDateTime(snapshot.getCloseDateTime().getTime());
            dataBean.setOpenDateTime(snapshot.getOpenDateTime().getTime());

            // Change is measured against the previous bar's close, or the newest bar's open when
            // there is only one bar. Example: 105 against 100 gives 5 and 0.050000 (6 places,
            // half-up). A zero previous close throws ArithmeticException.
            BigDecimal prevClose = klines.size() > 1 ? klines.get(1).getClose() : klines.get(0).getOpen();
            BigDecimal changePrice = snapshot.getClose().subtract(prevClose);
            BigDecimal changePercent = changePrice.divide(prevClose, 6, BigDecimal.ROUND_HALF_UP);

            dataBean.setChange(changePrice);
            dataBean.setChangePercent(changePercent);

            // Only this single bar is sent to the renderer, at position 0.
            List<DataBean> ls = new ArrayList<>();
            ls.add(dataBean);
            // The head is swapped in place, so the list length is unchanged. lastQuote is not
            // updated here, so later snapshots are still compared with the quote that opened this
            // bar.
            klines.remove(0);
            klines.add(0, dataBean);

            LogUtil.error("Test：=== 》》》SSE快照处理-----" + DateUtil.formatTimeOfDay(System.currentTimeMillis()));
            // With pushing off, klines still changes but nothing is rendered.
            if (pushEnabled) {
                callback.renderKLines(ls, 0);
            }
        } else {
            DataBean dataBean = new DataBean();

            // Missing open, high or low fall back to the close. A snapshot carrying only a close
            // of 50 becomes a flat bar with open, high and low of 50.
            if (snapshot.getOpen() != null) {
                dataBean.setOpen(snapshot.getOpen());
            } else {
                dataBean.setOpen(snapshot.getClose());
            }

            if (snapshot.getHigh() != null) {
                dataBean.setHigh(snapshot.getHigh());
            } else {
                dataBean.setHigh(snapshot.getClose());
            }

            if (snapshot.getLow() != null) {
                dataBean.setLow(snapshot.getLow());
            } else {
                dataBean.setLow(snapshot.getClose());
            }

            if (snapshot.getClose() != null) {
                dataBean.setClose(snapshot.getClose());
            } else {
                dataBean.setClose(snapshot.getClose());
            }
            dataBean.setVolume(snapshot.getVolume());
            dataBean.setSymbol(snapshot.getSymbol());
            dataBean.setCloseDateTime(snapshot.getCloseDateTime().getTime());
            dataBean.setOpenDateTime(snapshot.getOpenDateTime().getTime());

            // Change here is measured against this bar's own open: open 100 and close 103 give 3
            // and 0.030000 (6 places, half-up). When open fell back to the close, change is 0. A
            // zero open throws ArithmeticException.
            BigDecimal changePrice = dataBean.getClose().subtract(dataBean.getOpen());
            BigDecimal changePercent = changePrice.divide(dataBean.getOpen(), 6, BigDecimal.ROUND_HALF_UP);

            dataBean.setChange(changePrice);
            dataBean.setChangePercent(changePercent);

            List<DataBean> ls = new ArrayList<>();
            ls.add(dataBean);
            // The bar is prepended without removing anything, so the list grows by one bar at each
            // interval change.
            klines.add(0, dataBean);
            if (pushEnabled) {
                callback.renderKLines(ls, 0);
            }
            // Recording the snapshot sends later snapshots in the same 1-hour interval to the
            // replace branch above.
            lastQuote = snapshot;
        }
    }

    public void stop() {

    }

}
